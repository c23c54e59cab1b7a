/*
 * Dagger module that generates screen-scoped injector subcomponents for the contract acceptance
 * and details fragments; both take their presenter bindings from ContractModule.
 */
package com.talvomex.worker.di.module.contract

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptanceFragment
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ContractActivityModule {

    /**
     * Each injection creates a new subcomponent, so every fragment instance gets its own cached
     * presenter.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ContractModule::class])
    fun provideContractAcceptanceFragment(): ContractAcceptanceFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [ContractModule::class])
    fun provideContractDetailsFragment(): ContractDetailsFragment
}
