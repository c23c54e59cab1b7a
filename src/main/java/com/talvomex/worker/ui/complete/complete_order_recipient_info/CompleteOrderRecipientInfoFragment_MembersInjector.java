/*
 * Fills the injectable members of a CompleteOrderRecipientInfoFragment. The child fragment
 * injector is set through the DaggerFragment helper, then the presenter field is assigned from its
 * provider. Both providers are stored unresolved at construction and are only asked for values
 * when injectMembers runs.
 */
package com.talvomex.worker.ui.complete.complete_order_recipient_info;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CompleteOrderRecipientInfoFragment_MembersInjector
        implements MembersInjector<CompleteOrderRecipientInfoFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    private final Provider<CompleteOrderRecipientInfoPresenter> presenterProvider;

    public CompleteOrderRecipientInfoFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<CompleteOrderRecipientInfoPresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static shortcut to the constructor with the same two providers in the same order.
     */
    public static MembersInjector<CompleteOrderRecipientInfoFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<CompleteOrderRecipientInfoPresenter> presenterProvider) {
        return new CompleteOrderRecipientInfoFragment_MembersInjector(
                childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CompleteOrderRecipientInfoFragment instance) {
        // A null target fails fast with NullPointerException before either provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base fragment's member is filled first, and this class's own field is filled after
        // it.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider);
        // The field is assigned directly, so it has to be non-private and visible from this
        // package. The fragment keeps whatever instance the provider returns at this moment.
        instance.presenter = presenterProvider.get();
    }
}
