package com.privifen.clientapp.data.model

/**
 * A data holder that contains messages
 */
data class MessageList(val messages: List<Message> = ArrayList())
