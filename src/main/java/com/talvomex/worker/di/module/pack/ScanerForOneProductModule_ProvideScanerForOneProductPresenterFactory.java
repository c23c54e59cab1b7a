/*
 * Supplies a ScanerForQtyOrWeightPresenter through the module's
 * provideScanerForOneProductPresenter method, feeding it the ScanOneItemInteractor obtained from
 * interactorProvider. create() just wraps the constructor.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.domain.interactor.ScanOneItemInteractor;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForOneProductModule_ProvideScanerForOneProductPresenterFactory implements Factory<ScanerForQtyOrWeightPresenter> {
    private final ScanerForOneProductModule module;
    private final Provider<ScanOneItemInteractor> interactorProvider;

    public ScanerForOneProductModule_ProvideScanerForOneProductPresenterFactory(
            ScanerForOneProductModule module,
            Provider<ScanOneItemInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ScanerForQtyOrWeightPresenter get() {
        // Callers obtain this presenter under the type ScanerForQtyOrWeightPresenter, which is
        // what the module method returns here. A null result is rejected with a
        // NullPointerException rather than returned.
        return Preconditions.checkNotNull(
                module.provideScanerForOneProductPresenter(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ScanerForQtyOrWeightPresenter> create(
            ScanerForOneProductModule module,
            Provider<ScanOneItemInteractor> interactorProvider) {
        return new ScanerForOneProductModule_ProvideScanerForOneProductPresenterFactory(
                module,
                interactorProvider
        );
    }
}
