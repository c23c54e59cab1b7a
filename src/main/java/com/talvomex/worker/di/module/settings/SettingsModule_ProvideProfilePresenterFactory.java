/*
 * Builds a ProfilePresenter on request by passing a ResourceManager, a ProfileInteractor and a
 * SchedulersProvider from their providers to SettingsModule.provideProfilePresenter. The factory
 * caches nothing, so any single shared presenter comes from scoping outside this class.
 */
package com.talvomex.worker.di.module.settings;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.settings.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final SettingsModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public SettingsModule_ProvideProfilePresenterFactory(
      SettingsModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The resource manager comes first here, unlike the form presenter factory, matching this module
   * method's parameter order. A null return from the module raises a NullPointerException with the
   * quoted message.
   */
  @Override
  public ProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(
            resourceManagerProvider.get(), profileInteractorProvider.get(), schedulersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module and providers as they are, with no null checks.
   */
  public static Factory<ProfilePresenter> create(
      SettingsModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SettingsModule_ProvideProfilePresenterFactory(
        module, resourceManagerProvider, profileInteractorProvider, schedulersProvider);
  }
}
