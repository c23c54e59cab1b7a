/*
 * It carries no message or cause, so callers can tell it apart only by its type.
 */
package com.talvomex.worker.data.exceptions

class NullableLastLocation: Exception()
