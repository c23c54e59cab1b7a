/*
 * Supplies a PackDonePresenter on request by taking a PackDoneInteractor, a CorpCardInteractor and
 * a SchedulersProvider from their providers and passing them to
 * PackDoneFragmentModule.providesPickupDonePresenter. The constructor and the static create both
 * store the module and the three providers once. Each later get call resolves all three providers
 * again and repeats the module call, so this class keeps no result of its own.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.CorpCardInteractor;
import com.talvomex.worker.domain.interactor.PackDoneInteractor;
import com.talvomex.worker.ui.pack.pack_order_done.PackDonePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackDoneFragmentModule_ProvidesPickupDonePresenterFactory implements Factory<PackDonePresenter> {
  private final PackDoneFragmentModule module;

  private final Provider<PackDoneInteractor> interactorProvider;

  private final Provider<CorpCardInteractor> corpCardInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PackDoneFragmentModule_ProvidesPickupDonePresenterFactory(PackDoneFragmentModule module,
      Provider<PackDoneInteractor> interactorProvider,
      Provider<CorpCardInteractor> corpCardInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.corpCardInteractorProvider = corpCardInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PackDonePresenter get() {
    // Java evaluates the three provider calls left to right before the module method runs, so a
    // provider that throws stops the call early. A null from the module makes checkNotNull throw a
    // NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.providesPickupDonePresenter(interactorProvider.get(), corpCardInteractorProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackDonePresenter> create(PackDoneFragmentModule module,
      Provider<PackDoneInteractor> interactorProvider,
      Provider<CorpCardInteractor> corpCardInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PackDoneFragmentModule_ProvidesPickupDonePresenterFactory(module, interactorProvider, corpCardInteractorProvider, schedulersProvider);
  }
}
