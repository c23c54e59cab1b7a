/*
 * Wraps the mappers module's providePhotoHandler in a dependency-free Dagger Factory for
 * PhotoHandler.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.domain.mapper.PhotoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvidePhotoHandlerFactory implements Factory<PhotoHandler> {
  private final MappersModule module;

  public MappersModule_ProvidePhotoHandlerFactory(MappersModule module) {
    this.module = module;
  }

  @Override
  public PhotoHandler get() {
    // No result is stored between calls, so repeated get() calls invoke providePhotoHandler each
    // time. A null result raises NullPointerException.
    return Preconditions.checkNotNull(module.providePhotoHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoHandler> create(MappersModule module) {
    return new MappersModule_ProvidePhotoHandlerFactory(module);
  }
}
