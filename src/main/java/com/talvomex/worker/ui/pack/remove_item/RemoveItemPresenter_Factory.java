/*
 * Creates a RemoveItemPresenter on every get call from five dependencies: the replace-item scanner
 * interactor, photo interactor, schedulers, resource manager and remote-config interactor. Each is
 * fetched from its provider at that moment and passed to the constructor. After that, the members
 * injector runs over the new object for any injected fields. The factory holds only providers and
 * no instances, so repeated get calls build separate presenters unless the caller caches one.
 */
package com.talvomex.worker.ui.pack.remove_item;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveItemPresenter_Factory implements Factory<RemoveItemPresenter> {
  /**
   * Applied after the constructor returns, so the constructor cannot see any field this injector
   * sets.
   */
  private final MembersInjector<RemoveItemPresenter> removeItemPresenterMembersInjector;

  private final Provider<ScanerForReplaceItemInteractor> interactorProvider;

  private final Provider<PhotoInteractor> photoInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  public RemoveItemPresenter_Factory(
      MembersInjector<RemoveItemPresenter> removeItemPresenterMembersInjector,
      Provider<ScanerForReplaceItemInteractor> interactorProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    this.removeItemPresenterMembersInjector = removeItemPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.photoInteractorProvider = photoInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
  }

  @Override
  public RemoveItemPresenter get() {
    // Providers are read in constructor parameter order, and a provider that throws aborts get
    // before any presenter exists.
    return MembersInjectors.injectMembers(removeItemPresenterMembersInjector, new RemoveItemPresenter(interactorProvider.get(), photoInteractorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get(), remoteConfigInteractorProvider.get()));
  }

  /**
   * Static entry point that forwards all six arguments unchanged to the constructor, keeping
   * callers off the constructor signature.
   */
  public static Factory<RemoveItemPresenter> create(
      MembersInjector<RemoveItemPresenter> removeItemPresenterMembersInjector,
      Provider<ScanerForReplaceItemInteractor> interactorProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    return new RemoveItemPresenter_Factory(removeItemPresenterMembersInjector, interactorProvider, photoInteractorProvider, schedulersProvider, resourceManagerProvider, remoteConfigInteractorProvider);
  }
}
