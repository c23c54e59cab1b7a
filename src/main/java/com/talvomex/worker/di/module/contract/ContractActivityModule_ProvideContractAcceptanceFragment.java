package com.talvomex.worker.di.module.contract;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class (ContractAcceptanceFragment) to its subcomponent.
 * The {@link dagger.android.ContributesAndroidInjector} annotation can be used to avoid writing this module.
 * The ContributesAndroidInjector does this by writing a module, just like this one.
 * In addition, it will annotate it with @Subcomponent, and add that as a subcomponent of the component it annotates.
 */
@dagger.Module(subcomponents = {ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent.class})
public abstract class ContractActivityModule_ProvideContractAcceptanceFragment {

    // Private constructor: this class only holds Dagger bindings and is never instantiated.
    private ContractActivityModule_ProvideContractAcceptanceFragment() {
    }

    // Adds the subcomponent builder to the fragment injector map under the
    // ContractAcceptanceFragment key. Injecting that fragment looks up this key, and a second
    // binding with the same key fails the graph.
    @Binds
    @IntoMap
    @FragmentKey(ContractAcceptanceFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContractAcceptanceFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent for the contract acceptance fragment.
     * It will inject the fragment with all of its required dependencies.
     */
    @ScreenScope
    @Subcomponent(modules = ContractModule.class)
    public interface ContractAcceptanceFragmentSubcomponent extends AndroidInjector<ContractAcceptanceFragment> {

        /**
         * Dagger uses this builder to create a fresh subcomponent for each fragment instance it
         * injects.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContractAcceptanceFragment> {
        }
    }
}
