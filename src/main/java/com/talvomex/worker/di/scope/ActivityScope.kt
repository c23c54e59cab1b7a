/*
 * Dagger scope for bindings cached per activity component, marked so their references can be
 * released.
 */
package com.talvomex.worker.di.scope

import dagger.releasablereferences.CanReleaseReferences
import kotlin.annotation.AnnotationRetention

@CanReleaseReferences
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@javax.inject.Scope
annotation class ActivityScope
