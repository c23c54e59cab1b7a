/*
 * Supplies an OrderDetailInteractor by passing the OrderDetailsRepository from its provider to the
 * module's provideOrderDetailInteractor on each get. No result is cached between calls.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.domain.interactor.OrderDetailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideOrderDetailInteractorFactory implements Factory<OrderDetailInteractor> {
  private final InteractorModule module;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  public InteractorModule_ProvideOrderDetailInteractorFactory(InteractorModule module,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider) {
    this.module = module;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
  }

  @Override
  public OrderDetailInteractor get() {
    // The repository is resolved first. If the module returns null, a NullPointerException with
    // this message is thrown instead.
    return Preconditions.checkNotNull(
        module.provideOrderDetailInteractor(orderDetailsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailInteractor> create(InteractorModule module,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider) {
    return new InteractorModule_ProvideOrderDetailInteractorFactory(module, orderDetailsRepositoryProvider);
  }
}
