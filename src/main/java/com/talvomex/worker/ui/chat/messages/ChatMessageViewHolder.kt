/*
 * Base for chat rows in a RecyclerView. onBind saves the message payload, then colours and aligns
 * the bubble by sender. Last, it calls the subclass's bindPayload to fill the content views, so
 * subclasses can change the base styling.
 */
package com.talvomex.worker.ui.chat.messages

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.chat.ChatMessagePresentationModel
import com.talvomex.worker.ui.chat.messages.payloads.Payload
import com.talvomex.worker.ui.chat.widgets.ChatBubbleLayout
import com.talvomex.worker.utils.find

abstract class ChatMessageViewHolder<P : Payload>(
        private val context: Context,
        private val view: View
) : RecyclerView.ViewHolder(view) {

    companion object {
        private const val eventAuthorId = "00000000-0000-0000-0000-000000000000"
    }

    /**
     * Set only by onBind, so calling getBoundItem before the first bind throws.
     */
    private lateinit var item: P

    fun onBind(message: ChatMessagePresentationModel, previousMessageAuthorId: String) {
        // The cast is unchecked, so the adapter must give each holder a message whose payload
        // matches its type P.
        item = message.payload as P
        val senderColor =
                if (message.fromMe) ContextCompat.getColor(context, R.color.blue_app)
                else ContextCompat.getColor(context, R.color.white)

        // The root view passed in must be a LinearLayout that contains chatBubbleLayout.
        with(view as LinearLayout) {
            val chatBubbleLayout = find<ChatBubbleLayout>(R.id.chatBubbleLayout)
            chatBubbleLayout.reverseLayout(!message.fromMe)
            // Your own messages go to the end side and other senders' messages go to the start
            // side.
            gravity = if (message.fromMe) Gravity.END else Gravity.START

            chatBubbleLayout.setBackgroundColor(senderColor)
            bindPayload(message,item)
        }
    }

    fun getBoundItem() = item

    protected abstract fun bindPayload(message: ChatMessagePresentationModel, payload: P)
}
