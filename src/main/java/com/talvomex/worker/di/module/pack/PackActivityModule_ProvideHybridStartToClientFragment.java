/*
 * Adds HybridStartToClientFragment to the fragment injector map and declares its child component.
 * That component's graph combines HybridStartToClientModule with everything the enclosing
 * component exposes.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideHybridStartToClientFragment
        .HybridStartToClientFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideHybridStartToClientFragment {

    private PackActivityModule_ProvideHybridStartToClientFragment() {
    }

    /**
     * Lookup uses the instance's own class, so the FragmentKey value must be exactly the
     * fragment's runtime class. A subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(HybridStartToClientFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HybridStartToClientFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = {
            HybridStartToClientModule.class
    })
    public interface HybridStartToClientFragmentSubcomponent
            extends AndroidInjector<HybridStartToClientFragment> {

        // The inherited seed step places the fragment instance in the child graph, so
        // HybridStartToClientModule bindings can depend on the fragment itself.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HybridStartToClientFragment> {
        }
    }
}
