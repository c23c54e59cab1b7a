/*
 * Supplies SendInfoDao from the module's no-argument provideSendInfoDao and holds no providers.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.SendInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideSendInfoDaoFactory implements Factory<SendInfoDao> {
  private final DaoModule module;

  public DaoModule_ProvideSendInfoDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public SendInfoDao get() {
    // Calls the module on every invocation and throws NullPointerException with the message below
    // if it returns null.
    return Preconditions.checkNotNull(
        module.provideSendInfoDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendInfoDao> create(DaoModule module) {
    return new DaoModule_ProvideSendInfoDaoFactory(module);
  }
}
