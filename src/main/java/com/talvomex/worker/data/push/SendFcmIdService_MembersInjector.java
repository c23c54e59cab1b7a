/*
 * Dagger members injector that fills the interactor field of a SendFcmIdService that has already
 * been created. It asks the provider for a value each time injectMembers is called.
 */
package com.talvomex.worker.data.push;

import com.talvomex.worker.domain.interactor.FcmInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFcmIdService_MembersInjector implements MembersInjector<SendFcmIdService> {
  private final Provider<FcmInteractor> interactorProvider;

  public SendFcmIdService_MembersInjector(Provider<FcmInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SendFcmIdService> create(
      Provider<FcmInteractor> interactorProvider) {
    return new SendFcmIdService_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SendFcmIdService instance) {
    // A null instance fails fast with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
  }
}
