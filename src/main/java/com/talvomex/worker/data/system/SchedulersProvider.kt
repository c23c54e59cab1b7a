/*
 * Abstracts which RxJava Scheduler serves UI, computation and I/O work, so implementations can be
 * swapped.
 */
package com.talvomex.worker.data.system

import io.reactivex.Scheduler

interface SchedulersProvider {

    fun ui(): Scheduler

    fun computation(): Scheduler

    fun io(): Scheduler
}
