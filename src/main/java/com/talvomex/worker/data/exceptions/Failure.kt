/*
 * Enumerates failure kinds, with three distinct HTTP status codes beside a general HTTP case.
 */
package com.talvomex.worker.data.exceptions

enum class Failure {
    NETWORK,
    SERVER,
    RUNTIME,
    WTF,
    HTTP,
    HTTP_400,
    HTTP_401,
    HTTP_500
}
