/*
 * Creates HybridTransferToClientPresenter objects for Dagger. A presenter is constructed from an
 * interactor, a schedulers provider and a resource manager, each fetched from its own provider. A
 * members injector then completes the new object before it is returned. Nothing is cached: each
 * get() builds a fresh presenter and queries all three providers again, so any sharing of those
 * dependencies comes from the providers themselves.
 */
package com.talvomex.worker.ui.pack.hybrid_transfer_to_client;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HybridTransferToClientPresenter_Factory implements Factory<HybridTransferToClientPresenter> {
    /**
     * Runs on the already-constructed presenter, so field or method injection it performs happens
     * strictly after the constructor has finished.
     */
    private final MembersInjector<HybridTransferToClientPresenter> hybridTransferToClientPresenterMembersInjector;
    private final Provider<HybridTransferToClientInteractor> interactorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    public HybridTransferToClientPresenter_Factory(MembersInjector<HybridTransferToClientPresenter> hybridTransferToClientPresenterMembersInjector,
                                                   Provider<HybridTransferToClientInteractor> interactorProvider,
                                                   Provider<SchedulersProvider> schedulersProvider,
                                                   Provider<ResourceManager> resourceManagerProvider) {

        this.hybridTransferToClientPresenterMembersInjector = hybridTransferToClientPresenterMembersInjector;
        this.interactorProvider = interactorProvider;
        this.schedulersProvider = schedulersProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public HybridTransferToClientPresenter get() {
        // Provider values are fetched left to right in constructor order:
        // HybridTransferToClientInteractor, then SchedulersProvider, then ResourceManager. Because
        // the three types differ, passing them out of order would not compile. The same instance
        // passes through injectMembers and is returned.
        return MembersInjectors.injectMembers(hybridTransferToClientPresenterMembersInjector,
                new HybridTransferToClientPresenter(interactorProvider.get(),
                        schedulersProvider.get(),
                        resourceManagerProvider.get()));
    }

    /**
     * Convenience factory method equal to calling the constructor with these four arguments in the
     * same order.
     */
    public static Factory<HybridTransferToClientPresenter> create(MembersInjector<HybridTransferToClientPresenter> hybridTransferToClientPresenterMembersInjector,
                                                                  Provider<HybridTransferToClientInteractor> interactorProvider,
                                                                  Provider<SchedulersProvider> schedulersProvider,
                                                                  Provider<ResourceManager> resourceManagerProvider) {
        return new HybridTransferToClientPresenter_Factory(hybridTransferToClientPresenterMembersInjector, interactorProvider, schedulersProvider, resourceManagerProvider);
    }
}
