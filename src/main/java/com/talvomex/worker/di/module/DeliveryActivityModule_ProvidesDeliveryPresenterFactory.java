/*
 * Supplies a DeliveryPresenter by passing the DeliveryOrderInteractor from its provider to the
 * module's providesDeliveryPresenter. The module and provider are stored at construction and used
 * only when get() runs.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.ui.delivery.DeliveryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryActivityModule_ProvidesDeliveryPresenterFactory
    implements Factory<DeliveryPresenter> {
  private final DeliveryActivityModule module;

  private final Provider<DeliveryOrderInteractor> deliveryOrderInteractorProvider;

  /**
   * Assigns both references without calling the provider, so no interactor exists until the first
   * get().
   */
  public DeliveryActivityModule_ProvidesDeliveryPresenterFactory(
      DeliveryActivityModule module,
      Provider<DeliveryOrderInteractor> deliveryOrderInteractorProvider) {
    this.module = module;
    this.deliveryOrderInteractorProvider = deliveryOrderInteractorProvider;
  }

  @Override
  public DeliveryPresenter get() {
    // Asks the interactor provider and then the module on every call, so this class never returns
    // an earlier presenter itself. A null presenter is turned into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesDeliveryPresenter(deliveryOrderInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same two arguments.
   */
  public static Factory<DeliveryPresenter> create(
      DeliveryActivityModule module,
      Provider<DeliveryOrderInteractor> deliveryOrderInteractorProvider) {
    return new DeliveryActivityModule_ProvidesDeliveryPresenterFactory(
        module, deliveryOrderInteractorProvider);
  }
}
