/*
 * Injects BaseNetworkFragment instances by passing a provider of the child-fragment
 * DispatchingAndroidInjector to the Dagger fragment base's helper. The work is identical to the
 * list-fragment injector, only typed for a different fragment class.
 */
package com.talvomex.worker.ui.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseNetworkFragment_MembersInjector
        implements MembersInjector<BaseNetworkFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public BaseNetworkFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<BaseNetworkFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new BaseNetworkFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseNetworkFragment instance) {
        // A null fragment is refused with a NullPointerException, so the helper below only ever
        // sees a real instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Hands over the provider unresolved; this method never calls get() itself.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, childFragmentInjectorProvider);
        }
    }
}
