/*
 * Empty open class with no fields or behavior, which other types can extend.
 */
package com.talvomex.worker.domain.entity

open class ProfileUpdateRequest{
}
