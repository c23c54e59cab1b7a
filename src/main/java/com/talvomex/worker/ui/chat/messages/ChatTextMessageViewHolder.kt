/*
 * Displays a text chat message. After the base holder colours the bubble, bindPayload puts the
 * payload text into textChatMessage. It picks a text colour by sender: white on your own blue_app
 * bubbles and black on other senders' white bubbles, so the text stays readable.
 */
package com.talvomex.worker.ui.chat.messages

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.chat.ChatMessagePresentationModel
import com.talvomex.worker.ui.chat.messages.payloads.TextPayload
import com.talvomex.worker.utils.find
import timber.log.Timber

class ChatTextMessageViewHolder(private val context: Context, view: View) :
    ChatMessageViewHolder<TextPayload>(context, view) {

    private val textChatMessage = view.find<TextView>(R.id.textChatMessage)

    override fun bindPayload(message: ChatMessagePresentationModel, payload: TextPayload) {
        val senderTextColor =
                if (message.fromMe) ContextCompat.getColor(context, R.color.white)
                else ContextCompat.getColor(context, R.color.black)
        Timber.d("binding payload for text message".toUpperCase())
        textChatMessage.text = payload.message
        textChatMessage.setTextColor(senderTextColor)
    }
}
