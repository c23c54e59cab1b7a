/*
 * Supplies a PackFirstOrderPresenter by passing a PutPresentInteractor and a SchedulersProvider to
 * PackFirstOrderFragmentModule.providePackFirstOrderPresenter. The interactor type here is the
 * same one PackFirstOrderFragmentModule_ProvidePackFirstOrderInteractorFactory returns.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PutPresentInteractor;
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackFirstOrderFragmentModule_ProvidePackFirstOrderPresenterFactory implements Factory<PackFirstOrderPresenter> {
  private final PackFirstOrderFragmentModule module;

  private final Provider<PutPresentInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PackFirstOrderFragmentModule_ProvidePackFirstOrderPresenterFactory(PackFirstOrderFragmentModule module,
      Provider<PutPresentInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PackFirstOrderPresenter get() {
    // Each call resolves the interactor first and then the schedulers, and only after that invokes
    // the module method. A throwing provider aborts before the module runs. A null result triggers
    // a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providePackFirstOrderPresenter(interactorProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackFirstOrderPresenter> create(PackFirstOrderFragmentModule module,
      Provider<PutPresentInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PackFirstOrderFragmentModule_ProvidePackFirstOrderPresenterFactory(module, interactorProvider, schedulersProvider);
  }
}
