/*
 * Supplies a HybridStartToShopFragment with its dependencies for Dagger. The two providers passed
 * in at construction are kept, and each injectMembers call pulls one value from each and writes it
 * into the fragment. The child-fragment injector is set through the dagger-android helper for
 * DaggerFragment. The presenter is then assigned straight to the fragment's presenter field, so
 * that field must be reachable from this package.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_shop;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HybridStartToShopFragment_MembersInjector
        implements MembersInjector<HybridStartToShopFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    private final Provider<HybridToShopPresenter> presenterProvider;

    public HybridStartToShopFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider,
            Provider<HybridToShopPresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HybridStartToShopFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider,
            Provider<HybridToShopPresenter> presenterProvider) {
        return new HybridStartToShopFragment_MembersInjector(
                childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HybridStartToShopFragment instance) {
        // A null fragment fails here, before either provider is asked for a value, so a bad call
        // has no side effects on the providers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider);
        instance.presenter = presenterProvider.get();
    }
}
