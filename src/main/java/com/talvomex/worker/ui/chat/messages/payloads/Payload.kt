/*
 * Marker type for every kind of chat message content.
 */
package com.talvomex.worker.ui.chat.messages.payloads

interface Payload
