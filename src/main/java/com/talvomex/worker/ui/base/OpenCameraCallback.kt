/*
 * Single callback with no arguments, invoked through call().
 */
package com.talvomex.worker.ui.base

interface OpenCameraCallback {
    fun call()
}
