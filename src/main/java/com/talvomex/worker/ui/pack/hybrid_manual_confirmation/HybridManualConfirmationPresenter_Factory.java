/*
 * Produces HybridManualConfirmationPresenter instances on demand. get obtains a
 * HybridConfirmationInteractor from interactorProvider and constructs the presenter with it. It
 * then hands that object to MembersInjectors.injectMembers with the stored members injector and
 * returns the injected presenter. The interactor type is the same one the scanner and order-done
 * presenter factories use.
 */
package com.talvomex.worker.ui.pack.hybrid_manual_confirmation;

import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HybridManualConfirmationPresenter_Factory implements Factory<HybridManualConfirmationPresenter> {
    private final MembersInjector<HybridManualConfirmationPresenter> hybridManualConfirmationPresenterMembersInjector;
    /**
     * A provider is held rather than an interactor, so each get call asks for the interactor again
     * and the provider's binding decides whether it is shared.
     */
    private final Provider<HybridConfirmationInteractor> interactorProvider;

    public HybridManualConfirmationPresenter_Factory(
            MembersInjector<HybridManualConfirmationPresenter> hybridManualConfirmationPresenterMembersInjector,
            Provider<HybridConfirmationInteractor> interactorProvider) {
        this.hybridManualConfirmationPresenterMembersInjector = hybridManualConfirmationPresenterMembersInjector;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public HybridManualConfirmationPresenter get() {
        // The order is constructor first, members injector second. A failure in
        // interactorProvider.get means no presenter is created.
        return MembersInjectors.injectMembers(hybridManualConfirmationPresenterMembersInjector, new HybridManualConfirmationPresenter(interactorProvider.get()));
    }

    public static Factory<HybridManualConfirmationPresenter> create(
            MembersInjector<HybridManualConfirmationPresenter> hybridManualConfirmationPresenterMembersInjector,
            Provider<HybridConfirmationInteractor> interactorProvider) {
        return new HybridManualConfirmationPresenter_Factory(hybridManualConfirmationPresenterMembersInjector, interactorProvider);
    }
}
