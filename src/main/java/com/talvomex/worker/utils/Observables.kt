package com.talvomex.worker.utils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class Observables private constructor() {
    companion object {
        fun <T1, T2> combineToPair(o1: Observable<T1>,
                                   o2: Observable<T2>): Observable<Pair<T1, T2>> {
            // Emits nothing until both have emitted, then pairs each new value with the other's
            // latest.
            return Observable.combineLatest(o1, o2,
                    BiFunction { t1: T1, t2: T2 -> t1 to t2 })
        }

        fun <T> combineWithUnit(o1: Observable<T>, o2: Observable<Unit>): Observable<T> {
            // Every o2 emission re-emits the latest o1 value.
            return Observable.combineLatest(o1, o2,
                    BiFunction { t1: T, _: Unit -> t1 })
        }
    }
}
