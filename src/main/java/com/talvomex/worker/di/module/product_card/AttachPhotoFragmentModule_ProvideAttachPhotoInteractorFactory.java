/*
 * Builds an AttachPhotoInteractor on request: get() takes a ReportApi and a CurrentPackStorage
 * from their providers, passes both to the module's provideAttachPhotoInteractor method and
 * rejects a null result. The static create method wires the module and both providers in. The
 * factory keeps no instance of its own, so every get() call asks the module again.
 */
package com.talvomex.worker.di.module.product_card;

import com.talvomex.worker.data.api.ReportApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.domain.interactor.AttachPhotoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachPhotoFragmentModule_ProvideAttachPhotoInteractorFactory implements Factory<AttachPhotoInteractor> {
  private final AttachPhotoFragmentModule module;

  private final Provider<ReportApi> reportApiProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  public AttachPhotoFragmentModule_ProvideAttachPhotoInteractorFactory(
      AttachPhotoFragmentModule module, Provider<ReportApi> reportApiProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    this.module = module;
    this.reportApiProvider = reportApiProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
  }

  @Override
  public AttachPhotoInteractor get() {
    // Both providers are resolved before the module method runs, in argument order. A null from
    // the module throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideAttachPhotoInteractor(reportApiProvider.get(), currentPackStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachPhotoInteractor> create(AttachPhotoFragmentModule module,
      Provider<ReportApi> reportApiProvider, Provider<CurrentPackStorage> currentPackStorageProvider) {
    return new AttachPhotoFragmentModule_ProvideAttachPhotoInteractorFactory(module, reportApiProvider, currentPackStorageProvider);
  }
}
