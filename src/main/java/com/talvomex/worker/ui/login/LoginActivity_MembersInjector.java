/*
 * Injects a LoginActivity. It sets the two inherited fragment injectors, support and framework,
 * through the DaggerAppCompatActivity helper, then assigns the presenter from its provider. The
 * constructor and create only store providers, and values are requested from them inside
 * injectMembers.
 */
package com.talvomex.worker.ui.login;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector
        implements MembersInjector<LoginActivity> {
    /**
     * Supplies the dispatcher for androidx fragments attached to this activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>>
            supportFragmentInjectorProvider;

    /**
     * Supplies the dispatcher for platform fragments, stored apart from the support one.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    private final Provider<LoginPresenter> presenterProvider;

    public LoginActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<LoginPresenter> presenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Forwards its three providers unchanged to the constructor.
     */
    public static MembersInjector<LoginActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<LoginPresenter> presenterProvider) {
        return new LoginActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Null input is refused with NullPointerException before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited injectors go in before the activity's own presenter field.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // A direct write means presenter cannot be private. The instance stored is whatever the
        // provider returns right now.
        instance.presenter = presenterProvider.get();
    }
}
