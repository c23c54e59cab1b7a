/*
 * Supplies MainPresenter by combining five providers, for profile, job, location, resources and
 * photo, with MainPresenterModule. The constructor and create only keep the references. get()
 * resolves all five providers each time it is called and passes them in a fixed order to
 * provideMainPresenter, whose result must be non-null.
 */
package com.talvomex.worker.di.module.main;

import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.domain.interactor.JobInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPresenterModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  /**
   * All six fields are final and are assigned once by the constructor. The factory has no other
   * state that changes between get() calls.
   */
  private final MainPresenterModule module;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<JobInteractor> jobInteractorProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PhotoInteractor> photoInteractorProvider;

  public MainPresenterModule_ProvideMainPresenterFactory(
      MainPresenterModule module, 
      Provider<ProfileInteractor> profileInteractorProvider, 
      Provider<JobInteractor> jobInteractorProvider, 
      Provider<LocationService> locationServiceProvider, 
      Provider<ResourceManager> resourceManagerProvider, 
      Provider<PhotoInteractor> photoInteractorProvider) {
    this.module = module;
    this.profileInteractorProvider = profileInteractorProvider;
    this.jobInteractorProvider = jobInteractorProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.photoInteractorProvider = photoInteractorProvider;
  }

  @Override
  public MainPresenter get() {
    // Every call repeats the whole lookup. For example, two get() calls cause ten provider lookups
    // and two provideMainPresenter calls. Whether those return the same presenter depends only on
    // the module and providers. A null from the module throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(profileInteractorProvider.get(), jobInteractorProvider.get(), locationServiceProvider.get(), resourceManagerProvider.get(), photoInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that yields the factory typed as Factory of
   * MainPresenter.
   */
  public static Factory<MainPresenter> create(MainPresenterModule module, Provider<ProfileInteractor> profileInteractorProvider, Provider<JobInteractor> jobInteractorProvider, Provider<LocationService> locationServiceProvider, Provider<ResourceManager> resourceManagerProvider, Provider<PhotoInteractor> photoInteractorProvider) {
    return new MainPresenterModule_ProvideMainPresenterFactory(module, profileInteractorProvider, jobInteractorProvider, locationServiceProvider, resourceManagerProvider, photoInteractorProvider);
  }
}
