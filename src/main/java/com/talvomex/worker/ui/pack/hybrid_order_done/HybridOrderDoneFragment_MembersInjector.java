/*
 * Sets up a HybridOrderDoneFragment's injected state. It keeps a provider for the child fragment
 * injector and a provider for HybridOrderDonePresenter. On injectMembers it validates the fragment
 * and delegates the child injector to DaggerFragment_MembersInjector. It then writes a presenter
 * obtained from presenterProvider into the fragment's presenter field.
 */
package com.talvomex.worker.ui.pack.hybrid_order_done;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HybridOrderDoneFragment_MembersInjector implements MembersInjector<HybridOrderDoneFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<HybridOrderDonePresenter> presenterProvider;

    public HybridOrderDoneFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<HybridOrderDonePresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HybridOrderDoneFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<HybridOrderDonePresenter> presenterProvider) {
        return new HybridOrderDoneFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HybridOrderDoneFragment instance) {
        // A null fragment triggers a NullPointerException, and nothing else happens in that case.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
            // The presenter is requested from its provider at injection time, not when this
            // injector is created.
            instance.presenter = presenterProvider.get();
        }
    }
}
