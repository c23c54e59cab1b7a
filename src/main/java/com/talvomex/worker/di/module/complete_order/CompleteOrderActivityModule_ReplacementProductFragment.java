/*
 * Lets CompleteOrderProductReplacementFragment be injected through dagger.android. The builder of
 * the nested subcomponent is bound into the fragment-keyed injector-factory map, and injection
 * picks it by the fragment's class. Each fragment gets its own subcomponent built over
 * CompleteOrderProductReplacementModule, with ScreenScope bindings held for that subcomponent's
 * lifetime.
 */
package com.talvomex.worker.di.module.complete_order;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CompleteOrderActivityModule_ReplacementProductFragment.CompleteOrderProductReplacementFragmentSubcomponent.class
)
public abstract class CompleteOrderActivityModule_ReplacementProductFragment {
    /**
     * The map key is the fragment class, so another binding with the same key in one graph would
     * be a duplicate map key and fail the graph build.
     */
    @Binds
    @IntoMap
    @FragmentKey(CompleteOrderProductReplacementFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CompleteOrderProductReplacementFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(
            modules = CompleteOrderProductReplacementModule.class
    )
    public interface CompleteOrderProductReplacementFragmentSubcomponent extends AndroidInjector<CompleteOrderProductReplacementFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CompleteOrderProductReplacementFragment> {
        }
    }

    /**
     * Private so nothing creates this abstract module.
     */
    private CompleteOrderActivityModule_ReplacementProductFragment() {
    }
}
