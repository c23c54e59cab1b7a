/*
 * Carries a notification's title, text and integer id as an immutable value.
 */
package com.talvomex.worker.data.push

data class DataNotification(
        val contentTitle: String,
        val contentText: String,
        val notificationId : Int
)
