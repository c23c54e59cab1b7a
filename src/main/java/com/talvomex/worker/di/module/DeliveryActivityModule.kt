/*
 * Provides the delivery screen's presenter once per activity component, built on the
 * delivery-order interactor. It passes RxAndroid's main-thread scheduler directly rather than a
 * SchedulersProvider.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor
import com.talvomex.worker.ui.delivery.DeliveryPresenter

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class DeliveryActivityModule {

    @ActivityScope
    @Provides
    fun providesDeliveryPresenter(deliveryOrderInteractor: DeliveryOrderInteractor): DeliveryPresenter
            = DeliveryPresenter(deliveryOrderInteractor, AndroidSchedulers.mainThread())

}
