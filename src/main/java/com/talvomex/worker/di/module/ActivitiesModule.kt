/*
 * Declares one dagger.android subcomponent per activity. For each @ContributesAndroidInjector
 * method, Dagger generates an ActivityScope subcomponent for the returned activity type, installs
 * the listed modules in that subcomponent alone, and registers its factory in the dispatching
 * injector. The subcomponents are children of AppComponent through AppModule's includes, so they
 * see every singleton binding, while @ActivityScope bindings live once per injected activity
 * instance. Only the return type decides which activity is injected; the method names just feed
 * the generated class names.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.di.module.chat.ChatActivityModule
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule
import com.talvomex.worker.di.module.complete_order.CompleteOrderPresenterModule
import com.talvomex.worker.di.module.contract.ContractActivityModule
import com.talvomex.worker.di.module.main.MainActivityModule
import com.talvomex.worker.di.module.main.MainPresenterModule
import com.talvomex.worker.di.module.main.SplashScreenModule
import com.talvomex.worker.di.module.pack.PackActivityModule
import com.talvomex.worker.di.module.pack.PackPresenterModule
import com.talvomex.worker.di.module.product_card.ProductCardActivityModule
import com.talvomex.worker.di.module.product_card.ProductCardPresenterModule
import com.talvomex.worker.di.module.settings.SettingsActivityModule
import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.ui.chat.ChatActivity
import com.talvomex.worker.ui.chekin.CheckInActivity
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.ui.delivery.DeliveryActivity
import com.talvomex.worker.ui.login.LoginActivity
import com.talvomex.worker.ui.login.contract.ContractActivity
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity
import com.talvomex.worker.ui.product_card.ProductCardActivity
import com.talvomex.worker.ui.settings.SettingsActivity
import com.talvomex.worker.ui.splash.SplashScreenActivity

import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
interface ActivitiesModule {

    /**
     * Do not forget to define internal modules for each activity which requires
     * some dependencies in order to be launched.
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SplashScreenModule::class])
    fun bindSplashScreenActivity(): SplashScreenActivity

    /**
     * LoginActivityModule, like DeliveryActivityModule, CheckInModule and the other unimported
     * modules below, resolves from this same package.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    fun bindLoginActivity(): LoginActivity

    /**
     * Both listed modules are installed in one subcomponent, so bindings from either are visible
     * inside this activity's graph; the pack, complete-order and product-card entries pair their
     * modules the same way.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MainActivityModule::class, MainPresenterModule::class])
    fun bindMainActivity(): MainActivity

    /**
     * Injects SettingsActivity and also installs ContractActivityModule here, so contract bindings
     * are available in the settings graph; this subcomponent gets its own instances, separate from
     * those of the ContractActivity entry below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SettingsActivityModule::class, ContractActivityModule::class])
    fun bindProfileActivity(): SettingsActivity

    /**
     * The injected type is WorkerActivity from the pack package.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PackActivityModule::class, PackPresenterModule::class])
    fun bindPickupActivity(): WorkerActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CompleteOrderActivityModule::class, CompleteOrderPresenterModule::class])
    fun bindCompletingOrderActivity(): CompletingOrderActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ContractActivityModule::class])
    fun bindContractActivity(): ContractActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [DeliveryActivityModule::class])
    fun bindDeliveryActivity(): DeliveryActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CheckInModule::class])
    fun bindCheckInActivity(): CheckInActivity

    /**
     * Each scanner, catalog and remove-item activity gets its own subcomponent; an activity type
     * left out of this module has no injector factory, and dagger.android's dispatching injector
     * throws when asked to inject it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ScanerForQtyOrWeightItemModule::class])
    fun bindScanerForQtyOrWeightItemActivity(): ScanerForQtyOrWeightItemActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ScanerForReplaceItemModule::class])
    fun bindScanerForReplaceItemActivity(): ScanerForReplaceItemActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ChatActivityModule::class])
    fun bindChatActivity(): ChatActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CatalogModule::class])
    fun bindCatalogActivity(): CatalogActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [RemoveItemModule::class])
    fun bindRemoveItemActivity(): RemoveItemActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ProductCardActivityModule::class, ProductCardPresenterModule::class])
    fun bindProductCardActivitY(): ProductCardActivity
}
