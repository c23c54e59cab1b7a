/*
 * Builds a new BoxesPresenter on each get call. It pulls a BoxesInteractor and a MainRouter from
 * their providers and passes them to the constructor. It then runs the members injector over the
 * new object and returns the result. The three dependencies are fixed when the factory is built,
 * and create is a static shorthand for the constructor.
 */
package com.talvomex.worker.ui.main.deliverybox;

import com.talvomex.worker.domain.interactor.BoxesInteractor;
import com.talvomex.worker.ui.main.MainRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BoxesPresenter_Factory implements Factory<BoxesPresenter> {
  /**
   * Runs only after construction, so any field or method injection on the presenter sees a fully
   * built object.
   */
  private final MembersInjector<BoxesPresenter> boxesPresenterMembersInjector;

  private final Provider<BoxesInteractor> interactorProvider;

  private final Provider<MainRouter> routerProvider;

  public BoxesPresenter_Factory(MembersInjector<BoxesPresenter> boxesPresenterMembersInjector,
      Provider<BoxesInteractor> interactorProvider,
      Provider<MainRouter> routerProvider) {  
    this.boxesPresenterMembersInjector = boxesPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BoxesPresenter get() {  
    // Constructor arguments are drawn interactor first, then router, and must match the
    // BoxesPresenter constructor order.
    return MembersInjectors.injectMembers(boxesPresenterMembersInjector, new BoxesPresenter(interactorProvider.get(), routerProvider.get()));  
  }

  public static Factory<BoxesPresenter> create(
      MembersInjector<BoxesPresenter> boxesPresenterMembersInjector,
      Provider<BoxesInteractor> interactorProvider,
      Provider<MainRouter> routerProvider) {  
    return new BoxesPresenter_Factory(boxesPresenterMembersInjector, interactorProvider, routerProvider);
  }
}
