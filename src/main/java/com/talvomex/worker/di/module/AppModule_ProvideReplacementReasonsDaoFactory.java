/*
 * Supplies ReplacementReasonsDao by passing RoomAppDatabase, taken from the stored provider, to
 * AppModule.provideReplacementReasonsDao.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.database.RoomAppDatabase;
import com.talvomex.worker.data.persistence.database.dao.ReplacementReasonsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReplacementReasonsDaoFactory implements Factory<ReplacementReasonsDao> {
  private final AppModule module;

  /**
   * Kept unresolved so that the database is obtained only when a ReplacementReasonsDao is
   * requested through get().
   */
  private final Provider<RoomAppDatabase> roomAppDatabaseProvider;

  public AppModule_ProvideReplacementReasonsDaoFactory(AppModule module,
      Provider<RoomAppDatabase> roomAppDatabaseProvider) {
    this.module = module;
    this.roomAppDatabaseProvider = roomAppDatabaseProvider;
  }

  @Override
  public ReplacementReasonsDao get() {
    // Each get() resolves the database and calls the module again, with no caching here. If the
    // module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReplacementReasonsDao(roomAppDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplacementReasonsDao> create(AppModule module,
      Provider<RoomAppDatabase> roomAppDatabaseProvider) {
    return new AppModule_ProvideReplacementReasonsDaoFactory(module, roomAppDatabaseProvider);
  }
}
