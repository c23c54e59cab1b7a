/*
 * Supplies a CourierStartToShopPresenter by delegating to
 * CourierStartToShopModule.provideCourierStartToShopPresenter. On each get() it pulls the
 * interactor, the schedulers and the resource manager from their providers, in that order. It then
 * hands them to the module and refuses a null result.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.HybridToShopInteractor;
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierStartToShopModule_ProvideCourierStartToShopPresenterFactory implements Factory<CourierStartToShopPresenter> {
  private final CourierStartToShopModule module;

  private final Provider<HybridToShopInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public CourierStartToShopModule_ProvideCourierStartToShopPresenterFactory(CourierStartToShopModule module, Provider<HybridToShopInteractor> interactorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CourierStartToShopPresenter get() {
    // Nothing is cached here. Every call re-queries all three providers and re-invokes the module,
    // so whether callers share one presenter depends on the module and on how this factory is
    // wrapped. A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCourierStartToShopPresenter(interactorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor. The module and the providers are stored as given, with no null
   * checks.
   */
  public static Factory<CourierStartToShopPresenter> create(CourierStartToShopModule module, Provider<HybridToShopInteractor> interactorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new CourierStartToShopModule_ProvideCourierStartToShopPresenterFactory(module, interactorProvider, schedulersProvider, resourceManagerProvider);
  }
}
