/*
 * Supplies the app-wide data layer: caches, repositories and file storage, each marked @Singleton
 * so the root component builds one instance and shares it. OrderCache is the shared point:
 * OrderRepository and ProfileRepository both receive the same cache instance, so state one of them
 * puts there is visible to the other. Repositories that call the network get an IO scheduler.
 * ProfileRepository combines several APIs with token, profile and check-in storage and the JWT
 * parser.
 */
package com.talvomex.worker.di.module

import android.content.Context

import com.talvomex.worker.data.api.AuthApi
import com.talvomex.worker.data.api.ChatApi
import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.api.ProfileApi
import com.talvomex.worker.data.api.ShopApi
import com.talvomex.worker.data.persistence.cache.OrderCache
import com.talvomex.worker.data.persistence.cache.SelectedIntervalCache
import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.FcmTokenStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.data.persistence.prefs.ProfileStorage
import com.talvomex.worker.data.persistence.prefs.TokenStorage
import com.talvomex.worker.data.repository.ChatRepository
import com.talvomex.worker.data.repository.FcmTokenRepository
import com.talvomex.worker.data.repository.FileStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.data.repository.OrderRepository
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.repository.ShopsRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.utils.JWTParser

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module
class RepositoryModule {
    /**
     * It is built with no arguments, and as a singleton it keeps its contents for the lifetime of
     * the component rather than per screen.
     */
    @Provides
    @Singleton
    fun provideOrderCache(): OrderCache {
        return OrderCache.Impl()
    }


    @Provides
    @Singleton
    fun providePackOrderRepository(
        ordersApi: OrdersApi,
        orderCache: OrderCache,
        locationService: LocationService,
        profileRepository: ProfileRepository
    ): OrderRepository {
        // Takes the IO scheduler straight from RxJava instead of from SchedulersProvider, as the
        // other repositories here do, so replacing SchedulersProvider in tests does not change the
        // scheduler this repository uses.
        val scheduler = Schedulers.io()
        return OrderRepository.Impl(
            ordersApi,
            orderCache,
            locationService,
            scheduler,
            profileRepository
        )
    }

    @Provides
    @Singleton
    fun provideProfileRepository(
        profileStorage: ProfileStorage,
        profileApi: ProfileApi,
        shopApi: ShopApi,
        authApi: AuthApi,
        tokenStorage: TokenStorage,
        tokenParser: JWTParser,
        checkinStorage: CheckinStorage,
        orderCache: OrderCache
    ): ProfileRepository {
        // Arguments are passed by position, so this order must match the ProfileRepository.Impl
        // constructor; here orderCache comes before checkinStorage, the reverse of this method's
        // parameter list.
        return ProfileRepository.Impl(
            profileStorage,
            profileApi,
            shopApi,
            authApi,
            tokenStorage,
            tokenParser,
            orderCache,
            checkinStorage
        )
    }

    @Provides
    @Singleton
    fun provideOrderDetailsRepository(ordersApi: OrdersApi, schedulersProvider: SchedulersProvider): OrderDetailsRepository {
        // Only the provider's io() scheduler is handed on, so the repository is fixed to that one
        // scheduler for its lifetime.
        return OrderDetailsRepository.Impl(ordersApi, schedulersProvider.io())
    }

    @Provides
    @Singleton
    fun provideTokenRepository(storage: FcmTokenStorage): FcmTokenRepository {
        return FcmTokenRepository.Impl(storage)
    }

    @Provides
    @Singleton
    fun provideChatRepository(
        chatApi: ChatApi,
        schedulersProvider: SchedulersProvider
    ): ChatRepository {
        return ChatRepository.Impl(chatApi, schedulersProvider.io())
    }

    @Provides
    @Singleton
    fun provideFileStorage(context: Context): FileStorage {
        return FileStorage.Impl(context)
    }

    @Provides
    @Singleton
    fun provideShopsRepository(
        shopApi: ShopApi,
        chekInStorage: CheckinStorage,
        loyaltyCorpCardStorage: LoyaltyCorpCardStorage
    ): ShopsRepository {
        return ShopsRepository.Impl(shopApi, chekInStorage, loyaltyCorpCardStorage)
    }

    @Provides
    @Singleton
    fun provideSelectedIntervalCache(): SelectedIntervalCache {
        return SelectedIntervalCache.Impl()
    }
}
