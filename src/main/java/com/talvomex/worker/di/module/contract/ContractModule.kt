/*
 * Builds the two contract screen presenters from interactors and system helpers bound outside this
 * module. Return types are inferred from the constructor calls, so Dagger binds each presenter
 * under its concrete class.
 */
package com.talvomex.worker.di.module.contract

import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptancePresenter
import com.talvomex.worker.ui.login.contract.details.ContractDetailsPresenter

import dagger.Module
import dagger.Provides

@Module
class ContractModule {

    /**
     * Screen scope caches this presenter in the fragment subcomponent that installs the module, so
     * every request there shares one instance.
     */
    @ScreenScope
    @Provides
    fun provideContractAcceptancePresenter(
        profileInteractor: ProfileInteractor,
        schedulersProvider: SchedulersProvider,
        resourceManager: ResourceManager
    ) = ContractAcceptancePresenter(
        profileInteractor,
        schedulersProvider,
        resourceManager
    )

    /**
     * The details presenter takes PhotoInteractor instead of ProfileInteractor, and its arguments
     * go to the constructor by position.
     */
    @ScreenScope
    @Provides
    fun provideContractDetailsPresenter(
        photoInteractor: PhotoInteractor,
        schedulersProvider: SchedulersProvider,
        resourceManager: ResourceManager
    ) = ContractDetailsPresenter(
        photoInteractor,
        schedulersProvider,
        resourceManager
    )
}
