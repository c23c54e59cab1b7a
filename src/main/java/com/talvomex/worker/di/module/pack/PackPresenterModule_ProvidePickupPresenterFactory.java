/*
 * Supplies a WorkerPresenter by passing a WorkerInteractor, a LocationService and a
 * SchedulersProvider to PackPresenterModule.providePickupPresenter. The WorkerInteractor provider
 * matches the type built by PackPresenterModule_ProvidePackInteractorFactory. Providers are fixed
 * at construction and re-queried on each get call.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.ui.pack.WorkerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackPresenterModule_ProvidePickupPresenterFactory implements Factory<WorkerPresenter> {
  private final PackPresenterModule module;

  private final Provider<WorkerInteractor> workerInteractorProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PackPresenterModule_ProvidePickupPresenterFactory(PackPresenterModule module,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.workerInteractorProvider = workerInteractorProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WorkerPresenter get() {
    // The interactor, location service and schedulers are resolved in that order before the module
    // method is called. An exception from any provider skips the module call. A null presenter is
    // turned into a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providePickupPresenter(workerInteractorProvider.get(), locationServiceProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerPresenter> create(PackPresenterModule module,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PackPresenterModule_ProvidePickupPresenterFactory(module, workerInteractorProvider, locationServiceProvider, schedulersProvider);
  }
}
