/*
 * Lists the users of the current home in a RecyclerView, with the signed-in user moved to the top
 * and marked with a "me" label. setData copies the given list, moves the entry whose user_id
 * matches the current home's userId to index 0, stores it and redraws. Each row's holder fills in
 * the avatar, the name and the label, and passes taps on the row card to UsersAdapterListener.
 * users stays null until setData runs, and getItemCount and onBindViewHolder read it with !!, so
 * data must be set before the list is laid out.
 */
package com.privifen.clientapp.ui.home.settingPages.userManagementSettings.userManagement

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.data.source.message.user.User
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.utility.Utilities

class UsersAdapter(
    var context: Context,
    var usersAdapterListener: UsersAdapterListener
) : RecyclerView.Adapter<UsersAdapter.ScenarioSwitchStateViewHolder>() {

    var users: List<User>? = null

    /**
     * Works on a copy so the caller's list keeps its order. For example, [A, B(me), C] becomes [B,
     * A, C]. If several entries match the current userId, the loop keeps the last one.
     */
    fun setData(users: List<User>) {
        val mListDataSet: MutableList<User> = ArrayList()
        mListDataSet.addAll(users)
        var me = User()
        for (user in mListDataSet) {
            if (user.user_id == ConnectionManager.getInstance().currentHome.userId) {
                // move me to top
                me = user
            }
        }
        // The move only happens when contains finds me in the copy. remove drops the first equal
        // entry, and add(0, ...) puts it back in front.
        if (mListDataSet.contains(me)) {
            mListDataSet.remove(me)
            mListDataSet.add(0, me)
        }
        this.users = mListDataSet
        notifyDataSetChanged()
    }

    interface UsersAdapterListener {
        fun onUserClicked(user: User)
    }

    /**
     * Row holder. It keeps the bound user so that a click can report which row was tapped.
     */
    class ScenarioSwitchStateViewHolder(
        itemView: View,
        val context: Context,
        private val usersAdapterListener: UsersAdapterListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var userNameTv: FontTextView = itemView.findViewById(R.id.user_name_tv)
        var userNameIv : ImageView = itemView.findViewById(R.id.user_name_iv)
        var meTv: FontTextView = itemView.findViewById(R.id.me_tv)
        var layout: RelativeLayout = itemView.findViewById(R.id.adapter_item_card_view)
        /**
         * Set in onBindScenarioSwitchStateViewHolder before the click listener is attached, so
         * onClick always has a user to report.
         */
        lateinit var user: User

        /**
         * Every field is set on every bind because holders are reused across rows.
         */
        fun onBindScenarioSwitchStateViewHolder(user: User) {
            this.user = user
            layout.setOnClickListener(this)
            // A null avatar clears the image; the branch below also checks
            // it for null.
            userNameIv.setImageResource(user.avatar?.let { getDrawableById(it) } ?: 0)
            // In HUB homes the stored name is shown as it is. In other homes an empty or null name
            // falls back to the phone number, but only when avatar is exactly 0.
            if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.HUB) {
                userNameTv.text = user.name
            }else{
                if (user.name.isNullOrEmpty()){
                    // Example: name "" and avatar 0 shows phone_number with its digits adjusted to
                    // the current language, or to Persian when no LanguageManager instance exists.
                    // With avatar 3, the empty name is kept.
                    if (user.avatar != null && user.avatar == 0){
                        userNameTv.text = Utilities.fixDigitsBasedOnLanguage(
                            user.phone_number,
                            LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
                        )
                    }else {
                        userNameTv.text = user.name
                    }
                } else{
                    userNameTv.text = user.name
                }
            }

            // Only the row whose user_id equals the current home's userId shows the label. The
            // else branch hides it again on reused holders.
            if (user.user_id == ConnectionManager.getInstance().currentHome.userId) {
                meTv.visibility = View.VISIBLE
            } else {
                meTv.visibility = View.GONE
            }
        }

        /**
         * Builds the drawable name "ic_avatars_<pic>" and looks it up in this package.
         * getIdentifier returns 0 when no such drawable exists, which clears the image.
         */
        fun getDrawableById(pic: Int): Int{
            val res: Resources = context.resources
            return res.getIdentifier("ic_avatars_$pic", "drawable", context.packageName)
        }

        /**
         * Only clicks on the card layout are passed on to the listener.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.adapter_item_card_view -> {
                    usersAdapterListener.onUserClicked(user)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScenarioSwitchStateViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_home_users, parent, false)
        return ScenarioSwitchStateViewHolder(view, context, usersAdapterListener)
    }

    override fun onBindViewHolder(holder: ScenarioSwitchStateViewHolder, position: Int) {
        val user : User? = users?.get(position)
        holder.onBindScenarioSwitchStateViewHolder(user!!)
    }

    override fun getItemCount(): Int {
        return users!!.size
    }
}
