/*
 * Injects BaseNetworkActivity instances with two fragment injectors, one for androidx fragments
 * and one for framework android.app fragments. Both are set through the static helpers of the
 * Dagger AppCompat activity base. A null target is rejected before either is set.
 */
package com.talvomex.worker.ui.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseNetworkActivity_MembersInjector
        implements MembersInjector<BaseNetworkActivity> {
    /**
     * Provider for the injector dispatching to androidx support fragments hosted by the activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    /**
     * Provider for the injector used with platform android.app.Fragment instances; the fully
     * qualified type keeps it apart from the imported androidx Fragment.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    public BaseNetworkActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    public static MembersInjector<BaseNetworkActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider) {
        return new BaseNetworkActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseNetworkActivity instance) {
        // Throwing on null here means neither helper is ever called with a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The support-fragment injector is set first and the framework one second; both
            // helpers receive providers, not resolved injectors.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, supportFragmentInjectorProvider);
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, frameworkFragmentInjectorProvider);
        }
    }
}
