/*
 * Lets HybridStartToShopFragment be member-injected. The fragment's class maps to this
 * subcomponent's builder, which creates a child graph seeded with the fragment and configured by
 * HybridStartToShopModule.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridStartToShopFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideHybridStartToShopFragment
        .HybridStartToShopFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideHybridStartToShopFragment {

    private PackActivityModule_ProvideHybridStartToShopFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(HybridStartToShopFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HybridStartToShopFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent is scoped to ScreenScope. It inherits the parent's bindings, but its own
     * scoped objects are not visible to the parent.
     */
    @ScreenScope
    @Subcomponent(modules = {
            HybridStartToShopModule.class
    })
    public interface HybridStartToShopFragmentSubcomponent
            extends AndroidInjector<HybridStartToShopFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HybridStartToShopFragment> {
        }
    }
}
