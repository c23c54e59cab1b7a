/*
 * Connects HybridTransferToClientFragment to its injector. A fragment-class key in the multibound
 * factory map leads to this module's subcomponent builder. The resulting child graph, built from
 * HybridTransferToClientModule and the parent graph, fills the fragment's injected fields.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideHybridTransferToClientFragment
        .HybridTransferToClientFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideHybridTransferToClientFragment {

    private PackActivityModule_ProvideHybridTransferToClientFragment() {
    }

    /**
     * Only the key and the builder type matter here; this method is never called directly.
     */
    @Binds
    @IntoMap
    @FragmentKey(HybridTransferToClientFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HybridTransferToClientFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = {
            HybridTransferToClientModule.class
    })
    public interface HybridTransferToClientFragmentSubcomponent
            extends AndroidInjector<HybridTransferToClientFragment> {

        // The builder body is empty because the inherited seed and build steps are enough.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HybridTransferToClientFragment> {
        }
    }
}
