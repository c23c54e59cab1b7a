/*
 * Adds ScannerForBasketFragment to the fragment injector map and defines its ScreenScope child
 * component. That component is seeded with the fragment and resolves its fields from the listed
 * module plus the parent graph.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.module.ScannerForBusketModule;
import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.scaner_for_basket.ScannerForBasketFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers ScannerForBasketFragment. Its module, ScannerForBusketModule, is imported from
 * com.talvomex.worker.di.module rather than from this package.
 */
@dagger.Module(subcomponents = PackActivityModule_ProvideScannerForBasketFragment
        .ScannerForBasketFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideScannerForBasketFragment {

    /**
     * Private so the binding holder is never instantiated.
     */
    private PackActivityModule_ProvideScannerForBasketFragment() {
    }

    /**
     * Maps the fragment's class to the subcomponent builder, exposed as a Factory for the
     * dispatching injector.
     */
    @Binds
    @IntoMap
    @FragmentKey(ScannerForBasketFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ScannerForBasketFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = {
            ScannerForBusketModule.class
    })
    public interface ScannerForBasketFragmentSubcomponent extends AndroidInjector<ScannerForBasketFragment> {

        // The builder inherits seeding and building from AndroidInjector.Builder.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScannerForBasketFragment> {
        }
    }
}
