/*
 * Hooks PackStartFragment into the fragment injector map and defines the ScreenScope subcomponent,
 * built from PackStartFragmentModule, that injects each instance.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.pack_order_start.PackStartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvidePackStartFragment
        .PackStartFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvidePackStartFragment {

    private PackActivityModule_ProvidePackStartFragment() {
    }

    /**
     * The key class and the subcomponent's injected type must match. Both name PackStartFragment
     * here, so renaming the fragment class means updating both.
     */
    @Binds
    @IntoMap
    @FragmentKey(PackStartFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PackStartFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = {
            PackStartFragmentModule.class
    })
    public interface PackStartFragmentSubcomponent extends AndroidInjector<PackStartFragment> {

        // Inherits the seeding step that binds the fragment instance before the graph is built.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PackStartFragment> {
        }
    }
}
