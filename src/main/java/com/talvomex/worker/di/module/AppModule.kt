/*
 * Root module for application-wide singletons. It pulls in the activity, API, DAO, interactor,
 * repository, service, remote-config and mapper modules, and supplies Context, preferences, token
 * storage, schedulers, broadcasting and the Room database. Context comes from the WorkerApp seeded
 * into AppComponent, and several providers here build on it.
 */
package com.talvomex.worker.di.module

import android.content.Context

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room

import com.talvomex.worker.WorkerApp
import com.talvomex.worker.data.persistence.database.RoomAppDatabase
import com.talvomex.worker.data.persistence.database.dao.PhotoProofDao
import com.talvomex.worker.data.persistence.database.dao.ReplacementReasonsDao
import com.talvomex.worker.data.persistence.prefs.TokenStorage
import com.talvomex.worker.data.system.AppSchedulers
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.ErrorHandler
import com.talvomex.worker.domain.ErrorType
import com.talvomex.worker.domain.interactor.BroadcastInteractor
import com.talvomex.worker.utils.JWTParser
import com.talvomex.worker.utils.PreferencesManager

import dagger.Module
import dagger.Provides
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Module(
    includes = [
        ActivitiesModule::class,
        AndroidSupportInjectionModule::class,
        ApiModule::class,
        DaoModule::class,
        InteractorModule::class,
        RepositoryModule::class,
        ServiceModule::class,
        ServiceInjectorModule::class,
        RemoteConfigModule::class,
        MappersModule::class
    ]
)
class AppModule {

    @Provides
    @Singleton
    fun provideErrorHandler(): ErrorHandler {
        return ErrorHandler.Impl(ErrorType.valueOf(""))
    }

    /**
     * Returns the application context rather than the app object, so singletons that keep it are
     * tied to the process lifetime.
     */
    @Provides
    @Singleton
    fun context(app: WorkerApp): Context {
        return app.applicationContext
    }

    @Provides
    @Singleton
    fun providesSharedPrefernces(context: Context): PreferencesManager {
        return PreferencesManager(context)
    }

    /**
     * TokenStorage wraps the single PreferencesManager, so the token the auth interceptor reads is
     * the one stored in these preferences.
     */
    @Provides
    @Singleton
    fun provideTokenProvider(prefs: PreferencesManager): TokenStorage = TokenStorage.Impl(prefs)

    @Provides
    @Singleton
    fun provideJwtParser(): JWTParser = JWTParser.Impl()

    @Provides
    @Singleton
    fun provideBroadcastInteractor(context: Context): BroadcastInteractor {
        return BroadcastInteractor.Impl(context)
    }

    @Provides
    @Singleton
    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideSchedulersProvider(): SchedulersProvider = AppSchedulers()

    /**
     * With fallbackToDestructiveMigration, a schema version change that has no migration drops and
     * recreates the tables, so data held through these DAOs is lost instead of the app failing to
     * open the database.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): RoomAppDatabase {
        return Room.databaseBuilder(
            context,
            RoomAppDatabase::class.java,
            "com.talvomex.worker.database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Both DAOs come from the one singleton database, so they share its connection and
     * transactions.
     */
    @Provides
    @Singleton
    fun providePhotoProofDao(roomAppDatabase: RoomAppDatabase): PhotoProofDao =
        roomAppDatabase.photoProofDao

    @Provides
    @Singleton
    fun provideReplacementReasonsDao(roomAppDatabase: RoomAppDatabase): ReplacementReasonsDao =
        roomAppDatabase.replacementReasonsDao

}
