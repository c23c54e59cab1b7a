/*
 * Completes injection of a HybridStartToClientFragment using two providers set at construction.
 * injectMembers refuses a null fragment. Otherwise it passes childFragmentInjectorProvider to
 * DaggerFragment_MembersInjector for the child injector, then assigns the fragment's presenter
 * field from presenterProvider. The two steps always run in this order, and each injection
 * requests its own presenter value from the provider.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_client;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HybridStartToClientFragment_MembersInjector implements MembersInjector<HybridStartToClientFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<HybridStartToClientPresenter> presenterProvider;

    public HybridStartToClientFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<HybridStartToClientPresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HybridStartToClientFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<HybridStartToClientPresenter> presenterProvider) {
        return new HybridStartToClientFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HybridStartToClientFragment instance) {
        // The null check precedes any provider call, so nothing is requested for an invalid
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
            // Assigning the field directly requires presenter to be reachable from this package,
            // which matches the fragment living in the same package.
            instance.presenter = presenterProvider.get();
        }
    }
}
