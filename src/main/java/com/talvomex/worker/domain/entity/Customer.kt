/*
 * Empty class with no properties or behavior in this code.
 */
package com.talvomex.worker.domain.entity

class Customer
