/*
 * Dagger factory for ProfileRepository.Impl, which takes eight dependencies: profile, token and
 * check-in storage, the profile, shop and auth APIs, a JWTParser and an order cache. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * asks every provider once and passes the results straight into a new Impl. Each get() call
 * therefore builds a separate repository, while whether its dependencies are shared depends on how
 * their providers are scoped.
 */
package com.talvomex.worker.data.repository;

import com.talvomex.worker.data.api.AuthApi;
import com.talvomex.worker.data.api.ProfileApi;
import com.talvomex.worker.data.api.ShopApi;
import com.talvomex.worker.data.persistence.cache.OrderCache;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.ProfileStorage;
import com.talvomex.worker.data.persistence.prefs.TokenStorage;
import com.talvomex.worker.utils.JWTParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Impl_Factory implements Factory<ProfileRepository.Impl> {
  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ShopApi> shopApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<JWTParser> tokenParserProvider;

  private final Provider<OrderCache> orderCacheProvider;

  private final Provider<CheckinStorage> checkinStorageProvider;

  public ProfileRepository_Impl_Factory(Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ShopApi> shopApiProvider,
      Provider<AuthApi> authApiProvider, Provider<TokenStorage> tokenStorageProvider,
      Provider<JWTParser> tokenParserProvider, Provider<OrderCache> orderCacheProvider,
      Provider<CheckinStorage> checkinStorageProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.profileApiProvider = profileApiProvider;
    this.shopApiProvider = shopApiProvider;
    this.authApiProvider = authApiProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.tokenParserProvider = tokenParserProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.checkinStorageProvider = checkinStorageProvider;
  }

  @Override
  public ProfileRepository.Impl get() {
    // Providers are resolved left to right, so profile storage is requested first and check-in
    // storage last; any provider with side effects sees that order.
    return new ProfileRepository.Impl(profileStorageProvider.get(), profileApiProvider.get(), shopApiProvider.get(), authApiProvider.get(), tokenStorageProvider.get(), tokenParserProvider.get(), orderCacheProvider.get(), checkinStorageProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the factory typed as Factory. It validates
   * nothing, so a null provider only fails when get() dereferences it.
   */
  public static Factory<ProfileRepository.Impl> create(
      Provider<ProfileStorage> profileStorageProvider, Provider<ProfileApi> profileApiProvider,
      Provider<ShopApi> shopApiProvider, Provider<AuthApi> authApiProvider,
      Provider<TokenStorage> tokenStorageProvider, Provider<JWTParser> tokenParserProvider,
      Provider<OrderCache> orderCacheProvider, Provider<CheckinStorage> checkinStorageProvider) {
    return new ProfileRepository_Impl_Factory(profileStorageProvider, profileApiProvider, shopApiProvider, authApiProvider, tokenStorageProvider, tokenParserProvider, orderCacheProvider, checkinStorageProvider);
  }
}
