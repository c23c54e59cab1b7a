/*
 * Creates AttachPhotoInteractor.Impl instances from a ReportApi and a CurrentPackStorage, fetched
 * from their providers when the instance is requested.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.ReportApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachPhotoInteractor_Impl_Factory implements Factory<AttachPhotoInteractor.Impl> {
  private final Provider<ReportApi> reportApiProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  public AttachPhotoInteractor_Impl_Factory(Provider<ReportApi> reportApiProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    this.reportApiProvider = reportApiProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
  }

  /**
   * Each call constructs a new Impl. The two dependencies are whatever the providers return at
   * that moment, so scoped dependencies may be shared between instances.
   */
  @Override
  public AttachPhotoInteractor.Impl get() {
    return new AttachPhotoInteractor.Impl(reportApiProvider.get(), currentPackStorageProvider.get());
  }

  public static Factory<AttachPhotoInteractor.Impl> create(Provider<ReportApi> reportApiProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    return new AttachPhotoInteractor_Impl_Factory(reportApiProvider, currentPackStorageProvider);
  }
}
