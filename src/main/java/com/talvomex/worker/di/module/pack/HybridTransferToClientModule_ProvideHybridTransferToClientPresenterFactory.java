/*
 * Builds HybridTransferToClientPresenter from a transfer-to-client interactor, a schedulers
 * provider and a resource manager. Each is fetched from its provider on every get() and passed, in
 * that order, to the module's provideHybridTransferToClientPresenter. The start-to-client
 * presenter in this package takes the same three dependency types plus a to-client interactor. A
 * null presenter ends in NullPointerException.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor;
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridTransferToClientModule_ProvideHybridTransferToClientPresenterFactory implements Factory<HybridTransferToClientPresenter> {
  private final HybridTransferToClientModule module;

  /**
   * Resolved per get(); the factory holds the provider, never the interactor itself.
   */
  private final Provider<HybridTransferToClientInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Stores the four references only.
   */
  public HybridTransferToClientModule_ProvideHybridTransferToClientPresenterFactory(
      HybridTransferToClientModule module,
      Provider<HybridTransferToClientInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public HybridTransferToClientPresenter get() {
    // Argument order follows the module method: interactor, schedulers, then resources.
    return Preconditions.checkNotNull(
        module.provideHybridTransferToClientPresenter(interactorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<HybridTransferToClientPresenter> create(
      HybridTransferToClientModule module,
      Provider<HybridTransferToClientInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new HybridTransferToClientModule_ProvideHybridTransferToClientPresenterFactory(module, interactorProvider, schedulersProvider, resourceManagerProvider);
  }
}
