/*
 * Supplies ErrorHandler from AppModule.provideErrorHandler, which takes no arguments, so the
 * module itself is the only state held.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.domain.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    // Each call invokes the module again; a null return throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(AppModule module) {
    return new AppModule_ProvideErrorHandlerFactory(module);
  }
}
