/*
 * Supplies a ProfileInteractor to the Dagger graph by calling the module's
 * providesProfileInteractor with a ProfileRepository and an FcmTokenRepository taken from two
 * providers. The providers are stored unresolved and are only asked for values when get() runs, so
 * constructing this factory requests neither dependency.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.repository.FcmTokenRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.domain.usecase.ProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesProfileInteractorFactory implements Factory<ProfileInteractor> {
  private final InteractorModule module;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

  public InteractorModule_ProvidesProfileInteractorFactory(InteractorModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.fcmTokenRepositoryProvider = fcmTokenRepositoryProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Dependencies are fetched in parameter order, profile repository first. A null result from
    // the module throws NullPointerException with the message below instead of entering the graph.
    return Preconditions.checkNotNull(
        module.providesProfileInteractor(profileRepositoryProvider.get(), fcmTokenRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileInteractor> create(InteractorModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider) {
    return new InteractorModule_ProvidesProfileInteractorFactory(module, profileRepositoryProvider, fcmTokenRepositoryProvider);
  }
}
