/*
 * Hooks CompleteOrderAccomplishmentFragment into dagger.android fragment injection. The module
 * declares a ScreenScope subcomponent that installs CompleteOrderAccomplishingFragmentModule and
 * binds the subcomponent's builder into the fragment injector map. When the fragment is injected,
 * the map entry for its class creates a fresh subcomponent, which supplies the presenter through
 * the accomplishment presenter factory.
 */
package com.talvomex.worker.di.module.complete_order;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CompleteOrderActivityModule_AccomplishingFragment
          .CompleteOrderAccomplishmentFragmentSubcomponent
          .class
)
public abstract class CompleteOrderActivityModule_AccomplishingFragment {
  private CompleteOrderActivityModule_AccomplishingFragment() {}

  /**
   * The key must be the concrete fragment class, because the map lookup uses it to find this
   * builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(CompleteOrderAccomplishmentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CompleteOrderAccomplishmentFragmentSubcomponent.Builder builder);

  @ScreenScope
  @Subcomponent(modules = CompleteOrderAccomplishingFragmentModule.class)
  public interface CompleteOrderAccomplishmentFragmentSubcomponent
      extends AndroidInjector<CompleteOrderAccomplishmentFragment> {
    @Subcomponent.Builder
    public abstract class Builder
        extends AndroidInjector.Builder<CompleteOrderAccomplishmentFragment> {}
  }
}
