/*
 * Chat endpoints for the worker: a paged chat list, one chat, one message, and sending text or a
 * JPEG image to a chat. The take and skip paging values are sent as strings.
 */
package com.talvomex.worker.data.api

import com.talvomex.worker.domain.entity.chat.ChatApiResponse
import com.talvomex.worker.domain.entity.chat.ChatListApiResponse
import com.talvomex.worker.domain.entity.chat.ChatMessage
import com.talvomex.worker.domain.entity.chat.SendMessageRequest
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    @GET("crm/chat")
    fun getChats(@Query("take") take: String, @Query("skip") skip: String): Single<List<ChatListApiResponse>>

    @GET("crm/chat/{chatId}")
    fun getChat(@Path("chatId") chatId: String): Single<ChatApiResponse>

    @GET("crm/chat/{chatId}/{messageId}")
    fun getMessage(
        @Path("chatId") chatId: String,
        @Path("messageId") messageId: String
    ): Single<ChatMessage>

    /**
     * Both send calls post to the same path. The text call sends a serialised SendMessageRequest,
     * and the image call sends raw bytes typed image/jpeg. Response<Void> exposes the status code
     * without a body to parse.
     */
    @POST("crm/chat/{chatId}/message/worker/send")
    fun sendMessage(
        @Path("chatId") chatId: String,
        @Body sendMessageRequest: SendMessageRequest
    ): Single<Response<Void>>

    @Headers("Content-Type: image/jpeg")
    @POST("crm/chat/{chatId}/message/worker/send")
    fun sendImage(
        @Path("chatId") chatId: String,
        @Body image: RequestBody
    ): Single<Response<Void>>
}
