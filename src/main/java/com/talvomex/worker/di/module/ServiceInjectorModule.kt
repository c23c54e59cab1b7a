/*
 * Registers Android services for member injection. Each @ContributesAndroidInjector method makes
 * Dagger generate a ServiceScope subcomponent for that service, and the notification and location
 * services also get PostLocationServiceModule's bindings. Requests for FcmInteractor are served by
 * FcmInteractor.Impl.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.push.SendFcmIdService
import com.talvomex.worker.data.service.CourierPostLocationService
import com.talvomex.worker.data.service.notifications.NotificationService
import com.talvomex.worker.di.scope.ServiceScope
import com.talvomex.worker.domain.interactor.FcmInteractor

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ServiceInjectorModule {
    @ServiceScope
    @ContributesAndroidInjector(modules = [PostLocationServiceModule::class])
    fun bindNotificationServiceService(): NotificationService


    @ServiceScope
    @ContributesAndroidInjector(modules = [PostLocationServiceModule::class])
    fun bindPostLocationService(): CourierPostLocationService

    @ServiceScope
    @ContributesAndroidInjector
    fun bindSendFcmIdService(): SendFcmIdService

    @Binds
    fun bindFcmInteractor(interactor: FcmInteractor.Impl): FcmInteractor
}
