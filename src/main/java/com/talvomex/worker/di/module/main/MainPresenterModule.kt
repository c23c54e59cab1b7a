/*
 * Supplies the main screen's router and presenter. Both are activity-scoped, so one instance of
 * each is shared for the lifetime of the activity component.
 */
package com.talvomex.worker.di.module.main

import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.JobInteractor
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.ui.main.MainPresenter
import com.talvomex.worker.ui.main.MainRouter

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class MainPresenterModule {

    @ActivityScope
    @Provides
    fun provideMainTouter(activity: MainActivity): MainRouter {
        // Needs MainActivity to be bound in the enclosing component, and the scoped router keeps
        // that activity reference for as long as the component lives.
        return MainRouter.Impl(activity)
    }

    @ActivityScope
    @Provides
    fun provideMainPresenter(
        profileInteractor: ProfileInteractor,
        jobInteractor: JobInteractor,
        locationService: LocationService,
        resourceManager: ResourceManager,
        photoInteractor: PhotoInteractor
    ): MainPresenter {
        // The main-thread scheduler is passed directly instead of coming through
        // SchedulersProvider, so the scheduler is fixed here rather than injected. Arguments
        // follow the constructor's order, with the scheduler third.
        return MainPresenter(
            profileInteractor,
            jobInteractor,
            AndroidSchedulers.mainThread(),
            locationService,
            resourceManager,
            photoInteractor
        )
    }

}
