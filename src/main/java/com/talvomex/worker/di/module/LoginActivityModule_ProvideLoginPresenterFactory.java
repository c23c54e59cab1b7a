/*
 * Produces the LoginPresenter by handing a LoginInteractor, a ProfileInteractor and a
 * SchedulersProvider to the login module. Each of the three arrives as a Provider, so the
 * presenter's inputs are obtained only when get() is invoked, and each invocation repeats that
 * lookup.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.LoginInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginActivityModule module;
  private final Provider<LoginInteractor> loginInteractorProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<SchedulersProvider> schedulersProvider;

  public LoginActivityModule_ProvideLoginPresenterFactory(LoginActivityModule module,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments are resolved left to right: login interactor, then profile interactor, then
    // schedulers. The module's result must be non-null, or checkNotNull throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(loginInteractorProvider.get(), profileInteractorProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with the same four arguments.
   */
  public static Factory<LoginPresenter> create(LoginActivityModule module,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LoginActivityModule_ProvideLoginPresenterFactory(module, loginInteractorProvider, profileInteractorProvider, schedulersProvider);
  }
}
