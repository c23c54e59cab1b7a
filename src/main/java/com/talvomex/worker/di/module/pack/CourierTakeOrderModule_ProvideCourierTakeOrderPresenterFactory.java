/*
 * Yields a CourierTakeOrderPresenter from CourierTakeOrderModule.provideCourierTakeOrderPresenter.
 * Its single input is the interactor, and it refuses a null result.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.domain.interactor.CourierTakeOrderInteractor;
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierTakeOrderModule_ProvideCourierTakeOrderPresenterFactory implements Factory<CourierTakeOrderPresenter> {
  private final CourierTakeOrderModule module;

  private final Provider<CourierTakeOrderInteractor> interactorProvider;

  public CourierTakeOrderModule_ProvideCourierTakeOrderPresenterFactory(CourierTakeOrderModule module, Provider<CourierTakeOrderInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CourierTakeOrderPresenter get() {
    // Each call fetches the interactor again and re-invokes the module. A null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCourierTakeOrderPresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; nothing is validated.
   */
  public static Factory<CourierTakeOrderPresenter> create(CourierTakeOrderModule module,
      Provider<CourierTakeOrderInteractor> interactorProvider) {
    return new CourierTakeOrderModule_ProvideCourierTakeOrderPresenterFactory(module, interactorProvider);
  }
}
