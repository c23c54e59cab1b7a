/*
 * Supplies an AuthInteractor on request by calling the module's provideAuthInteractor with the
 * AuthApi and TokenStorage taken from the two injected providers. The factory keeps no instance,
 * so every get builds through the module again; whether callers share one interactor depends on
 * the module method and any scope around it.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.AuthApi;
import com.talvomex.worker.data.persistence.prefs.TokenStorage;
import com.talvomex.worker.domain.interactor.AuthInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAuthInteractorFactory implements Factory<AuthInteractor> {
  private final InteractorModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public InteractorModule_ProvideAuthInteractorFactory(InteractorModule module,
      Provider<AuthApi> authApiProvider, Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public AuthInteractor get() {
    // AuthApi is read before TokenStorage, and a null interactor from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAuthInteractor(authApiProvider.get(), tokenStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthInteractor> create(InteractorModule module,
      Provider<AuthApi> authApiProvider, Provider<TokenStorage> tokenStorageProvider) {
    return new InteractorModule_ProvideAuthInteractorFactory(module, authApiProvider, tokenStorageProvider);
  }
}
