/*
 * Provides the injection path for PackDoneFragment by pairing its class key with a subcomponent
 * that uses PackDoneFragmentModule. That module supplies PackDoneInteractor, whose factory appears
 * at the end of this package.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.pack_order_done.PackDoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvidePackDoneFragment
        .PackDoneFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvidePackDoneFragment {

    /**
     * Keeps this holder of binding declarations from being instantiated.
     */
    private PackActivityModule_ProvidePackDoneFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(PackDoneFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PackDoneFragmentSubcomponent.Builder builder);

    /**
     * CurrentPackStorage, OrdersApi and SendInfoDao must all be bound somewhere in this
     * subcomponent's graph, because the interactor requested inside it needs all three.
     */
    @ScreenScope
    @Subcomponent(modules = {
            PackDoneFragmentModule.class
    })
    public interface PackDoneFragmentSubcomponent extends AndroidInjector<PackDoneFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PackDoneFragment> {
        }
    }
}
