/*
 * Builds HybridToShopPresenter instances for Dagger in two steps. Three providers supply the
 * constructor arguments, and a members injector then fills whatever the presenter takes by field
 * or method injection. The providers are stored unchanged, so every get() call asks each of them
 * again and creates a new presenter with new. Whether the interactors and schedulers are shared
 * between presenters depends on how those providers are bound.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_shop;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.HybridToShopInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HybridToShopPresenter_Factory implements Factory<HybridToShopPresenter> {

    /**
     * Receives the presenter only after construction, so anything it injects is still unset while
     * the presenter's constructor runs.
     */
    private final MembersInjector<HybridToShopPresenter> hybridToShopPresenterMembersInjector;
    private final Provider<HybridToShopInteractor> interactorProvider;
    private final Provider<WorkerInteractor> workerInteractorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;


    public HybridToShopPresenter_Factory(MembersInjector<HybridToShopPresenter> hybridToShopPresenterMembersInjector,
                                         Provider<HybridToShopInteractor> interactorProvider,
                                         Provider<WorkerInteractor> workerInteractorProvider,
                                         Provider<SchedulersProvider> schedulersProvider) {

        this.hybridToShopPresenterMembersInjector = hybridToShopPresenterMembersInjector;
        this.interactorProvider = interactorProvider;
        this.workerInteractorProvider = workerInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public HybridToShopPresenter get() {
        // Arguments follow the constructor's parameter order: HybridToShopInteractor,
        // WorkerInteractor, SchedulersProvider. Java evaluates them left to right, so the
        // providers are queried in that order. The object handed to the members injector is the
        // one returned.
        return MembersInjectors.injectMembers(hybridToShopPresenterMembersInjector,
                new HybridToShopPresenter(interactorProvider.get(),
                        workerInteractorProvider.get(),
                        schedulersProvider.get()));
    }

    /**
     * Static entry point that only forwards its arguments, in the same order, to the constructor.
     */
    public static Factory<HybridToShopPresenter> create(MembersInjector<HybridToShopPresenter> hybridToShopPresenterMembersInjector,
                                                        Provider<HybridToShopInteractor> interactorProvider,
                                                        Provider<WorkerInteractor> workerInteractorProvider,
                                                        Provider<SchedulersProvider> schedulersProvider) {
        return new HybridToShopPresenter_Factory(hybridToShopPresenterMembersInjector,
                interactorProvider,
                workerInteractorProvider,
                schedulersProvider);
    }
}
