/*
 * Fills a HybridTransferToClientFragment for Dagger from two stored providers. Each injectMembers
 * call first sets the fragment's child-fragment injector through the dagger-android DaggerFragment
 * helper. It then writes a presenter taken from presenterProvider directly into the fragment's
 * presenter field, which therefore cannot be private. The providers are consulted anew on every
 * call, so injecting two fragments asks each provider twice.
 */
package com.talvomex.worker.ui.pack.hybrid_transfer_to_client;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HybridTransferToClientFragment_MembersInjector implements MembersInjector<HybridTransferToClientFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<HybridTransferToClientPresenter> presenterProvider;

    public HybridTransferToClientFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                          Provider<HybridTransferToClientPresenter> presenterProvider) {

        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<HybridTransferToClientFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                                         Provider<HybridTransferToClientPresenter> presenterProvider) {
        return new HybridTransferToClientFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HybridTransferToClientFragment instance) {
        // The null check comes before any provider is touched, so no value is obtained for a call
        // that cannot succeed.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
        instance.presenter = presenterProvider.get();
    }
}
