/*
 * Two independent requests, each calling MessageFragmentRepository and keeping the returned
 * LiveData in a field that only its own method sets. A repeat call replaces the field with a new
 * LiveData, so a screen must observe the one just returned.
 */
package com.privifen.clientapp.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privifen.clientapp.data.model.MessageList
import com.privifen.clientapp.repository.MessageFragmentRepository

/**
 * The vendor's message centre for the bell on the main page and the message list: the newest
 * message time and pages of messages, fetched through MessageFragmentRepository.
 */
class MessageViewModel : ViewModel() {

    /**
     * Stays null until getNewestTimestamp runs once, and afterwards holds the LiveData of the
     * latest call.
     */
    var newestTimestampLiveData: MutableLiveData<Long>? = null
        private set
    /**
     * Stays null until getMessages runs once, and afterwards holds the LiveData of the latest
     * call.
     */
    var messagesLiveData: MutableLiveData<MessageList>? = null
        private set

    /**
     * Asks for the newest message time (epoch seconds); the answer arrives in the returned LiveData.
     */
    fun getNewestTimestamp(): MutableLiveData<Long>? {
        newestTimestampLiveData = MessageFragmentRepository.getNewestTimestamp()
        return newestTimestampLiveData
    }

    /**
     * Asks for the messages since the given epoch second; they arrive in the returned LiveData.
     */
    fun getMessages(timestamp: Long): MutableLiveData<MessageList>? {
        messagesLiveData = MessageFragmentRepository.getMessages(timestamp)
        return messagesLiveData
    }
}
