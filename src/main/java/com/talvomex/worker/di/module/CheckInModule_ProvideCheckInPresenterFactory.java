/*
 * Supplies a CheckInPresenter by handing a CheckInInteractor and a ResourceManager, both taken
 * from providers at call time, to the module's provideCheckInPresenter.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.domain.interactor.CheckInInteractor;
import com.talvomex.worker.ui.chekin.CheckInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideCheckInPresenterFactory implements Factory<CheckInPresenter> {
  private final CheckInModule module;

  private final Provider<CheckInInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Holds the module and both providers as given and resolves nothing yet.
   */
  public CheckInModule_ProvideCheckInPresenterFactory(CheckInModule module,
      Provider<CheckInInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CheckInPresenter get() {
    // The interactor provider is resolved before the resource manager provider. Nothing is cached,
    // so repeated calls repeat the module call. A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCheckInPresenter(interactorProvider.get(), resourceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<CheckInPresenter> create(CheckInModule module,
      Provider<CheckInInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new CheckInModule_ProvideCheckInPresenterFactory(module, interactorProvider, resourceManagerProvider);
  }
}
