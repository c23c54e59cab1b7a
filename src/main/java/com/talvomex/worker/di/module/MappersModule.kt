/*
 * Binds three mappers as singletons, each built from a no-argument Impl; InteractorModule injects
 * them into the orders, photo and pack interactors.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.domain.mapper.PhotoHandler
import com.talvomex.worker.domain.mapper.PhotoMapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MappersModule {

    @Provides
    @Singleton
    fun provideArrivalTimeMapper(): ArrivalTimeMapper {
        return ArrivalTimeMapper.Impl()
    }

    @Provides
    @Singleton
    fun providePhotoMapper(): PhotoMapper {
        return PhotoMapper.Impl()
    }

    @Provides
    @Singleton
    fun providePhotoHandler(): PhotoHandler {
        return PhotoHandler.Impl()
    }
}
