/*
 * Edits an existing room's name, colour and avatar. The colour and avatar are copied from the room
 * in onCreate. The colour grid and the avatar grid write the user's choices back into those
 * fields. The name box shows an error while it is blank. Next sends the trimmed name, colour and
 * avatar in one change_room request with the room id, then goes back. Close goes back without
 * sending.
 */
package com.privifen.clientapp.ui.home.settingPages.room.roomDetail.roomSettings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.PrivifenRoom
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.room.ChangeRoomRequestAndOrResponse
import com.privifen.clientapp.databinding.FragmentRoomSettingsBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseRoomParentFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.lampSwitch.PrivifenRoomColorAdapter
import com.privifen.clientapp.ui.home.settingPages.room.addRoom.AddRoomAvatarAdapter

/**
 * Name, colour and icon of an existing room, edited like the add-room page and saved as one
 * change_room request.
 */
class RoomSettingsFragment(private val room: PrivifenRoom) : BaseFragment(), View.OnClickListener,
    PrivifenRoomColorAdapter.SelectRoomColorListener, AddRoomAvatarAdapter.SelectAvatarListener, TextWatcher {

    private var _binding: FragmentRoomSettingsBinding? = null
    private var colorAdapter: PrivifenRoomColorAdapter? = null
    private var avatarAdapter: AddRoomAvatarAdapter? = null
    /**
     * Start as the room's values and change only through the pickers. These are what the save
     * request sends.
     */
    private var color: TitanSwitchLEDColor? = null
    private var avatar: PrivifenRoomAvatar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "RoomSettingsFragment"
        color = room.color
        avatar = room.avatar
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRoomSettingsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        colorAdapter = PrivifenRoomColorAdapter(requireContext(), this, TitanSwitchLEDColor.getList())
        // A room without a colour leaves the grid with nothing marked.
        color?.let { colorAdapter?.selectColor(it) }
        avatarAdapter = AddRoomAvatarAdapter(
            requireContext(), ArrayList(PrivifenRoomAvatar.getList().toList()), resources.displayMetrics, this
        )
        // A null avatar, or one not in the list, leaves no avatar marked.
        avatarAdapter?.selectAvatar(avatar)

        _binding?.colorGv?.adapter = colorAdapter
        _binding?.avatarsFbL?.adapter = avatarAdapter
        _binding?.avatarsFbL?.layoutManager = FlexboxLayoutManager(
            context,
            if (LanguageManager.getInstance()?.getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) FlexDirection.ROW
            else FlexDirection.ROW_REVERSE,
            FlexWrap.WRAP
        )

        // The text is set before the watcher is attached, so the initial name does not fire
        // onTextChanged.
        _binding?.nameEt?.setText(room.name)
        _binding?.editNameTv?.text = room.name
        _binding?.saveError?.visibility = View.GONE
        _binding?.nameEt?.addTextChangedListener(this)
        _binding?.editNameBtnLayout?.setOnClickListener(this)
        _binding?.nextBtn?.setOnClickListener(this)
        _binding?.closeBtn?.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        val parent = parentFragment as BaseRoomParentFragment
        when (v?.id) {
            _binding?.closeBtn?.id -> parent.backPressed()
            _binding?.editNameBtnLayout?.id -> _binding?.nameEt?.requestFocus()
            _binding?.nextBtn?.id -> {
                // The trimmed name is what gets saved. A name of only spaces trims to empty, which
                // shows the error and sends nothing.
                val name = _binding?.nameEt?.text?.toString()?.trim() ?: ""
                if (name.isEmpty()) {
                    _binding?.saveError?.visibility = View.VISIBLE
                    return
                }
                val request = ChangeRoomRequestAndOrResponse()
                request.id = room.id
                // The request leaves devices unset, so this page changes only the name, colour and
                // avatar.
                request.name = name
                request.color = color
                request.avatar = avatar
                // The hub echoes change_room, which updates the room in the current home.
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_ROOM, request)
                // The page goes back right after sending, without waiting for the echo.
                parent.backPressed()
            }
        }
    }

    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        // A null colour leaves the previous choice in place.
        color?.let { this.color = it }
    }

    override fun onAvatarSelected(position: Int) {
        // A position outside the list gives a null avatar.
        avatar = avatarAdapter?.avatarsList?.getOrNull(position)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val empty = s.isNullOrBlank()
        // Blank text shows the error and deactivates next. The next button stays clickable, and
        // onClick checks the name again.
        _binding?.saveError?.visibility = if (empty) View.VISIBLE else View.GONE
        _binding?.nextBtn?.isActivated = !empty
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun equals(fragment: BaseFragment?): Boolean {
        // Matches any fragment with the same tag.
        return fragment != null && TAG == fragment.getTAG()
    }
}
