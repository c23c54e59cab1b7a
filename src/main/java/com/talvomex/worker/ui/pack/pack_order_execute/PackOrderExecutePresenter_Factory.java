/*
 * Builds a PackOrderExecutePresenter on demand from five dependency providers and a members
 * injector. get() asks each provider for one value and passes the values to the presenter
 * constructor in a fixed order. It then runs the members injector on the new object, so field or
 * method injection happens only after construction, and returns that same object. create() is a
 * static shortcut to the constructor, and the stored providers are never replaced afterwards.
 */
package com.talvomex.worker.ui.pack.pack_order_execute;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.ExecutePackInteractor;
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackOrderExecutePresenter_Factory implements Factory<PackOrderExecutePresenter> {
  /**
   * Applied only after the constructor returns, so anything this injector sets is still unset
   * while the PackOrderExecutePresenter constructor runs.
   */
  private final MembersInjector<PackOrderExecutePresenter> packOrderExecutePresenterMembersInjector;

  private final Provider<ExecutePackInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  public PackOrderExecutePresenter_Factory(
      MembersInjector<PackOrderExecutePresenter> packOrderExecutePresenterMembersInjector,
      Provider<ExecutePackInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.packOrderExecutePresenterMembersInjector = packOrderExecutePresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public PackOrderExecutePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // interactor, resource manager, schedulers, remote config, profile; if one throws, the later
    // ones are not queried and no presenter is built. Every call constructs a new presenter,
    // though the dependencies it receives may be shared if their providers are scoped.
    return MembersInjectors.injectMembers(packOrderExecutePresenterMembersInjector, new PackOrderExecutePresenter(interactorProvider.get(), resourceManagerProvider.get(), schedulersProvider.get(), remoteConfigInteractorProvider.get(), profileInteractorProvider.get()));
  }

  /**
   * Same as calling the constructor; the argument order must match the constructor's or providers
   * of different types will not line up.
   */
  public static Factory<PackOrderExecutePresenter> create(
      MembersInjector<PackOrderExecutePresenter> packOrderExecutePresenterMembersInjector,
      Provider<ExecutePackInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new PackOrderExecutePresenter_Factory(packOrderExecutePresenterMembersInjector, interactorProvider, resourceManagerProvider, schedulersProvider, remoteConfigInteractorProvider, profileInteractorProvider);
  }
}
