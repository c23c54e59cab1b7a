package com.talvomex.worker.ui.chat

import com.talvomex.worker.domain.entity.chat.ChatListApiResponse
import com.talvomex.worker.domain.entity.chat.ChatMessagePresentationModel
import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.base.NetworkMvpView

/**
 * Интерфейс [View] чата, поддерживающего текстовые и медиа сообщения
 */
interface ChatView : LoadableMvpView, ErrorMvpView, NetworkMvpView {
    /**
     * Добавление одного нового сообщения
     */
    fun addMessage(message: ChatMessagePresentationModel)

    fun showAttachMenu()

    /**
     * Отображение списка чатов
     */
    fun showChats(chats: ChatListApiResponse)

    /**
     * Показываем фотку (ссылку) чата на весь экран
     */
    fun showImageFullScreen(imageUrl: String)

    /**
     * Отображение истории сообщений
     */
    fun showMessages(messages: List<ChatMessagePresentationModel>)

    /**
     * Отображение новых сообщений
     */
    fun showNewerMessages(messages: List<ChatMessagePresentationModel>)
}
