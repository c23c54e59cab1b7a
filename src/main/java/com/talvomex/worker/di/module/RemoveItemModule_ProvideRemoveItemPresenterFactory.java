/*
 * Constructs the RemoveItemPresenter from the most inputs of any factory in this package: a
 * ScanerForReplaceItemInteractor, a PhotoInteractor, a SchedulersProvider, a ResourceManager and a
 * RemoteConfigInteractor. Each is kept as a Provider and read only inside get(), which forwards
 * all five in one call to provideRemoveItemPresenter.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor;
import com.talvomex.worker.ui.pack.remove_item.RemoveItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoveItemModule_ProvideRemoveItemPresenterFactory implements Factory<RemoveItemPresenter> {
  private final RemoveItemModule module;
  /**
   * The five provider fields are final and assigned once in the constructor. Their order mirrors
   * the parameters of provideRemoveItemPresenter.
   */
  private final Provider<ScanerForReplaceItemInteractor> scanerForReplaceItemInteractorProvider;
  private final Provider<PhotoInteractor> photoInteractorProvider;
  private final Provider<SchedulersProvider> schedulersProvider;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  public RemoveItemModule_ProvideRemoveItemPresenterFactory(RemoveItemModule module,
      Provider<ScanerForReplaceItemInteractor> scanerForReplaceItemInteractorProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    this.module = module;
    this.scanerForReplaceItemInteractorProvider = scanerForReplaceItemInteractorProvider;
    this.photoInteractorProvider = photoInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
  }

  @Override
  public RemoveItemPresenter get() {
    // Every get() resolves all five providers, scanner interactor first and remote config last,
    // before the module runs. An exception from any provider therefore surfaces here before a
    // presenter exists, and a null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRemoveItemPresenter(scanerForReplaceItemInteractorProvider.get(), photoInteractorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get(), remoteConfigInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same six arguments as the constructor and returns the instance typed as Factory, so
   * callers depend only on the interface.
   */
  public static Factory<RemoveItemPresenter> create(RemoveItemModule module,
      Provider<ScanerForReplaceItemInteractor> scanerForReplaceItemInteractorProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    return new RemoveItemModule_ProvideRemoveItemPresenterFactory(module, scanerForReplaceItemInteractorProvider, photoInteractorProvider, schedulersProvider, resourceManagerProvider, remoteConfigInteractorProvider);
  }
}
