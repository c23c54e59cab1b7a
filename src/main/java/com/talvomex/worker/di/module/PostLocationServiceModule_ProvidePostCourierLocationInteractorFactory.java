/*
 * Assembles the PostCourierLocationInteractor from three collaborators: a LocationService, an
 * OrderDetailsRepository and a LocationStorage. The factory holds only the module and three
 * providers. All wiring happens inside get(), which pulls one value from each provider and passes
 * them to providePostCourierLocationInteractor.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.LocationStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.domain.interactor.PostCourierLocationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostLocationServiceModule_ProvidePostCourierLocationInteractorFactory implements Factory<PostCourierLocationInteractor> {
  private final PostLocationServiceModule module;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<OrderDetailsRepository> repositoryProvider;
  private final Provider<LocationStorage> locationStorageProvider;

  public PostLocationServiceModule_ProvidePostCourierLocationInteractorFactory(
      PostLocationServiceModule module, Provider<LocationService> locationServiceProvider,
      Provider<OrderDetailsRepository> repositoryProvider,
      Provider<LocationStorage> locationStorageProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationStorageProvider = locationStorageProvider;
  }

  @Override
  public PostCourierLocationInteractor get() {
    // Providers are resolved in the order location service, repository, storage. A null interactor
    // from the module throws NullPointerException with the message below rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.providePostCourierLocationInteractor(locationServiceProvider.get(), repositoryProvider.get(), locationStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does. No argument is checked at this point, so a
   * null provider would only surface as an exception when get() runs.
   */
  public static Factory<PostCourierLocationInteractor> create(
      PostLocationServiceModule module, Provider<LocationService> locationServiceProvider,
      Provider<OrderDetailsRepository> repositoryProvider,
      Provider<LocationStorage> locationStorageProvider) {
    return new PostLocationServiceModule_ProvidePostCourierLocationInteractorFactory(module, locationServiceProvider, repositoryProvider, locationStorageProvider);
  }
}
