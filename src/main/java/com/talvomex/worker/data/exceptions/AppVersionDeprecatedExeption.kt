/*
 * Marker exception with no message, cause or extra state.
 */
package com.talvomex.worker.data.exceptions

class AppVersionDeprecatedExeption : Exception()
