/*
 * Supplies a PackTransferToCourierPresenter by fetching an interactor from interactorProvider and
 * passing it to the module's providePackTransferToCourierPresenter method. The static create() is
 * a shortcut for the constructor, and nothing is resolved until get().
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.domain.interactor.PackTransferToCourierInteractor;
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackTransferToCourierModule_ProvidePackTransferToCourierPresenterFactory
        implements Factory<PackTransferToCourierPresenter> {
    private final PackTransferToCourierModule module;
    private final Provider<PackTransferToCourierInteractor> interactorProvider;

    public PackTransferToCourierModule_ProvidePackTransferToCourierPresenterFactory(
            PackTransferToCourierModule module,
            Provider<PackTransferToCourierInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PackTransferToCourierPresenter get() {
        // interactorProvider.get() is evaluated first, so any failure while building the
        // interactor surfaces here before the module is called. A null presenter from the module
        // is turned into a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.providePackTransferToCourierPresenter(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<PackTransferToCourierPresenter> create(
            PackTransferToCourierModule module,
            Provider<PackTransferToCourierInteractor> interactorProvider) {
        return new PackTransferToCourierModule_ProvidePackTransferToCourierPresenterFactory(
                module,
                interactorProvider
        );
    }
}
