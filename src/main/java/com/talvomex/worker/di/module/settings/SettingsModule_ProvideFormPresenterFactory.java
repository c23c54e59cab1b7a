/*
 * Builds a FormPresenter on request. The factory holds the settings module plus providers for the
 * profile and photo interactors, schedulers and resources, and its get passes their current values
 * to SettingsModule.provideFormPresenter. The factory stores no presenter itself, so reuse depends
 * only on the module method and any scoping wrapped around this factory.
 */
package com.talvomex.worker.di.module.settings;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.settings.form.FormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideFormPresenterFactory implements Factory<FormPresenter> {
  private final SettingsModule module;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PhotoInteractor> photoInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Stores the module and providers unchecked; a null argument only surfaces later, when get
   * dereferences it.
   */
  public SettingsModule_ProvideFormPresenterFactory(
      SettingsModule module,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.profileInteractorProvider = profileInteractorProvider;
    this.photoInteractorProvider = photoInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Each call asks every provider for a value, in the order of the module method's parameters,
   * then rejects a null result with a NullPointerException carrying the quoted message, because
   * this binding is not marked nullable.
   */
  @Override
  public FormPresenter get() {
    return Preconditions.checkNotNull(
        module.provideFormPresenter(
            profileInteractorProvider.get(),
            photoInteractorProvider.get(),
            schedulersProvider.get(),
            resourceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point for the graph; it wraps the given arguments without validating them.
   */
  public static Factory<FormPresenter> create(
      SettingsModule module,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SettingsModule_ProvideFormPresenterFactory(
        module, profileInteractorProvider, photoInteractorProvider, schedulersProvider, resourceManagerProvider);
  }
}
