/*
 * Produces a ScanerForReplaceItemPresenter from four inputs: the replace-item interactor, a
 * SchedulersProvider, a RemoteConfigInteractor and a ResourceManager. The module and the four
 * providers are stored at construction. Each get resolves them in that order and passes them to
 * provideScanerForChangeItemPresenter, throwing NullPointerException if the module returns null.
 * The interactor input is the type that both replace-item interactor factories produce.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForReplaceItemModule_ProvideScanerForChangeItemPresenterFactory implements Factory<ScanerForReplaceItemPresenter> {
  private final ScanerForReplaceItemModule module;

  private final Provider<ScanerForReplaceItemInteractor> interactorProvider;

  /**
   * A provider of SchedulersProvider; its get yields the schedulers object itself, not another
   * provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ScanerForReplaceItemModule_ProvideScanerForChangeItemPresenterFactory(
      ScanerForReplaceItemModule module, Provider<ScanerForReplaceItemInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ScanerForReplaceItemPresenter get() {
    // All four inputs are resolved before the presenter is built. If any of them throws, for
    // example the remote config provider, the call aborts and no presenter is created.
    return Preconditions.checkNotNull(
        module.provideScanerForChangeItemPresenter(interactorProvider.get(), schedulersProvider.get(), remoteConfigInteractorProvider.get(), resourceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor. It performs no checks, so a null provider surfaces only
   * when get runs.
   */
  public static Factory<ScanerForReplaceItemPresenter> create(ScanerForReplaceItemModule module,
      Provider<ScanerForReplaceItemInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ScanerForReplaceItemModule_ProvideScanerForChangeItemPresenterFactory(module, interactorProvider, schedulersProvider, remoteConfigInteractorProvider, resourceManagerProvider);
  }
}
