/*
 * Wires HybridConfirmationScanerFragment into dagger-android. A map entry lets a dispatching
 * injector find a factory by the fragment's class, and the declared subcomponent then injects that
 * fragment's members using HybridConfirmationScanerModule. A parent component must include this
 * module for the entry to exist.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideHybridConfirmationScanerFragment
        .HybridConfirmationScanerFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideHybridConfirmationScanerFragment {

    private PackActivityModule_ProvideHybridConfirmationScanerFragment() {
    }

    /**
     * Binds the subcomponent builder as the map value. Two included modules that bind the same
     * fragment class as a key make the graph fail to build.
     */
    @Binds
    @IntoMap
    @FragmentKey(HybridConfirmationScanerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HybridConfirmationScanerFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = {
            HybridConfirmationScanerModule.class
    })
    public interface HybridConfirmationScanerFragmentSubcomponent
            extends AndroidInjector<HybridConfirmationScanerFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HybridConfirmationScanerFragment> {
        }
    }
}
