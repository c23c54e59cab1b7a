/*
 * Builds the orders screen's presenter, router and adapter under @ScreenScope, one of each per
 * screen component. The router wraps the MainActivity bound in the graph, and the adapter receives
 * that same scoped router, so every consumer within the scope shares one router instance.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.OrdersInteractor
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.ui.main.orders.OrdersRouter
import com.talvomex.worker.ui.main.orders.PackOrdersPresenter
import com.talvomex.worker.ui.main.orders.orders_list.OrdersAdapter

import dagger.Module
import dagger.Provides

@Module
class OrdersFragmentModule {

    @ScreenScope
    @Provides
    fun providesOrdersPresenter(
        ordersInteractor: OrdersInteractor,
        schedulersProvider: SchedulersProvider
    ): PackOrdersPresenter {
        return PackOrdersPresenter(ordersInteractor, schedulersProvider)
    }

    @ScreenScope
    @Provides
    fun providesOrdersRouter(activity: MainActivity): OrdersRouter {
        return OrdersRouter.Impl(activity)
    }

    @ScreenScope
    @Provides
    fun providesOrdersAdapter(router: OrdersRouter): OrdersAdapter {
        return OrdersAdapter(router)
    }

}
