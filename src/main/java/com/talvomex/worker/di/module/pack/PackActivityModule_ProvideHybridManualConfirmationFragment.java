/*
 * Registers a per-injection subcomponent for HybridManualConfirmationFragment, so injecting such a
 * fragment builds a fresh child graph from HybridManualConfirmationModule plus the parent's
 * bindings. The child can resolve only what this graph supplies.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideHybridManualConfirmationFragment
        .HybridManualConfirmationFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideHybridManualConfirmationFragment {

    /**
     * The constructor is private because the module holds only abstract bindings, so Dagger never
     * needs an instance of it.
     */
    private PackActivityModule_ProvideHybridManualConfirmationFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(HybridManualConfirmationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HybridManualConfirmationFragmentSubcomponent.Builder builder);

    /**
     * ScreenScope bindings are shared within one subcomponent instance, so each injected fragment
     * gets its own set.
     */
    @ScreenScope
    @Subcomponent(modules = {
            HybridManualConfirmationModule.class
    })
    public interface HybridManualConfirmationFragmentSubcomponent
            extends AndroidInjector<HybridManualConfirmationFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HybridManualConfirmationFragment> {
        }
    }
}
