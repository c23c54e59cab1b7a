/*
 * Supplies the courier-location interactor under @ServiceScope, one instance per service
 * component, built from the location service, the order details repository and the location
 * storage. Unlike the delivery interactor in InteractorModule, it is not a singleton.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.persistence.prefs.LocationStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.di.scope.ServiceScope
import com.talvomex.worker.domain.interactor.PostCourierLocationInteractor

import dagger.Module
import dagger.Provides

@Module
class PostLocationServiceModule {

    @ServiceScope
    @Provides
    fun providePostCourierLocationInteractor(
        locationService: LocationService,
        repository: OrderDetailsRepository,
        locationStorage: LocationStorage
    ): PostCourierLocationInteractor{
        return PostCourierLocationInteractor.Impl(locationService, repository, locationStorage)
    }
}
