/*
 * Supplies a DenyProductInteractor by passing the OrderDetailsRepository from its provider to the
 * module's provideReplacementProductInterctor on each get. No result is cached here.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.domain.interactor.DenyProductInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideReplacementProductInterctorFactory implements Factory<DenyProductInteractor> {
  private final InteractorModule module;

  private final Provider<OrderDetailsRepository> repositoryProvider;

  public InteractorModule_ProvideReplacementProductInterctorFactory(InteractorModule module,
      Provider<OrderDetailsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DenyProductInteractor get() {
    // The repository is resolved first. A null return from the module is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideReplacementProductInterctor(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DenyProductInteractor> create(InteractorModule module,
      Provider<OrderDetailsRepository> repositoryProvider) {
    return new InteractorModule_ProvideReplacementProductInterctorFactory(module, repositoryProvider);
  }
}
