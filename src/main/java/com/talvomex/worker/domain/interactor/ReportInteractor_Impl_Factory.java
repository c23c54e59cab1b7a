/*
 * Builds ReportInteractor.Impl for Dagger from a report API provider and a current pack storage
 * provider. Both are resolved only when get() runs.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.ReportApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportInteractor_Impl_Factory implements Factory<ReportInteractor.Impl> {
  private final Provider<ReportApi> reportApiProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  public ReportInteractor_Impl_Factory(Provider<ReportApi> reportApiProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    this.reportApiProvider = reportApiProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
  }

  @Override
  public ReportInteractor.Impl get() {
    // The API comes first and storage second, the reverse of most factories here, to match the
    // Impl constructor. Each call creates a new Impl.
    return new ReportInteractor.Impl(reportApiProvider.get(), currentPackStorageProvider.get());
  }

  public static Factory<ReportInteractor.Impl> create(Provider<ReportApi> reportApiProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    return new ReportInteractor_Impl_Factory(reportApiProvider, currentPackStorageProvider);
  }
}
