/*
 * Adds an infix bind so an Observable can be passed to RxUi.bind with a UI function.
 */
package com.lanvodex.rxui.kotlin

import com.lanvodex.rxui.RxUi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

infix fun <T> Observable<T>.bind(uiFunc: Function<Observable<T>, Disposable>): Disposable {
    return RxUi.bind(this, uiFunc)
}
