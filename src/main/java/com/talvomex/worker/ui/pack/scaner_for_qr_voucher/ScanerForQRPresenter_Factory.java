/*
 * Assembles a ScanerForQRPresenter from four dependencies: the QR interactor, schedulers, the
 * resource manager and the worker interactor. get() reads each dependency from its own provider,
 * passes them to the presenter constructor in that order, then applies the members injector and
 * returns the same presenter. create and the constructor take the members injector followed by the
 * four providers in the matching order.
 */
package com.talvomex.worker.ui.pack.scaner_for_qr_voucher;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.ScanerForQRInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanerForQRPresenter_Factory implements Factory<ScanerForQRPresenter> {
  /**
   * Used only after all four constructor arguments have been obtained and the presenter built.
   */
  private final MembersInjector<ScanerForQRPresenter> scanerForQRPresenterMembersInjector;

  private final Provider<ScanerForQRInteractor> interactorProvider;

  /**
   * Supplies the SchedulersProvider passed as the presenter's second constructor argument.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Supplies the ResourceManager passed as the third constructor argument.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Supplies the WorkerInteractor passed as the fourth and last constructor argument.
   */
  private final Provider<WorkerInteractor> workerInteractorProvider;

  public ScanerForQRPresenter_Factory(
      MembersInjector<ScanerForQRPresenter> scanerForQRPresenterMembersInjector,
      Provider<ScanerForQRInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<WorkerInteractor> workerInteractorProvider) {
    this.scanerForQRPresenterMembersInjector = scanerForQRPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.workerInteractorProvider = workerInteractorProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in this order:
   * interactor, schedulers, resource manager, worker interactor. If one of them throws, the later
   * ones are not called and no presenter is built. Each call yields a new presenter.
   */
  @Override
  public ScanerForQRPresenter get() {
    return MembersInjectors.injectMembers(
        scanerForQRPresenterMembersInjector,
        new ScanerForQRPresenter(
            interactorProvider.get(),
            schedulersProvider.get(),
            resourceManagerProvider.get(),
            workerInteractorProvider.get()));
  }

  /**
   * The arguments are stored unchanged in the constructor's fields. Passing two same-typed
   * providers in the wrong order would not be caught here.
   */
  public static Factory<ScanerForQRPresenter> create(
      MembersInjector<ScanerForQRPresenter> scanerForQRPresenterMembersInjector,
      Provider<ScanerForQRInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<WorkerInteractor> workerInteractorProvider) {
    return new ScanerForQRPresenter_Factory(
        scanerForQRPresenterMembersInjector,
        interactorProvider,
        schedulersProvider,
        resourceManagerProvider,
        workerInteractorProvider);
  }
}
