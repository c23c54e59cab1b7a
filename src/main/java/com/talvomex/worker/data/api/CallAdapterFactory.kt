/*
 * Wraps Retrofit's RxJava2 adapter so each adapted call can recover from an expired token. On a
 * 401 it refreshes the token through AuthInteractor and replays a clone of the request. Network IO
 * failures become NetworkErrorException, and other errors pass through unchanged. retryCalls is
 * shared by every adapter from one factory and holds the URLs being replayed, so a second 401 for
 * the same URL is returned or raised instead of refreshing again.
 */
package com.talvomex.worker.data.api

import android.accounts.NetworkErrorException
import com.talvomex.worker.domain.interactor.AuthInteractor
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import timber.log.Timber

class CallAdapterFactory(val authInteractor: Lazy<AuthInteractor>) : CallAdapter.Factory() {

    private val retryCalls = CopyOnWriteArrayList<String>()

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        return ResultCallAdapter(
            rxCallAdapter = RxJava2CallAdapterFactory.create().get(returnType, annotations, retrofit) as CallAdapter<Any, Single<*>>,
            returnType = returnType
        )
    }

    inner class ResultCallAdapter(
        private val rxCallAdapter: CallAdapter<Any, Single<*>>,
        returnType: Type
    ) : CallAdapter<Any, Single<*>> {

        private val observableType: Type = CallAdapter.Factory.getParameterUpperBound(0, returnType as ParameterizedType)

        override fun responseType(): Type = rxCallAdapter.responseType()

        override fun adapt(call: Call<Any>): Single<out Any> {
            return rxCallAdapter.adapt(call)
                .flatMap {
                    Single.just(it)
                }
                .onErrorResumeNext {
                    handleNetworkError(it, call)
                }
                .map {
                    // Handles a 401 that arrives as a Response value rather than as an
                    // HttpException. If the URL is already marked, this is the replay, so it is
                    // returned as is; otherwise the token is refreshed and the call replayed.
                    if (it is Response<*> && it.code() == 401) {
                        if (retryCalls.remove(call.request().url().toString())) Single.just(it)
                        else refreshToken(call)
                    } else Single.just(it)
                }
                .flatMap { it }
        }

        fun handleNetworkError(e: Throwable, call: Call<Any>): Single<Any> {
            return when (e) {
                is IOException -> {
                    Timber.e(e)
                    Single.error(NetworkErrorException())
                }
                is HttpException -> {
                    if (e.code() == 401) {
                        tryUpdateTokenAndRetry(e, call)
                    } else {
                        Single.error(e)
                    }
                }
                else -> Single.error(e)
            }
        }

        private fun tryUpdateTokenAndRetry(e: Throwable, call: Call<Any>): Single<Any> {
            val url = call.request().url()
            val key = url.toString()

            return when {
                url.encodedPathSegments().contains(AuthApi.GET_TOKEN_URL) -> {
                    Single.error(e)
                }

                // The URL is already marked, so this 401 came from the replay. The mark is cleared
                // and the error propagates instead of looping.
                retryCalls.contains(key) -> {
                    retryCalls.remove(key)
                    Single.error(e)
                }

                else -> refreshToken(call)
            }
        }

        /**
         * Marks the URL before refreshing so a 401 from the replay is not refreshed again.
         * doFinally clears the mark on success, error or disposal. The replay uses clone() because
         * a Retrofit Call runs only once.
         */
        fun refreshToken(call: Call<Any>): Single<Any> {
            val key = call.request().url().toString()
            retryCalls.add(key)
            return authInteractor.get().refreshToken()
                .subscribeOn(
                    Schedulers.io()
                )
                .flatMap {
                    adapt(call.clone())
                }
                .doFinally {
                    retryCalls.remove(key)
                }
        }
    }
}
