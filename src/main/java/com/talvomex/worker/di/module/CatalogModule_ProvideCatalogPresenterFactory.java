/*
 * Supplies a CatalogPresenter to Dagger by calling the module's provideCatalogPresenter with a
 * CatalogInteractor, a SchedulersProvider and a ResourceManager, each taken from its own Provider.
 * Construction only stores the module and the three providers, and all of the work happens in
 * get().
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.CatalogInteractor;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideCatalogPresenterFactory implements Factory<CatalogPresenter> {
  private final CatalogModule module;

  private final Provider<CatalogInteractor> catalogInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Only keeps references: no provider is called and no argument is checked for null here, so a
   * null module or provider fails only when get() runs.
   */
  public CatalogModule_ProvideCatalogPresenterFactory(CatalogModule module,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CatalogPresenter get() {
    // Every call asks all three providers again and runs the module method again, because this
    // class caches no presenter. Java evaluates the arguments left to right, so the interactor is
    // fetched first, then the schedulers, then the resource manager. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCatalogPresenter(catalogInteractorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor, taking the arguments in the same
   * order.
   */
  public static Factory<CatalogPresenter> create(CatalogModule module,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new CatalogModule_ProvideCatalogPresenterFactory(module, catalogInteractorProvider, schedulersProvider, resourceManagerProvider);
  }
}
