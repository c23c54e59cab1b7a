/*
 * Builds a PutSamplePresenter on each get call. It fetches an interactor and a schedulers object
 * from their providers and passes them to the constructor. It then hands the new presenter to the
 * members injector, so any field injection runs after construction. Nothing is cached here, so
 * each get yields a new presenter unless the caller keeps the result.
 */
package com.talvomex.worker.ui.pack.put_sample;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PutPresentInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PutSamplePresenter_Factory implements Factory<PutSamplePresenter> {
  private final MembersInjector<PutSamplePresenter> putSamplePresenterMembersInjector;

  private final Provider<PutPresentInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PutSamplePresenter_Factory(
      MembersInjector<PutSamplePresenter> putSamplePresenterMembersInjector,
      Provider<PutPresentInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.putSamplePresenterMembersInjector = putSamplePresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PutSamplePresenter get() {
    // Constructor arguments are drawn in parameter order, interactor then schedulers, and a
    // provider that throws aborts get before any presenter exists.
    return MembersInjectors.injectMembers(putSamplePresenterMembersInjector, new PutSamplePresenter(interactorProvider.get(), schedulersProvider.get()));
  }

  public static Factory<PutSamplePresenter> create(
      MembersInjector<PutSamplePresenter> putSamplePresenterMembersInjector,
      Provider<PutPresentInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PutSamplePresenter_Factory(putSamplePresenterMembersInjector, interactorProvider, schedulersProvider);
  }
}
