package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.data.repository.ShopsRepository;
import com.talvomex.worker.data.service.LamaLocationProvider;
import com.talvomex.worker.domain.interactor.JobInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a JobInteractor from a ShopsRepository, a CheckinStorage, a LamaLocationProvider and a
 * LoyaltyCorpCardStorage. Each comes from its own injected provider and goes to the module's
 * providesJobInteractor. The constructor and create only record the providers. Each get resolves
 * all four and asks the module for a new result.
 */
public final class InteractorModule_ProvidesJobInteractorFactory implements Factory<JobInteractor> {
  private final InteractorModule module;

  private final Provider<ShopsRepository> shopsRepositoryProvider;

  private final Provider<CheckinStorage> chekInStorageProvider;

  /**
   * Holds a provider whose values are LamaLocationProvider instances. It is not itself the
   * location source until get is called on it.
   */
  private final Provider<LamaLocationProvider> lamaLocationProvider;

  private final Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider;

  /**
   * Nothing is resolved here. The check-in and loyalty card stores are only read when an
   * interactor is requested.
   */
  public InteractorModule_ProvidesJobInteractorFactory(InteractorModule module,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<CheckinStorage> chekInStorageProvider,
      Provider<LamaLocationProvider> lamaLocationProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    this.module = module;
    this.shopsRepositoryProvider = shopsRepositoryProvider;
    this.chekInStorageProvider = chekInStorageProvider;
    this.lamaLocationProvider = lamaLocationProvider;
    this.loyaltyCorpCardStorageProvider = loyaltyCorpCardStorageProvider;
  }

  @Override
  public JobInteractor get() {
    // Shops repository, check-in storage, location provider and card storage are read in that
    // order to match the module method. A null interactor ends in a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesJobInteractor(shopsRepositoryProvider.get(), chekInStorageProvider.get(), lamaLocationProvider.get(), loyaltyCorpCardStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards the module and four providers unchanged to the constructor and returns the result as
   * Factory of JobInteractor.
   */
  public static Factory<JobInteractor> create(InteractorModule module,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<CheckinStorage> chekInStorageProvider,
      Provider<LamaLocationProvider> lamaLocationProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    return new InteractorModule_ProvidesJobInteractorFactory(module, shopsRepositoryProvider,
        chekInStorageProvider, lamaLocationProvider, loyaltyCorpCardStorageProvider);
  }
}
