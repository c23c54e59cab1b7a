/*
 * An empty Dagger module with no bindings; installing it in any graph adds nothing.
 */
package com.talvomex.worker.di.module

import dagger.Module

@Module
class BoxesFragmentModule
