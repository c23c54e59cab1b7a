/*
 * Supplies a PutPresentInteractor by reading a CurrentPackStorage and an OrdersApi from their
 * providers and passing both to the module's providePackFirstOrderInteractor method. The field
 * packOrderStorageProvider holds the CurrentPackStorage provider, and create() only wraps the
 * constructor.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.domain.interactor.PutPresentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PutSampleModule_ProvidePackFirstOrderInteractorFactory implements Factory<PutPresentInteractor> {
    private final PutSampleModule module;
    private final Provider<CurrentPackStorage> packOrderStorageProvider;
    private final Provider<OrdersApi> ordersApiProvider;

    public PutSampleModule_ProvidePackFirstOrderInteractorFactory(
            PutSampleModule module,
            Provider<CurrentPackStorage> packOrderStorageProvider,
            Provider<OrdersApi> ordersApiProvider) {
        this.module = module;
        this.packOrderStorageProvider = packOrderStorageProvider;
        this.ordersApiProvider = ordersApiProvider;
    }

    @Override
    public PutPresentInteractor get() {
        // The storage is fetched before the API on every call, matching the module method's
        // parameter order. A null return is rejected with a NullPointerException rather than
        // handed back.
        return Preconditions.checkNotNull(
                module.providePackFirstOrderInteractor(
                        packOrderStorageProvider.get(),
                        ordersApiProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<PutPresentInteractor> create(
            PutSampleModule module,
            Provider<CurrentPackStorage> packOrderStorageProvider,
            Provider<OrdersApi> ordersApiProvider) {
        return new PutSampleModule_ProvidePackFirstOrderInteractorFactory(
                module,
                packOrderStorageProvider,
                ordersApiProvider
        );
    }
}
