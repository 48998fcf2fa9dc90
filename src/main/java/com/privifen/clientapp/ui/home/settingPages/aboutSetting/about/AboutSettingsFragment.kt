/*
 * Shows the About settings screen: the client's version split into type and number, and the hub's
 * version and update status for homes that are not SOLO, plus entry points to support, debug
 * settings, client update and hub OTA. onCreate builds the view model and download manager,
 * onViewCreated binds the views and starts two LiveData observers (home profile and client version
 * check), and onActivityCreated attaches the settings list adapter. Clicks and adapter callbacks
 * mostly hand navigation to the parent AboutSettingsMainFragment. Download callbacks log progress
 * and, on completion, open the package installer for the downloaded file.
 */
package com.privifen.clientapp.ui.home.settingPages.aboutSetting.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.GatewayProfile
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.settingPages.aboutSetting.AboutSettingsMainFragment
import com.privifen.clientapp.utility.PrivifenDownloadManager
import com.privifen.clientapp.viewModel.CheckUpdateViewModel

import io.sentry.android.core.SentryLogcatAdapter

import java.io.File

class AboutSettingsFragment : BaseFragment(), AboutSettingAdapter.SettingAdapterListener,
    OnClickListener, PrivifenDownloadManager.DownloadListener {




    private val DOWNLOAD_PERMISSION_CODE = 128

    /**
     * Created in onCreate with this fragment as owner, so it survives configuration changes along
     * with the fragment.
     */
    var viewModel: CheckUpdateViewModel?=null

    var recyclerView: RecyclerView? = null
    var backBtn: FrameLayout ?= null
    var adapter :AboutSettingAdapter? = null
    var clientVersionNumTv: FontTextView?=null
    var clientVersionTypeTv: FontTextView?=null
    var clientVersionDescriptionTv: FontTextView?=null
    var clientVersionValueLayout:LinearLayout?= null
    var updateClientBtn: FontTextView? = null
    var clientVersionLayout: ConstraintLayout?= null

    var hubVersionLayout: ConstraintLayout?= null
    var hubVersionValueLayout:LinearLayout?= null
    var hubVersionNumTv: FontTextView?=null
    var hubVersionTypeTv: FontTextView?=null
    var hubVersionDescriptionTv: FontTextView?=null
    var updateHubBtn: FontTextView? = null

    /**
     * Registered with this fragment as its listener in onCreate, so downloading and
     * onDownloadCompleted are called back here.
     */
    var privifenDownloadManager :PrivifenDownloadManager ?= null
    /**
     * Cleared when a download completes.
     */
    var downloadingFile=false

    /**
     * Filled from the version check result when a newer client exists; read by the update client
     * button, which falls back to a fixed page while it is still null.
     */
    private var downloadURL: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting TAG here is what equals compares, so two instances of this fragment count as
        // equal.
        TAG = "AboutSettingsFragment"

        viewModel = ViewModelProvider(this).get(CheckUpdateViewModel::class.java)


        // Needs the fragment to be attached, because context!! throws if it is null.
        privifenDownloadManager = PrivifenDownloadManager(context!!)
        privifenDownloadManager!!.setDownloadListener(this)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.fragment_about_settings, container, false)

        // The base class result is discarded; the inflated rootView is what Android receives.
        super.onCreateView(inflater, container, savedInstanceState)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rvSettings)
        backBtn = view.findViewById(R.id.back_btn)
        clientVersionLayout = view.findViewById(R.id.current_client_version_layout)
        clientVersionValueLayout = view.findViewById(R.id.client_version_value_layout)
        clientVersionNumTv = view.findViewById(R.id.client_current_version_number)
        clientVersionTypeTv = view.findViewById(R.id.client_current_version_type)
        clientVersionDescriptionTv = view.findViewById(R.id.client_current_version_description)
        updateClientBtn = view.findViewById(R.id.update_client_button)
        hubVersionLayout = view.findViewById(R.id.hub_version_layout)
        hubVersionValueLayout = view.findViewById(R.id.hub_version_value_layout)
        hubVersionNumTv = view.findViewById(R.id.hub_version_number)
        hubVersionTypeTv = view.findViewById(R.id.hub_version_type)
        hubVersionDescriptionTv = view.findViewById(R.id.hub_version_description_tv)
        updateHubBtn = view.findViewById(R.id.update_hub_button)

        // Both update buttons route through onClick, which tells them apart by view id.
        updateClientBtn?.setOnClickListener(this)

        updateHubBtn?.setOnClickListener(this)


        // Version name has the form "<type>-<number>"
        clientVersionTypeTv!!.text = "Production-5.0.1".subSequence(0,"Production-5.0.1".indexOf("-"))
        // 16 is the length of the literal, so the number runs to its end: "Production-5.0.1" gives
        // type "Production" and number "5.0.1".
        clientVersionNumTv!!.text = "Production-5.0.1".subSequence("Production-5.0.1".indexOf("-") + 1,16)

        // Cleared until the home profile observer supplies a hub version.
        hubVersionNumTv?.text = ""
        hubVersionTypeTv?.text = ""

        val connectionManager = ConnectionManager.getInstance()
        val home = connectionManager.currentHome
        // Runs on each profile emission for as long as the view lifecycle is active, so the hub
        // section tracks profile changes without a manual refresh.
        home.homeProfileLiveData.observe(viewLifecycleOwner){
            // Without a user there is no permission to check, so only the hub text is cleared and
            // the layout's visibility is left unchanged.
            if (home.user == null){
                hubVersionNumTv?.text = ""
                hubVersionTypeTv?.text = ""
                return@observe
            }
            if(it.type != HomeType.SOLO){
                hubVersionLayout?.visibility = View.VISIBLE
                // The hub version name is split on its first "-" the same way as the client name,
                // so it must contain a "-"; for "Beta-2.3" the type is "Beta" and the number
                // "2.3".
                hubVersionTypeTv?.text = (it as GatewayProfile).currentHubVersionName.subSequence(0,(it as GatewayProfile).currentHubVersionName.indexOf("-"))
                hubVersionNumTv?.text = (it as GatewayProfile).currentHubVersionName.subSequence(it.currentHubVersionName.indexOf("-") + 1,(it as GatewayProfile).currentHubVersionName.length)
                if((it as GatewayProfile).isNewVersionAvailable){
                    // The setting permission decides whether the user is told a hub update exists
                    // or only told the app is out of date.
                    val canUpdateHub = home.user.permissions.setting
                    if (canUpdateHub){
                        val profile: GatewayProfile? = if (it is GatewayProfile) it else null

                        // Hidden first and shown again only when the profile allows updating the
                        // hub from the client, so a stale VISIBLE state from an earlier emission
                        // cannot persist.
                        updateHubBtn?.visibility = View.GONE
                        if (profile != null && profile.isCanUpdateHubFromClient) {
                            updateHubBtn?.visibility = View.VISIBLE
                        }

                        hubVersionDescriptionTv?.text = getString(R.string.new_version_of_hub_available)

                        setTextViewTextColor(hubVersionDescriptionTv, R.color.aqua)

                    }else{
                        updateHubBtn?.visibility = View.GONE
                        setTextViewTextColor(hubVersionDescriptionTv, R.color.aqua)
                        hubVersionDescriptionTv?.text = getString(R.string.app_out_of_date_update_it)
                    }
                }else{
                    updateHubBtn?.visibility = View.GONE
                    setTextViewTextColor(hubVersionDescriptionTv, R.color.white_60)
                    hubVersionDescriptionTv?.text = getString(R.string.hub_version_is_up_to_date)
                }

            }else{
                hubVersionLayout?.visibility = View.GONE
            }
        }

        clientVersionValueLayout?.setOnClickListener (this)

        // Emits a pair of whether a newer client exists and the version model carrying its
        // download URL.
        val result = viewModel?.getVersionInfo("production", 84)
        result?.observe(viewLifecycleOwner){ model ->
            val (isNewer, model1) = model
            // Aqua marks an available update and white_60 the up-to-date state, matching the
            // colors used for the hub.
            if(isNewer){
                updateClientBtn?.visibility = View.VISIBLE
                downloadURL = model1?.url
                clientVersionDescriptionTv?.text = getString(R.string.app_out_of_date_update_it)
                setTextViewTextColor(clientVersionDescriptionTv, R.color.aqua)
            }else{
                updateClientBtn?.visibility = View.GONE
                clientVersionDescriptionTv?.text = getString(R.string.clients_software_is_up_to_date)
                setTextViewTextColor(clientVersionDescriptionTv, R.color.white_60)
            }
        }

    }

    /**
     * Does nothing when the view or context is null; on API 23 and later it uses Context.getColor,
     * and on older versions the Resources.getColor call.
     */
    private fun setTextViewTextColor(
        textView: FontTextView?,
        colorId: Int
    ) {
        if (textView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context?.getColor(colorId)?.let { textView.setTextColor(it) }
            } else {
                context?.resources?.getColor(colorId)?.let { textView.setTextColor(it) }
            }
        }
    }


    /**
     * Starts the installer only when the given ID matches the manager's current download, so a
     * completion for some other download ID is ignored.
     */
    private fun installAPK(downID: Long?, fileName: String) {
        if (downID != null){
            // The file is looked up by name in the app's external files directory, where the
            // download is expected to have been saved.
            val uri = Uri.fromFile(File(context?.getExternalFilesDir(null), fileName))
            if (downID == privifenDownloadManager?.downloadID)
            {
                val install = Intent(Intent.ACTION_VIEW)
                install.setDataAndType(uri, "application/vnd.android.package-archive")
                // FLAG_ACTIVITY_NEW_TASK runs the installer as its own task, and the read grant
                // lets it open the file URI.
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(install)
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The list is set up here rather than in onViewCreated; the adapter gets this fragment as
        // its SettingAdapterListener for the goTo callbacks below.
        recyclerView?.layoutManager = LinearLayoutManager(context)
         adapter = AboutSettingAdapter(activity as Context?, this)
        recyclerView?.adapter = adapter

        backBtn?.setOnClickListener(this)
    }

    override fun goToRateUs() {
    }

    override fun goToCheckUpdate() {

    }

    override fun goToPrivacyPolicy() {

    }

    override fun goToSupport() {
        // Navigation is owned by the parent; the nullable cast gives null when there is no parent
        // fragment, and the call is then skipped.
        val fragment = parentFragment as AboutSettingsMainFragment?
        fragment?.goToSupportFragment()
    }

    override fun goToCurrentVersion() {
    }

    /**
     * Treats two fragments as equal when their TAG strings match, whatever their other state.
     */
    override fun equals(fragment: BaseFragment): Boolean {
        return TAG == fragment.TAG
    }

    /**
     * Dispatches by view id for every view registered with this listener: back, the client version
     * value (which opens debug settings), and the two update buttons.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.back_btn ->{
                val fragment = parentFragment as AboutSettingsMainFragment?
                fragment?.backPressed()
            }
            R.id.client_version_value_layout ->{
                val fragment = parentFragment as AboutSettingsMainFragment?
                fragment?.goToDebugSettingFragment()
            }
            R.id.update_client_button->{
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL ?: "https://getapp.example/"))
                startActivity(browserIntent)
            }
            R.id.update_hub_button->{
                val fragment = parentFragment as AboutSettingsMainFragment?
                fragment?.goToStartHubOtaFragment()
            }
        }
    }


    override fun downloading(percentage: Int) {
        SentryLogcatAdapter.d(TAG, "downloading: $percentage")

    }

    override fun onDownloadCompleted(fileName: String) {
        SentryLogcatAdapter.d(TAG, "onDownloadCompleted: ")
        downloadingFile = false
        // Passes the manager's current downloadID, so the ID check in installAPK passes whenever
        // that ID is not null.
        installAPK(privifenDownloadManager?.downloadID, fileName)
    }


}
