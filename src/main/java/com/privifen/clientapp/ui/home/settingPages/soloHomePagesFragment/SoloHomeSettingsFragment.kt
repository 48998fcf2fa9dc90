/*
 * Renders and edits the settings screen of a solo home: its name, its avatar, and leaving or
 * deleting it. The current home's profile LiveData redraws the screen and is copied into a
 * SoloHomeSettingsViewModel scoped to the parent HomeFragment, and SoloHomeViewModel updates push
 * new avatars into that copy. Renames are written into the view model and then passed to
 * changeSoloHomeName. Removal first shows a confirmation dialog added as a child fragment into
 * rootLayout, then calls the application's leaveHome. The fragment must be hosted by a
 * HomeFragment, and the current home must hold a SoloHomeProfile, or the casts throw.
 */
package com.privifen.clientapp.ui.home.settingPages.soloHomePagesFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.data.model.HomeProfile
import com.privifen.clientapp.data.model.SoloHomeProfile
import com.privifen.clientapp.databinding.FragmentSettingsSoloHomeBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.MainActivity
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseParentFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.removeElement.RemoveElementDialogFragment
import com.privifen.clientapp.ui.registerHome.SoloHomeViewModel

class SoloHomeSettingsFragment : BaseParentFragment() {

    /**
     * Two fragments count as equal when the other one's TAG is this literal string.
     */
    override fun equals(fragment: BaseFragment?) = ("SoloHomeSettingsFragment" == fragment?.TAG)

    private var _binding: FragmentSettingsSoloHomeBinding? = null
    var viewModel: SoloHomeSettingsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the parent HomeFragment, so other fragments under the same
        // parent share this profile state.
        viewModel = ViewModelProvider(parentFragment!! as HomeFragment)
            .get(SoloHomeSettingsViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emitted profile redraws the screen and replaces the view model's copy. Click
        // handlers read from that copy, not from the profile passed to setupUI.
        ConnectionManager.getInstance().currentHome.homeProfileLiveData?.observe(viewLifecycleOwner
        ) {
            setupUI(it as SoloHomeProfile)
            viewModel?.homeProfile?.value = it
        }

        // Keep the stored profile's avatar in sync with the solo home being edited
        ViewModelProvider(parentFragment!! as HomeFragment)
            .get(SoloHomeViewModel::class.java)
            .soloHome.observe(viewLifecycleOwner
            ) {
                viewModel?.homeProfile?.value?.avatar = it.avatar
                // Changing the avatar field alone notifies no observer. Assigning the same object
                // back is what triggers observers of homeProfile.
                viewModel?.homeProfile?.value = viewModel?.homeProfile?.value
            }
    }

    override fun onParentBackPressed() {
        (parentFragment as HomeFragment).backPressed()
    }

    /**
     * Called again on every profile emission, so the listeners are re-registered each time.
     */
    fun setupUI(profile: SoloHomeProfile) {
        _binding?.back?.setOnClickListener {
            (parentFragment!! as HomeFragment).backPressed()
        }
        _binding?.deleteBtn?.setOnClickListener {
            showRemoveHomePopup(object: RemoveElementDialogFragment.RemoveElementListener {

                override fun onAcceptRemoveElement() {
                    // Deletes the profile held in the view model, which may differ from the
                    // profile passed to setupUI.
                    viewModel?.homeProfile?.value?.let { removeHome(it) }
                    hideRemoveHomePopup()
                }

                override fun onCancelRemoveElement() {
                    hideRemoveHomePopup()
                }
            })
        }
        _binding?.changeAvatarBtn?.setOnClickListener {
            (parentFragment!! as HomeFragment).goToChangeHomeAvatarFragment()
        }

        _binding?.editNameBtn?.setOnClickListener {
            _binding?.editableNameLayout?.visibility = View.VISIBLE
            _binding?.nameLayout?.visibility = View.GONE
            _binding?.nameEt?.setText(viewModel?.homeProfile?.value?.name)
        }

        _binding?.saveNameBtn?.setOnClickListener {
            _binding?.editableNameLayout?.visibility = View.GONE
            _binding?.nameLayout?.visibility = View.VISIBLE

            // The label is updated even when the name is unchanged.
            _binding?.name?.text = _binding?.nameEt?.text

            viewModel?.homeProfile?.value?.apply {
                // Nothing is saved when the stored name is null or the same as the input. For
                // example, "Home" retyped as "Home" sends nothing and leaves the keyboard open.
                if (name != null &&
                    name != _binding?.nameEt?.text?.toString()) {
                    name= _binding?.nameEt?.text.toString()
                    viewModel?.homeProfile?.value = this
                    hideSoftKeyboard(_binding?.nameLayout)
                    changeSoloHomeName(name)
                }
            }
        }

        setupHomeAvatar(profile)
        setupHomeName(profile)
    }

    private fun hideSoftKeyboard(view: View?) {
        // A null view makes this a no-op. Otherwise its window token identifies the window whose
        // keyboard is hidden.
        view?.let{
            val imm =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun removeHome(homeProfile: HomeProfile) {
        (activity!!.application as SmartHomeConfiguration).leaveHome({
            // The callback's flag decides whether to navigate. On false the screen stays as it is.
            if (it) {
                (activity as MainActivity).goToHomeFragment()
            }
        }, homeProfile, (homeProfile as SoloHomeProfile).isAdmin, true)
    }

    fun setupHomeName(homeProfile: SoloHomeProfile) {
        // Skips the update if the view has not been inflated yet.
        _binding?.name ?: return

        _binding?.name?.text = homeProfile.name
    }


    fun setupHomeAvatar(homeProfile: SoloHomeProfile) {
        // Looks up the drawable by name. Avatar 3 gives "ic_home_img_3", and getIdentifier returns
        // 0 when no drawable has that name.
        val id = resources.getIdentifier("ic_home_img_"+homeProfile.avatar, "drawable", activity!!.packageName)
        _binding?.homeProfileIv?.setImageResource(id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentSettingsSoloHomeBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    fun showRemoveHomePopup(removeHomeListener: RemoveElementDialogFragment.RemoveElementListener?) {

        // Shows the exit-solo confirmation text with the exit and cancel labels. A null listener
        // throws here.
        val fragment = RemoveElementDialogFragment(
            removeHomeListener!!,
            context?.getString(R.string.exit_solo_assurance),
            null,
            context?.getString(R.string.exit),
            context?.getString(R.string.cancel)
        )

        childFragmentManager.beginTransaction().let {
            // The dialog is placed inside this fragment's own layout, in the container given by
            // getFragmentContainerId.
            it.add(getFragmentContainerId(), fragment)
            it.commit()
        }
    }

    fun hideRemoveHomePopup() {

        // Removes whichever fragment occupies the container, which is the dialog while it is open.
        if (childFragmentManager.findFragmentById(fragmentContainerId) != null) {
            childFragmentManager.beginTransaction().let {
                val fragment = childFragmentManager.findFragmentById(fragmentContainerId)!!
                it.remove(fragment)
                it.commit()
            }
        }
        // Moves focus back to this fragment's view once the dialog is gone.
        view!!.requestFocus()
    }

    override fun getFragmentContainerId(): Int {
        // The root of this fragment's layout also serves as the host for child popups.
        return com.privifen.clientapp.R.id.rootLayout
    }
}
