/*
 * Injects a PackFirstOrderFragment for Dagger. Both dependencies come from providers held since
 * construction and read once per injectMembers call. The child-fragment injector is set first
 * through the dagger-android helper for DaggerFragment. The PackFirstOrderPresenter is then stored
 * by direct assignment to the fragment's presenter field, which needs at least package visibility
 * for this to compile.
 */
package com.talvomex.worker.ui.pack.pack_first_order;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PackFirstOrderFragment_MembersInjector
        implements MembersInjector<PackFirstOrderFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    private final Provider<PackFirstOrderPresenter> presenterProvider;

    public PackFirstOrderFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider,
            Provider<PackFirstOrderPresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PackFirstOrderFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider,
            Provider<PackFirstOrderPresenter> presenterProvider) {
        return new PackFirstOrderFragment_MembersInjector(
                childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PackFirstOrderFragment instance) {
        // Rejects a null target up front so neither provider is queried for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider);
        instance.presenter = presenterProvider.get();
    }
}
