/*
 * Supplies a PackOrderExecutePresenter by resolving five dependencies (an ExecutePackInteractor, a
 * ResourceManager, a SchedulersProvider, a RemoteConfigInteractor and a ProfileInteractor) and
 * passing them to PackExecuteFragmentModule.providePickupExecutePresenter. The module and the five
 * providers are fixed at construction in final fields. Every get call draws fresh values from each
 * provider and calls the module method again, with no caching at this level.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.ExecutePackInteractor;
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.pack.pack_order_execute.PackOrderExecutePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackExecuteFragmentModule_ProvidePickupExecutePresenterFactory implements Factory<PackOrderExecutePresenter> {
  private final PackExecuteFragmentModule module;

  private final Provider<ExecutePackInteractor> executePackInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  public PackExecuteFragmentModule_ProvidePickupExecutePresenterFactory(PackExecuteFragmentModule module,
      Provider<ExecutePackInteractor> executePackInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.module = module;
    this.executePackInteractorProvider = executePackInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public PackOrderExecutePresenter get() {
    // The providers are read in the same order as the module method's parameters, left to right,
    // and only then is the module called. If any provider throws, the module method is never
    // reached. A null return is rejected by checkNotNull, which throws a NullPointerException with
    // the quoted message instead of handing null to the caller.
    return Preconditions.checkNotNull(module.providePickupExecutePresenter(executePackInteractorProvider.get(), resourceManagerProvider.get(), schedulersProvider.get(), remoteConfigInteractorProvider.get(), profileInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackOrderExecutePresenter> create(PackExecuteFragmentModule module,
      Provider<ExecutePackInteractor> executePackInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    // Does the same as the constructor but returns the object typed as the Factory interface.
    // Callers therefore depend only on get and not on this concrete class.
    return new PackExecuteFragmentModule_ProvidePickupExecutePresenterFactory(module, executePackInteractorProvider, resourceManagerProvider, schedulersProvider, remoteConfigInteractorProvider, profileInteractorProvider);
  }
}
