/*
 * Builds HybridConfirmationScanerPresenter objects for Dagger. get asks interactorProvider for a
 * HybridConfirmationInteractor and passes it to the presenter's constructor. It then runs the
 * stored members injector over the new object and returns it. Because construction comes before
 * field injection, the presenter's constructor cannot rely on any field-injected members.
 */
package com.talvomex.worker.ui.pack.hybrid_confirmation_scaner;

import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HybridConfirmationScanerPresenter_Factory implements Factory<HybridConfirmationScanerPresenter> {
    /**
     * This is applied to each presenter after its constructor returns, so it covers only field or
     * method injection.
     */
    private final MembersInjector<HybridConfirmationScanerPresenter> hybridConfirmationScanerPresenterMembersInjector;
    private final Provider<HybridConfirmationInteractor> interactorProvider;

    public HybridConfirmationScanerPresenter_Factory(
            MembersInjector<HybridConfirmationScanerPresenter> hybridConfirmationScanerPresenterMembersInjector,
            Provider<HybridConfirmationInteractor> interactorProvider) {
        this.hybridConfirmationScanerPresenterMembersInjector = hybridConfirmationScanerPresenterMembersInjector;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public HybridConfirmationScanerPresenter get() {
        // Nothing is cached in this class, so every get call constructs a new presenter and
        // requests a fresh interactor from its provider.
        return MembersInjectors.injectMembers(hybridConfirmationScanerPresenterMembersInjector, new HybridConfirmationScanerPresenter(interactorProvider.get()));
    }

    public static Factory<HybridConfirmationScanerPresenter> create(
            MembersInjector<HybridConfirmationScanerPresenter> hybridConfirmationScanerPresenterMembersInjector,
            Provider<HybridConfirmationInteractor> interactorProvider) {
        return new HybridConfirmationScanerPresenter_Factory(hybridConfirmationScanerPresenterMembersInjector, interactorProvider);
    }
}
