/*
 * Hooks CompleteOrderCommentaryFragment into dagger.android fragment injection. A ScreenScope
 * subcomponent that installs CompleteOrderCommnetaryModule is declared, and its builder is bound
 * into the fragment injector map keyed by the fragment class. Each injection of the fragment
 * builds a new subcomponent from that builder.
 */
package com.talvomex.worker.di.module.complete_order;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CompleteOrderActivityModule_CommentaryFragment.CompleteOrderCommentaryFragmentSubcomponent
          .class
)
public abstract class CompleteOrderActivityModule_CommentaryFragment {
  private CompleteOrderActivityModule_CommentaryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CompleteOrderCommentaryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CompleteOrderCommentaryFragmentSubcomponent.Builder builder);

  /**
   * The module name is used as spelled; it must match the module class exactly.
   */
  @ScreenScope
  @Subcomponent(modules = CompleteOrderCommnetaryModule.class)
  public interface CompleteOrderCommentaryFragmentSubcomponent
      extends AndroidInjector<CompleteOrderCommentaryFragment> {
    @Subcomponent.Builder
    public abstract class Builder
        extends AndroidInjector.Builder<CompleteOrderCommentaryFragment> {}
  }
}
