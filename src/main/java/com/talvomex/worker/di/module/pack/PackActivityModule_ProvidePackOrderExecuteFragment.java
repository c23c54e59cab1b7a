/*
 * Registers PackExecuteFragment for member injection. Its class key selects this module's builder,
 * and the built child component applies PackExecuteFragmentModule on top of the enclosing graph.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvidePackOrderExecuteFragment
        .PackExecuteFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvidePackOrderExecuteFragment {

    private PackActivityModule_ProvidePackOrderExecuteFragment() {
    }

    /**
     * The map stores this as a Provider, so each injection produces a new builder and therefore a
     * new child component.
     */
    @Binds
    @IntoMap
    @FragmentKey(PackExecuteFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PackExecuteFragmentSubcomponent.Builder builder);

    /**
     * ScreenScope here ties scoped bindings to that single child component.
     */
    @ScreenScope
    @Subcomponent(modules = {
            PackExecuteFragmentModule.class
    })
    public interface PackExecuteFragmentSubcomponent extends AndroidInjector<PackExecuteFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PackExecuteFragment> {
        }
    }
}
