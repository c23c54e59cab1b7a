/*
 * Supplies CatalogInteractor by resolving CurrentPackStorage, ReplacementStorage and CatalogApi
 * from three providers and passing them to CatalogModule.provideCatalogInteractor. Unlike the
 * other factories in this package, it holds a CatalogModule rather than an ApiModule or AppModule.
 * Its CatalogApi dependency has the same type that ApiModule_ProvidesCatalogApiFactory supplies.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.CatalogApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;
import com.talvomex.worker.domain.interactor.CatalogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideCatalogInteractorFactory implements Factory<CatalogInteractor> {
  private final CatalogModule module;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ReplacementStorage> replacementStorageProvider;

  /**
   * Declared last and resolved last, matching the position of CatalogApi in the module method's
   * parameter list.
   */
  private final Provider<CatalogApi> catalogApiProvider;

  public CatalogModule_ProvideCatalogInteractorFactory(CatalogModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<CatalogApi> catalogApiProvider) {
    this.module = module;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.replacementStorageProvider = replacementStorageProvider;
    this.catalogApiProvider = catalogApiProvider;
  }

  @Override
  public CatalogInteractor get() {
    // Arguments are evaluated left to right, so both storage providers are queried before the API
    // provider. An exception from any of them aborts the call, and a null interactor raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCatalogInteractor(currentPackStorageProvider.get(), replacementStorageProvider.get(), catalogApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CatalogInteractor> create(CatalogModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<CatalogApi> catalogApiProvider) {
    return new CatalogModule_ProvideCatalogInteractorFactory(module, currentPackStorageProvider, replacementStorageProvider, catalogApiProvider);
  }
}
