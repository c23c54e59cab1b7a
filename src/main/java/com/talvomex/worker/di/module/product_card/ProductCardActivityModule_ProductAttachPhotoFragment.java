/*
 * Tells dagger.android how to inject an AttachPhotoFragment. The @Binds method puts the
 * subcomponent's Builder into the fragment-injector map under the AttachPhotoFragment class key.
 * The screen-scoped subcomponent installs AttachPhotoFragmentModule. When the fragment is
 * injected, the lookup by its class finds this builder, which creates a subcomponent for that
 * fragment and fills in its members.
 */
package com.talvomex.worker.di.module.product_card;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.product_card.attach_photo.AttachPhotoFragment;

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
                ProductCardActivityModule_ProductAttachPhotoFragment.AttachPhotoFragmentSubcomponent.class
        }
)
public abstract class ProductCardActivityModule_ProductAttachPhotoFragment {

    // A private constructor stops the abstract module from being instantiated or subclassed
    // outside this class. Dagger only reads its annotations.
    private ProductCardActivityModule_ProductAttachPhotoFragment() {
        //empty constructor
    }

    @Binds
    @IntoMap
    @FragmentKey(AttachPhotoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AttachPhotoFragmentSubcomponent.Builder builder);

    // Any binding marked @ScreenScope is kept once per subcomponent instance, which means once per
    // injected fragment.
    @ScreenScope
    @Subcomponent(modules = {
            AttachPhotoFragmentModule.class
    })
    public interface AttachPhotoFragmentSubcomponent extends AndroidInjector<AttachPhotoFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AttachPhotoFragment> {}
    }

}
