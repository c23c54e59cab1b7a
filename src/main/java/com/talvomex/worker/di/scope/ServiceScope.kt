/*
 * Dagger scope for bindings kept per service component, with references Dagger may release.
 */
package com.talvomex.worker.di.scope

import dagger.releasablereferences.CanReleaseReferences
import kotlin.annotation.AnnotationRetention

@CanReleaseReferences
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@javax.inject.Scope
annotation class ServiceScope
