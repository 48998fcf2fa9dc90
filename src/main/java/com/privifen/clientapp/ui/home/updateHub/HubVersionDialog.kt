/*
 * Shows one of six update prompts for the client app or the hub, choosing the layout from an
 * integer type code and a URL passed in the fragment arguments. onCreate reads the arguments,
 * onCreateView inflates the matching layout, onViewCreated binds the buttons that layout contains,
 * and onActivityCreated calls showPopUp to fade the view in and attach click handlers. A tap calls
 * hidePopUp, which fades the view out, asks the parent HomeFragment to remove the dialog and then
 * reports the tapped button to the HubVersionListener. For the two soft hub prompts, the current
 * home's setting permission picks between a layout with update and later buttons and one with only
 * a got-it button. Download progress callbacks rewrite the title, and download completion is
 * relayed to downloadListener.
 */
package com.privifen.clientapp.ui.home.updateHub

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontButton
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.utility.PrivifenDownloadManager
import com.privifen.clientapp.utility.Utility

/**
 * hubVersionListener may be null; button taps then still fade out and remove the dialog but report
 * nothing to anyone.
 */
class HubVersionDialog(private val hubVersionListener: HubVersionListener? = null) : BaseFragment(), PrivifenDownloadManager.DownloadListener {
    /**
     * Title and description are bound unconditionally in onViewCreated, so every layout inflated
     * here must contain both ids; titleTv is later overwritten by download progress text.
     */
    lateinit var titleTv: FontTextView
    lateinit var descriptionTv: FontTextView
    /**
     * Only the buttons present in the chosen layout get bound, so reading a button the current
     * type does not use throws UninitializedPropertyAccessException. For example, UPDATE_HUB_FORCE
     * binds changeHomeBtn alone, leaving updateBtn, laterBtn and gotItBtn unset.
     */
    lateinit var updateBtn: FontButton
    lateinit var laterBtn: FontButton
    lateinit var changeHomeBtn: FontButton
    lateinit var gotItBtn: FontButton

    /**
     * Replaced in onCreate from the arguments: a Bundle without the key makes getInt return 0,
     * which is UPDATE_CLIENT, while no arguments at all make the safe call yield null, which falls
     * through to the else branches below.
     */
    var whichDialog:UpdateDialogType? = UpdateDialogType.UPDATE_CLIENT
    /**
     * Passed unchanged to onUpdateClientClicked when update_client_button is tapped; stays null
     * when the argument is absent.
     */
    var updateUrl: String? = null

    /**
     * Receives only the completion callback forwarded by onDownloadCompleted; progress updates are
     * shown in the title here rather than forwarded.
     */
    var downloadListener: PrivifenDownloadManager.DownloadListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored integer goes through fromValue, so an out-of-range code such as 9 shows the
        // ordinary client prompt rather than failing.
        whichDialog = arguments?.getInt("whichDialog")?.let {  UpdateDialogType.fromValue(it) }
        updateUrl = arguments?.getString("updateUrl")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Each type has its own layout; the soft and urgent hub types additionally depend on the
        // user's setting permission, and a null type falls to the force hub layout.
        val root = when(whichDialog) {
            UpdateDialogType.UPDATE_CLIENT -> inflater.inflate(R.layout.dialog_update_client_dialog, container, false)
            UpdateDialogType.UPDATE_CLIENT_FORCE -> inflater.inflate(R.layout.dialog_update_client_force_dialog, container, false)
            UpdateDialogType.UPDATE_CLIENT_URGENT -> inflater.inflate(R.layout.dialog_update_client_urgent, container, false)
            UpdateDialogType.UPDATE_HUB -> {
                // This permission is read again in onViewCreated and in showPopUp; the three reads
                // must agree, because each branch binds and later uses a different set of buttons.
                val isSetting = ConnectionManager.getInstance().currentHome.user.permissions.setting
                if (isSetting){
                    inflater.inflate(R.layout.dialog_update_hub_in_setting, container, false)
                } else {
                    inflater.inflate(R.layout.dialog_update_hub_dialog, container, false)
                }
            }
            UpdateDialogType.UPDATE_HUB_URGENT -> {
                val isSetting = ConnectionManager.getInstance().currentHome.user.permissions.setting
                if (isSetting){
                    inflater.inflate(R.layout.dialog_update_hub_urgent_in_setting, container, false)
                } else {
                    inflater.inflate(R.layout.dialog_update_hub_urgent, container, false)
                }
            }

            UpdateDialogType.UPDATE_HUB_FORCE -> inflater.inflate(R.layout.dialog_update_hub_force_dialog, container, false)

            else -> inflater.inflate(R.layout.dialog_update_hub_force_dialog, container, false)
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTv = view.findViewById(R.id.dialog_title_tv)
        descriptionTv = view.findViewById(R.id.dialog_description_tv)

        // The ids bound in each branch must exist in the layout inflated for the same type in
        // onCreateView.
        when(whichDialog) {
            UpdateDialogType.UPDATE_CLIENT -> {
                updateBtn = view.findViewById(R.id.update_client_button)
                laterBtn = view.findViewById(R.id.later_button)
            }
            UpdateDialogType.UPDATE_CLIENT_FORCE -> {
                updateBtn = view.findViewById(R.id.update_client_button)
                changeHomeBtn = view.findViewById(R.id.change_home_btn)
            }

            UpdateDialogType.UPDATE_CLIENT_URGENT -> {
                updateBtn = view.findViewById(R.id.update_client_button)
                laterBtn = view.findViewById(R.id.later_button)
            }

            UpdateDialogType.UPDATE_HUB -> {
                val isSetting = ConnectionManager.getInstance().currentHome.user.permissions.setting
                if (isSetting){
                    laterBtn = view.findViewById(R.id.later_button)
                    updateBtn = view.findViewById(R.id.update_hub_button)
                } else {
                    // Without the setting permission the layout offers only an acknowledgement
                    // button, so updateBtn and laterBtn stay unbound for this type.
                    gotItBtn = view.findViewById(R.id.got_it_btn)
                }
            }

            UpdateDialogType.UPDATE_HUB_URGENT -> {
                val isSetting = ConnectionManager.getInstance().currentHome.user.permissions.setting
                if (isSetting){
                    laterBtn = view.findViewById(R.id.later_button)
                    updateBtn = view.findViewById(R.id.update_hub_button)
                } else {
                    gotItBtn = view.findViewById(R.id.got_it_btn)
                }
                // Urgent hub prompts switch the description to the warning color; showPopUp
                // applies the same color again once the view is fully shown.
                descriptionTv.setTextColor(resources.getColor(R.color.update_warning_description_color))
            }

            UpdateDialogType.UPDATE_HUB_FORCE -> {
                changeHomeBtn = view.findViewById(R.id.change_home_btn)
            }

            else -> {}

        }
    }

    /**
     * Runs after onViewCreated, so every button that showPopUp touches for the current type is
     * already bound when it is called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showPopUp()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Treats two fragments as equal when their TAG values match, regardless of which dialog type
     * either one shows.
     */
    override fun equals(fragment: BaseFragment?) = TAG == fragment?.TAG

    /**
     * With animations enabled, alpha ramps from 0 to 1 over 200 ms and click handlers are attached
     * only once the animator reports the end value, so taps during the fade-in do nothing;
     * otherwise alpha is set to 1 and the same handlers are attached at once. Both paths wire
     * exactly the buttons onViewCreated bound for each type.
     */
    fun showPopUp() {

        if (Utility.isAnimationEnabled()){
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 200

            valueAnimator.addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                view?.alpha = alpha

                // Only the final frame carries the end value 1, so the handlers are attached once
                // per showPopUp call rather than on every frame.
                if (alpha >= 1f) {
                    when (whichDialog) {
                        UpdateDialogType.UPDATE_CLIENT -> {
                            // Every handler calls hidePopUp first and then disables the tapped
                            // button; with animation the fade-out is still running at that point,
                            // so disabling it stops a second tap from starting another fade and
                            // another listener call.
                            updateBtn.setOnClickListener {
                                hidePopUp(it.id)
                                it.isClickable = false
                                it.isFocusable = false
                            }

                            laterBtn.setOnClickListener {
                                hidePopUp(it.id)
                                it.isClickable = false
                                it.isFocusable = false
                            }

                        }

                        UpdateDialogType.UPDATE_CLIENT_FORCE -> {
                            updateBtn.setOnClickListener {
                                hidePopUp(it.id)
                                it.isClickable = false
                                it.isFocusable = false
                            }
                            changeHomeBtn.setOnClickListener {
                                hidePopUp(it.id)
                                it.isClickable = false
                                it.isFocusable = false
                            }
                        }

                        UpdateDialogType.UPDATE_CLIENT_URGENT -> {
                            updateBtn.setOnClickListener {
                                hidePopUp(it.id)
                                it.isClickable = false
                                it.isFocusable = false
                            }

                            laterBtn.setOnClickListener {
                                hidePopUp(it.id)
                                it.isClickable = false
                                it.isFocusable = false
                            }
                        }

                        // Repeats the permission check so the handlers land on the same buttons
                        // that onViewCreated bound for this layout.
                        UpdateDialogType.UPDATE_HUB -> {
                            val isSetting = ConnectionManager.getInstance().currentHome.user.permissions.setting
                            if (isSetting){
                                updateBtn.setOnClickListener {
                                    hidePopUp(it.id)
                                    it.isClickable = false
                                    it.isFocusable = false
                                }

                                laterBtn.setOnClickListener {
                                    hidePopUp(it.id)
                                    it.isClickable = false
                                    it.isFocusable = false
                                }
                            } else {
                                gotItBtn.setOnClickListener {
                                    hidePopUp(it.id)
                                    it.isClickable = false
                                    it.isFocusable = false
                                }
                            }

                        }

                        UpdateDialogType.UPDATE_HUB_URGENT -> {
                            val isSetting = ConnectionManager.getInstance().currentHome.user.permissions.setting
                            if (isSetting){
                                updateBtn.setOnClickListener {
                                    hidePopUp(it.id)
                                    it.isClickable = false
                                    it.isFocusable = false
                                }

                                laterBtn.setOnClickListener {
                                    hidePopUp(it.id)
                                    it.isClickable = false
                                    it.isFocusable = false
                                }
                            } else {
                                gotItBtn.setOnClickListener {
                                    hidePopUp(it.id)
                                    it.isClickable = false
                                    it.isFocusable = false
                                }
                            }
                            // Same color onViewCreated already set; applied again after the
                            // fade-in completes.
                            descriptionTv.setTextColor(resources.getColor(R.color.update_warning_description_color))
                        }

                        UpdateDialogType.UPDATE_HUB_FORCE -> {
                            changeHomeBtn.setOnClickListener {
                                hidePopUp(it.id)
                                it.isClickable = false
                                it.isFocusable = false
                            }
                        }

                        else -> {}
                    }
                }
            }
            valueAnimator.start()
        }
        else {
            // Without animation the view appears at full opacity and handlers attach immediately;
            // a tap then runs hidePopUp to completion, including the listener call, before the
            // button is disabled.
            view?.alpha = 1f
            when (whichDialog) {
                UpdateDialogType.UPDATE_CLIENT -> {
                    updateBtn.setOnClickListener {
                        hidePopUp(it.id)
                        it.isClickable = false
                        it.isFocusable = false
                    }

                    laterBtn.setOnClickListener {
                        hidePopUp(it.id)
                        it.isClickable = false
                        it.isFocusable = false
                    }
                }

                UpdateDialogType.UPDATE_CLIENT_FORCE -> {
                    updateBtn.setOnClickListener {
                        hidePopUp(it.id)
                        it.isClickable = false
                        it.isFocusable = false
                    }
                    changeHomeBtn.setOnClickListener {
                        hidePopUp(it.id)
                        it.isClickable = false
                        it.isFocusable = false
                    }
                }

                UpdateDialogType.UPDATE_CLIENT_URGENT -> {
                    updateBtn.setOnClickListener {
                        hidePopUp(it.id)
                        it.isClickable = false
                        it.isFocusable = false
                    }

                    laterBtn.setOnClickListener {
                        hidePopUp(it.id)
                        it.isClickable = false
                        it.isFocusable = false
                    }
                }

                UpdateDialogType.UPDATE_HUB -> {
                    val isSetting =
                        ConnectionManager.getInstance().currentHome.user.permissions.setting
                    if (isSetting) {
                        updateBtn.setOnClickListener {
                            hidePopUp(it.id)
                            it.isClickable = false
                            it.isFocusable = false
                        }

                        laterBtn.setOnClickListener {
                            hidePopUp(it.id)
                            it.isClickable = false
                            it.isFocusable = false
                        }
                    } else {
                        gotItBtn.setOnClickListener {
                            hidePopUp(it.id)
                            it.isClickable = false
                            it.isFocusable = false
                        }
                    }
                }

                UpdateDialogType.UPDATE_HUB_URGENT -> {
                    val isSetting =
                        ConnectionManager.getInstance().currentHome.user.permissions.setting
                    if (isSetting) {
                        updateBtn.setOnClickListener {
                            hidePopUp(it.id)
                            it.isClickable = false
                            it.isFocusable = false
                        }

                        laterBtn.setOnClickListener {
                            hidePopUp(it.id)
                            it.isClickable = false
                            it.isFocusable = false
                        }
                    } else {
                        gotItBtn.setOnClickListener {
                            hidePopUp(it.id)
                            it.isClickable = false
                            it.isFocusable = false
                        }
                    }
                    descriptionTv.setTextColor(resources.getColor(R.color.update_warning_description_color))
                }

                UpdateDialogType.UPDATE_HUB_FORCE -> {
                    changeHomeBtn.setOnClickListener {
                        hidePopUp(it.id)
                        it.isClickable = false
                        it.isFocusable = false
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Fades alpha from 1 to 0 over 200 ms when animations are on, then removes the dialog through
     * the parent and maps the button id to one listener call; without animation both happen at
     * once. Example: tapping later_button ends with onLaterClicked after removal. A null or
     * unknown id removes the dialog and calls nothing.
     */
    fun hidePopUp(buttonId: Int?) {
        if (Utility.isAnimationEnabled()) {
            val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
            valueAnimator.duration = 200

            valueAnimator.addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                view?.alpha = alpha

                if (alpha <= 0f) {
                    (parentFragment as HomeFragment?)?.removeUpdateHubDialogFragment()
                    // Removal happens before the listener call, so listener code runs after the
                    // dialog has already been taken off the parent.
                    if (buttonId != null && buttonId == R.id.change_home_btn) {
                        hubVersionListener?.onChangeHomeClicked()
                    } else if (buttonId != null && buttonId == R.id.update_client_button) {
                        // The same update_client_button id appears in all three client layouts, so
                        // each client type reports onUpdateClientClicked with the stored URL.
                        hubVersionListener?.onUpdateClientClicked(updateUrl)
                    } else if (buttonId != null && buttonId == R.id.update_hub_button) {
                        // Reached only from hub layouts shown to users with the setting
                        // permission, since only those bind update_hub_button.
                        hubVersionListener?.onUpdateHubClicked()
                    } else if (buttonId != null && buttonId == R.id.later_button) {
                        hubVersionListener?.onLaterClicked()
                    } else if (buttonId != null && buttonId == R.id.got_it_btn) {
                        hubVersionListener?.onGotItClicked()
                    }
                }
            }
            valueAnimator.start()
        }
        else {
            (parentFragment as HomeFragment?)?.removeUpdateHubDialogFragment()
            // Same id-to-callback mapping as the animated branch, run immediately instead of at
            // the end of the fade.
            if (buttonId != null && buttonId == R.id.change_home_btn) {
                hubVersionListener?.onChangeHomeClicked()
            } else if (buttonId != null && buttonId == R.id.update_client_button) {
                hubVersionListener?.onUpdateClientClicked(updateUrl)
            } else if (buttonId != null && buttonId == R.id.update_hub_button) {
                hubVersionListener?.onUpdateHubClicked()
            } else if (buttonId != null && buttonId == R.id.later_button) {
                hubVersionListener?.onLaterClicked()
            } else if (buttonId != null && buttonId == R.id.got_it_btn) {
                hubVersionListener?.onGotItClicked()
            }
        }
    }

    /**
     * The resource text is used as a format pattern with the percentage as its only argument; for
     * example, 42 is substituted into the pattern and the result replaces the title text.
     */
    override fun downloading(percentage: Int) {
        val updaingText = resources.getString(R.string.download_apk_message)
        val downloadingMessage = String.format(updaingText, percentage)
        titleTv.text = downloadingMessage
    }

    /**
     * Relays the file name to downloadListener; nothing happens when that field is null.
     */
    override fun onDownloadCompleted(fileName: String) {
        downloadListener?.onDownloadCompleted(fileName)
    }

    /**
     * Integer codes 0 to 5 travel in the fragment arguments under the whichDialog key and are
     * turned back into constants by fromValue.
     */
    enum class UpdateDialogType(value: Int) {
        UPDATE_CLIENT(0),
        UPDATE_CLIENT_FORCE(1),
        UPDATE_CLIENT_URGENT(2),
        UPDATE_HUB(3),
        UPDATE_HUB_FORCE(4),
        UPDATE_HUB_URGENT(5);

        companion object {

            /**
             * Any code outside 0 to 5 becomes UPDATE_CLIENT, so a bad code shows the client prompt
             * that offers a later button.
             */
            fun fromValue(value: Int) = when (value) {
                0 -> UPDATE_CLIENT
                1 -> UPDATE_CLIENT_FORCE
                2 -> UPDATE_CLIENT_URGENT
                3 -> UPDATE_HUB
                4 -> UPDATE_HUB_FORCE
                5 -> UPDATE_HUB_URGENT

                else ->
                    UPDATE_CLIENT
            }

            // Force-update dialogs (values 1 and 4) can't be dismissed.
            fun dismissable(value: Int): Boolean {
                // Works on raw codes rather than enum constants; every code other than 1 and 4,
                // including out-of-range ones such as -1 or 7, counts as dismissable.
                return !(value == 1
                        || value == 4)
            }
        }
    }

    /**
     * Each method corresponds to one button id in hidePopUp and is called only after the dialog
     * has been removed from its parent.
     */
    interface HubVersionListener{
        fun onChangeHomeClicked()
        fun onUpdateClientClicked(updateUrl: String?)
        fun onUpdateHubClicked()
        fun onLaterClicked()
        fun onGotItClicked()
    }
}
