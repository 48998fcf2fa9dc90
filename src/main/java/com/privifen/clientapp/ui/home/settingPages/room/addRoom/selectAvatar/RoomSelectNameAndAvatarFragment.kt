/*
 * Lets the user name a new room and pick its color and avatar, then sends the room request and
 * returns to the rooms list. Each choice is written into the pending request held by the
 * activity-scoped AddRoomViewModel. onCreate builds both adapters and gets the view model, and
 * onCreateView inflates the binding. onActivityCreated, which needs both of these done, attaches
 * the adapters, the layout and the listeners. The text watcher toggles the error label and the
 * next button state, and onClick checks the name before saveRoom sends the request.
 */
package com.privifen.clientapp.ui.home.settingPages.room.addRoom.selectAvatar

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.databinding.FragmentAddRoomAvatarAndNameBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.lampSwitch.PrivifenRoomColorAdapter
import com.privifen.clientapp.ui.home.settingPages.room.RoomManagementMainFragment
import com.privifen.clientapp.ui.home.settingPages.room.addRoom.AddRoomAvatarAdapter
import com.privifen.clientapp.ui.home.settingPages.room.addRoom.AddRoomViewModel

class RoomSelectNameAndAvatarFragment() : BaseFragment(), PrivifenRoomColorAdapter.SelectRoomColorListener,
    AddRoomAvatarAdapter.SelectAvatarListener, View.OnClickListener, TextWatcher {

    private var _binding: FragmentAddRoomAvatarAndNameBinding? = null

    private val binding get() = _binding
    var colorAdapter: PrivifenRoomColorAdapter? = null
    var avatarAdapter: AddRoomAvatarAdapter? = null
    /**
     * Obtained from the host activity's provider, so its newRoomRequest outlives this fragment and
     * is the single object every callback here edits.
     */
    var viewModel: AddRoomViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTAG("RoomSelectNameAndAvatar")
        this.colorAdapter = PrivifenRoomColorAdapter(
            context!!, this, TitanSwitchLEDColor.getList()
        )

        // The avatars are copied into a new ArrayList owned by the adapter, and onAvatarSelected
        // later indexes that same list by position.
        val avatarsList = ArrayList<PrivifenRoomAvatar>()
        for (avatar in PrivifenRoomAvatar.getList()) {
            avatarsList.add(avatar)
        }

        this.avatarAdapter = AddRoomAvatarAdapter(
            context!!, avatarsList, resources.displayMetrics, this
        )
        // activity!! throws if the fragment is not attached when onCreate runs.
        this.viewModel = ViewModelProvider(activity!!)[AddRoomViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Select default color for room
        val newRoomRequest = this.viewModel?.newRoomRequest?.value
        if (newRoomRequest != null) {
            // If roomColor matches no known color, fromInt yields null and the adapter keeps its
            // own default selection.
            val color = TitanSwitchLEDColor.fromInt(newRoomRequest.roomColor)
            if (color != null) {
                this.colorAdapter?.selectColor(color)
            }
        }

        // The binding is set by this point because onCreateView ran earlier, and the adapters come
        // from onCreate.
        this.binding?.colorGv?.adapter = this.colorAdapter
        this.binding?.avatarsFbL?.adapter = this.avatarAdapter

        // Avatars flow left to right for English and right to left otherwise
        val layoutManager: FlexboxLayoutManager?
        layoutManager = when(LanguageManager.getInstance()?.currentLanguage){
            LanguageManager.LANGUAGE.ENGLISH -> {
                FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            }
            else -> {
                FlexboxLayoutManager(context, FlexDirection.ROW_REVERSE, FlexWrap.WRAP)
            }
        }
        this.binding?.avatarsFbL?.layoutManager = layoutManager
        this.binding?.avatarsFbL?.setHasFixedSize(true)


        this.binding?.nextBtn?.setOnClickListener(this)
        this.binding?.closeBtn?.setOnClickListener(this)
        this.binding?.nameEt?.addTextChangedListener(this)
        // The name field starts empty, so the error label is shown and the button is not activated
        // until onTextChanged sees non-blank text.
        this.binding?.saveError?.visibility = View.VISIBLE
        this.binding?.nextBtn?.isActivated = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddRoomAvatarAndNameBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Two fragments count as equal when their TAG strings match, whatever their state.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment?.getTAG().equals(TAG)
    }

    fun saveRoom(){
        // The typed name is copied into the request just before sending, so the sent object
        // carries the latest name along with the color and avatar set earlier.
        this.binding?.nameEt?.text?.let { name ->
            this.viewModel?.newRoomRequest?.value?.name = name.toString()
        }

        // The request is sent before navigating away, and the cast throws if the parent is not a
        // RoomManagementMainFragment.
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.NEW_ROOM, this.viewModel?.newRoomRequest?.value)

        (parentFragment as RoomManagementMainFragment).goBackToRoomsListFragment()
    }

    /*---------------------------------- interface call backs ------------------------------------*/
    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        color?.let {
            // Only the color's int value is stored, and a null color leaves the request unchanged.
            this.viewModel?.newRoomRequest?.value?.roomColor = it.value
        }
    }

    override fun onAvatarSelected(position: Int) {
        // get throws if position falls outside the avatar list.
        this.avatarAdapter?.avatarsList?.get(position)?.let { selAvatar ->
            this.viewModel?.newRoomRequest?.value?.roomAvatar = selAvatar.value
        }
    }

    override fun onClick(v: View?) {
        //Save room
        if (v?.id == this.binding?.nextBtn?.id){

            // isActivated only changes how the button looks and does not block clicks, so this
            // length check is what stops an empty name here.
            if (binding?.nameEt?.text?.length == 0){
                this.binding?.saveError?.visibility = View.VISIBLE
                return
            }

            this.binding?.saveError?.visibility = View.GONE
            this.saveRoom()
        }

        //close and back
        else if (v?.id == this.binding?.closeBtn?.id){
            (parentFragment as RoomManagementMainFragment).backPressed()

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null, empty and whitespace-only text all count as a missing name.
        if (s == null || s.isEmpty() || s.isNullOrBlank()){
            this.binding?.saveError?.visibility = View.VISIBLE
            this.binding?.nextBtn?.isActivated = false
            return
        }

        this.binding?.saveError?.visibility = View.GONE
        this.binding?.nextBtn?.isActivated = true
    }

    override fun afterTextChanged(s: Editable?) {
    }


}
