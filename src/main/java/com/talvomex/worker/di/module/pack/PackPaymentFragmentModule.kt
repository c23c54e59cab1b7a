/*
 * Wires the pack-payment screen. PackPaymentInteractor.Impl is built from CurrentPackStorage,
 * OrderDetailsRepository and FirebaseRemoteConfig, and PackPaymentPresenter combines it with
 * CorpCardInteractor and SchedulersProvider. Both bindings are @ScreenScope, so one instance of
 * each lives per screen component.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.CorpCardInteractor
import com.talvomex.worker.domain.interactor.PackPaymentInteractor
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentPresenter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

@Module
class PackPaymentFragmentModule {

    /**
     * FirebaseRemoteConfig, from the Firebase library, is not provided here, so an enclosing
     * component must bind it.
     */
    @ScreenScope
    @Provides
    fun providePackPaymentInteractor(
        currentPackStorage: CurrentPackStorage,
        ordersDetailsRepository: OrderDetailsRepository,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): PackPaymentInteractor =
        PackPaymentInteractor.Impl(
            currentPackStorage,
            ordersDetailsRepository,
            firebaseRemoteConfig
        )

    /**
     * CorpCardInteractor is also bound outside this module and must come from an enclosing
     * component.
     */
    @ScreenScope
    @Provides
    fun providePackPaymentPresenter(
        interactor: PackPaymentInteractor,
        corpCardInteractor: CorpCardInteractor,
        schedulersProvider: SchedulersProvider
    ): PackPaymentPresenter = PackPaymentPresenter(
        interactor,
        corpCardInteractor,
        schedulersProvider
    )
}
