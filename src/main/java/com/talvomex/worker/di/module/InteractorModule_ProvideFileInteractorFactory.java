/*
 * Builds a PhotoInteractor through the module's provideFileInteractor. It combines PhotoStorage,
 * the OrdersApi, FileStorage, a PhotoMapper and a PhotoHandler, each drawn from its provider. The
 * constructor and create only store the providers. Each get resolves all five and asks the module
 * again, so no result is kept here.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.PhotoStorage;
import com.talvomex.worker.data.repository.FileStorage;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.mapper.PhotoHandler;
import com.talvomex.worker.domain.mapper.PhotoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideFileInteractorFactory implements Factory<PhotoInteractor> {
  private final InteractorModule module;

  private final Provider<PhotoStorage> photoStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<PhotoMapper> photoMapperProvider;

  private final Provider<PhotoHandler> photoHandlerProvider;

  /**
   * The providers are not called here, so the storage, API and mapper objects are resolved lazily
   * on the first get.
   */
  public InteractorModule_ProvideFileInteractorFactory(InteractorModule module,
      Provider<PhotoStorage> photoStorageProvider, Provider<OrdersApi> ordersApiProvider,
      Provider<FileStorage> fileStorageProvider, Provider<PhotoMapper> photoMapperProvider,
      Provider<PhotoHandler> photoHandlerProvider) {
    this.module = module;
    this.photoStorageProvider = photoStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.photoMapperProvider = photoMapperProvider;
    this.photoHandlerProvider = photoHandlerProvider;
  }

  @Override
  public PhotoInteractor get() {
    // Arguments go in the order photo storage, orders API, file storage, mapper, handler, matching
    // the module method. A null result triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideFileInteractor(
        photoStorageProvider.get(),
        ordersApiProvider.get(),
        fileStorageProvider.get(),
        photoMapperProvider.get(),
        photoHandlerProvider.get()
    ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same five providers as the constructor plus the module and returns them wrapped as
   * Factory of PhotoInteractor.
   */
  public static Factory<PhotoInteractor> create(InteractorModule module,
      Provider<PhotoStorage> photoStorageProvider, Provider<OrdersApi> ordersApiProvider,
      Provider<FileStorage> fileStorageProvider, Provider<PhotoMapper> photoMapperProvider,
      Provider<PhotoHandler> photoHandlerProvider) {
    return new InteractorModule_ProvideFileInteractorFactory(module, photoStorageProvider,
        ordersApiProvider, fileStorageProvider, photoMapperProvider, photoHandlerProvider);
  }
}
