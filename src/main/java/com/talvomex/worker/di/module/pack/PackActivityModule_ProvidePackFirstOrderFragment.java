/*
 * Makes PackFirstOrderFragment injectable through the dispatching fragment injector. It maps the
 * fragment's class to the builder of a ScreenScope subcomponent configured with
 * PackFirstOrderFragmentModule.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvidePackFirstOrderFragment
        .PackFirstOrderFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvidePackFirstOrderFragment {

    private PackActivityModule_ProvidePackFirstOrderFragment() {
    }

    /**
     * If the parent component leaves this module out, injecting a PackFirstOrderFragment fails at
     * runtime because no factory is registered for its class.
     */
    @Binds
    @IntoMap
    @FragmentKey(PackFirstOrderFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PackFirstOrderFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = {
            PackFirstOrderFragmentModule.class
    })
    public interface PackFirstOrderFragmentSubcomponent extends AndroidInjector<PackFirstOrderFragment> {

        // The builder is seeded with the fragment before build, which makes the fragment
        // injectable in its module.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PackFirstOrderFragment> {
        }
    }
}
