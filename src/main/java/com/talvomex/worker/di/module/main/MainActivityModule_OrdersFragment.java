package com.talvomex.worker.di.module.main;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.module.OrdersFragmentModule;
import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.main.orders.PackOrdersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class (PackOrdersFragment) to its subcomponent.
 * The {@link dagger.android.ContributesAndroidInjector} annotation can be used to avoid writing this module.
 * The ContributesAndroidInjector does this by writing a module, just like this one.
 * In addition, it will annotate it with @Subcomponent, and add that as a subcomponent of the component it annotates.
 */
@dagger.Module(subcomponents = {MainActivityModule_OrdersFragment.PackOrdersFragmentSubcomponent.class})
public abstract class MainActivityModule_OrdersFragment {

    // Private constructor: this class is a binding holder and is never instantiated.
    private MainActivityModule_OrdersFragment() {
    }

    // Keys the builder by PackOrdersFragment, not by this module's name. Injecting
    // PackOrdersFragment looks up exactly this class key, and a duplicate key fails the graph.
    @Binds
    @IntoMap
    @FragmentKey(PackOrdersFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PackOrdersFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent for the pack orders fragment.
     * It will inject the fragment with all of its required dependencies.
     */
    @ScreenScope
    @Subcomponent(modules = OrdersFragmentModule.class)
    public interface PackOrdersFragmentSubcomponent extends AndroidInjector<PackOrdersFragment> {

        /**
         * A new subcomponent is built per PackOrdersFragment instance, so ScreenScope bindings
         * live only as long as that fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PackOrdersFragment> {
        }
    }
}
