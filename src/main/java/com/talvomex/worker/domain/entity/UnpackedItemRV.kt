/*
 * Declares an empty interface, so any type that implements it can be held where UnpackedItemRV is
 * expected.
 */
package com.talvomex.worker.domain.entity

interface UnpackedItemRV
