/*
 * Displays an image chat message. The base holder first colours and aligns the bubble, then calls
 * bindPayload, which loads the picture into messageImage with Picasso.
 */
package com.talvomex.worker.ui.chat.messages

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.chat.ChatMessagePresentationModel
import com.talvomex.worker.ui.chat.messages.payloads.ImagePayload
import com.talvomex.worker.utils.find
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class ChatImageMessageViewHolder(private val context: Context, view: View) :
    ChatMessageViewHolder<ImagePayload>(context, view) {

    private val messageImage = view.find<ImageView>(R.id.messageImage)

    override fun bindPayload(message: ChatMessagePresentationModel, payload: ImagePayload) {
        // The thumbnail is used whenever it is non-empty; only an empty thumbnailUrl falls back to
        // the full imageUrl.
        val url = if (payload.thumbnailUrl.isNotEmpty()) payload.thumbnailUrl else payload.imageUrl

        // Picasso resizes and crops the image to 300 by 300, and NO_STORE keeps the download out
        // of its disk cache.
        Picasso.with(context)
            .load(url)
            .centerCrop()
            .resize(300, 300)
            .networkPolicy(NetworkPolicy.NO_STORE)
            .into(messageImage)
    }
}
