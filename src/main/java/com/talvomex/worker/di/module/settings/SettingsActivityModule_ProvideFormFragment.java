/*
 * Wires FormFragment into Dagger's Android injection: the builder of a screen-scoped subcomponent
 * is bound into the fragment-injector map under the FormFragment key. Injecting a FormFragment
 * looks up that key, builds the subcomponent with SettingsModule and fills the fragment's fields.
 */
package com.talvomex.worker.di.module.settings;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.settings.form.FormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsActivityModule_ProvideFormFragment.FormFragmentSubcomponent.class)
public abstract class SettingsActivityModule_ProvideFormFragment {

    private SettingsActivityModule_ProvideFormFragment() {
    }

    /**
     * Adding this builder to the map is what makes FormFragment injectable; if this binding is
     * removed, injecting the fragment finds no entry for its class.
     */
    @Binds
    @IntoMap
    @FragmentKey(FormFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FormFragmentSubcomponent.Builder builder);

    @ScreenScope
    @Subcomponent(modules = SettingsModule.class)
    public interface FormFragmentSubcomponent extends AndroidInjector<FormFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FormFragment> {
        }
    }
}
