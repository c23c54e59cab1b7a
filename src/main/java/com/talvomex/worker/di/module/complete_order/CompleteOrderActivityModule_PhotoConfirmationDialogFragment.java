/*
 * Hooks PhotoConfirmationDialogFragment into dagger.android fragment injection. The module
 * declares a ScreenScope subcomponent using CompleteOrderPhotoConfirmationDialogFragmentModule and
 * binds its builder into the fragment injector map keyed by the dialog fragment class. The dialog
 * is injected through the same map as ordinary fragments because it is keyed as a Fragment
 * subtype.
 */
package com.talvomex.worker.di.module.complete_order;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CompleteOrderActivityModule_PhotoConfirmationDialogFragment
          .PhotoConfirmationDialogFragmentSubcomponent
          .class
)
public abstract class CompleteOrderActivityModule_PhotoConfirmationDialogFragment {
  private CompleteOrderActivityModule_PhotoConfirmationDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PhotoConfirmationDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PhotoConfirmationDialogFragmentSubcomponent.Builder builder);

  /**
   * ScreenScope bindings live as long as this subcomponent, and a new subcomponent is created for
   * each injected dialog instance.
   */
  @ScreenScope
  @Subcomponent(modules = CompleteOrderPhotoConfirmationDialogFragmentModule.class)
  public interface PhotoConfirmationDialogFragmentSubcomponent
      extends AndroidInjector<PhotoConfirmationDialogFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PhotoConfirmationDialogFragment> {}
  }
}
