/*
 * Memberless open base class, so that ItemProperty and any other subclasses share one declared
 * type.
 */
package com.talvomex.worker.domain.entity

open class ItemPropertyRV
