/*
 * Creates HybridOrderDonePresenter objects. get pulls a HybridConfirmationInteractor from its
 * provider, passes it to the presenter constructor, and applies the stored members injector to the
 * result before returning it. create mirrors the constructor's two arguments.
 */
package com.talvomex.worker.ui.pack.hybrid_order_done;

import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HybridOrderDonePresenter_Factory implements Factory<HybridOrderDonePresenter> {
    private final MembersInjector<HybridOrderDonePresenter> hybridOrderDonePresenterMembersInjector;
    /**
     * This provider is read once per get call, so each presenter receives whatever the provider
     * yields at that moment.
     */
    private final Provider<HybridConfirmationInteractor> interactorProvider;

    public HybridOrderDonePresenter_Factory(
            MembersInjector<HybridOrderDonePresenter> hybridOrderDonePresenterMembersInjector,
            Provider<HybridConfirmationInteractor> interactorProvider) {
        this.hybridOrderDonePresenterMembersInjector = hybridOrderDonePresenterMembersInjector;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public HybridOrderDonePresenter get() {
        // Field injection runs on the fully constructed presenter, after its constructor has
        // received the interactor.
        return MembersInjectors.injectMembers(hybridOrderDonePresenterMembersInjector, new HybridOrderDonePresenter(interactorProvider.get()));
    }

    public static Factory<HybridOrderDonePresenter> create(
            MembersInjector<HybridOrderDonePresenter> hybridOrderDonePresenterMembersInjector,
            Provider<HybridConfirmationInteractor> interactorProvider) {
        return new HybridOrderDonePresenter_Factory(hybridOrderDonePresenterMembersInjector, interactorProvider);
    }
}
