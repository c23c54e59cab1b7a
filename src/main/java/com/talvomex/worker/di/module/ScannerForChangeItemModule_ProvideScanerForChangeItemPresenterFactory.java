/*
 * Supplies ScanerForReplaceItemPresenter objects to a Dagger graph by handing construction to
 * ScannerForChangeItemModule. The factory keeps the module and four providers, and it reads none
 * of them until get() is called. Each get() then asks every provider for a value, passes the
 * values to provideScanerForChangeItemPresenter in a fixed order, and rejects a null result. A
 * component builds the factory once through create and calls get() whenever a presenter is needed.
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

public final class ScannerForChangeItemModule_ProvideScanerForChangeItemPresenterFactory implements Factory<ScanerForReplaceItemPresenter> {
  /**
   * This module instance does the actual construction, and every get() call uses it.
   */
  private final ScannerForChangeItemModule module;

  private final Provider<ScanerForReplaceItemInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ScannerForChangeItemModule_ProvideScanerForChangeItemPresenterFactory(
      ScannerForChangeItemModule module,
      Provider<ScanerForReplaceItemInteractor> interactorProvider,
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
    // The providers are read here rather than in the constructor, so each dependency's provider
    // decides whether the value is new or shared. The argument order must match the module
    // method's parameter list. If the module returns null, a NullPointerException with the message
    // below is thrown instead of null being injected.
    return Preconditions.checkNotNull(
        module.provideScanerForChangeItemPresenter(
            interactorProvider.get(),
            schedulersProvider.get(),
            remoteConfigInteractorProvider.get(),
            resourceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point builds the same object as the constructor, but its return type is the
   * Factory interface.
   */
  public static Factory<ScanerForReplaceItemPresenter> create(
      ScannerForChangeItemModule module,
      Provider<ScanerForReplaceItemInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ScannerForChangeItemModule_ProvideScanerForChangeItemPresenterFactory(
        module,
        interactorProvider,
        schedulersProvider,
        remoteConfigInteractorProvider,
        resourceManagerProvider);
  }
}
