/*
 * Injects a CompleteOrderQrScannerFragment in two steps. First the inherited child fragment
 * injector is set via the DaggerFragment helper, then the presenter field is taken from its
 * provider. The providers are only held by the constructor, so nothing is resolved until
 * injectMembers is called on a fragment.
 */
package com.talvomex.worker.ui.complete.qr_scanner;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CompleteOrderQrScannerFragment_MembersInjector
        implements MembersInjector<CompleteOrderQrScannerFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    private final Provider<CompleteOrderQrScannerPresenter> presenterProvider;

    public CompleteOrderQrScannerFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<CompleteOrderQrScannerPresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Convenience factory that just forwards both providers to the constructor.
     */
    public static MembersInjector<CompleteOrderQrScannerFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<CompleteOrderQrScannerPresenter> presenterProvider) {
        return new CompleteOrderQrScannerFragment_MembersInjector(
                childFragmentInjectorProvider, presenterProvider
        );
    }

    @Override
    public void injectMembers(CompleteOrderQrScannerFragment instance) {
        // Rejects a null fragment up front, so no provider is touched for a missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper receives the provider itself, not a resolved injector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider);
        // This is a direct field write, so presenter cannot be private. The value stored is the
        // one the provider yields at injection time.
        instance.presenter = presenterProvider.get();
    }
}
