/*
 * Builds HybridStartToClientPresenter on demand by pulling four dependencies from their providers
 * and handing them to the module's provideHybridStartToClientPresenter. Two interactors, a
 * schedulers provider and a resource manager are fetched afresh on each get(). Whatever scoping
 * those providers have therefore decides whether instances are shared, and the factory itself
 * caches nothing. A null presenter from the module ends in NullPointerException.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.HybridToClientInteractor;
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor;
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridStartToClientModule_ProvideHybridStartToClientPresenterFactory implements Factory<HybridStartToClientPresenter> {
  private final HybridStartToClientModule module;

  private final Provider<HybridToClientInteractor> interactorProvider;

  private final Provider<HybridTransferToClientInteractor> transferToClientInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Stores the providers without calling them. No dependency is resolved until get() runs.
   */
  public HybridStartToClientModule_ProvideHybridStartToClientPresenterFactory(
      HybridStartToClientModule module, Provider<HybridToClientInteractor> interactorProvider,
      Provider<HybridTransferToClientInteractor> transferToClientInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.transferToClientInteractorProvider = transferToClientInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public HybridStartToClientPresenter get() {
    // Providers are read left to right in the module method's parameter order: to-client
    // interactor, transfer-to-client interactor, schedulers, then resources. Any exception from a
    // provider propagates out of get() before the module method is entered.
    return Preconditions.checkNotNull(
        module.provideHybridStartToClientPresenter(interactorProvider.get(), transferToClientInteractorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that wraps the same five arguments in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<HybridStartToClientPresenter> create(
      HybridStartToClientModule module, Provider<HybridToClientInteractor> interactorProvider,
      Provider<HybridTransferToClientInteractor> transferToClientInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new HybridStartToClientModule_ProvideHybridStartToClientPresenterFactory(module, interactorProvider, transferToClientInteractorProvider, schedulersProvider, resourceManagerProvider);
  }
}
