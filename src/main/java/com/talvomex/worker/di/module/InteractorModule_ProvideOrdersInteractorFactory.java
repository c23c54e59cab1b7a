package com.talvomex.worker.di.module;

import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.domain.interactor.OrdersInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an OrdersInteractor from an OrderRepository, a ProfileRepository and an
 * ArrivalTimeMapper, each supplied by its provider and passed to the module's
 * provideOrdersInteractor. The providers are only stored when the factory is built. Every get
 * resolves all three again and calls the module again.
 */
public final class InteractorModule_ProvideOrdersInteractorFactory implements Factory<OrdersInteractor> {
  private final InteractorModule module;

  private final Provider<OrderRepository> ordersRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * Storing the providers without calling them leaves creation of the repositories and mapper
   * until an interactor is first requested.
   */
  public InteractorModule_ProvideOrdersInteractorFactory(InteractorModule module,
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public OrdersInteractor get() {
    // Order repository, profile repository and mapper are read in that order to fit the module
    // method's parameters. A null interactor causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrdersInteractor(
                ordersRepositoryProvider.get(),
                profileRepositoryProvider.get(),
                arrivalTimeMapperProvider.get()
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrdersInteractor> create(InteractorModule module,
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new InteractorModule_ProvideOrdersInteractorFactory(module, ordersRepositoryProvider,
        profileRepositoryProvider,
        arrivalTimeMapperProvider
    );
  }
}
