/*
 * Declares how PackPaymentFragment receives its dependencies. The fragment's class is the map key,
 * the value is this subcomponent's builder, and PackPaymentFragmentModule supplies the
 * screen-level bindings.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvidePackPaymentFragment
        .PackPaymentFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvidePackPaymentFragment {

    private PackActivityModule_ProvidePackPaymentFragment() {
    }

    /**
     * The return type is the wildcard Factory so that builders for different fragment types fit in
     * one map.
     */
    @Binds
    @IntoMap
    @FragmentKey(PackPaymentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PackPaymentFragmentSubcomponent.Builder builder);

    /**
     * This is a child of whichever component includes this module. It can read the parent's
     * bindings, but the parent cannot read its bindings.
     */
    @ScreenScope
    @Subcomponent(modules = {
            PackPaymentFragmentModule.class
    })
    public interface PackPaymentFragmentSubcomponent extends AndroidInjector<PackPaymentFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PackPaymentFragment> {
        }
    }
}
