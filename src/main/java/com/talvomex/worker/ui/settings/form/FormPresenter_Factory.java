/*
 * Builds a FormPresenter on each call to get. It pulls a ProfileInteractor, PhotoInteractor,
 * SchedulersProvider and ResourceManager from its providers and passes them to the constructor in
 * that order. It then runs the members injector on the new object before returning it. The static
 * create method and the constructor only store the providers, so no dependency is resolved until
 * get is called.
 */
package com.talvomex.worker.ui.settings.form;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FormPresenter_Factory implements Factory<FormPresenter> {
  private final MembersInjector<FormPresenter> formPresenterMembersInjector;

  private final Provider<ProfileInteractor> interactorProvider;

  private final Provider<PhotoInteractor> photoInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public FormPresenter_Factory(
      MembersInjector<FormPresenter> formPresenterMembersInjector,
      Provider<ProfileInteractor> interactorProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.formPresenterMembersInjector = formPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.photoInteractorProvider = photoInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Each call constructs a new presenter and asks each provider once, so any sharing comes from
   * the providers' own scoping. MembersInjectors.injectMembers injects the fields of the instance
   * it is given and returns that same instance, so field injection always follows constructor
   * injection.
   */
  @Override
  public FormPresenter get() {
    return MembersInjectors.injectMembers(
        formPresenterMembersInjector,
        new FormPresenter(
            interactorProvider.get(),
            photoInteractorProvider.get(),
            schedulersProvider.get(),
            resourceManagerProvider.get()));
  }

  /**
   * This static entry point takes the same arguments in the same order as the constructor and
   * simply forwards them.
   */
  public static Factory<FormPresenter> create(
      MembersInjector<FormPresenter> formPresenterMembersInjector,
      Provider<ProfileInteractor> interactorProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new FormPresenter_Factory(
        formPresenterMembersInjector,
        interactorProvider,
        photoInteractorProvider,
        schedulersProvider,
        resourceManagerProvider);
  }
}
