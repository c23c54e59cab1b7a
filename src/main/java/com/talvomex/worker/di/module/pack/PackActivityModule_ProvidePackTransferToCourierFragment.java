/*
 * Enables injection of PackTransferToCourierFragment. dagger-android resolves the fragment's class
 * to this module's subcomponent builder and seeds it with the fragment. It then builds a child
 * graph from PackTransferToCourierModule to fill the fragment's fields.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvidePackTransferToCourierFragment
        .PackTransferToCourierFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvidePackTransferToCourierFragment {

    private PackActivityModule_ProvidePackTransferToCourierFragment() {
    }

    /**
     * Contributes one entry to the map of fragment injector factories that the parent component
     * collects.
     */
    @Binds
    @IntoMap
    @FragmentKey(PackTransferToCourierFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PackTransferToCourierFragmentSubcomponent.Builder builder);

    /**
     * Objects scoped with ScreenScope live as long as this child graph.
     */
    @ScreenScope
    @Subcomponent(modules = {
            PackTransferToCourierModule.class
    })
    public interface PackTransferToCourierFragmentSubcomponent extends AndroidInjector<PackTransferToCourierFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PackTransferToCourierFragment> {
        }
    }
}
