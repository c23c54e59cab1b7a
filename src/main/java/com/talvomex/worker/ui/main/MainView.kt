/*
 * Declares what the main screen must do for its presenter, on top of the loading, error and
 * network abilities of its base views. Its calls cover user and work state, starting and stopping
 * the location-posting service, navigation targets, reactions to menu clicks, and toggling menus
 * and check-in shop info.
 */
package com.talvomex.worker.ui.main

import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.base.NetworkMvpView

interface MainView : LoadableMvpView, ErrorMvpView, NetworkMvpView {
  fun startCheckIn()
  fun setUserInfo(name: String?, phone: String?, pic: String?)
  fun setWorkState(inWork: Boolean)
  fun closeNavigationView()
  fun showPermissionNotGranted()
  fun showLocationProvidersDisabled()
  fun stopPostLocationService()
  fun startPostLocationService()
  fun isPostLocationServiceIsRunning(): Boolean
  fun showRetrtyCourierOffline(title: String)
  fun showMsg(msg: String)

  fun toOrders()
  fun toStatistic()
  fun toSupport()
  fun toSettings()
  fun toReturnBox()
  fun toNotWorkState()

  fun toMetroCard(loyaltyCardValue: String)
  fun showCheckOutDialog()

  fun logout()
  fun setSelectedFirstMenuItem()
  fun clickToOrders()
  fun clickInWorkOn()
  fun clickInWorkOff()
  fun clickLogout()

  fun showCorpMetroCardMenu()
  fun hideCorpMetroCardMenu()

  fun showDeliveryMenu()

  fun hideChekinShopInfo()
  fun setChekinShopInfo(name: String, address: String)
  fun toDelivery(orderId: String)
}
