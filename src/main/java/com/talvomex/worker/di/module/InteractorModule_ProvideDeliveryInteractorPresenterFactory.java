/*
 * Produces a DeliveryOrderInteractor by handing a LocalBroadcastManager, an OrderDetailsRepository
 * and a LocationService, each taken from its provider, to the module's
 * provideDeliveryInteractorPresenter. The providers are only stored at construction. Each get
 * resolves all three again and asks the module again.
 */
package com.talvomex.worker.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideDeliveryInteractorPresenterFactory implements Factory<DeliveryOrderInteractor> {
  private final InteractorModule module;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<OrderDetailsRepository> repositoryProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * No provider is called here, so creating this factory has no side effects on location or
   * broadcast setup.
   */
  public InteractorModule_ProvideDeliveryInteractorPresenterFactory(InteractorModule module,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<OrderDetailsRepository> repositoryProvider,
      Provider<LocationService> locationServiceProvider) {
    this.module = module;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public DeliveryOrderInteractor get() {
    // The broadcast manager, repository and location service are read in that order to match the
    // module's parameter list. A null interactor is rejected with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideDeliveryInteractorPresenter(broadcastManagerProvider.get(), repositoryProvider.get(), locationServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryOrderInteractor> create(InteractorModule module,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<OrderDetailsRepository> repositoryProvider,
      Provider<LocationService> locationServiceProvider) {
    return new InteractorModule_ProvideDeliveryInteractorPresenterFactory(module, broadcastManagerProvider,
        repositoryProvider, locationServiceProvider);
  }
}
