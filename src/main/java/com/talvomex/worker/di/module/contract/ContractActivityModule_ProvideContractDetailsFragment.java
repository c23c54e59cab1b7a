package com.talvomex.worker.di.module.contract;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class (ContractDetailsFragment) to its subcomponent.
 * The {@link dagger.android.ContributesAndroidInjector} annotation can be used to avoid writing this module.
 * The ContributesAndroidInjector does this by writing a module, just like this one.
 * In addition, it will annotate it with @Subcomponent, and add that as a subcomponent of the component it annotates.
 */
@dagger.Module(subcomponents = {ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent.class})
public abstract class ContractActivityModule_ProvideContractDetailsFragment {

    // Private constructor: this class only holds Dagger bindings and is never instantiated.
    private ContractActivityModule_ProvideContractDetailsFragment() {
    }

    // Maps ContractDetailsFragment to its subcomponent builder in the fragment injector map.
    // Without this entry, injecting the fragment finds no factory, and a duplicate key fails the
    // graph.
    @Binds
    @IntoMap
    @FragmentKey(ContractDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContractDetailsFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent for the contract details fragment.
     * It will inject the fragment with all of its required dependencies.
     */
    @ScreenScope
    @Subcomponent(modules = ContractModule.class)
    public interface ContractDetailsFragmentSubcomponent extends AndroidInjector<ContractDetailsFragment> {

        /**
         * Each injected fragment instance gets its own subcomponent, so ScreenScope bindings are
         * shared within that one fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContractDetailsFragment> {
        }
    }
}
