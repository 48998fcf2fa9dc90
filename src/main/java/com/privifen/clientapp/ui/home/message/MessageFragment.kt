/*
 * Shows the message list and pages it backwards in time through a MessageViewModel shared with the
 * parent fragment. After the view is built, it observes the LiveData returned by getMessages and
 * starts the request window at the newest known timestamp. Each observed MessageList either
 * replaces the adapter data or, when nothing was added, moves the window back through
 * getMoreMessage. On pause it stores the newest shown timestamp, and on destroy it detaches and
 * resets the shared list.
 */
package com.privifen.clientapp.ui.home.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.MessageManager
import com.privifen.clientapp.data.model.MessageList
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.viewModel.MessageViewModel
import kotlin.properties.Delegates

class MessageFragment : BaseFragment(), View.OnClickListener {

    lateinit var mainActivityViewModel: MessageViewModel

    lateinit var backBtn: FrameLayout

    lateinit var messageRecyclerView: RecyclerView

    lateinit var lm: LinearLayoutManager

    lateinit var messageAdapter: MessageAdapter

    var lastTimestampCall by Delegates.notNull<Long>()

    /**
     * Also loads more when the whole list fits on screen, meaning the first and last items are
     * both fully visible.
     */
    var messageObserver = Observer<MessageList> {
        it.messages?.let {
            // An unchanged count means the last window brought nothing new, so the window moves
            // further back, while still after the fixed lower bound, instead of redrawing the list.
            if (it.size == messageAdapter.itemCount) {
                if (lastTimestampCall > 1602700053) getMoreMessage()
                return@Observer
            } else messageAdapter.setDataList(it)
        }
        if (lm.findLastCompletelyVisibleItemPosition() == messageAdapter.itemCount - 1 && lm.findFirstCompletelyVisibleItemPosition() == 0 && lastTimestampCall > 1602700053) getMoreMessage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "MessageFragment"
        // The ViewModel is scoped to the parent fragment, so the parent shares its state; this
        // throws if there is no parent.
        mainActivityViewModel = parentFragment?.let { ViewModelProvider(it).get(MessageViewModel::class.java) }!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_messages, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backBtn = view.findViewById(R.id.back_btn)
        messageRecyclerView = view.findViewById(R.id.messages_recycle_view)

        backBtn.setOnClickListener(this)

        lm = LinearLayoutManager(context)
        messageRecyclerView.layoutManager = lm

        messageAdapter = MessageAdapter(context!!, LanguageManager.getInstance()?.currentLanguage
                ?: LanguageManager.LANGUAGE.ENGLISH)
        messageRecyclerView.adapter = messageAdapter

        emptyList<Any>().toMutableList()

        // Throws if no newest timestamp has been set yet.
        lastTimestampCall = mainActivityViewModel.newestTimestampLiveData?.value!!


        mainActivityViewModel.getMessages(1602700053)!!.observe(viewLifecycleOwner, messageObserver)
    }

    // Moves the request window back by five days (432000 seconds) and loads older messages
    private fun getMoreMessage() {
        synchronized(this) {
            lastTimestampCall -= 432000
            mainActivityViewModel.getMessages(lastTimestampCall)
        }
    }

    /**
     * Two fragments count as equal when their TAG values match.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment!!.TAG
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Throws if the parent is missing or is not a HomeFragment.
            backBtn.id -> (parentFragment as HomeFragment?)!!.backPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // A zero maximum is treated as no messages shown, so nothing is stored.
        if (messageAdapter.getMaxTimestamp() != 0L) context?.let {
            MessageManager.setLastMessageTimestamp(it, messageAdapter.getMaxTimestamp())
            // The newest timestamp is given again, so the bell compares it with what was just read.
            mainActivityViewModel.newestTimestampLiveData?.let { t -> t.value = t.value }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        messageAdapter.clear()
        // The ViewModel outlives this fragment, so the observer is removed and an empty list is
        // posted, and the next instance does not start with stale messages.
        mainActivityViewModel.messagesLiveData!!.removeObserver(messageObserver)
        mainActivityViewModel.messagesLiveData!!.postValue(MessageList())
    }
}
