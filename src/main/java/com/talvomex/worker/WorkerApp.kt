/*
 * Sets up process-wide services when the app starts and supplies the Dagger injector for the app.
 * attachBaseContext installs MultiDex first. onCreate then starts crash reporting and adds logging
 * trees. It also initialises the DBFlow database, installs a global RxJava error handler and loads
 * time-zone data for ThreeTen.
 */
package com.talvomex.worker

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.facebook.stetho.Stetho
import com.talvomex.worker.di.component.DaggerAppComponent
import com.talvomex.worker.utils.CrashlyticsTree
import com.jakewharton.threetenabp.AndroidThreeTen
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import dagger.android.AndroidInjector
import dagger.android.HasServiceInjector
import dagger.android.support.DaggerApplication
import io.fabric.sdk.android.Fabric
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

class WorkerApp : DaggerApplication(), HasServiceInjector {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        initFabric()

        // Debug logging and the Stetho inspector are turned on only for the "qa" build type, while
        // CrashlyticsTree is planted for every build.
        if (BuildConfig.BUILD_TYPE == "qa") {
            Timber.plant(Timber.DebugTree())

            Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                    .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                    .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                    .build()
            )
        }
        Timber.plant(CrashlyticsTree())

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        FlowManager.init(
            FlowConfig.Builder(this).build()
        )

        // Without a handler, RxJava passes errors that no subscriber can receive to the thread's
        // uncaught-exception handler, which crashes the app. Here they are only logged, and
        // undeliverable ones keep their stack trace.
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                Timber.e(throwable, "Error handler reported")
                return@setErrorHandler
            }
            Timber.e("RxJavaPlugins.errorHandler: $throwable")
        }

        AndroidThreeTen.init(this)
    }

    /**
     * DaggerAppComponent is the Dagger-generated component, and its builder creates the injector
     * that DaggerApplication uses for injection.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().create(this)

    /**
     * Enables Crashlytics reporting explicitly and registers it with Fabric.
     */
    private fun initFabric() {
        val core = CrashlyticsCore.Builder()
            .disabled(false)
            .build()

        val crashlytics = Crashlytics.Builder()
            .core(core)
            .build()

        Fabric.with(this, crashlytics)
    }
}
