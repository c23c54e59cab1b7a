/*
 * Provides only PackOrderExecutePresenter for the pack-execute screen, as one @ScreenScope
 * instance per screen component. Every dependency it takes, including ExecutePackInteractor,
 * RemoteConfigInteractor and ProfileInteractor, is bound outside this module, so an enclosing
 * component must supply them.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.ExecutePackInteractor
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.pack.pack_order_execute.PackOrderExecutePresenter

import dagger.Module
import dagger.Provides

@Module
class PackExecuteFragmentModule {

    /**
     * Arguments are positional and must follow the order of the presenter constructor.
     */
    @ScreenScope
    @Provides
    fun providePickupExecutePresenter(
        executePackInteractor: ExecutePackInteractor,
        resourceManager: ResourceManager,
        schedulersProvider: SchedulersProvider,
        remoteConfigInteractor: RemoteConfigInteractor,
        profileInteractor: ProfileInteractor
    ): PackOrderExecutePresenter = PackOrderExecutePresenter(
        executePackInteractor,
        resourceManager,
        schedulersProvider,
        remoteConfigInteractor,
        profileInteractor
    )
}
