/*
 * Injects BaseListFragment instances by handing a provider of the child-fragment
 * DispatchingAndroidInjector to the Dagger fragment base's injection helper. It rejects a null
 * target first.
 */
package com.talvomex.worker.ui.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector implements MembersInjector<BaseListFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public BaseListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<BaseListFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new BaseListFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseListFragment instance) {
        // A null instance fails immediately with a NullPointerException, before any injection is
        // attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider itself is passed on; get() is not called here, so resolving the
            // injector is left to the helper.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, childFragmentInjectorProvider);
        }
    }
}
