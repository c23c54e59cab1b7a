/*
 * Registers HybridOrderDoneFragment in the fragment injector map and declares the child component
 * that performs its member injection using HybridOrderDoneModule.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes the nested builder available for the binding below. Without
 * it, Dagger could not satisfy the builder parameter.
 */
@dagger.Module(subcomponents = PackActivityModule_ProvideHybridSuccessTransferFragment
        .HybridOrderDoneFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideHybridSuccessTransferFragment {

    private PackActivityModule_ProvideHybridSuccessTransferFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(HybridOrderDoneFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HybridOrderDoneFragmentSubcomponent.Builder builder);

    /**
     * Each child instance holds its own ScreenScope objects, which are created once per fragment
     * injection.
     */
    @ScreenScope
    @Subcomponent(modules = {
            HybridOrderDoneModule.class
    })
    public interface HybridOrderDoneFragmentSubcomponent
            extends AndroidInjector<HybridOrderDoneFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HybridOrderDoneFragment> {
        }
    }
}
