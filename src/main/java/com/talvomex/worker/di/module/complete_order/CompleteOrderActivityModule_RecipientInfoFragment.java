/*
 * Lets CompleteOrderRecipientInfoFragment be injected through dagger.android. The abstract binding
 * puts this file's subcomponent builder into the injector-factory map, keyed by the fragment
 * class, and injection looks the factory up by that class. Each lookup builds a new subcomponent
 * over CompleteOrderRecipientInfoFragmentModule, so its ScreenScope bindings exist once per
 * injected fragment.
 */
package com.talvomex.worker.di.module.complete_order;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CompleteOrderActivityModule_RecipientInfoFragment.CompleteOrderRecipientInfoFragmentSubcomponent.class
)
public abstract class CompleteOrderActivityModule_RecipientInfoFragment {
    @Binds
    @IntoMap
    @FragmentKey(CompleteOrderRecipientInfoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CompleteOrderRecipientInfoFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(
            modules = CompleteOrderRecipientInfoFragmentModule.class
    )
    public interface CompleteOrderRecipientInfoFragmentSubcomponent extends AndroidInjector<CompleteOrderRecipientInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CompleteOrderRecipientInfoFragment> {
        }
    }

    /**
     * Private and never called, so the module cannot be instantiated; Dagger uses only its
     * annotations and abstract binding.
     */
    private CompleteOrderActivityModule_RecipientInfoFragment() {
    }
}
