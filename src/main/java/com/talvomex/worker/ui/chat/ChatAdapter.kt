/*
 * Displays chat messages in a RecyclerView, choosing a view holder by each message's payload
 * class. Callers register a factory and an optional click listener per payload class; the id the
 * resolver returns becomes the view type, and the listener is stored under it. Created holders
 * forward clicks and long presses to that listener. Binding also passes the preceding message's
 * author id.
 */
package com.talvomex.worker.ui.chat

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.domain.entity.chat.ChatMessagePresentationModel
import com.talvomex.worker.ui.base.recycler_view.ViewHolderFactory
import com.talvomex.worker.ui.base.recycler_view.ViewHolderFactoryResolver
import com.talvomex.worker.ui.chat.messages.ChatMessageViewHolder
import com.talvomex.worker.ui.chat.messages.payloads.Payload

class ChatAdapter : RecyclerView.Adapter<ChatMessageViewHolder<Payload>>() {

    private val factoryResolver = ViewHolderFactoryResolver<ChatMessageViewHolder<Payload>>()

    private var messages: MutableList<ChatMessagePresentationModel> = mutableListOf()

    private val listenersByViewType = SparseArray<ItemClickListener<Payload>>()

    fun <T : Payload> registerMessageViewHolderFactory(
        type: Class<T>,
        factory: ViewHolderFactory<out ChatMessageViewHolder<T>>,
        listener: ItemClickListener<in T>? = null
    ) {
        val viewType = factoryResolver.registerFactory(type, factory)

        if (listener != null) {
            // Stored by view type so onCreateViewHolder can attach it to each new holder of that
            // type.
            listenersByViewType.put(viewType, listener as ItemClickListener<Payload>)
        }
    }

    override fun onBindViewHolder(holder: ChatMessageViewHolder<Payload>, position: Int) {
        // The first message has no predecessor, so it gets an empty string.
        val previousAuthorId = if (position > 0) messages[position - 1].authorId else ""
        holder.onBind(messages[position], previousAuthorId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder<Payload> {
        val holder = factoryResolver.getFactoryForId(viewType)?.create(parent)

        val messageView = holder?.itemView

        val listener = listenersByViewType[viewType]

        if (listener != null) {
            messageView?.setOnClickListener {
                // Reads the holder's item at click time, so a recycled holder reports its current
                // message.
                listener.onClick(holder!!.getBoundItem())
            }

            messageView?.setOnLongClickListener {
                listener.onLongPress(holder!!.getBoundItem())
            }
        }

        return holder!!
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        // Returns the id registerFactory gave this payload class, which onCreateViewHolder uses to
        // pick the factory.
        return factoryResolver.getIdForType(message.payload.javaClass)
    }

    fun setMessages(messages: List<ChatMessagePresentationModel>) {
        // Keeps the caller's list itself, so addNewerMessage appends to that same list.
        this.messages = messages as MutableList<ChatMessagePresentationModel>
        notifyDataSetChanged()
    }

    fun addNewerMessage(message: ChatMessagePresentationModel) {
        messages.add(message)
        notifyDataSetChanged()
    }

    interface ItemClickListener<P : Payload> {
        fun onClick(payload: P)
        /**
         * The result is returned to setOnLongClickListener; true marks the long press as consumed.
         */
        fun onLongPress(payload: P): Boolean
    }
}
