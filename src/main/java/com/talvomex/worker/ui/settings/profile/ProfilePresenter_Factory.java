/*
 * Creates a ProfilePresenter on each call to get. It passes the ResourceManager, ProfileInteractor
 * and SchedulersProvider from its providers to the constructor in that order, then runs the
 * members injector over the new instance before returning it. The constructor and create only keep
 * the providers.
 */
package com.talvomex.worker.ui.settings.profile;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.usecase.ProfileInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The provider order differs from FormPresenter_Factory, with the resource manager first here
   * and the interactor first there, so the constructor call in get must follow ProfilePresenter's
   * own parameter order.
   */
  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.profilePresenterMembersInjector = profilePresenterMembersInjector;
    this.resourceManagerProvider = resourceManagerProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each provider is asked once per call, and injectMembers returns the same presenter after
   * setting its fields.
   */
  @Override
  public ProfilePresenter get() {
    return MembersInjectors.injectMembers(
        profilePresenterMembersInjector,
        new ProfilePresenter(
            resourceManagerProvider.get(), profileInteractorProvider.get(), schedulersProvider.get()));
  }

  /**
   * This static wrapper takes the same arguments in the same order as the constructor and simply
   * forwards them.
   */
  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ProfilePresenter_Factory(
        profilePresenterMembersInjector,
        resourceManagerProvider,
        profileInteractorProvider,
        schedulersProvider);
  }
}
