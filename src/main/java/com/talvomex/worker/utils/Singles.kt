/*
 * Extension functions for RxJava Singles that wrap outcomes in Either, log values, map lists and
 * drive MVP views. eitherError turns failures into Left(AppError) values so the chain itself
 * succeeds, and getError and getResponse split such a stream back into one side. showErrorIn
 * subscribes and shows only Left values. loading toggles a view's progress indicator around the
 * subscription, and subscribeAndObserveOn picks the threads.
 */
package com.talvomex.worker.utils

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.exceptions.showIn
import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.utils.data_structure.Either
import com.talvomex.worker.utils.data_structure.Left
import com.talvomex.worker.utils.data_structure.Right
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Successes become Right and any error becomes Left, so the resulting Single always succeeds. The
 * explicit type on map widens Right to Either so onErrorReturn can supply a Left.
 */
fun <T> Single<T>.either(): Single<Either<kotlin.Throwable, T>> {
    return map<Either<Throwable, T>> { Right(it) }
            .onErrorReturn { Left(it) }
}

/**
 * Wraps the throwable in AppError together with the result of handle().
 */
fun <T> Single<T>.eitherError(): Single<Either<AppError, T>> {
    return map<Either<AppError, T>> { Right(it) }
            .onErrorReturn { Left(AppError(it.handle(), it)) }
}
/**
 * Without the rename, this function and the extension above would compile to the same JVM
 * signature.
 */
@JvmName("eitherErrorOf")
fun <T> eitherError(single: Single<T>) = single.eitherError()

fun <T> Single<T>.logAndReturn(): Single<T> {
    return map { Timber.d("response: $it"); it }
}

/**
 * Applies f to each element in order and collects the results, so an empty list gives an empty
 * list.
 */
fun <T, R> Single<List<T>>.flatMapList(f: (T) -> R): Single<List<R>> {
    return flatMapObservable { Observable.fromIterable(it) }
            .map { f(it) }
            .toList()
}

/**
 * Keeps only Left values and unwraps the AppError, and the cast relies on that filter.
 */
fun <T> Single<Either<AppError, T>>.getError(): Single<AppError> {
    return filter { it is Left }
            .map { it as Left<AppError> }
            .flatMapSingle { Single.just(it.value) }
}

fun <T> Single<Either<AppError, T>>.getResponse(): Single<T> {
    return filter { it is Right }
            .map { it as Right<T> }
            .flatMapSingle { Single.just(it.value) }
}

/**
 * Upstream work runs on backgroundScheduler, and downstream callbacks run on mainScheduler.
 */
fun <T> Single<T>.subscribeAndObserveOn(backgroundScheduler: Scheduler, mainScheduler: Scheduler): Single<T> {
    return compose {
        it.subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
    }
}

/**
 * Subscribes at once and passes no error consumer, and Right values are ignored.
 */
fun <T> Single<Either<AppError, T>>.showErrorIn(view: ErrorMvpView?): Disposable {
    return subscribe { either ->
        if (either is Left) either.value.showIn(view)
    }
}

/**
 * A null view makes every hook a no-op.
 */
fun <T> Single<T>.loading(view: LoadableMvpView?): Single<T> {
    return doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .doOnSuccess { view?.hideLoading() }
            .doOnError { view?.hideLoading() }
}
