/*
 * Creates CatalogInteractor.Impl instances from the current-pack storage, the replacement storage
 * and the catalog API. Each dependency is read from its provider only when an instance is
 * requested.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.CatalogApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogInteractor_Impl_Factory implements Factory<CatalogInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ReplacementStorage> replacementStorageProvider;

  private final Provider<CatalogApi> catalogApiProvider;

  public CatalogInteractor_Impl_Factory(Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<CatalogApi> catalogApiProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.replacementStorageProvider = replacementStorageProvider;
    this.catalogApiProvider = catalogApiProvider;
  }

  /**
   * Arguments follow the Impl constructor's order: pack storage, replacement storage, then API.
   * Reordering the fields does not matter, but the order at this call must match the constructor.
   */
  @Override
  public CatalogInteractor.Impl get() {
    return new CatalogInteractor.Impl(currentPackStorageProvider.get(), replacementStorageProvider.get(), catalogApiProvider.get());
  }

  public static Factory<CatalogInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<CatalogApi> catalogApiProvider) {
    return new CatalogInteractor_Impl_Factory(currentPackStorageProvider, replacementStorageProvider, catalogApiProvider);
  }
}
