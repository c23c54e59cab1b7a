/*
 * Supplies a PackPaymentInteractor by passing a CurrentPackStorage, an OrderDetailsRepository and
 * a FirebaseRemoteConfig to PackPaymentFragmentModule.providePackPaymentInteractor. The module and
 * the three providers are captured once, either through the constructor or through create. Every
 * get call reads each provider anew and repeats the module call, so this class itself holds no
 * interactor between calls.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.domain.interactor.PackPaymentInteractor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackPaymentFragmentModule_ProvidePackPaymentInteractorFactory implements Factory<PackPaymentInteractor> {
  private final PackPaymentFragmentModule module;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrderDetailsRepository> ordersDetailsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public PackPaymentFragmentModule_ProvidePackPaymentInteractorFactory(PackPaymentFragmentModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrderDetailsRepository> ordersDetailsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersDetailsRepositoryProvider = ordersDetailsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public PackPaymentInteractor get() {
    // Arguments are evaluated left to right (storage, repository, then remote config), so a
    // failure in an earlier provider means the later ones are never asked. The non-null check
    // turns a null module result into a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.providePackPaymentInteractor(currentPackStorageProvider.get(), ordersDetailsRepositoryProvider.get(), firebaseRemoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackPaymentInteractor> create(PackPaymentFragmentModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrderDetailsRepository> ordersDetailsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new PackPaymentFragmentModule_ProvidePackPaymentInteractorFactory(module, currentPackStorageProvider, ordersDetailsRepositoryProvider, firebaseRemoteConfigProvider);
  }
}
