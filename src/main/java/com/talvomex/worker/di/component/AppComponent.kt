/*
 * Root singleton Dagger graph for the application, combining the dagger.android injection modules
 * with AppModule and everything AppModule includes. Its builder comes from AndroidInjector.Builder
 * and takes the WorkerApp instance as its seed, which is how AppModule can ask for WorkerApp when
 * it provides Context; inject then fills WorkerApp's members.
 */
package com.talvomex.worker.di.component

import com.talvomex.worker.WorkerApp
import com.talvomex.worker.di.module.AppModule

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AndroidInjectionModule::class,
        AppModule::class
    ]
)
interface AppComponent : AndroidInjector<WorkerApp> {

    override fun inject(app: WorkerApp)

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<WorkerApp>()
}
