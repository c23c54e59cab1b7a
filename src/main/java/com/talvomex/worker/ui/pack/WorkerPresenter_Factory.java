/*
 * Makes a WorkerPresenter on each get call. It draws a WorkerInteractor, a LocationService and a
 * SchedulersProvider from their providers and passes them to the constructor in that order. It
 * then runs the members injector over the new presenter and returns the result. The injector and
 * the three providers are set once, through the constructor or the static create method, and
 * reused for every presenter.
 */
package com.talvomex.worker.ui.pack;

import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.WorkerInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkerPresenter_Factory implements Factory<WorkerPresenter> {
  /**
   * Applied after construction, for dependencies not passed through the constructor.
   */
  private final MembersInjector<WorkerPresenter> workerPresenterMembersInjector;

  private final Provider<WorkerInteractor> interactorProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public WorkerPresenter_Factory(
      MembersInjector<WorkerPresenter> workerPresenterMembersInjector,
      Provider<WorkerInteractor> interactorProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {  
    this.workerPresenterMembersInjector = workerPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WorkerPresenter get() {  
    // Providers are read left to right (interactor, location service, schedulers), and that order
    // must match the WorkerPresenter constructor parameters.
    return MembersInjectors.injectMembers(workerPresenterMembersInjector, new WorkerPresenter(interactorProvider.get(), locationServiceProvider.get(), schedulersProvider.get()));  
  }

  public static Factory<WorkerPresenter> create(
      MembersInjector<WorkerPresenter> workerPresenterMembersInjector,
      Provider<WorkerInteractor> interactorProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {  
    // Static entry point equivalent to calling the constructor.
    return new WorkerPresenter_Factory(workerPresenterMembersInjector, interactorProvider, locationServiceProvider, schedulersProvider);
  }
}
