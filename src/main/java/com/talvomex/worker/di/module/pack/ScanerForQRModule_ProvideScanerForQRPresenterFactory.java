/*
 * Supplies a ScanerForQRPresenter, the presenter with the most inputs in this package: a
 * ScanerForQRInteractor, a SchedulersProvider, a ResourceManager and a WorkerInteractor. Each is
 * taken from its own provider and passed to the module's provideScanerForQRPresenter method. Its
 * interactorProvider can be the ScanerForQRModule interactor factory, so a single get() here may
 * also fetch that interactor's storage, API and profile dependencies. create() and the constructor
 * only store references.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.ScanerForQRInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForQRModule_ProvideScanerForQRPresenterFactory implements Factory<ScanerForQRPresenter> {
    private final ScanerForQRModule module;
    private final Provider<ScanerForQRInteractor> interactorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<WorkerInteractor> workerInteractorProvider;

    public ScanerForQRModule_ProvideScanerForQRPresenterFactory(
            ScanerForQRModule module,
            Provider<ScanerForQRInteractor> interactorProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<WorkerInteractor> workerInteractorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.schedulersProvider = schedulersProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.workerInteractorProvider = workerInteractorProvider;
    }

    @Override
    public ScanerForQRPresenter get() {
        // Providers are read in parameter order: interactor, schedulers, resources, worker
        // interactor. If any of them throws, the later ones are not consulted and the module is
        // not called. A null presenter from the module is turned into a NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(
                module.provideScanerForQRPresenter(
                        interactorProvider.get(),
                        schedulersProvider.get(),
                        resourceManagerProvider.get(),
                        workerInteractorProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ScanerForQRPresenter> create(
            ScanerForQRModule module,
            Provider<ScanerForQRInteractor> interactorProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<WorkerInteractor> workerInteractorProvider) {
        return new ScanerForQRModule_ProvideScanerForQRPresenterFactory(
                module,
                interactorProvider,
                schedulersProvider,
                resourceManagerProvider,
                workerInteractorProvider
        );
    }
}
