package com.talvomex.worker.ui.chat

import android.net.Uri

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.exceptions.FailureReason
import com.talvomex.worker.domain.interactor.chat.ChatInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.utils.loading
import com.talvomex.worker.utils.plusAssign
import com.talvomex.worker.utils.data_structure.Either
import com.talvomex.worker.utils.data_structure.Left
import com.talvomex.worker.utils.data_structure.Right

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import retrofit2.Response

import timber.log.Timber

import java.io.File

/**
 * Презентер чата, поддерживающего текстовые и медиа сообщения
 *
 * [chatInteractor] – интерактор чата
 * [mainThreadScheduler] – поток, в котором обрабатываются данные чата
 */
class ChatPresenter(
    private val chatInteractor: ChatInteractor,
    private val mainThreadScheduler: Scheduler
) : BaseNetworkPresenter<ChatView>() {

    /**
     * Set only in attachChat; updateChat and sendMessage read it, so calling either before
     * attachChat throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String

    /**
     * Запрашиваем историю сообщений заказа [orderId]
     * и подписываемся на новые сообщения
     */
    fun attachChat(view: ChatView, orderId: String) {
        // Binds the view that the view?-based calls in the other methods use; the history
        // subscription below gets the view passed in directly.
        attach(view)
        this.orderId = orderId
        disposables += chatInteractor.getMessages(orderId)
            .observeOn(mainThreadScheduler)
            .loading(view)
            .doOnError { Timber.e(it) }
            .subscribe { either ->
                when (either) {
                    is Left -> view.showError(either.value)
                    is Right -> view.showMessages(either.value)
                }
            }
        subscribeMessages()
    }

    /**
     * Live stream of single new messages, made again after each clear of [disposables]. An error
     * is only logged, and the stream then ends until the chat is attached, updated or written in again.
     */
    private fun subscribeMessages() {
        disposables += chatInteractor.subscribe(orderId)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { message ->
                    view?.addMessage(message)
                },
                { throwable ->
                    Timber.e(throwable)
                }
            )
    }

    /**
     * Обновление чата - повторно запрашиваем сообщения и показываем новые
     */
    fun updateChat(view: ChatView) {
        // Disposes everything, then subscribes to new messages again.
        disposables.clear()
        subscribeMessages()
        // The result goes to showNewerMessages, not showMessages as in attachChat.
        disposables += chatInteractor.getMessages(orderId)
            .doOnError {
                Timber.e(it)
            }
            .observeOn(mainThreadScheduler)
            .loading(view)
            .subscribe { either ->
                when (either) {
                    is Left -> view.showError(either.value)
                    is Right -> view.showNewerMessages(either.value)
                }
            }
    }

    /**
     * Отправка сообщения и обновление списка сообщений
     * [text] - тело сообщения
     */
    fun sendMessage(text: String) {
        // Also cancels any pending photo uploads with their refreshes; the live message
        // subscription is made again.
        disposables.clear()
        subscribeMessages()

        chatInteractor.sendMessage(orderId, text)
            .fetchMessages(orderId)
            .also { disposables += it }

    }

    // region ======================================= Photo

    /**
     * Отправка изображения из URI на сервер
     * [chatId] - идентификатор чата
     * [image] - ссылка на изображение
     */
    fun sendPhoto(chatId: String, image: Uri) {
        // Does not clear disposables, so several uploads can run side by side.
        disposables += chatInteractor.sendImage(chatId, image).fetchMessages(chatId)
    }

    /**
     * [photoPath] - путь к фотографии сделанную нами с помощью камеры
     */
    fun onTakePhoto(chatId : String, photoPath: String) {
        disposables += chatInteractor.sendImage(chatId, File(photoPath)).fetchMessages(chatId)
    }

    /**
     * Открываем фотку с url из чата на весь экран
     */
    fun onImageMessageClick(imageUrl: String?) {
        if (imageUrl != null) {
            view?.showImageFullScreen(imageUrl)
        } else {
            // The NullPointerException is only the attached cause. Nothing is thrown.
            view?.showError(AppError(FailureReason.IllegalArgument("Битая ссылка на изображение"), NullPointerException()))
        }
    }

    // endregion


    // region ======================================= Extensions

    /**
     * Запрос списка сообщений из интерактора через [Observable]
     * [chatId] - идентификатор чата
     */
    private fun Observable<Either<AppError, Response<Void>>>.fetchMessages(chatId: String): Disposable {
        // switchMap refetches on every send result, whether Left or Right. A newer result cancels
        // a fetch that is still running.
        return this.switchMap {
            chatInteractor.getMessages(chatId)
        }
            .doOnError { Timber.e(it) }
            .observeOn(mainThreadScheduler)
            .loading(view)
            .subscribe { either ->
                when (either) {
                    is Left -> {
                        // The view may have been detached by the time the response arrives.
                        view?.showError(either.value)
                    }
                    is Right -> {
                        view?.showNewerMessages(either.value)
                    }
                }
            }
    }

    // endregion
}
