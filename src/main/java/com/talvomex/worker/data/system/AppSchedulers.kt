/*
 * Binds SchedulersProvider to RxJava's standard schedulers: the Android main thread for ui, the
 * shared computation pool for computation, and the io pool for io.
 */
package com.talvomex.worker.data.system

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulers : SchedulersProvider {

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()

}
