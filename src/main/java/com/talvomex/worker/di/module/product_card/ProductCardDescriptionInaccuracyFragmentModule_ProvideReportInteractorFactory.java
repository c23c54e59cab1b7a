/*
 * Creates a ReportInteractor from a ReportApi and a CurrentPackStorage. get() resolves both
 * providers, hands them to the module's provideReportInteractor and rejects a null result.
 * create() is how the factory is wired. No result is cached, so each get() asks the module for a
 * new value.
 */
package com.talvomex.worker.di.module.product_card;

import com.talvomex.worker.data.api.ReportApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.domain.interactor.ReportInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCardDescriptionInaccuracyFragmentModule_ProvideReportInteractorFactory implements Factory<ReportInteractor> {
  private final ProductCardDescriptionInaccuracyFragmentModule module;

  private final Provider<ReportApi> reportApiProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  public ProductCardDescriptionInaccuracyFragmentModule_ProvideReportInteractorFactory(
      ProductCardDescriptionInaccuracyFragmentModule module,
      Provider<ReportApi> reportApiProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    this.module = module;
    this.reportApiProvider = reportApiProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
  }

  @Override
  public ReportInteractor get() {
    // The API is resolved before the pack storage, matching the module method's parameter order. A
    // null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReportInteractor(reportApiProvider.get(), currentPackStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores references only. No provider runs until get().
   */
  public static Factory<ReportInteractor> create(
      ProductCardDescriptionInaccuracyFragmentModule module, Provider<ReportApi> reportApiProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    return new ProductCardDescriptionInaccuracyFragmentModule_ProvideReportInteractorFactory(module, reportApiProvider, currentPackStorageProvider);
  }
}
