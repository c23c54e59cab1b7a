/*
 * Supplies JWTParser by calling AppModule.provideJwtParser, which takes no arguments.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.utils.JWTParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideJwtParserFactory implements Factory<JWTParser> {
  private final AppModule module;

  public AppModule_ProvideJwtParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JWTParser get() {
    // No provider is involved, so get() depends only on the module. A null JWTParser from the
    // module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideJwtParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JWTParser> create(AppModule module) {
    return new AppModule_ProvideJwtParserFactory(module);
  }
}
