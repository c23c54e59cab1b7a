/*
 * Supplies a ScanOneItemInteractor by pulling a ScanOneItemStorage, a CurrentPackStorage and an
 * OrdersApi from their providers and forwarding them to the module's provideScanOneItemInteractor
 * method. The result is the type that the ScanerForOneProductModule presenter factory expects from
 * its interactorProvider. Construction, directly or through create(), stores references only, so a
 * provider that cannot deliver its value fails only when get() is called.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;
import com.talvomex.worker.domain.interactor.ScanOneItemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForOneProductModule_ProvideScanOneItemInteractorFactory implements Factory<ScanOneItemInteractor> {
    private final ScanerForOneProductModule module;
    private final Provider<ScanOneItemStorage> scanOneItemStorageProvider;
    private final Provider<CurrentPackStorage> currentPackStorageProvider;
    private final Provider<OrdersApi> ordersApiProvider;

    public ScanerForOneProductModule_ProvideScanOneItemInteractorFactory(
            ScanerForOneProductModule module,
            Provider<ScanOneItemStorage> scanOneItemStorageProvider,
            Provider<CurrentPackStorage> currentPackStorageProvider,
            Provider<OrdersApi> ordersApiProvider) {
        this.module = module;
        this.scanOneItemStorageProvider = scanOneItemStorageProvider;
        this.currentPackStorageProvider = currentPackStorageProvider;
        this.ordersApiProvider = ordersApiProvider;
    }

    @Override
    public ScanOneItemInteractor get() {
        // The three providers are read in parameter order on every call, and any exception they
        // throw propagates unchanged. A null from the module becomes a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(
                module.provideScanOneItemInteractor(
                        scanOneItemStorageProvider.get(),
                        currentPackStorageProvider.get(),
                        ordersApiProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ScanOneItemInteractor> create(
            ScanerForOneProductModule module,
            Provider<ScanOneItemStorage> scanOneItemStorageProvider,
            Provider<CurrentPackStorage> currentPackStorageProvider,
            Provider<OrdersApi> ordersApiProvider) {
        return new ScanerForOneProductModule_ProvideScanOneItemInteractorFactory(
                module,
                scanOneItemStorageProvider,
                currentPackStorageProvider,
                ordersApiProvider
        );
    }
}
