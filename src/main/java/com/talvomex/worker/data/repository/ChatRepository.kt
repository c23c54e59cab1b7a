/*
 * Wraps ChatApi calls into Observables for listing chats, loading one chat by order id, posting
 * text or image messages and fetching one message. Each Impl method takes the single result of its
 * API call and re-emits it through flatMapObservable. It then applies subscribeOn(ioScheduler), so
 * the request is subscribed on the injected scheduler. Callers that need results on another thread
 * must add observeOn themselves.
 */
package com.talvomex.worker.data.repository

import com.talvomex.worker.data.api.ChatApi
import com.talvomex.worker.domain.entity.chat.ChatApiResponse
import com.talvomex.worker.domain.entity.chat.ChatListApiResponse
import com.talvomex.worker.domain.entity.chat.ChatMessage
import com.talvomex.worker.domain.entity.chat.SendMessageRequest

import io.reactivex.Observable
import io.reactivex.Scheduler

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Response

interface ChatRepository {

    fun getChats(take: String, skip: String): Observable<ChatListApiResponse>

    fun getChat(orderId: String): Observable<ChatApiResponse>

    fun sendMessage(chatId: String, request: SendMessageRequest): Observable<Response<Void>>

    fun sendImage(chatId: String, image: File): Observable<Response<Void>>

    fun getMessage(chatId: String, messageId: String): Observable<ChatMessage>

    class Impl(
            private val chatApi: ChatApi,
            private val ioScheduler: Scheduler
    ) : ChatRepository {

        // chatApi.getChats() yields a single collection (the page that take and skip ask for); each
        // element is re-emitted as its own item, so an empty collection completes with no items.
        override fun getChats(take: String, skip: String): Observable<ChatListApiResponse> {
            return chatApi.getChats(take, skip)
                    .flatMapObservable {
                        Observable.fromIterable(it)
                    }
                    .subscribeOn(ioScheduler)
        }

        // The single chat for the order becomes a one-item Observable; an error from the API call
        // passes through as onError.
        override fun getChat(orderId: String): Observable<ChatApiResponse> {
            return chatApi.getChat(orderId)
                    .flatMapObservable {
                        Observable.just(it)
                    }
                    .subscribeOn(ioScheduler)
        }

        // The raw Retrofit Response is emitted rather than a body, so the caller reads the status
        // from it.
        override fun sendMessage(chatId: String, request: SendMessageRequest): Observable<Response<Void>> {
            return chatApi.sendMessage(chatId, request)
                    .flatMapObservable {
                        Observable.just(it)
                    }
                    .subscribeOn(ioScheduler)
        }

        // The whole file is sent as the request body labelled image/jpeg, whatever its real
        // format. OkHttp reads the file when the body is written, so it must still exist at that
        // point.
        override fun sendImage(chatId: String, image: File): Observable<Response<Void>> {
            return chatApi.sendImage(
                    chatId,
                    RequestBody.create(MediaType.parse("image/jpeg"), image))
                    .flatMapObservable {
                        Observable.just(it)
                    }
                    .subscribeOn(ioScheduler)
        }

        override fun getMessage(chatId: String, messageId: String): Observable<ChatMessage> {
            return chatApi.getMessage(chatId, messageId)
                    .flatMapObservable {
                        Observable.just(it)
                    }
                    .subscribeOn(ioScheduler)
        }
    }
}
