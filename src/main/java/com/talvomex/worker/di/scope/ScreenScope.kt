/*
 * Dagger scope for bindings cached once per screen subcomponent, with releasable references.
 */
package com.talvomex.worker.di.scope

import dagger.releasablereferences.CanReleaseReferences
import kotlin.annotation.AnnotationRetention

@CanReleaseReferences
@Retention(AnnotationRetention.RUNTIME)
@javax.inject.Scope
annotation class ScreenScope
