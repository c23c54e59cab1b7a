/*
 * Provides RxJava 2 helpers that combine streams, turn errors into Either items, and attach
 * streams to schedulers, views and disposables. eitherError and either turn an error into one
 * final Left item. getError and getResponse then split that stream into failures and results.
 */
package com.talvomex.worker.utils

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.exceptions.showIn
import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.utils.data_structure.Either
import com.talvomex.worker.utils.data_structure.Left
import com.talvomex.worker.utils.data_structure.Right
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import timber.log.Timber

class Observables private constructor() {
    companion object {
        /**
         * combineLatest waits until both sources have emitted once, then pairs each new item with
         * the latest item from the other source.
         */
        fun <T1, T2> combineToPair(o1: Observable<T1>,
                                   o2: Observable<T2>): Observable<Pair<T1, T2>> {
            return Observable.combineLatest(o1, o2,
                    BiFunction { t1: T1, t2: T2 -> t1 to t2 })
        }

        /**
         * o2 acts as a trigger: each Unit it emits re-emits the latest value of o1.
         */
        fun <T : Any> combineWithUnit(o1: Observable<T>, o2: Observable<Unit>): Observable<T> {
            return Observable.combineLatest(o1, o2,
                    BiFunction { t1: T, _: Unit -> t1 })
        }
    }
}

/**
 * Items become Right. An upstream error is logged, mapped through handle() into an AppError that
 * keeps the original throwable, and emitted as a last Left before completion.
 */
fun <T> Observable<T>.eitherError(): Observable<Either<AppError, T>> {
    return map {
        Right(it) as Either<AppError, T>
    }.onErrorReturn {
        Timber.e(it)
        Left(AppError(it.handle(), it))
    }
}
@JvmName("eitherErrorOf")
fun <T> eitherError(observable: Observable<T>) = observable.eitherError()

fun <T> Observable<Either<AppError, T>>.getError(): Observable<AppError> {
    return filter { it is Left }.map { it as Left }.map { it.value }
}

fun <T> Observable<Either<AppError, T>>.getResponse(): Observable<T> {
    return filter { it is Right }.map { it as Right }.map { it.value }
}

/**
 * The returned Disposable belongs to the caller, and only Left items reach the view.
 */
fun <T> Observable<Either<AppError, T>>.showErrorIn(view: ErrorMvpView?): Disposable {
    return getError().subscribe { it.showIn(view) }
}

fun <T> Observable<T>.either(): Observable<Either<Throwable, T>> {
    return map {
        Right(it) as Either<Throwable, T>
    }.onErrorReturn {
        Left(it)
    }
}

fun <T> Flowable<T>.either(): Flowable<Either<Throwable, T>> {
    return map {
        Right(it) as Either<Throwable, T>
    }.onErrorReturn {
        Left(it)
    }
}

fun <T1, T2, R : Any> Observable<T1>.withLatestFrom(
    observable: Observable<T2>,
    combiner: (t1: T1, t2: T2) -> R
): Observable<R> =
    withLatestFrom(observable, BiFunction { t1, t2 -> combiner.invoke(t1, t2) })


operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * The upstream subscription runs on backgroundScheduler, and items are delivered on mainScheduler,
 * which defaults to the Android main thread.
 */
fun <T> Observable<T>.subscribeAndObserveOn(
    backgroundScheduler: Scheduler,
    mainScheduler: Scheduler = AndroidSchedulers.mainThread()
): Observable<T> {
    return compose {
        it.subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
    }
}

/**
 * showLoading runs at subscription, and hideLoading runs after each delivered item.
 */
fun <T> Observable<T>.loading(view: LoadableMvpView?): Observable<T> {
    return doOnSubscribe {
        view?.showLoading()
    }.doAfterNext {
        view?.hideLoading()
    }
}
