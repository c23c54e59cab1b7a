/*
 * Dagger members injector that assigns a PostCourierLocationInteractor to the interactor field of
 * a CourierPostLocationService that has already been created. Nothing is injected until
 * injectMembers is called on that instance.
 */
package com.talvomex.worker.data.service;

import com.talvomex.worker.domain.interactor.PostCourierLocationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourierPostLocationService_MembersInjector implements MembersInjector<CourierPostLocationService> {
  private final Provider<PostCourierLocationInteractor> interactorProvider;

  public CourierPostLocationService_MembersInjector(
      Provider<PostCourierLocationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CourierPostLocationService> create(
      Provider<PostCourierLocationInteractor> interactorProvider) {
    return new CourierPostLocationService_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CourierPostLocationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The interactor is read from the provider at injection time, so the service's field stays
    // null until injectMembers has run.
    instance.interactor = interactorProvider.get();
  }
}
