/*
 * Injects dependencies into an existing BoxesFragment. The only member it sets is the child
 * fragment injector, which it hands to DaggerFragment_MembersInjector together with the stored
 * provider. Build it with create or the constructor, then call injectMembers once the fragment
 * exists.
 */
package com.talvomex.worker.ui.main.deliverybox;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BoxesFragment_MembersInjector implements MembersInjector<BoxesFragment> {
  /**
   * Supplies the injector the fragment uses for its own child fragments; it is read on every
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BoxesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BoxesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BoxesFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BoxesFragment instance) {
    // Null is refused before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
  }
}
