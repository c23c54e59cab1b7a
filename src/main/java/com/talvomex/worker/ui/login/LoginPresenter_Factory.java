/*
 * Builds LoginPresenter instances on demand. get resolves the login interactor, profile interactor
 * and schedulers from their providers and passes them to the constructor. It then runs the
 * presenter's members injector on the new object before returning it. Constructor arguments are
 * therefore in place before any field or method injection happens.
 */
package com.talvomex.worker.ui.login;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.LoginInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    /**
     * Applied after construction to fill any injected fields or methods the presenter declares
     * beyond its constructor parameters.
     */
    private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
    private final Provider<LoginInteractor> loginInteractorProvider;
    private final Provider<ProfileInteractor> profileInteractorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public LoginPresenter_Factory(
            MembersInjector<LoginPresenter> loginPresenterMembersInjector,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<ProfileInteractor> profileInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        this.loginPresenterMembersInjector = loginPresenterMembersInjector;
        this.loginInteractorProvider = loginInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LoginPresenter get() {
        // Each call builds a new presenter and asks every provider again. Dependencies are shared
        // only if the providers themselves return shared instances. The members injector runs on
        // that fresh object, which is then returned.
        return MembersInjectors.injectMembers(
                loginPresenterMembersInjector,
                new LoginPresenter(
                        loginInteractorProvider.get(),
                        profileInteractorProvider.get(),
                        schedulersProvider.get()));
    }

    /**
     * Static shortcut to the constructor, taking the same four arguments in the same order.
     */
    public static Factory<LoginPresenter> create(
            MembersInjector<LoginPresenter> loginPresenterMembersInjector,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<ProfileInteractor> profileInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        return new LoginPresenter_Factory(
                loginPresenterMembersInjector,
                loginInteractorProvider,
                profileInteractorProvider,
                schedulersProvider);
    }
}
