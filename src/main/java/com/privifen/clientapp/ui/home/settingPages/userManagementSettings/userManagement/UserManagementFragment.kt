/*
 * Shows the current home's members and pending join requests in two lists, and lets the user
 * accept or reject a request or open a member's profile. onActivityCreated builds both adapters
 * with this fragment as their listener and then observes the current home's users live data. Each
 * emission stores the response in users and redraws through setUpUi. Accept and reject set the
 * in-progress flag on that stored response, send a request through ConnectionManager and redraw at
 * once. All navigation goes through the parent UserManagementSettingsFragment.
 */
package com.privifen.clientapp.ui.home.settingPages.userManagementSettings.userManagement

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.user.AcceptUserRequest
import com.privifen.clientapp.data.source.message.user.PendingUser
import com.privifen.clientapp.data.source.message.user.RejectUserRequest
import com.privifen.clientapp.data.source.message.user.User
import com.privifen.clientapp.data.source.message.user.UserListResponse
import com.privifen.clientapp.databinding.FragmentUserManagementBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.UserManagementSettingsFragment

class UserManagementFragment : BaseFragment(), View.OnClickListener,
    UsersAdapter.UsersAdapterListener, PendingUsersAdapter.PendingUsersAdapterListener {

    private var _binding: FragmentUserManagementBinding? = null
    /**
     * Set only by the live-data observer; being lateinit, a read before the first emission throws.
     */
    lateinit var users: UserListResponse

    var usersAdapter: UsersAdapter? = null
    var pendingUsersAdapter: PendingUsersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "UserManagementFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserManagementBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The !! makes this throw if the fragment has no context at this point.
        usersAdapter = context?.let { UsersAdapter(it, this) }!!
        _binding?.homeUsersRv?.adapter = usersAdapter
        _binding?.homeUsersRv?.layoutManager = context?.let { LinearLayoutManager(it) }

        pendingUsersAdapter = context?.let {
            PendingUsersAdapter(it, this)
        }!!
        _binding?.pendingUsersRv?.adapter = pendingUsersAdapter
        _binding?.pendingUsersRv?.layoutManager = context?.let {
            LinearLayoutManager(it)
        }

        setupLoadingImage()

        val currentHome = ConnectionManager.getInstance().getCurrentHome()

        // SOLO homes show the add-user entry and hide the pending section; other homes do the
        // reverse. setUpUi can later hide the pending section again when it has no entries.
        if (currentHome.homeProfile.type === HomeType.SOLO) {
            _binding?.addUserLayout?.visibility = View.VISIBLE
            _binding?.pendingUsersLayout?.visibility = View.GONE
        } else {
            _binding?.addUserLayout?.visibility = View.GONE
            _binding?.pendingUsersLayout?.visibility = View.VISIBLE
        }

        currentHome.getUsersLiveData().observe(viewLifecycleOwner) {
                users: UserListResponse ->
            this.users = users
            // The hub hint appears only when the pending list is non-null and both lists are
            // empty. With 0 pending and 2 users, or with a null pending list, the else branch runs
            // instead.
            if (this.users.pending_users != null && this.users.pending_users!!.size == 0 && this.users.users.size == 0) {
                _binding?.ableToAddUserLayout?.visibility = View.GONE
                _binding?.addUserTroughHub?.visibility = View.VISIBLE
            } else {
                _binding?.ableToAddUserLayout?.visibility = View.VISIBLE
                _binding?.addUserTroughHub?.visibility = View.GONE
                // The current user's setting permission decides whether pending rows allow acting
                // on requests. The !! throws if the user or its permissions are missing.
                val canAddUser = currentHome.getUser()?.permissions?.setting
                if (canAddUser!!) {
                    pendingUsersAdapter!!.setUserCanAddUser(true)
                } else {
                    pendingUsersAdapter!!.setUserCanAddUser(false)
                }

            }
            // Runs after both branches, so the lists are refreshed on every emission.
            setUpUi()
        }

        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.addUserLayout?.setOnClickListener(this)
    }

    /**
     * Reads the stored users response. The !! throws if pending_users is null. An empty pending
     * list hides its section whatever the home type.
     */
    fun setUpUi() {
        usersAdapter!!.setData(users.users)
        if (users.pending_users!!.size == 0) {
            _binding?.pendingUsersLayout?.visibility = View.GONE
        } else {
            _binding?.pendingUsersLayout?.visibility = View.VISIBLE

            pendingUsersAdapter!!.setData(users.pending_users!!)
            // While a request is pending, show the spinner and let the overlay swallow touches on the list
            if (users.isActivateRequestInProgress()) {
                _binding?.loadingIv?.setAlpha(1f)
                _binding?.loadingIv?.visibility = View.VISIBLE
                _binding?.pendingUsersRv?.alpha = 0.5f
                _binding?.enablePendingRvTouch?.isFocusable = true
                _binding?.enablePendingRvTouch?.isClickable = true
            } else {
                _binding?.loadingIv?.setAlpha(0f)
                _binding?.loadingIv?.visibility = View.INVISIBLE
                _binding?.pendingUsersRv?.alpha = 1f
                _binding?.enablePendingRvTouch?.isFocusable = false
                _binding?.enablePendingRvTouch?.isClickable = false
            }
        }
    }

    private fun setupLoadingImage() {
        // The resource is set first and then replaced by a freshly loaded AnimatedVectorDrawable,
        // which is started explicitly.
        _binding?.loadingIv?.setImageResource(R.drawable.loading_animation)
        val loading = ResourcesCompat.getDrawable(
            resources,
            com.privifen.clientapp.R.drawable.loading_animation,
            null
        ) as AnimatedVectorDrawable?
        _binding?.loadingIv?.setImageDrawable(loading)
        loading!!.start()

        // Rotates about the view's centre from 365 to 0 degrees. REVERSE repeating makes it swing
        // back the other way, one 8000 ms pass per direction, forever.
        val rotate = RotateAnimation(
            365f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.repeatMode = Animation.REVERSE
        rotate.repeatCount = Animation.INFINITE
        rotate.duration = 8000

        val lin = LinearInterpolator()
        rotate.interpolator = lin
        _binding?.loadingIv?.startAnimation(rotate)
    }

    /**
     * Fragments are compared only by the TAG string set in onCreate, so any two instances of this
     * class are equal.
     */
    override fun equals(fragment: BaseFragment): Boolean {
        return TAG == fragment.TAG
    }

    override fun onUserClicked(user: User) {
        (parentFragment as UserManagementSettingsFragment?)!!.goToChangeProfileFragment(user)
    }

    override fun onRejectUserClicked(user: PendingUser) {
        // The flag is set before setUpUi so the spinner and touch-blocking overlay appear right
        // away. They remain until a later setUpUi sees the flag false.
        users.isActivateRequestInProgress = (true)
        val request = RejectUserRequest()
        request.user_id = (user.user_id)
        ConnectionManager.getInstance().sendRequest(MessageParser.REJECT_USER, request)
        setUpUi()
    }

    override fun onAcceptUserClicked(user: PendingUser) {
        users.isActivateRequestInProgress = (true)
        val request = AcceptUserRequest()
        request.user_id = (user.user_id)
        ConnectionManager.getInstance().sendRequest(MessageParser.ACCEPT_USER, request)
        setUpUi()
    }

    /**
     * Only closeBtn and addUserLayout are registered with this listener, so only those two ids
     * reach this method.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeBtn -> {
                (parentFragment as UserManagementSettingsFragment?)!!.backPressed()
            }

            R.id.addUserLayout -> {
                (parentFragment as UserManagementSettingsFragment?)!!.gotoAddSoloUserFragment()
            }
        }
    }
}
