/*
 * Wraps an Observable in a function that returns a Disposable. `ui` builds such a function: it
 * moves emissions onto the Android main thread and passes each one to a consumer. So `bind(source,
 * ui(consumer))` delivers values on the UI thread and returns the subscription so the caller can
 * dispose it.
 */
package com.lanvodex.rxui;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class RxUi {
    private RxUi() {
    }

    public static <T> Disposable bind(Observable<T> observable, Function<Observable<T>, Disposable> uiFunc) {
        try {
            return uiFunc.apply(observable);
        } catch (Exception e) {
            // Any checked exception thrown by the function is rethrown unchecked through
            // `Exceptions.propagate`.
            throw Exceptions.propagate(e);
        }
    }

    public static <T> Function<Observable<T>, Disposable> ui(final Consumer<T> consumer) {
        return new Function<Observable<T>, Disposable>() {
            @Override
            public Disposable apply(Observable<T> observable) {
                return observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
            }
        };
    }
}
