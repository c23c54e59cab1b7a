/*
 * Supplies PhotoStorage by passing three dependencies to the module's providePhotoStorage: a
 * PreferencesManager, a Gson instance and a PhotoProofDao. All three stay behind providers until
 * get() runs.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.database.dao.PhotoProofDao;
import com.talvomex.worker.data.persistence.prefs.PhotoStorage;
import com.talvomex.worker.utils.PreferencesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvidePhotoStorageFactory implements Factory<PhotoStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PhotoProofDao> photoProofDaoProvider;

  /**
   * Only assigns the module and the three providers. The order of the Gson and PhotoProofDao
   * parameters matters, because create passes them by position.
   */
  public DaoModule_ProvidePhotoStorageFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider, Provider<Gson> gsonProvider,
      Provider<PhotoProofDao> photoProofDaoProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.photoProofDaoProvider = photoProofDaoProvider;
  }

  @Override
  public PhotoStorage get() {
    // The arguments are resolved left to right, so preferences come first, then Gson, then the
    // dao, and all three are resolved again on every call. A null result from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePhotoStorage(prefsProvider.get(), gsonProvider.get(), photoProofDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with the arguments in the same order.
   */
  public static Factory<PhotoStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider, Provider<Gson> gsonProvider,
      Provider<PhotoProofDao> photoProofDaoProvider) {
    return new DaoModule_ProvidePhotoStorageFactory(module, prefsProvider, gsonProvider, photoProofDaoProvider);
  }
}
