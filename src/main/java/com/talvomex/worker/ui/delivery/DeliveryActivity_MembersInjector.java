/*
 * Fills a DeliveryActivity's injected members. The support and framework fragment injectors are
 * set through the DaggerAppCompatActivity helper, then the presenter field is taken from its
 * provider. Providers are kept unresolved until injectMembers runs, so one injector object can
 * serve many activity instances.
 */
package com.talvomex.worker.ui.delivery;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliveryActivity_MembersInjector
        implements MembersInjector<DeliveryActivity> {
    /**
     * Injector for androidx support fragments hosted by the activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>>
            supportFragmentInjectorProvider;

    /**
     * Injector for platform android.app.Fragment instances, kept separate from the support
     * variant.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    private final Provider<DeliveryPresenter> presenterProvider;

    public DeliveryActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<DeliveryPresenter> presenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static shortcut that passes the three providers straight to the constructor.
     */
    public static MembersInjector<DeliveryActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<DeliveryPresenter> presenterProvider) {
        return new DeliveryActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(DeliveryActivity instance) {
        // A null activity throws before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled first, support injector then framework injector, and this
        // class's own field last. Each helper receives the provider rather than a resolved value.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // The presenter field is assigned directly, so it must be reachable from this package. The
        // provider's current value is what the activity receives.
        instance.presenter = presenterProvider.get();
    }
}
