/*
 * Exposes the mappers module's ArrivalTimeMapper to Dagger through a Factory that takes no
 * dependencies, only the module instance itself.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideArrivalTimeMapperFactory implements Factory<ArrivalTimeMapper> {
  private final MappersModule module;

  public MappersModule_ProvideArrivalTimeMapperFactory(MappersModule module) {
    this.module = module;
  }

  @Override
  public ArrivalTimeMapper get() {
    // Each call asks the module again and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(module.provideArrivalTimeMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrivalTimeMapper> create(MappersModule module) {
    return new MappersModule_ProvideArrivalTimeMapperFactory(module);
  }
}
