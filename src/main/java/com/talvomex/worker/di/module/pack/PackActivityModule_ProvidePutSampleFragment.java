/*
 * Registers PutSampleFragment in the fragment injector map and declares the child component that
 * injects it using PutSampleModule together with the parent's bindings.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.put_sample.PutSampleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvidePutSampleFragment
        .PutSampleFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvidePutSampleFragment {

    private PackActivityModule_ProvidePutSampleFragment() {
    }

    /**
     * The parameter type names the builder. Dagger can supply it because the module lists the
     * subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(PutSampleFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PutSampleFragmentSubcomponent.Builder builder);

    /**
     * A fresh scoped subcomponent is built for each injected fragment, which keeps ScreenScope
     * state from leaking between instances.
     */
    @ScreenScope
    @Subcomponent(modules = {
            PutSampleModule.class
    })
    public interface PutSampleFragmentSubcomponent extends AndroidInjector<PutSampleFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PutSampleFragment> {
        }
    }
}
