/*
 * Shows a fixed-size popup with two buttons and passes their taps to an optional ActionLisetner.
 * onCreate reads the "updateUrl" argument. onCreateView inflates the layout, and onViewCreated
 * looks up the title, the description and the two buttons, then registers the fragment itself as
 * the buttons' click handler. onResume sizes the dialog window from dimension resources. onClick
 * sends the update button to onPositiveCalled and the later button to onNegativeCalled; when no
 * listener is set, taps do nothing.
 */
package com.privifen.clientapp.ui.home.mainpage.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontButton
import com.privifen.clientapp.custom.FontTextView

class InternetConnectionDialog : DialogFragment(), View.OnClickListener {

    lateinit var titleTv: FontTextView
    lateinit var descriptionTv: FontTextView
    lateinit var updateBtn:FontButton
    lateinit var laterBtn:FontButton
    lateinit var changeHomeBtn:FontButton
    lateinit var gotItBtn:FontButton

    var updateUrl:String?=null

    /**
     * The JvmName rename moves the generated setter off the JVM name setActionListener, so the
     * explicit function below can use that name without a signature clash.
     */
    @set:JvmName("assignActionListener") var actionListener:ActionLisetner?=null
    // Callers set it as setActionListener(..).
    fun setActionListener(listener: ActionLisetner?) { actionListener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the dialog was created without an arguments Bundle, updateUrl stays null.
        updateUrl = arguments?.getString("updateUrl")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_internet_connection_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTv = view.findViewById(R.id.dialog_title_tv)
        descriptionTv = view.findViewById(R.id.dialog_description_tv)

        updateBtn = view.findViewById(R.id.update_button)
        laterBtn = view.findViewById(R.id.later_button)

        updateBtn.setOnClickListener(this)
        laterBtn.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        val width = resources.getDimensionPixelSize(R.dimen.update_popup_width)
        val height = resources.getDimensionPixelSize(R.dimen.update_popup_height)
        // The window is sized in onResume, after the dialog window exists; the !! calls throw if
        // the fragment has no dialog or window.
        dialog!!.window!!.setLayout(width, height)
        dialog!!.window!!.setLayout(width, height)
    }

    /**
     * A null view, or a view other than the two buttons, matches no branch and is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.update_button -> {
                actionListener?.onPositiveCalled()
            }
            R.id.later_button -> {
                actionListener?.onNegativeCalled()
            }
        }
    }

    interface ActionLisetner {
        fun onNegativeCalled()
        fun onPositiveCalled()
    }

}
