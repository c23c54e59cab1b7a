/*
 * Wires the check-in screen for an activity-scoped Dagger component. The interactor combines the
 * shop and profile repositories, check-in and loyalty-card storage, and the location service. The
 * presenter is built on that interactor with a ResourceManager. Because both are @ActivityScope,
 * each component creates them once, and the presenter receives the cached interactor.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.repository.ShopsRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.CheckInInteractor
import com.talvomex.worker.ui.chekin.CheckInPresenter

import dagger.Module
import dagger.Provides

@Module
class CheckInModule {

    @ActivityScope
    @Provides
    fun provideCheckInInteractor(shopsRepository: ShopsRepository,
                                 checkinStorage: CheckinStorage,
                                 locationService: LocationService,
                                 profileRepository: ProfileRepository,
                                 loyaltyCorpCardStorage: LoyaltyCorpCardStorage
                                  ): CheckInInteractor {
        // Each of these five parameters must have a binding reachable from the activity component,
        // or Dagger fails at compile time; the constructor is called directly with them in order.
        return CheckInInteractor(shopsRepository,checkinStorage,locationService ,profileRepository,
            loyaltyCorpCardStorage)
    }

    @ActivityScope
    @Provides
    fun provideCheckInPresenter(interactor: CheckInInteractor,
                                resourceManager: ResourceManager):CheckInPresenter{
        return CheckInPresenter(interactor, resourceManager)
    }

}
