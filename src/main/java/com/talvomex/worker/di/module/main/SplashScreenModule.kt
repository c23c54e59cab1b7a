/*
 * Wires the splash screen. An interactor is built from profile, check-in and loyalty card
 * storages, the profile, order and shop repositories, remote config and a shop group DAO, and a
 * presenter consumes that interactor. Both are activity-scoped, so the presenter receives the same
 * interactor instance that the activity component caches.
 */
package com.talvomex.worker.di.module.main

import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao
import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.data.persistence.prefs.ProfileStorage
import com.talvomex.worker.data.repository.OrderRepository
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.repository.ShopsRepository
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.splash.SplashInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.splash.SplashScreenPresenter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

@Module
class SplashScreenModule {

    /**
     * Exposes the Impl only under the SplashInteractor interface, so the presenter provider below
     * depends on the interface alone. All eight arguments are passed in declared order.
     */
    @ActivityScope
    @Provides
    fun provideSplashInteractor(
        profileStorage: ProfileStorage,
        profileRepository: ProfileRepository,
        checkinStorage: CheckinStorage,
        orderRepository: OrderRepository,
        shopsRepository: ShopsRepository,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        loyaltyCorpCardStorage: LoyaltyCorpCardStorage,
        shopGroupInfoDao : ShopGroupInfoDao
    ): SplashInteractor = SplashInteractor.Impl(
        profileStorage,
        profileRepository,
        checkinStorage,
        orderRepository,
        shopsRepository,
        firebaseRemoteConfig,
        loyaltyCorpCardStorage,
        shopGroupInfoDao
    )

    /**
     * The presenter constructor takes profileInteractor before schedulersProvider, which is the
     * reverse of this method's parameter order. The arguments are therefore reordered here to
     * match.
     */
    @ActivityScope
    @Provides
    fun provideSpalshPresenter(
        splashInteractor: SplashInteractor,
        schedulersProvider: SchedulersProvider,
        profileInteractor: ProfileInteractor
    ) = SplashScreenPresenter(
        splashInteractor,
        profileInteractor,
        schedulersProvider
    )
}
