/*
 * Exposes ApiModule's provideCallAdapterFactory as a Dagger Factory. Rather than resolving
 * AuthInteractor right away, each get() wraps its provider in a Lazy and passes that to the
 * module, then checks that the returned CallAdapterFactory is not null.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.CallAdapterFactory;
import com.talvomex.worker.domain.interactor.AuthInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapterFactory> {
  private final ApiModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  public ApiModule_ProvideCallAdapterFactoryFactory(ApiModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public CallAdapterFactory get() {
    // DoubleCheck.lazy delays creating the AuthInteractor until the Lazy is first read, and that
    // Lazy then returns the same instance every time. Each get() creates a new Lazy.
    return Preconditions.checkNotNull(
        module.provideCallAdapterFactory(DoubleCheck.lazy(authInteractorProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallAdapterFactory> create(ApiModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    return new ApiModule_ProvideCallAdapterFactoryFactory(module, authInteractorProvider);
  }
}
