/*
 * Supplies a PackStartPresenter by combining a PackStartInteractor, a WorkerInteractor and a
 * SchedulersProvider through PackStartFragmentModule.provideStartPickupPresenter. These are the
 * interactor types produced by PackStartFragmentModule_ProvideStartPickupInteractorFactory and
 * PackPresenterModule_ProvidePackInteractorFactory. The module and providers are fixed at
 * construction, and every get call resolves them afresh.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PackStartInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.ui.pack.pack_order_start.PackStartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackStartFragmentModule_ProvideStartPickupPresenterFactory implements Factory<PackStartPresenter> {
  private final PackStartFragmentModule module;

  private final Provider<PackStartInteractor> packStartInteractorProvider;

  private final Provider<WorkerInteractor> workerInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PackStartFragmentModule_ProvideStartPickupPresenterFactory(PackStartFragmentModule module,
      Provider<PackStartInteractor> packStartInteractorProvider,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.packStartInteractorProvider = packStartInteractorProvider;
    this.workerInteractorProvider = workerInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PackStartPresenter get() {
    // The start interactor, worker interactor and schedulers are read left to right before the
    // module runs. If any provider throws, the presenter is not built. A null presenter causes
    // checkNotNull to throw a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.provideStartPickupPresenter(packStartInteractorProvider.get(), workerInteractorProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackStartPresenter> create(PackStartFragmentModule module,
      Provider<PackStartInteractor> packStartInteractorProvider,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Same result as calling the constructor, exposed as the Factory interface so callers rely
    // only on get.
    return new PackStartFragmentModule_ProvideStartPickupPresenterFactory(module, packStartInteractorProvider, workerInteractorProvider, schedulersProvider);
  }
}
