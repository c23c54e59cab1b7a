package com.talvomex.worker.di.module.main;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.module.BoxesFragmentModule;
import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.main.deliverybox.BoxesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class (BoxesFragment) to its subcomponent.
 * The {@link dagger.android.ContributesAndroidInjector} annotation can be used to avoid writing this module.
 * The ContributesAndroidInjector does this by writing a module, just like this one.
 * In addition, it will annotate it with @Subcomponent, and add that as a subcomponent of the component it annotates.
 */
@dagger.Module(subcomponents = {MainActivityModule_BoxesFragment.BoxesFragmentSubcomponent.class})
public abstract class MainActivityModule_BoxesFragment {

    // Private constructor: this class only declares Dagger bindings and is never instantiated.
    private MainActivityModule_BoxesFragment() {
    }

    // Registers the BoxesFragment subcomponent builder in the fragment injector map. A missing
    // entry leaves the fragment uninjectable, and a duplicate key fails the graph.
    @Binds
    @IntoMap
    @FragmentKey(BoxesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BoxesFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent for the boxes fragment.
     * It will inject the fragment with all of its required dependencies.
     */
    @ScreenScope
    @Subcomponent(modules = BoxesFragmentModule.class)
    public interface BoxesFragmentSubcomponent extends AndroidInjector<BoxesFragment> {

        /**
         * Builds one subcomponent per BoxesFragment instance, which scopes ScreenScope bindings to
         * that fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BoxesFragment> {
        }
    }
}
