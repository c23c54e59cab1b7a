/*
 * Resolves string resource ids through the injected Context, so callers need no Context of their
 * own.
 */
package com.talvomex.worker.data.system

import android.content.Context

import javax.inject.Inject

class ResourceManager @Inject constructor(private val context: Context) {

    fun getString(id: Int): String = context.getString(id)

}
