/*
 * Supplies ShopGroupInfoDao by calling the module's no-argument provideShopGroupInfoDao and needs
 * no other dependency.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideShopGroupInfoDaoFactory implements Factory<ShopGroupInfoDao> {
  private final DaoModule module;

  public DaoModule_ProvideShopGroupInfoDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public ShopGroupInfoDao get() {
    // The module method runs on each call, because no instance is kept. A null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideShopGroupInfoDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopGroupInfoDao> create(DaoModule module) {
    return new DaoModule_ProvideShopGroupInfoDaoFactory(module);
  }
}
