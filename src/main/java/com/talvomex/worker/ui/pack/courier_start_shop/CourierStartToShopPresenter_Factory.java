/*
 * Builds CourierStartToShopPresenter instances. get pulls an interactor, a schedulers provider and
 * a resource manager from three providers and passes them to the presenter's constructor. It then
 * runs the stored members injector on the new object and returns the result. All four
 * collaborators are fixed at construction, and create offers the same through a static method
 * typed as Factory.
 */
package com.talvomex.worker.ui.pack.courier_start_shop;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.HybridToShopInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourierStartToShopPresenter_Factory implements Factory<CourierStartToShopPresenter> {
  /**
   * Applied only after the constructor returns, so anything it injects lands on a fully built
   * presenter.
   */
  private final MembersInjector<CourierStartToShopPresenter> courierStartToShopPresenterMembersInjector;

  private final Provider<HybridToShopInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public CourierStartToShopPresenter_Factory(
      MembersInjector<CourierStartToShopPresenter> courierStartToShopPresenterMembersInjector,
      Provider<HybridToShopInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.courierStartToShopPresenterMembersInjector = courierStartToShopPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CourierStartToShopPresenter get() {
    // Java evaluates the arguments left to right, so the interactor is requested first and the
    // resource manager last. Every call to get queries all three providers again and returns what
    // MembersInjectors.injectMembers gives back after injecting.
    return MembersInjectors.injectMembers(courierStartToShopPresenterMembersInjector, new CourierStartToShopPresenter(interactorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor, exposing the result only through the Factory interface.
   */
  public static Factory<CourierStartToShopPresenter> create(
      MembersInjector<CourierStartToShopPresenter> courierStartToShopPresenterMembersInjector,
      Provider<HybridToShopInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new CourierStartToShopPresenter_Factory(courierStartToShopPresenterMembersInjector, interactorProvider, schedulersProvider, resourceManagerProvider);
  }
}
