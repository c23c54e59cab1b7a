/*
 * Supplies a ScanerForMixedInteractor from three dependencies: a ScanOneItemStorage, a
 * CurrentPackStorage and an OrdersApi. Each is pulled from its own provider and forwarded to the
 * module's provideScanerForMixedInteractor method. It takes the same three dependency types, in
 * the same order, as the ScanOneItemInteractor factory of ScanerForOneProductModule. create() only
 * stores references, and nothing is fetched until get().
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;
import com.talvomex.worker.domain.interactor.ScanerForMixedInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForMixedModule_ProvideScanerForMixedInteractorFactory implements Factory<ScanerForMixedInteractor> {
    private final ScanerForMixedModule module;
    private final Provider<ScanOneItemStorage> scanOneItemStorageProvider;
    private final Provider<CurrentPackStorage> currentPackStorageProvider;
    private final Provider<OrdersApi> ordersApiProvider;

    public ScanerForMixedModule_ProvideScanerForMixedInteractorFactory(
            ScanerForMixedModule module,
            Provider<ScanOneItemStorage> scanOneItemStorageProvider,
            Provider<CurrentPackStorage> currentPackStorageProvider,
            Provider<OrdersApi> ordersApiProvider) {
        this.module = module;
        this.scanOneItemStorageProvider = scanOneItemStorageProvider;
        this.currentPackStorageProvider = currentPackStorageProvider;
        this.ordersApiProvider = ordersApiProvider;
    }

    @Override
    public ScanerForMixedInteractor get() {
        // The three provider calls run in the module method's parameter order, and any exception
        // one of them throws propagates unchanged and skips the rest. A null module result is
        // raised as a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideScanerForMixedInteractor(
                        scanOneItemStorageProvider.get(),
                        currentPackStorageProvider.get(),
                        ordersApiProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ScanerForMixedInteractor> create(
            ScanerForMixedModule module,
            Provider<ScanOneItemStorage> scanOneItemStorageProvider,
            Provider<CurrentPackStorage> currentPackStorageProvider,
            Provider<OrdersApi> ordersApiProvider) {
        return new ScanerForMixedModule_ProvideScanerForMixedInteractorFactory(
                module,
                scanOneItemStorageProvider,
                currentPackStorageProvider,
                ordersApiProvider
        );
    }
}
