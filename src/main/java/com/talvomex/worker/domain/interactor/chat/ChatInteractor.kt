/*
 * Exposes chat reads and sends as reactive streams and pushes live updates for one open chat.
 * Repository results are wrapped into an Either carrying AppError. Fetched messages become
 * presentation models marked by whether the worker wrote them. A local broadcast receiver,
 * registered when Impl is built, reacts to conversation updates, fetches the changed message and
 * emits it on a shared subject. Updates flow only after getMessages has been called, because that
 * call records which chat is current.
 */
package com.talvomex.worker.domain.interactor.chat

import android.net.Uri

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.repository.ChatRepository
import com.talvomex.worker.data.repository.FileStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.domain.entity.chat.ChatApiResponse
import com.talvomex.worker.domain.entity.chat.ChatListApiResponse
import com.talvomex.worker.domain.entity.chat.ChatMessage
import com.talvomex.worker.domain.entity.chat.ChatMessagePresentationModel
import com.talvomex.worker.domain.entity.chat.SendMessageRequest
import com.talvomex.worker.domain.interactor.chat.message_payload.PayloadFactory
import com.talvomex.worker.utils.Observables
import com.talvomex.worker.utils.eitherError
import com.talvomex.worker.utils.broadcast.ConversationReceiver
import com.talvomex.worker.utils.data_structure.Either

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.File

import retrofit2.Response

import timber.log.Timber

interface ChatInteractor {
    /**
     * Registers its receiver as soon as it is constructed, so each new instance adds one more
     * receiver to the given manager.
     */
    class Impl(
        private val chatRepository: ChatRepository,
        broadcastManager: LocalBroadcastManager,
        private val profileRepository: ProfileRepository,
        private val fileStorage: FileStorage
    ) : ChatInteractor {
        /**
         * Set only by fetchMessages. While it is null, the receiver's filter drops every update.
         */
        private var currentChatId: String? = null

        /**
         * Hot stream: subscribers see only messages emitted after they subscribe, and nothing is
         * replayed.
         */
        internal val updatePublisher = PublishSubject.create<ChatMessagePresentationModel>()

        init {
            // Pushes updated messages of the currently open chat to subscribers
            val o = object : ConversationReceiver() {
                // Example: with currentChatId "42", an update for order "42" fetches that message
                // and emits it, while an update for "7" is discarded. Errors are logged, not
                // forwarded, so the subject is never terminated for its subscribers.
                override fun onConversationUpdated(orderId: String, messageId: String) {
                    Observable.just(orderId)
                        .filter { it == currentChatId }
                        .switchMap { getMessage(orderId, messageId) }
                        .subscribe(
                            { updatePublisher.onNext(it) },
                            { Timber.e(it) }
                        )

                }
            }.also {
                Timber.d("registering conversation receiver: $it")
            }
            // Only broadcasts matching the filter from ConversationReceiver reach
            // onConversationUpdated.
            broadcastManager.registerReceiver(o, ConversationReceiver.getFilter())
        }

        /**
         * take and skip are passed through unchanged as strings for paging.
         */
        override fun getChats(take: String, skip: String): Observable<Either<AppError, ChatListApiResponse>> =
            chatRepository.getChats(take, skip).eitherError()

        /**
         * Also makes chatId the chat whose live updates are forwarded.
         */
        override fun getMessages(chatId: String): Observable<Either<AppError, List<ChatMessagePresentationModel>>> =
            fetchMessages(chatId).eitherError()

        override fun getChat(chatId: String): Observable<Either<AppError, ChatApiResponse>> =
            chatRepository.getChat(chatId).eitherError()

        override fun sendMessage(chatId: String, text: String) =
            chatRepository.sendMessage(chatId, sendMessageRequest(text)).eitherError()

        /**
         * Resolves the Uri to a File first. Because of switchMap, a new file emission cancels an
         * upload that is still running.
         */
        override fun sendImage(chatId: String, image: Uri): Observable<Either<AppError, Response<Void>>> =
            fileStorage.getFileFromUri(image).switchMap { chatRepository.sendImage(chatId, it) }.eitherError()

        override fun sendImage(chatId: String, photo: File): Observable<Either<AppError, Response<Void>>> =
            chatRepository.sendImage(chatId, photo).eitherError()

        /**
         * chatId is not used. Every caller gets the same subject, which is already narrowed by
         * currentChatId.
         */
        override fun subscribe(chatId: String) = updatePublisher

        /**
         * Pairs the worker's profile id with the fetched message, so the own-message flag comes
         * from comparing author ids.
         */
        internal fun getMessage(chatId: String, messageId: String): Observable<ChatMessagePresentationModel> =
            Observables.combineToPair(
                profileRepository.getWorkerProfile().map { it.id },
                chatRepository.getMessage(chatId, messageId)
            )
                .map { it.first to it.second }
                .map {
                    with(it.second) {
                        ChatMessagePresentationModel(
                            id,
                            date,
                            author == it.first,
                            PayloadFactory.create(this),
                            authorId = author
                        )
                    }
                }

        private fun fetchMessages(chatId: String): Observable<List<ChatMessagePresentationModel>> {
            // Runs when fetchMessages is called, before any subscription, so the current chat
            // changes even if the returned stream is never subscribed.
            currentChatId = chatId
            // If the paired stream completes without emitting, defaultIfEmpty gives the caller an
            // empty list instead of no value.
            return Observables.combineToPair(
                profileRepository.getWorkerProfile().map { it.id },
                chatRepository.getChat(chatId)
            )
                .map { it.first to it.second.messages!! }
                .map { toPresentationModel(it) }
                .defaultIfEmpty(emptyList())
        }

        private fun sendMessageRequest(text: String) = SendMessageRequest(text)

        /**
         * Same mapping as getMessage, applied to a whole list. A message counts as the worker's
         * own when its author equals the profile id held in the pair's first element.
         */
        private fun toPresentationModel(idAndMessages: Pair<String, List<ChatMessage>>) = idAndMessages.second.map {
            with(it) {
                ChatMessagePresentationModel(
                    id,
                    date,
                    author == idAndMessages.first,
                    PayloadFactory.create(this),
                    authorId = author
                )
            }
        }
    }

    fun getChats(take: String, skip: String): Observable<Either<AppError, ChatListApiResponse>>
    fun getChat(chatId: String): Observable<Either<AppError, ChatApiResponse>>
    fun getMessages(chatId: String): Observable<Either<AppError, List<ChatMessagePresentationModel>>>
    fun sendMessage(chatId: String, text: String): Observable<Either<AppError, Response<Void>>>
    fun sendImage(chatId: String, image: Uri): Observable<Either<AppError, Response<Void>>>
    fun sendImage(chatId: String, photo: File): Observable<Either<AppError, Response<Void>>>
    fun subscribe(chatId: String) : Observable<ChatMessagePresentationModel>
}
