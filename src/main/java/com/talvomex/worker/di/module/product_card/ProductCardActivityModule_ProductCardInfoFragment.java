/*
 * Tells dagger.android how to inject a ProductCartDescriptionFragment. The builder of a
 * screen-scoped subcomponent goes into the fragment-injector map under that fragment's class. The
 * subcomponent installs ProductCardDescriptionFragmentModule, which supplies the description
 * presenter.
 */
package com.talvomex.worker.di.module.product_card;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.product_card.description.ProductCartDescriptionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = {
                ProductCardActivityModule_ProductCardInfoFragment.ProductCartDescriptionFragmentSubcomponent.class
        }
)
public abstract class ProductCardActivityModule_ProductCardInfoFragment {

    private ProductCardActivityModule_ProductCardInfoFragment() {
        //empty constructor
    }

    // The key is ProductCartDescriptionFragment, not a class matching this module's name.
    // Injection looks up the fragment's runtime class, so the key must match that class.
    @Binds
    @IntoMap
    @FragmentKey(ProductCartDescriptionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProductCartDescriptionFragmentSubcomponent.Builder builder);

    // Scoped bindings in the installed module live as long as one subcomponent, that is, one
    // injected fragment.
    @ScreenScope
    @Subcomponent(modules = {
            ProductCardDescriptionFragmentModule.class
    })
    public interface ProductCartDescriptionFragmentSubcomponent extends AndroidInjector<ProductCartDescriptionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductCartDescriptionFragment> {}
    }

}
