/*
 * Supplies a ScanerForMixedPresenter by asking interactorProvider for a ScanerForMixedInteractor
 * and passing it to the module's provideScanerForMixedPresenter method. create() is equivalent to
 * calling the constructor.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.domain.interactor.ScanerForMixedInteractor;
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForMixedModule_ProvideScanerForMixedPresenterFactory implements Factory<ScanerForMixedPresenter> {
    private final ScanerForMixedModule module;
    private final Provider<ScanerForMixedInteractor> interactorProvider;

    public ScanerForMixedModule_ProvideScanerForMixedPresenterFactory(
            ScanerForMixedModule module,
            Provider<ScanerForMixedInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ScanerForMixedPresenter get() {
        // interactorProvider.get() is called again on each get(). The module result must be
        // non-null, or a NullPointerException is thrown with the message below.
        return Preconditions.checkNotNull(
                module.provideScanerForMixedPresenter(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ScanerForMixedPresenter> create(
            ScanerForMixedModule module,
            Provider<ScanerForMixedInteractor> interactorProvider) {
        return new ScanerForMixedModule_ProvideScanerForMixedPresenterFactory(
                module,
                interactorProvider
        );
    }
}
