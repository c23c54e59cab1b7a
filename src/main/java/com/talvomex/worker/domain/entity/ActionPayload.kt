/*
 * Empty open base type that typed payloads for Action can extend.
 */
package com.talvomex.worker.domain.entity

open class ActionPayload
