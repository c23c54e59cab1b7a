/*
 * Builds a PackTransferToCourierInteractor on demand by pulling one value from each of four
 * providers and handing them to the module's providePackTransferToCourierInteractor method. The
 * constructor and the static create method only store the module and providers, and no dependency
 * is resolved until get() runs. Because it implements Factory, this object can itself be passed
 * wherever a Provider of the interactor is expected, such as the presenter factory's
 * interactorProvider.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.domain.interactor.PackTransferToCourierInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackTransferToCourierModule_ProvidePackTransferToCourierInteractorFactory
        implements Factory<PackTransferToCourierInteractor> {
    private final PackTransferToCourierModule module;
    private final Provider<CurrentPackStorage> currentPackStorageProvider;
    private final Provider<OrdersApi> ordersApiProvider;
    private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;
    private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

    public PackTransferToCourierModule_ProvidePackTransferToCourierInteractorFactory(
            PackTransferToCourierModule module,
            Provider<CurrentPackStorage> currentPackStorageProvider,
            Provider<OrdersApi> ordersApiProvider,
            Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
            Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
        this.module = module;
        this.currentPackStorageProvider = currentPackStorageProvider;
        this.ordersApiProvider = ordersApiProvider;
        this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
        this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
    }

    @Override
    public PackTransferToCourierInteractor get() {
        // Each call re-reads all four providers in parameter order (storage, API, repository,
        // mapper) and calls the module again. Whether callers share one interactor therefore
        // depends on those providers and the module method, not on this class. A null result from
        // the module becomes a NullPointerException carrying the message below instead of reaching
        // the caller.
        return Preconditions.checkNotNull(
                module.providePackTransferToCourierInteractor(
                        currentPackStorageProvider.get(),
                        ordersApiProvider.get(),
                        orderDetailsRepositoryProvider.get(),
                        arrivalTimeMapperProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<PackTransferToCourierInteractor> create(
            PackTransferToCourierModule module,
            Provider<CurrentPackStorage> currentPackStorageProvider,
            Provider<OrdersApi> ordersApiProvider,
            Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
            Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
        return new PackTransferToCourierModule_ProvidePackTransferToCourierInteractorFactory(
                module,
                currentPackStorageProvider,
                ordersApiProvider,
                orderDetailsRepositoryProvider,
                arrivalTimeMapperProvider
        );
    }
}
