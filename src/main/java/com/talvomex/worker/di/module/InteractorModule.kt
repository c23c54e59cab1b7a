/*
 * Binds the app's domain interactors into the Dagger graph, building each one by wrapping its Impl
 * around repositories, storages, APIs and mappers that other bindings provide. Every provider here
 * carries @Singleton, so Dagger calls each method at most once per component and hands the same
 * interactor to every consumer; any state an Impl holds is therefore shared app-wide. Dagger
 * resolves parameters by type, so a new Impl dependency needs a matching binding somewhere in the
 * graph or the component fails to compile. Several interactors get Schedulers.io() passed in
 * directly here rather than from the graph.
 */
package com.talvomex.worker.di.module

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talvomex.worker.data.api.AuthApi
import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.cache.DenyOrderProxy
import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao
import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.data.persistence.prefs.PhotoStorage
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage
import com.talvomex.worker.data.persistence.prefs.SendInfoDao
import com.talvomex.worker.data.persistence.prefs.TokenStorage
import com.talvomex.worker.data.repository.ChatRepository
import com.talvomex.worker.data.repository.FcmTokenRepository
import com.talvomex.worker.data.repository.FileStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.data.repository.OrderRepository
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.repository.ShopsRepository
import com.talvomex.worker.data.service.LamaLocationProvider
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.domain.interactor.AuthInteractor
import com.talvomex.worker.domain.interactor.CompletingOrderInfoInteractor
import com.talvomex.worker.domain.interactor.CorpCardInteractor
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor
import com.talvomex.worker.domain.interactor.DenyProductInteractor
import com.talvomex.worker.domain.interactor.ExecutePackInteractor
import com.talvomex.worker.domain.interactor.JobInteractor
import com.talvomex.worker.domain.interactor.OrderDetailInteractor
import com.talvomex.worker.domain.interactor.OrdersInteractor
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor
import com.talvomex.worker.domain.interactor.chat.ChatInteractor
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.domain.mapper.PhotoHandler
import com.talvomex.worker.domain.mapper.PhotoMapper
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module
class InteractorModule {

    @Singleton
    @Provides
    fun provideAuthInteractor(
        authApi: AuthApi,
        tokenStorage: TokenStorage
    ): AuthInteractor {
        // Arguments go in the Impl constructor's positional order, which differs from this
        // method's parameter order; Dagger matches the parameters only by type.
        return AuthInteractor.Impl(tokenStorage, authApi)
    }

    @Singleton
    @Provides
    fun provideDeliveryInteractorPresenter(
        broadcastManager: LocalBroadcastManager,
        repository: OrderDetailsRepository,
        locationService: LocationService
    ): DeliveryOrderInteractor {
        // The LocalBroadcastManager comes from the graph, so this interactor and the chat
        // interactor below both receive whatever single binding exists for it.
        return DeliveryOrderInteractor.Impl(repository, locationService, broadcastManager)
    }

    @Singleton
    @Provides
    fun providesProfileInteractor(
        profileRepository: ProfileRepository,
        fcmTokenRepository: FcmTokenRepository
    ): ProfileInteractor {
        // Schedulers.io() is RxJava's shared pool for blocking work; making it a constructor
        // argument means code that builds the Impl by hand can supply another scheduler.
        return ProfileInteractor.Impl(profileRepository,
                                             fcmTokenRepository,
                                             Schedulers.io())
    }

    @Singleton
    @Provides
    fun providesJobInteractor(
        shopsRepository: ShopsRepository,
        chekInStorage: CheckinStorage,
        lamaLocationProvider: LamaLocationProvider,
        loyaltyCorpCardStorage: LoyaltyCorpCardStorage
    ): JobInteractor {
        // CheckinStorage and LoyaltyCorpCardStorage are also injected into the corp card
        // interactor, so both interactors see one instance only if those bindings are scoped.
        return JobInteractor.Impl(shopsRepository,
                                  chekInStorage,
                                  Schedulers.io(),
                                  lamaLocationProvider,
                                  loyaltyCorpCardStorage)
    }

    @Singleton
    @Provides
    fun provideFileInteractor(
        photoStorage: PhotoStorage,
        ordersApi: OrdersApi,
        fileStorage: FileStorage,
        photoMapper: PhotoMapper,
        photoHandler: PhotoHandler
    ): PhotoInteractor {
        // The two mappers are MappersModule singletons, and the scheduler is fixed here to the io
        // pool instead of coming from the graph.
        return PhotoInteractor.Impl(photoStorage, ordersApi, Schedulers.io(), fileStorage, photoMapper, photoHandler)
    }

    @Singleton
    @Provides
    fun provideOrdersInteractor(
        ordersRepository: OrderRepository,
        profileRepository: ProfileRepository,
        arrivalTimeMapper: ArrivalTimeMapper
    ): OrdersInteractor {
        // ArrivalTimeMapper is the MappersModule singleton, so this interactor and the pack
        // interactor below share one mapper instance.
        return OrdersInteractor.Impl(ordersRepository, profileRepository, arrivalTimeMapper)
    }

    @Singleton
    @Provides
    fun provideChatInteractor(
        broadcastManager: LocalBroadcastManager,
        chatRepository: ChatRepository,
        profileRepository: ProfileRepository,
        fileStorage: FileStorage
    ): ChatInteractor {
        return ChatInteractor.Impl(chatRepository, broadcastManager, profileRepository, fileStorage)
    }

    @Singleton
    @Provides
    fun provideCompletingOrderInfoInteractor(): CompletingOrderInfoInteractor {
        // The Impl takes no dependencies; the @Singleton annotation alone makes every consumer
        // share one instance.
        return CompletingOrderInfoInteractor.Impl()
    }

    @Singleton
    @Provides
    fun provideOrderDetailInteractor(orderDetailsRepository: OrderDetailsRepository): OrderDetailInteractor {
        return OrderDetailInteractor.Impl(orderDetailsRepository)
    }

    @Singleton
    @Provides
    fun provideReplacementProductInterctor(repository: OrderDetailsRepository): DenyProductInteractor {
        // The proxy is created here instead of injected, so nothing else in the graph can reach
        // it, and because this provider is a singleton, only one proxy exists per component.
        val proxy = DenyOrderProxy.Impl()
        return DenyProductInteractor.Impl(repository, proxy, Schedulers.io())
    }

    @Singleton
    @Provides
    fun provideExecutePickupOrderInteractor(
        scanAllItemsStorage: ScanAllItemsStorage,
        scanOneItemStorage: ScanOneItemStorage,
        packOrderStorage: CurrentPackStorage,
        replacementStorage: ReplacementStorage,
        ordersApi: OrdersApi,
        sendInfoDao: SendInfoDao,
        orderDetailsRepository: OrderDetailsRepository,
        hybridPackStorage: HybridPackStorage,
        arrivalTimeMapper: ArrivalTimeMapper
    ): ExecutePackInteractor {
        // Nine arguments in the constructor's positional order; the compiler catches a swapped
        // pair only because all nine types differ.
        return ExecutePackInteractor.Impl(
            scanAllItemsStorage,
            scanOneItemStorage,
            packOrderStorage,
            replacementStorage,
            ordersApi,
            sendInfoDao,
            orderDetailsRepository,
            hybridPackStorage,
            arrivalTimeMapper
        )
    }

    @Singleton
    @Provides
    fun provideCorpCardInteractor(
        corpCardStorage: LoyaltyCorpCardStorage,
        checkInStorage: CheckinStorage,
        shopGroupInfoDao: ShopGroupInfoDao,
        profileRepository: ProfileRepository
    ): CorpCardInteractor {
        // ProfileRepository is injected into four interactors in this module: profile, orders,
        // chat and corp card.
        return CorpCardInteractor.Impl(corpCardStorage, checkInStorage, shopGroupInfoDao, profileRepository)
    }

    @Singleton
    @Provides
    fun provideRemoteConfigInteractor(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        gson: Gson
    ): RemoteConfigInteractor {
        // The FirebaseRemoteConfig instance arrives already configured with defaults by
        // RemoteConfigModule, while Gson comes from another binding in the graph.
        return RemoteConfigInteractor.Impl(firebaseRemoteConfig, gson)
    }

}
