/*
 * Declares an empty Dagger module; including it contributes no bindings.
 */
package com.talvomex.worker.di.module

import dagger.Module

@Module
class FcmInstanceIdModule
