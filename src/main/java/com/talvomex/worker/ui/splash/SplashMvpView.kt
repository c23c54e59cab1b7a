/*
 * Declares what the splash presenter can ask of its screen: navigating to main, login or order
 * flows, showing messages, and showing retry states.
 */
package com.talvomex.worker.ui.splash

import com.talvomex.worker.ui.base.MvpView

interface SplashMvpView : MvpView {

    fun toMain()

    fun toLogin()

    fun showMsg(msg: String)

    fun showRetryBtn()

    fun showRetrying()

    fun hideRetrying()

    fun toCourierDelivery(orderId: String)

    fun toHybridDelivery(orderId: String)

    fun toContinuePayment(orderId: String)

    fun toCourierChain(orderId:String,chainId:String)
}
