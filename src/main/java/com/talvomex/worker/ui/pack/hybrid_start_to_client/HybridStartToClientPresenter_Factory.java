/*
 * Supplies HybridStartToClientPresenter instances built from four dependencies: the to-client
 * interactor, the transfer-to-client interactor, a SchedulersProvider and a ResourceManager. get
 * draws one value from each provider in that order and passes them positionally to the presenter's
 * constructor. It then applies the stored members injector to the new presenter. Holding providers
 * instead of values means every get call requests its dependencies anew.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_client;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.HybridToClientInteractor;
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HybridStartToClientPresenter_Factory implements Factory<HybridStartToClientPresenter> {
    /**
     * This is applied after construction, so it only touches the presenter's field or method
     * injection points.
     */
    private final MembersInjector<HybridStartToClientPresenter> hybridStartToClientPresenterMembersInjector;
    private final Provider<HybridToClientInteractor> interactorProvider;
    /**
     * This is a separate interactor type from interactorProvider's HybridToClientInteractor, so
     * the presenter receives two distinct interactor dependencies.
     */
    private final Provider<HybridTransferToClientInteractor> transferToClientInteractorProvider;
    /**
     * This provider yields the app's own SchedulersProvider type and is itself wrapped in a
     * javax.inject Provider.
     */
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    public HybridStartToClientPresenter_Factory(
            MembersInjector<HybridStartToClientPresenter> hybridStartToClientPresenterMembersInjector,
            Provider<HybridToClientInteractor> interactorProvider,
            Provider<HybridTransferToClientInteractor> transferToClientInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<ResourceManager> resourceManagerProvider) {
        this.hybridStartToClientPresenterMembersInjector = hybridStartToClientPresenterMembersInjector;
        this.interactorProvider = interactorProvider;
        this.transferToClientInteractorProvider = transferToClientInteractorProvider;
        this.schedulersProvider = schedulersProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public HybridStartToClientPresenter get() {
        // Java evaluates arguments left to right, so interactorProvider.get runs first and
        // resourceManagerProvider.get runs last. If any of them throws, the later providers are
        // not called and no presenter is constructed or injected.
        return MembersInjectors.injectMembers(hybridStartToClientPresenterMembersInjector, new HybridStartToClientPresenter(interactorProvider.get(), transferToClientInteractorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get()));
    }

    public static Factory<HybridStartToClientPresenter> create(
            MembersInjector<HybridStartToClientPresenter> hybridStartToClientPresenterMembersInjector,
            Provider<HybridToClientInteractor> interactorProvider,
            Provider<HybridTransferToClientInteractor> transferToClientInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<ResourceManager> resourceManagerProvider) {
        // The static create takes the same five arguments in the same order as the constructor, so
        // callers can use either without reordering.
        return new HybridStartToClientPresenter_Factory(hybridStartToClientPresenterMembersInjector, interactorProvider, transferToClientInteractorProvider, schedulersProvider, resourceManagerProvider);
    }
}
