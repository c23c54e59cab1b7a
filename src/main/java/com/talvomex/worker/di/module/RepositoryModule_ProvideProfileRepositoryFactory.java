/*
 * Builds a ProfileRepository from eight collaborators: the profile, shop and auth APIs; the
 * profile, token and check-in storages; a JWTParser; and the OrderCache. The module's
 * provideProfileRepository does the construction. This class only holds the module and one
 * provider per collaborator, and on each get it resolves them in a fixed order and forwards them.
 * Nothing is cached here, so repeated get calls invoke the module repeatedly, each time with
 * whatever every provider yields at that moment. The ProfileRepository built here is also one of
 * the inputs the pack-order repository factory requests.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.AuthApi;
import com.talvomex.worker.data.api.ProfileApi;
import com.talvomex.worker.data.api.ShopApi;
import com.talvomex.worker.data.persistence.cache.OrderCache;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.ProfileStorage;
import com.talvomex.worker.data.persistence.prefs.TokenStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.utils.JWTParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final RepositoryModule module;

  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ShopApi> shopApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  /**
   * Named for its role rather than its type; it supplies the JWTParser that the module receives as
   * its sixth argument.
   */
  private final Provider<JWTParser> tokenParserProvider;

  private final Provider<CheckinStorage> checkinStorageProvider;

  private final Provider<OrderCache> orderCacheProvider;

  /**
   * The fields are assigned without null checks, so a null provider shows up only as a
   * NullPointerException on the first get.
   */
  public RepositoryModule_ProvideProfileRepositoryFactory(
      RepositoryModule module,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<ShopApi> shopApiProvider,
      Provider<AuthApi> authApiProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<JWTParser> tokenParserProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<OrderCache> orderCacheProvider) {
    this.module = module;
    this.profileStorageProvider = profileStorageProvider;
    this.profileApiProvider = profileApiProvider;
    this.shopApiProvider = shopApiProvider;
    this.authApiProvider = authApiProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.tokenParserProvider = tokenParserProvider;
    this.checkinStorageProvider = checkinStorageProvider;
    this.orderCacheProvider = orderCacheProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each of the eight arguments has a distinct type, so reordering the module's parameters would
    // fail to compile rather than silently swap collaborators. A null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProfileRepository(
            profileStorageProvider.get(),
            profileApiProvider.get(),
            shopApiProvider.get(),
            authApiProvider.get(),
            tokenStorageProvider.get(),
            tokenParserProvider.get(),
            checkinStorageProvider.get(),
            orderCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory with the same eight-provider signature as the constructor; it adds no
   * validation.
   */
  public static Factory<ProfileRepository> create(
      RepositoryModule module,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<ShopApi> shopApiProvider,
      Provider<AuthApi> authApiProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<JWTParser> tokenParserProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<OrderCache> orderCacheProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(
        module,
        profileStorageProvider,
        profileApiProvider,
        shopApiProvider,
        authApiProvider,
        tokenStorageProvider,
        tokenParserProvider,
        checkinStorageProvider,
        orderCacheProvider);
  }
}
