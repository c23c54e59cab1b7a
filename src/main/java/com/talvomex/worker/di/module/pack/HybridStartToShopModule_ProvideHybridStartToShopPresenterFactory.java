/*
 * Builds HybridToShopPresenter from the to-shop interactor, a worker interactor and a schedulers
 * provider. Each is pulled from its provider when get() is called and passed to the module's
 * provideHybridStartToShopPresenter. Nothing is cached, and a null presenter is rejected with
 * NullPointerException.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.HybridToShopInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridToShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridStartToShopModule_ProvideHybridStartToShopPresenterFactory implements Factory<HybridToShopPresenter> {
  private final HybridStartToShopModule module;

  /**
   * Resolved on each get(), so the presenter receives whatever instance this provider yields at
   * that moment.
   */
  private final Provider<HybridToShopInteractor> interactorProvider;

  private final Provider<WorkerInteractor> workerInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Keeps the module and providers without resolving them.
   */
  public HybridStartToShopModule_ProvideHybridStartToShopPresenterFactory(
      HybridStartToShopModule module, Provider<HybridToShopInteractor> interactorProvider,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.workerInteractorProvider = workerInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HybridToShopPresenter get() {
    // Arguments are resolved left to right: to-shop interactor, worker interactor, then
    // schedulers.
    return Preconditions.checkNotNull(
        module.provideHybridStartToShopPresenter(interactorProvider.get(), workerInteractorProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same four arguments.
   */
  public static Factory<HybridToShopPresenter> create(
      HybridStartToShopModule module, Provider<HybridToShopInteractor> interactorProvider,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new HybridStartToShopModule_ProvideHybridStartToShopPresenterFactory(module, interactorProvider, workerInteractorProvider, schedulersProvider);
  }
}
