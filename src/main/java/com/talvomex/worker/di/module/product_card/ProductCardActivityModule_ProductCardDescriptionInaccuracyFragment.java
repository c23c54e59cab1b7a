/*
 * Tells dagger.android how to inject a ProductCardDescriptionInaccuracyFragment. The builder of a
 * screen-scoped subcomponent is bound into the fragment-injector map under that fragment's class.
 * The subcomponent installs ProductCardDescriptionInaccuracyFragmentModule, so the fragment's
 * presenter and report interactor come from that module each time a fragment instance is injected.
 */
package com.talvomex.worker.di.module.product_card;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductCardDescriptionInaccuracyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This is an abstract module for declaring sub-components
 */
@dagger.Module(
        subcomponents = {
                ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment.ProductCardDescriptionInaccuracyFragmentSubcomponent.class
        }
)
public abstract class ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment {

    private ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment() {
        //empty constructor
    }

    // The map key is the fragment class. If another module binds the same key into this map,
    // Dagger fails the build with a duplicate-key error.
    @Binds
    @IntoMap
    @FragmentKey(ProductCardDescriptionInaccuracyFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProductCardDescriptionInaccuracyFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = {
            ProductCardDescriptionInaccuracyFragmentModule.class
    })
    public interface ProductCardDescriptionInaccuracyFragmentSubcomponent extends AndroidInjector<ProductCardDescriptionInaccuracyFragment> {

        // The Builder inherits seedInstance from AndroidInjector.Builder, so the fragment being
        // injected is bound inside the subcomponent and the module can depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductCardDescriptionInaccuracyFragment> {}
    }

}
