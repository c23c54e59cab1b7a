/*
 * Supplies PhotoProofDao by resolving RoomAppDatabase from its provider and passing it to
 * AppModule.providePhotoProofDao.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.database.RoomAppDatabase;
import com.talvomex.worker.data.persistence.database.dao.PhotoProofDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePhotoProofDaoFactory implements Factory<PhotoProofDao> {
  private final AppModule module;

  /**
   * Resolving the database is deferred until get(), so constructing this factory does not obtain a
   * RoomAppDatabase.
   */
  private final Provider<RoomAppDatabase> roomAppDatabaseProvider;

  public AppModule_ProvidePhotoProofDaoFactory(AppModule module,
      Provider<RoomAppDatabase> roomAppDatabaseProvider) {
    this.module = module;
    this.roomAppDatabaseProvider = roomAppDatabaseProvider;
  }

  @Override
  public PhotoProofDao get() {
    // The database provider is queried on each call before the module method runs. A null DAO is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.providePhotoProofDao(roomAppDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoProofDao> create(AppModule module,
      Provider<RoomAppDatabase> roomAppDatabaseProvider) {
    return new AppModule_ProvidePhotoProofDaoFactory(module, roomAppDatabaseProvider);
  }
}
