/*
 * Injects a PackDoneFragment for Dagger from two stored providers, reading each once per
 * injectMembers call. The child-fragment injector is set through the dagger-android DaggerFragment
 * helper. The PackDonePresenter is then written directly into the fragment's presenter field, so
 * that field has to be visible from this package.
 */
package com.talvomex.worker.ui.pack.pack_order_done;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PackDoneFragment_MembersInjector
        implements MembersInjector<PackDoneFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    private final Provider<PackDonePresenter> presenterProvider;

    public PackDoneFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider,
            Provider<PackDonePresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PackDoneFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider,
            Provider<PackDonePresenter> presenterProvider) {
        return new PackDoneFragment_MembersInjector(
                childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PackDoneFragment instance) {
        // With a null fragment the method throws at once and neither provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider);
        instance.presenter = presenterProvider.get();
    }
}
