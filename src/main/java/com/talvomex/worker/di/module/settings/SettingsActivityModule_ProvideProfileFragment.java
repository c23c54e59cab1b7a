/*
 * Wires ProfileFragment into Dagger's Android injection the same way: the builder of a
 * screen-scoped subcomponent using SettingsModule goes into the fragment-injector map under the
 * ProfileFragment key. Injection builds one subcomponent for each fragment instance it serves.
 */
package com.talvomex.worker.di.module.settings;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.settings.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsActivityModule_ProvideProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class SettingsActivityModule_ProvideProfileFragment {

    private SettingsActivityModule_ProvideProfileFragment() {
    }

    /**
     * The FragmentKey class must match the injected fragment's class exactly, or the lookup finds
     * no factory for ProfileFragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = SettingsModule.class)
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
        }
    }
}
