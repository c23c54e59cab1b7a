/*
 * Lets ScanerForMixedFragment be injected by mapping its class to the builder of a ScreenScope
 * subcomponent. That subcomponent takes its bindings from ScanerForMixedModule and the enclosing
 * graph.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideScanerForMixedFragment
        .ScanerForMixedFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideScanerForMixedFragment {

    private PackActivityModule_ProvideScanerForMixedFragment() {
    }

    /**
     * The injector looks up this map entry by the fragment's own class when injection is
     * requested.
     */
    @Binds
    @IntoMap
    @FragmentKey(ScanerForMixedFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ScanerForMixedFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = {
            ScanerForMixedModule.class
    })
    public interface ScanerForMixedFragmentSubcomponent extends AndroidInjector<ScanerForMixedFragment> {

        // The builder adds no setters, so the fragment seed is the only thing supplied before
        // build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanerForMixedFragment> {
        }
    }
}
