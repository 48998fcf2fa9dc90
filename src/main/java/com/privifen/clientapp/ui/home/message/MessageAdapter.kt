/*
 * Shows a list of Message objects in a RecyclerView, each row with an image, a title, a body that
 * can expand or collapse, and a date chosen by language. setDataList replaces the list using a
 * diff keyed on timestamp, and clear empties it. The isExpand flag lives on each Message and is
 * flipped by the row's show-more click, after which every row is rebound. The context must be set
 * through the two-argument constructor before any view is created, because the no-argument one
 * leaves it uninitialized.
 */
package com.privifen.clientapp.ui.home.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.Message

class MessageAdapter : RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    /**
     * setDataList replaces this reference, so the caller's list becomes the adapter's list.
     */
    var messageList: ArrayList<Message> = ArrayList()
    lateinit var context: Context
    /**
     * Selects which title, body and date each row shows; stays Persian when the no-argument
     * constructor is used.
     */
    var language = LANGUAGE.PERSIAN

    constructor() : super() {

    }

    constructor(context: Context, language: LANGUAGE) : super() {
        this.context = context
        this.language = language
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_message, parent, false)
        return MessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {

        // Recycled holders keep their earlier state, so visibility and every text are set again on
        // each bind.
        holder.messageIv.visibility = View.VISIBLE
        // Caches both the source and the transformed image on disk, fits the image, then rounds
        // its corners with a 25-pixel radius.
        Glide
            .with(context).load(messageList[position].image_url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(FitCenter(), RoundedCorners(25))
            .into(holder.messageIv)


        holder.messageTitleTv.text = messageList[position].getTitle(language)

        // The show-more control appears only when the message reports itself expandable for the
        // current language, and its label and icon follow isExpand.
        if (messageList[position].isExpandable(language)) {
            holder.showMoreLayout.visibility = View.VISIBLE
            if (messageList[position].isExpand) {
                holder.showMoreTv.text = context.getString(R.string.show_less)
                holder.showMoreIv.setImageResource(R.drawable.ic_show_less)
            } else {
                holder.showMoreTv.text = context.getString(R.string.show_more)
                holder.showMoreIv.setImageResource(R.drawable.ic_show_more)
            }
            // The second argument is true while collapsed and false once expanded, so the same
            // message yields a different body after a click.
            holder.messageBodyTv.text =
                messageList[position].getBody(language, !messageList[position].isExpand)
        } else {
            holder.showMoreLayout.visibility = View.GONE
            holder.messageBodyTv.text = messageList[position].getBody(language, false)
        }

        // English shows miladiDate, and Persian or any other language shows shamsiDate.
        holder.dateTimeTv.text = if (language == LANGUAGE.ENGLISH)
            messageList[position].miladiDate
        else
            messageList[position].shamsiDate

        // The listener reads the holder's current adapter position at click time.
        holder.showMoreLayout.setOnClickListener {
            // Reading the position at click time keeps the toggle on the right message after
            // inserts or removals; NO_POSITION means the row is not laid out, so the click is
            // dropped.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            messageList[pos].isExpand = !messageList[pos].isExpand
            // Rebinds every row, not only the clicked one.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    fun setDataList(messages: List<Message>) {
        // The diff is computed before the swap and dispatched after it, so getItemCount already
        // returns the new size when RecyclerView applies the updates.
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(MyDiffCallBack(this.messageList, messages))
        // The caller must pass an ArrayList, and that same list is later emptied by clear.
        this.messageList = messages as ArrayList<Message>
        diffResult.dispatchUpdatesTo(this)
    }

    fun clear() {
        // Empties the list in place, which is the list last passed to setDataList.
        this.messageList.clear()
        this.notifyDataSetChanged()
    }

    /**
     * Returns 0 for an empty list and ignores negative timestamps; for timestamps 5, 12 and 9 the
     * running maximum goes 5, 12, 12.
     */
    fun getMaxTimestamp(): Long {
        var max: Long = 0
        for (item in messageList) {
            max = Math.max(item.timestamp, max)
        }
        return max
    }

    /**
     * Looks up each child view once, when the holder is created.
     */
    class MessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var messageIv: ImageView = itemView.findViewById(R.id.message_iv)
        var messageTitleTv: FontTextView = itemView.findViewById(R.id.message_title_tv)
        var messageBodyTv: FontTextView = itemView.findViewById(R.id.message_body_tv)
        var showMoreTv: FontTextView = itemView.findViewById(R.id.show_more_btn)

        var showMoreLayout: LinearLayout = itemView.findViewById(R.id.show_more_less_layout)
        var showMoreIv: ImageView = itemView.findViewById(R.id.show_more_less_image)
        var dateTimeTv: FontTextView = itemView.findViewById(R.id.date_time_tv)

    }

    /**
     * Items match on timestamp alone, so two messages with equal timestamps count as the same
     * item, and their contents are compared through Message.equals.
     */
    class MyDiffCallBack(
        private var oldProducts: List<Message>,
        private var newProducts: List<Message>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldProducts.size
        }

        override fun getNewListSize(): Int {
            return newProducts.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldProducts[oldItemPosition].timestamp == newProducts[newItemPosition].timestamp
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldProducts[oldItemPosition].equals(newProducts[newItemPosition])
        }

        /**
         * When [.areItemsTheSame] returns `true` for two items and
         * [.areContentsTheSame] returns false for them, DiffUtil
         * calls this method to get a payload about the change.
         *
         *
         * For example, if you are using DiffUtil with [RecyclerView.Adapter], you can return the
         * particular field that changed in the item and your
         * [RecyclerView.ItemAnimator] can use that
         * information to run the correct animation.
         *
         *
         * Default implementation returns `null`.
         *
         * @param oldItemPosition The position of the item in the old list
         * @param newItemPosition The position of the item in the new list
         * @return A payload object that represents the change between the two items.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Without a payload, a changed row is rebound in full.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

}
