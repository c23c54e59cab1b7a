/*
 * Builds CatalogPresenter instances: get pulls an interactor, a schedulers provider and a resource
 * manager from their providers, passes them to the constructor, and then runs the stored members
 * injector over the new object before returning it. Constructor injection therefore finishes
 * before any field or method injection on the presenter.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.CatalogInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CatalogPresenter_Factory implements Factory<CatalogPresenter> {
  /**
   * Applied after construction, for members the constructor does not take.
   */
  private final MembersInjector<CatalogPresenter> catalogPresenterMembersInjector;

  private final Provider<CatalogInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public CatalogPresenter_Factory(
      MembersInjector<CatalogPresenter> catalogPresenterMembersInjector,
      Provider<CatalogInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.catalogPresenterMembersInjector = catalogPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CatalogPresenter get() {
    // The provider order matches the constructor's parameters: interactor, schedulers, resource
    // manager. Every get() creates a new presenter, and each dependency provider is asked once per
    // call.
    return MembersInjectors.injectMembers(catalogPresenterMembersInjector, new CatalogPresenter(interactorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get()));
  }

  public static Factory<CatalogPresenter> create(
      MembersInjector<CatalogPresenter> catalogPresenterMembersInjector,
      Provider<CatalogInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new CatalogPresenter_Factory(catalogPresenterMembersInjector, interactorProvider, schedulersProvider, resourceManagerProvider);
  }
}
