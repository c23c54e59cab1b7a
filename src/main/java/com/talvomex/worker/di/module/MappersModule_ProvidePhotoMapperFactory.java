/*
 * Hands the mappers module's PhotoMapper to Dagger through a Factory whose only state is the
 * module it delegates to.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.domain.mapper.PhotoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvidePhotoMapperFactory implements Factory<PhotoMapper> {
  private final MappersModule module;

  public MappersModule_ProvidePhotoMapperFactory(MappersModule module) {
    this.module = module;
  }

  @Override
  public PhotoMapper get() {
    // Repeats the module call on every get(). A null return aborts with NullPointerException.
    return Preconditions.checkNotNull(module.providePhotoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoMapper> create(MappersModule module) {
    return new MappersModule_ProvidePhotoMapperFactory(module);
  }
}
