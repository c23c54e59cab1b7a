/*
 * Provides the login screen's interactor and presenter under @ActivityScope, so one of each lives
 * as long as the activity's component. The presenter receives the LoginInteractor built here plus
 * the app-wide ProfileInteractor and a SchedulersProvider, so its component must be able to reach
 * the singleton graph.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.LoginInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.login.LoginPresenter
import com.talvomex.worker.utils.PreferencesManager

import dagger.Module
import dagger.Provides

@Module
class LoginActivityModule {

    @ActivityScope
    @Provides
    fun provideLoginInteractor(
        profileRepository: ProfileRepository,
        prefs: PreferencesManager
    ): LoginInteractor {
        return LoginInteractor.Impl(profileRepository, prefs)
    }

    @ActivityScope
    @Provides
    fun provideLoginPresenter(
        loginInteractor: LoginInteractor,
        profileInteractor: ProfileInteractor,
        schedulersProvider: SchedulersProvider
    ): LoginPresenter {
        return LoginPresenter(loginInteractor, profileInteractor, schedulersProvider)
    }
}
