/*
 * Builds a PackTransferToCourierPresenter from a single interactor provider and a members
 * injector. get() takes one interactor from the provider, passes it to the presenter constructor,
 * then runs the members injector on the new presenter and returns it. Every call therefore
 * produces a separate presenter, even if the interactor behind it is shared.
 */
package com.talvomex.worker.ui.pack.pack_transfer_to_courier;

import com.talvomex.worker.domain.interactor.PackTransferToCourierInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackTransferToCourierPresenter_Factory implements Factory<PackTransferToCourierPresenter> {
  /**
   * Runs only on the fully constructed presenter, after the interactor has been passed in.
   */
  private final MembersInjector<PackTransferToCourierPresenter> packTransferToCourierPresenterMembersInjector;

  private final Provider<PackTransferToCourierInteractor> interactorProvider;

  public PackTransferToCourierPresenter_Factory(
      MembersInjector<PackTransferToCourierPresenter> packTransferToCourierPresenterMembersInjector,
      Provider<PackTransferToCourierInteractor> interactorProvider) {
    this.packTransferToCourierPresenterMembersInjector = packTransferToCourierPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PackTransferToCourierPresenter get() {
    // If interactorProvider.get() throws, no presenter is created and members injection never
    // runs.
    return MembersInjectors.injectMembers(packTransferToCourierPresenterMembersInjector, new PackTransferToCourierPresenter(interactorProvider.get()));
  }

  public static Factory<PackTransferToCourierPresenter> create(
      MembersInjector<PackTransferToCourierPresenter> packTransferToCourierPresenterMembersInjector,
      Provider<PackTransferToCourierInteractor> interactorProvider) {
    return new PackTransferToCourierPresenter_Factory(packTransferToCourierPresenterMembersInjector, interactorProvider);
  }
}
