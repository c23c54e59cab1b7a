/*
 * Declares injector subcomponents for the boxes and pack orders fragments inside the main graph.
 * Each is screen-scoped and fed by its own fragment module.
 */
package com.talvomex.worker.di.module.main

import com.talvomex.worker.di.module.BoxesFragmentModule
import com.talvomex.worker.di.module.OrdersFragmentModule
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.main.deliverybox.BoxesFragment
import com.talvomex.worker.ui.main.orders.PackOrdersFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MainActivityModule {

    /**
     * Bindings from BoxesFragmentModule are visible only inside this fragment's subcomponent,
     * along with whatever it inherits from the parent graph.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [(BoxesFragmentModule::class)])
    fun boxesFragment(): BoxesFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [(OrdersFragmentModule::class)])
    fun ordersFragment(): PackOrdersFragment
}
