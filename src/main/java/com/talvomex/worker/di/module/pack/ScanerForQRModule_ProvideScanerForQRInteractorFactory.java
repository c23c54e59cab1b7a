/*
 * Supplies a ScanerForQRInteractor by pulling a CurrentPackStorage, an OrdersApi and a
 * ProfileRepository from their providers and forwarding them to the module's
 * provideScanerForQRInteractor method. Unlike the interactor factories for mixed and one-product
 * scanning, it takes a ProfileRepository and no ScanOneItemStorage. Providers are stored at
 * construction or via create() and read only inside get().
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.domain.interactor.ScanerForQRInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForQRModule_ProvideScanerForQRInteractorFactory implements Factory<ScanerForQRInteractor> {
    private final ScanerForQRModule module;
    /**
     * Holds the CurrentPackStorage provider, whose value is the first argument passed to the
     * module.
     */
    private final Provider<CurrentPackStorage> packOrderStorageProvider;
    private final Provider<OrdersApi> ordersApiProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;

    public ScanerForQRModule_ProvideScanerForQRInteractorFactory(
            ScanerForQRModule module,
            Provider<CurrentPackStorage> packOrderStorageProvider,
            Provider<OrdersApi> ordersApiProvider, Provider<ProfileRepository> profileRepositoryProvider) {
        this.module = module;
        this.packOrderStorageProvider = packOrderStorageProvider;
        this.ordersApiProvider = ordersApiProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public ScanerForQRInteractor get() {
        // All three providers are read on every call, in the order the module method declares
        // them. A null module result ends in a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideScanerForQRInteractor(
                        packOrderStorageProvider.get(),
                        ordersApiProvider.get(),
                        profileRepositoryProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ScanerForQRInteractor> create(
            ScanerForQRModule module,
            Provider<CurrentPackStorage> packOrderStorageProvider,
            Provider<OrdersApi> ordersApiProvider, Provider<ProfileRepository> profileRepositoryProvider) {
        return new ScanerForQRModule_ProvideScanerForQRInteractorFactory(
                module,
                packOrderStorageProvider,
                ordersApiProvider,
                profileRepositoryProvider
        );
    }
}
