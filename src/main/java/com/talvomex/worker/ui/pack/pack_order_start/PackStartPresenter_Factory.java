/*
 * Produces PackStartPresenter instances from a start interactor, a worker interactor and a
 * schedulers provider, together with a members injector. get() resolves the three providers, calls
 * the presenter constructor with them in that order, and only then applies the members injector to
 * the created object before returning it. create() gives a static way to build the factory with
 * the same arguments.
 */
package com.talvomex.worker.ui.pack.pack_order_start;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PackStartInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackStartPresenter_Factory implements Factory<PackStartPresenter> {
  /**
   * Used after construction, so the presenter's constructor cannot rely on anything this injector
   * fills in.
   */
  private final MembersInjector<PackStartPresenter> packStartPresenterMembersInjector;

  private final Provider<PackStartInteractor> interactorProvider;

  private final Provider<WorkerInteractor> workerInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PackStartPresenter_Factory(
      MembersInjector<PackStartPresenter> packStartPresenterMembersInjector,
      Provider<PackStartInteractor> interactorProvider,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.packStartPresenterMembersInjector = packStartPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.workerInteractorProvider = workerInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PackStartPresenter get() {
    // The interactor is requested first, then the worker interactor, then schedulers; if any
    // provider throws, no presenter is created. Each call yields a new presenter object.
    return MembersInjectors.injectMembers(packStartPresenterMembersInjector, new PackStartPresenter(interactorProvider.get(), workerInteractorProvider.get(), schedulersProvider.get()));
  }

  public static Factory<PackStartPresenter> create(
      MembersInjector<PackStartPresenter> packStartPresenterMembersInjector,
      Provider<PackStartInteractor> interactorProvider,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PackStartPresenter_Factory(packStartPresenterMembersInjector, interactorProvider, workerInteractorProvider, schedulersProvider);
  }
}
