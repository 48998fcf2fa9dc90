/*
 * Hosts the home screen's five-tab bar (home, scenarios, automations, reports, settings) above a
 * view pager, and keeps tab styling and the pager page in step in both directions, with the page
 * order mirrored for right-to-left languages. In onViewCreated it binds views and observes the
 * current home's live data: the automation error badge, the new-message indicator and the users
 * list. When a user is present, the users observer requests the log list and registers the
 * home-profile and version-check observers once per view. Update popups from the version check,
 * the home profile or handshake codes all go through showUpdatePopup, which filters by severity,
 * throttles plain popups and asks the parent HomeFragment to show the dialog. The dialog's button
 * callbacks clear the popup flag, and a completed download opens the package installer. The pager
 * adapter is built in onViewCreated but attached only in onActivityCreated.
 */
package com.privifen.clientapp.ui.home.mainpage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.SharedMem.MessageManager;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.SharedMem.UpdatePopupManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ViewPagerCustomDuration;
import com.privifen.clientapp.data.model.CheckVersionResponse;
import com.privifen.clientapp.data.model.CurrentHome;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.model.type.UpdateLevel;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.GetLogListRequest;
import com.privifen.clientapp.data.source.message.log.request.BasicLogListRequest;
import com.privifen.clientapp.data.source.message.log.request.GetNewLogListRequest;
import com.privifen.clientapp.data.source.message.user.User;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.updateHub.HubVersionDialog;
import com.privifen.clientapp.utility.PrivifenDownloadManager;
import com.privifen.clientapp.viewModel.CheckUpdateViewModel;
import com.privifen.clientapp.viewModel.MessageViewModel;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.File;
import java.util.Calendar;
import java.util.Objects;

/**
 * Acts as the tab click handler, the download listener and the listener for the update dialog that
 * the parent shows on its behalf.
 */
public class MainPageFragment extends BaseFragment implements View.OnClickListener, PrivifenDownloadManager.DownloadListener, HubVersionDialog.HubVersionListener {

    /**
     * Its pages are indexed 0..4, left to right, or mirrored when the current language is
     * right-to-left.
     */
    private ViewPagerCustomDuration mViewPager;
    private CustomPagerAdapter mCustomPagerAdapter;

    /**
     * Set when showUpdatePopup hands a dialog to the parent, and cleared by onLaterClicked,
     * onChangeHomeClicked, onGotItClicked and onUpdateHubClicked; while set, every further popup
     * request is dropped.
     */
    private boolean visiblePopUp = false;

    /**
     * Reset to true in onViewCreated, so each new view registers the observers in
     * observeUpdateParameters exactly once, on the first users update that has a user.
     */
    private boolean updateParametersIsNotObserved = true;

    /**
     * Holds the last result of checkSettingNotification, as written by
     * UpdateVisibilityOfSettingsNotificationIcon.
     */
    private boolean showSettingsNotifIv = false;


    ImageView homeAvatar;
    FontTextView homeNameTv;
    RelativeLayout homeSelectionLayout;
    LinearLayout devices;
    ImageView homeIv;
    FontTextView homeTv;
    FontTextView homeBoldTv;
    LinearLayout scenario;
    FontTextView scenarioTv;
    FontTextView scenarioBoldTv;
    ImageView scenarioIv;
    LinearLayout automation;
    ImageView automationIv;
    FontTextView automationTv;
    FontTextView automationBoldTv;
    LinearLayout reports;
    FontTextView reportsTv;
    FontTextView reportsBoldTv;
    ImageView reportsIv;
    ImageView settingsNotifIv;
    LinearLayout settings;
    ImageView settingsIv;
    FontTextView settingsTv;
    FontTextView settingsBoldTv;
    RelativeLayout messageNotificationLayout;
    ImageView newNotificationIv;
    ImageView automationErrorIv;
    /**
     * Holds the selected tab in left-to-right order (0 home, 1 scenario, 2 automation, 3 reports,
     * 4 settings); it starts at 0, matching the tab that onActivityCreated selects.
     */
    int fragmentState;
    /**
     * Obtained from the parent fragment's scope, so the parent and any other child using that
     * scope share this instance.
     */
    MessageViewModel messageViewModel;
    CheckUpdateViewModel updateViewModel;
    /**
     * Created in onCreate and cleared in onDetach; its current download ID decides whether
     * installAPK acts.
     */
    PrivifenDownloadManager downloadManager;

    // Shows the new-message indicator when the newest timestamp is later than the stored one
    Observer<Long> newTimestampObserver = new Observer<Long>() {
        @Override
        public void onChanged(Long timestamp) {
            // Stays 0 when there is no context, so then any positive timestamp shows the
            // indicator.
            long storedTimestamp = 0L;

            if (getContext() != null) storedTimestamp = MessageManager.INSTANCE.getLastMessageTimestamp(getContext());
            // The layout starts unclickable in onViewCreated and becomes clickable once a positive
            // timestamp arrives; nothing here makes it unclickable again.
            if (timestamp > 0) messageNotificationLayout.setClickable(true);
            // Strictly later only: with a stored timestamp of 1000, a value of 1500 shows the dot
            // and 1000 hides it.
            newNotificationIv.setVisibility(timestamp > storedTimestamp ? View.VISIBLE : View.INVISIBLE);
        }
    };

    /**
     * Handles the version-check result for the app itself: it may raise a client update popup and
     * then always refreshes the settings dot.
     */
    Observer<CheckVersionResponse> settingsNotif = new Observer<CheckVersionResponse>() {
        @Override
        public void onChanged(@Nullable CheckVersionResponse response) {

            UpdateLevel update_severity_level = response.getUpdate_severity_level();
            // A popup is requested only when the response flags a newer version and carries a
            // severity, version info and a URL; showUpdatePopup then applies its own severity
            // filtering.
            if (response.is_newer_version_available() && response.getUpdate_severity_level() != null &&
                    response.getVersion_info() != null && response.getVersion_info().getUrl() != null) {
                showUpdatePopup(HubVersionDialog.UpdateDialogType.UPDATE_CLIENT, update_severity_level, response.getVersion_info().getUrl());
            }

            // If there is any update available show notification icon at settings
            UpdateVisibilityOfSettingsNotificationIcon();

        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("MainPageFragment");
        // Created once per fragment instance, so it outlives view recreation, unlike the view
        // fields.
        downloadManager = new PrivifenDownloadManager(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_main_page, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view has none of the earlier view's observers, so the once-only registration
        // must be allowed again.
        updateParametersIsNotObserved = true;

        homeAvatar = view.findViewById(R.id.homeAvatar);
        homeNameTv = view.findViewById(R.id.home_name);
        homeSelectionLayout = view.findViewById(R.id.home_selection_layout);

        devices = view.findViewById(R.id.home);
        homeIv = view.findViewById(R.id.home_iv);
        homeTv = view.findViewById(R.id.home_tv);
        homeBoldTv = view.findViewById(R.id.home_bold_tv);

        scenario = view.findViewById(R.id.turbo);
        scenarioTv = view.findViewById(R.id.scenario_tv);
        scenarioBoldTv = view.findViewById(R.id.scenario_bold_tv);
        scenarioIv = view.findViewById(R.id.scenario_iv);

        automation = view.findViewById(R.id.automation);
        automationIv = view.findViewById(R.id.automation_iv);
        automationTv = view.findViewById(R.id.automation_tv);
        automationBoldTv = view.findViewById(R.id.automation_bold_tv);

        reports = view.findViewById(R.id.reports);
        reportsTv = view.findViewById(R.id.reports_tv);
        reportsBoldTv = view.findViewById(R.id.reports_bold_tv);
        reportsIv = view.findViewById(R.id.reports_iv);

        settingsNotifIv = view.findViewById(R.id.settings_notification_iv);
        settings = view.findViewById(R.id.settings);
        settingsIv = view.findViewById(R.id.settings_iv);
        settingsTv = view.findViewById(R.id.settings_tv);
        settingsBoldTv = view.findViewById(R.id.settings_bold_tv);

        //  Get the view pager
        mViewPager = (ViewPagerCustomDuration) view.findViewById(R.id.pager);

        messageNotificationLayout = view.findViewById(R.id.message_layout);
        newNotificationIv = view.findViewById(R.id.new_notification_iv);
        automationErrorIv = view.findViewById(R.id.automation_error_iv);

        // A limit of 5 keeps all five pages alive on either side of the current one, so switching
        // tabs never destroys a page's fragment.
        mViewPager.setOffscreenPageLimit(5);

        // The adapter uses the child fragment manager, so page fragments belong to this fragment;
        // it is attached to the pager later, in onActivityCreated.
        mCustomPagerAdapter = new CustomPagerAdapter(getChildFragmentManager());
        devices.setOnClickListener(this);
        scenario.setOnClickListener(this);
        automation.setOnClickListener(this);
        reports.setOnClickListener(this);
        settings.setOnClickListener(this);
        messageNotificationLayout.setOnClickListener(this);

        // The cast assumes the parent is a HomeFragment, as every other parent call here does.
        homeSelectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeFragment) getParentFragment()).showManageHomesFragment();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe clicks the matching tab, so onClick updates the tab styling and
                // fragmentState just as a tap would.
                if (!LanguageManager.getInstance().getCurrentLanguage().isRtl()) {
                    switch (position) {
                        case 0:
                            devices.performClick();
                            break;
                        case 1:
                            scenario.performClick();
                            break;
                        case 2:
                            automation.performClick();
                            break;
                        case 3:
                            reports.performClick();
                            break;
                        case 4:
                            settings.performClick();
                            break;
                    }
                } else {
                    // Right-to-left mirrors the pages, the inverse of setViewPagerCurrentItem:
                    // with five pages, reports (index 3) sits at page 5 - 3 - 1 = 1.
                    switch (position) {
                        case 0:
                            settings.performClick();
                            break;
                        case 1:
                            reports.performClick();
                            break;
                        case 2:
                            automation.performClick();
                            break;
                        case 3:
                            scenario.performClick();
                            break;
                        case 4:
                            devices.performClick();
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Scoped to this fragment, unlike the message view model.
        updateViewModel = new ViewModelProvider(this).get(CheckUpdateViewModel.class);

        // A null value is treated as false and hides the badge.
        ConnectionManager.getInstance().getCurrentHome().getAutomationError().observe(getViewLifecycleOwner(), b -> {
            if (b != null && b) {
                automationErrorIv.setVisibility(View.VISIBLE);
            } else {
                automationErrorIv.setVisibility(View.GONE);
            }
        });

        // Runs on every change to the users list, but reads the user from CurrentHome rather than
        // from the emitted value.
        ConnectionManager.getInstance().getCurrentHome().getUsersLiveData().observe(getViewLifecycleOwner(), response -> {
            CurrentHome currentHome = ConnectionManager.getInstance().getCurrentHome();
            if (currentHome.getUser() != null) {
                User user = ConnectionManager.getInstance().getCurrentHome().getUser();

                // A user with an empty or null name and avatar 0 is sent to profile setup, and the
                // rest of this block still runs.
                if ((user.name == null || user.name.equals("")) && user.avatar == 0) {
                    ((HomeFragment) getParentFragment()).goToInitUserProfileMainFragment();
                }

                BasicLogListRequest request;
                // The request class depends on whether the home supports the newer filtered log
                // list; both share the BasicLogListRequest type.
                if (currentHome.isNewLogWithFilterAvailable())
                    request = new GetNewLogListRequest();
                else
                    request = new GetLogListRequest();
                // Only SOLO homes send the user's language with the request.
                if (currentHome.getHomeProfile().getType() == HomeType.SOLO) {
                    request.setLanguage(user.language);
                }
                SentryLogcatAdapter.d(TAG, "onViewCreated: ");
                // Sent on every users update that has a user, not only the first.
                ConnectionManager.getInstance().sendRequest(MessageParser.LOG_LIST, request);

                // The users change can affect the pending-user condition that
                // checkSettingNotification reads.
                UpdateVisibilityOfSettingsNotificationIcon();
                // The home profile and version observers are registered only once per fragment
                // view. Every later change to the users list would otherwise add another
                // observer and repeat the popups.
                if (updateParametersIsNotObserved) {
                    observeUpdateParameters();
                    updateParametersIsNotObserved = false;
                }
            }
        });

        // 460 always asks for a forced client popup, and 461 asks for a forced hub popup only if
        // the profile allows hub updates from the client; other values do nothing. The 461 branch
        // casts the home profile to GatewayProfile.
        ConnectionManager.getInstance().getCurrentHome().getUpdateLiveData().observe(getViewLifecycleOwner(), integer -> {
            if (integer == 460) {
                showUpdatePopup(HubVersionDialog.UpdateDialogType.UPDATE_CLIENT, UpdateLevel.NECESSARY_POPUP, "https://getapp.privifen.com/");
            } else if (integer == 461) {
                if (((GatewayProfile) ConnectionManager.getInstance().getCurrentHome().getHomeProfile()).isCanUpdateHubFromClient()) {
                    showUpdatePopup(HubVersionDialog.UpdateDialogType.UPDATE_HUB, UpdateLevel.NECESSARY_POPUP, "https://getapp.privifen.com/");
                }
            }
        });

        // Uses the parent's scope so message state is shared with the parent; this needs
        // getParentFragment() to be non-null.
        messageViewModel = new ViewModelProvider(getParentFragment()).get(MessageViewModel.class);

        // Starts hidden and unclickable until newTimestampObserver receives a positive timestamp.
        messageNotificationLayout.setClickable(false);
        newNotificationIv.setVisibility(View.INVISIBLE);
        // requireNonNull makes a missing LiveData fail here with a NullPointerException instead of
        // inside observe.
        Objects.requireNonNull(messageViewModel.getNewestTimestamp()).observe(getViewLifecycleOwner(), newTimestampObserver);

    }

    /**
     * Called only from the users observer once a user exists, and only once per view, so these
     * observers and any popups they raise are not duplicated.
     */
    private void observeUpdateParameters() {
        ConnectionManager.getInstance().getCurrentHome().getHomeProfileLiveData().observe(getViewLifecycleOwner(), profile -> {
            // The drawable name is built from the avatar number, for example avatar 3 gives
            // "ic_home_img_3"; getIdentifier returns 0 when no such drawable exists.
            String picName = "ic_home_img_" + profile.getAvatar();
            int picIdentifierNumber =
                    getResources().getIdentifier(picName, "drawable", getActivity().getPackageName());
            homeAvatar.setImageResource(picIdentifierNumber);

            homeNameTv.setText(profile.getName());

            // Only HUB profiles are cast to GatewayProfile and checked for a hub update; for other
            // types only the avatar and name change.
            if (profile.getType() == HomeType.HUB) {
                GatewayProfile gatewayProfile = (GatewayProfile) profile;
                if (gatewayProfile.isNewVersionAvailable() && gatewayProfile.isCanUpdateHubFromClient()) {
                    showUpdatePopup(HubVersionDialog.UpdateDialogType.UPDATE_HUB, gatewayProfile.getUpdateLevel(), "https://getapp.privifen.com/");
                }

                UpdateVisibilityOfSettingsNotificationIcon();
            }
        });

        // Starts the version check for the app and sends its result to settingsNotif, which can
        // raise the client popup.
        updateViewModel.getVersionInfo("production", 84).observe(getViewLifecycleOwner(), settingsNotif);
    }

    /**
     * True when any of four sources needs attention: a newer app version in the cached check
     * result, a hub update, a device update or a pending user. The version part is false until a
     * check result exists.
     */
    public boolean checkSettingNotification() {

        return (updateViewModel.getVersionInformation() != null && updateViewModel.getVersionInformation().getValue() != null
                && updateViewModel.getVersionInformation().getValue().is_newer_version_available())
                || ConnectionManager.getInstance().getCurrentHome().doesHubNeedUpdate() || ConnectionManager.getInstance().getCurrentHome().isThereAnyDeviceNeedUpdate() || ConnectionManager.getInstance().getCurrentHome().isTherePendingUser();
    }

    /**
     * Refreshed from the version observer, the users observer and the hub-profile observer, since
     * each can change one of the four conditions.
     */
    public void UpdateVisibilityOfSettingsNotificationIcon() {
        showSettingsNotifIv = checkSettingNotification();
        if (showSettingsNotifIv) {
            settingsNotifIv.setVisibility(View.VISIBLE);
        } else {
            settingsNotifIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is attached only here, after onViewCreated has created the views, so the
        // pager's pages are added once the fragment's activity exists.
        mViewPager.setAdapter(mCustomPagerAdapter);
        mCustomPagerAdapter.notifyDataSetChanged();

        // Index 0 is the home tab; in right-to-left it maps to the last page.
        setViewPagerCurrentItem(0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs only after onViewCreated has set messageViewModel and while the fragment still
        // has a context.
        if (messageViewModel != null && getContext() != null) {
            messageViewModel.getNewestTimestamp();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching the adapter lets the pager drop its page fragments before the references are
        // cleared.
        mViewPager.setAdapter(null);
        mViewPager = null;
        mCustomPagerAdapter = null;
        downloadManager = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each tab case shows its own focused icon and bold label, restores the other four to
        // normal, moves the pager and records the index in fragmentState.
        switch (v.getId()) {
            case R.id.home:
                homeIv.setImageResource(R.drawable.ic_home_focused);
                homeTv.setVisibility(View.GONE);
                homeBoldTv.setVisibility(View.VISIBLE);

                scenarioIv.setImageResource(R.drawable.ic_scene);
                scenarioTv.setVisibility(View.VISIBLE);
                scenarioBoldTv.setVisibility(View.GONE);

                automationIv.setImageResource(R.drawable.ic_automations);
                automationTv.setVisibility(View.VISIBLE);
                automationBoldTv.setVisibility(View.GONE);

                reportsIv.setImageResource(R.drawable.ic_report);
                reportsTv.setVisibility(View.VISIBLE);
                reportsBoldTv.setVisibility(View.GONE);

                settingsIv.setImageResource(R.drawable.ic_settings);
                settingsTv.setVisibility(View.VISIBLE);
                settingsBoldTv.setVisibility(View.GONE);

                setViewPagerCurrentItem(0);

                if (fragmentState != 0) {
                    fragmentState = 0;
                } else {
                    return;
                }
                break;
            case R.id.turbo:
                homeIv.setImageResource(R.drawable.ic_home);
                homeTv.setVisibility(View.VISIBLE);
                homeBoldTv.setVisibility(View.GONE);

                scenarioIv.setImageResource(R.drawable.ic_scene_focused);
                scenarioTv.setVisibility(View.GONE);
                scenarioBoldTv.setVisibility(View.VISIBLE);

                automationIv.setImageResource(R.drawable.ic_automations);
                automationTv.setVisibility(View.VISIBLE);
                automationBoldTv.setVisibility(View.GONE);

                reportsIv.setImageResource(R.drawable.ic_report);
                reportsTv.setVisibility(View.VISIBLE);
                reportsBoldTv.setVisibility(View.GONE);

                settingsIv.setImageResource(R.drawable.ic_settings);
                settingsTv.setVisibility(View.VISIBLE);
                settingsBoldTv.setVisibility(View.GONE);

                setViewPagerCurrentItem(1);

                if (fragmentState != 1) {
                    fragmentState = 1;
                } else {
                    return;
                }
                break;
            case R.id.automation:
                homeIv.setImageResource(R.drawable.ic_home);
                homeTv.setVisibility(View.VISIBLE);
                homeBoldTv.setVisibility(View.GONE);

                scenarioIv.setImageResource(R.drawable.ic_scene);
                scenarioTv.setVisibility(View.VISIBLE);
                scenarioBoldTv.setVisibility(View.GONE);

                automationIv.setImageResource(R.drawable.ic_automations_focused);
                automationTv.setVisibility(View.GONE);
                automationBoldTv.setVisibility(View.VISIBLE);

                reportsIv.setImageResource(R.drawable.ic_report);
                reportsTv.setVisibility(View.VISIBLE);
                reportsBoldTv.setVisibility(View.GONE);

                settingsIv.setImageResource(R.drawable.ic_settings);
                settingsTv.setVisibility(View.VISIBLE);
                settingsBoldTv.setVisibility(View.GONE);

                setViewPagerCurrentItem(2);
                if (fragmentState != 2) {
                    fragmentState = 2;
                } else {
                    return;
                }
                break;
            case R.id.reports:

                homeIv.setImageResource(R.drawable.ic_home);
                homeTv.setVisibility(View.VISIBLE);
                homeBoldTv.setVisibility(View.GONE);

                scenarioIv.setImageResource(R.drawable.ic_scene);
                scenarioTv.setVisibility(View.VISIBLE);
                scenarioBoldTv.setVisibility(View.GONE);

                automationIv.setImageResource(R.drawable.ic_automations);
                automationTv.setVisibility(View.VISIBLE);
                automationBoldTv.setVisibility(View.GONE);

                reportsIv.setImageResource(R.drawable.ic_report_focused);
                reportsTv.setVisibility(View.GONE);
                reportsBoldTv.setVisibility(View.VISIBLE);

                settingsIv.setImageResource(R.drawable.ic_settings);
                settingsTv.setVisibility(View.VISIBLE);
                settingsBoldTv.setVisibility(View.GONE);

                setViewPagerCurrentItem(3);
                if (fragmentState != 3) {
                    fragmentState = 3;
                } else {
                    return;
                }
                break;
            case R.id.settings:

                homeIv.setImageResource(R.drawable.ic_home);
                homeTv.setVisibility(View.VISIBLE);
                homeBoldTv.setVisibility(View.GONE);


                scenarioIv.setImageResource(R.drawable.ic_scene);
                scenarioTv.setVisibility(View.VISIBLE);
                scenarioBoldTv.setVisibility(View.GONE);

                automationIv.setImageResource(R.drawable.ic_automations);
                automationTv.setVisibility(View.VISIBLE);
                automationBoldTv.setVisibility(View.GONE);

                reportsIv.setImageResource(R.drawable.ic_report);
                reportsTv.setVisibility(View.VISIBLE);
                reportsBoldTv.setVisibility(View.GONE);

                settingsIv.setImageResource(R.drawable.ic_settings_focused);
                settingsTv.setVisibility(View.GONE);
                settingsBoldTv.setVisibility(View.VISIBLE);

                setViewPagerCurrentItem(4);
                if (fragmentState != 4) {
                    fragmentState = 4;
                } else {
                    return;
                }
                break;
            // The message layout does not change the tab selection; it asks the parent to open the
            // messages screen.
            case R.id.message_layout:
                ((HomeFragment) getParentFragment()).goToMessagesFragment();
                break;
        }

    }

    /**
     * Turns a left-to-right tab index into a pager position: in right-to-left with five pages,
     * index 0 becomes 5 - 0 - 1 = 4.
     */
    private void setViewPagerCurrentItem(int index) {
        if (!LanguageManager.getInstance().getCurrentLanguage().isRtl()) {
            mViewPager.setCurrentItem(index);
        } else {
            mViewPager.setCurrentItem(mCustomPagerAdapter.getCount() - index - 1);
        }
    }


    /**
     * Two fragments are equal when their TAG strings match; this one sets "MainPageFragment" in
     * onCreate.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return getTAG().equals(fragment.getTAG());
    }

    /**
     * Progress is not shown here.
     */
    @Override
    public void downloading(int progress) {

    }

    /**
     * Passes the manager's own current ID, so the ID check in installAPK passes for this call.
     */
    @Override
    public void onDownloadCompleted(String fileName) {
        installAPK(downloadManager.getDownloadID(), fileName);
    }

    /**
     * Builds a file URI under the app's external files directory for the given name, and starts
     * the installer only if downloadID matches the manager's current download; otherwise it does
     * nothing.
     */
    public void installAPK(long downloadID, String fileName) {
        // Recall the file
        Uri fileUri = Uri.fromFile(new File(getContext().getExternalFilesDir(null), fileName));

        // Check downloadID is for APKFile
        if (downloadID == downloadManager.getDownloadID()) {

            // Create a new intent to open file
            Intent install = new Intent(Intent.ACTION_VIEW);
            // The APK MIME type makes the system route the intent to the package installer.
            install.setDataAndType(fileUri, "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The flags start the installer in a new task and let it read the file URI.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Start activity to install the application
            startActivity(install);
        }
    }

    /**
     * Drops any popup while one is showing and all MINOR updates. POPUP is suppressed within the
     * window after the user's last dismissal: the client uses the "later" time and the hub uses
     * the "got it" time. URGENT_POPUP and NECESSARY_POPUP turn the base type into its urgent or
     * forced variant. The parent receives the type's ordinal, so the enum order must match what it
     * expects.
     */
    private void showUpdatePopup(HubVersionDialog.UpdateDialogType updateDialogType, UpdateLevel updateLevel, String url) {
        if (visiblePopUp || updateLevel == UpdateLevel.MINOR)
            return;

        if (updateLevel == UpdateLevel.POPUP) {
            try {
                // An exception while reading the stored time is printed and ignored, and the popup
                // then goes ahead.
                long lastLaterClickedTime = 0;
                if (updateDialogType == HubVersionDialog.UpdateDialogType.UPDATE_CLIENT)
                    lastLaterClickedTime = UpdatePopupManager.INSTANCE.getLaterTimeClickedTime(SmartHomeConfiguration.getAppContext());
                else if (updateDialogType == HubVersionDialog.UpdateDialogType.UPDATE_HUB)
                    lastLaterClickedTime = UpdatePopupManager.INSTANCE.getGotItClickedTime(SmartHomeConfiguration.getAppContext());

                Calendar calendar = Calendar.getInstance();
                long currentTime = calendar.getTimeInMillis();

                // For example, a dismissal one day ago keeps the difference under the window and
                // returns, while three days ago lets the popup through.
                long diff = currentTime - lastLaterClickedTime;
                if (diff < 172800000) // it is 2 days in milliseconds
                {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (updateLevel == UpdateLevel.URGENT_POPUP) {

            if (updateDialogType == HubVersionDialog.UpdateDialogType.UPDATE_CLIENT)
                updateDialogType = HubVersionDialog.UpdateDialogType.UPDATE_CLIENT_URGENT;
            else if (updateDialogType == HubVersionDialog.UpdateDialogType.UPDATE_HUB)
                updateDialogType = HubVersionDialog.UpdateDialogType.UPDATE_HUB_URGENT;

        } else if (updateLevel == UpdateLevel.NECESSARY_POPUP) {

            if (updateDialogType == HubVersionDialog.UpdateDialogType.UPDATE_CLIENT)
                updateDialogType = HubVersionDialog.UpdateDialogType.UPDATE_CLIENT_FORCE;
            else if (updateDialogType == HubVersionDialog.UpdateDialogType.UPDATE_HUB)
                updateDialogType = HubVersionDialog.UpdateDialogType.UPDATE_HUB_FORCE;
        }

        // Without a parent nothing is shown and the flag stays clear, so a later request can still
        // try again.
        if (getParentFragment() != null) {
            visiblePopUp = true;
            ((HomeFragment) getParentFragment()).showUpdateHubDialogFragment(updateDialogType.ordinal(), url, this);
        }

    }

    /**
     * A null URL does nothing; this callback does not clear visiblePopUp.
     */
    @Override
    public void onUpdateClientClicked(String url) {
        if (url == null) {
            return;
        }
        // The browser downloads the address that came with the update (version check or handshake).
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onLaterClicked() {
        // Stores the time that showUpdatePopup reads to throttle client POPUP-level dialogs, then
        // allows popups again.
        UpdatePopupManager.INSTANCE.setLaterTimeClickedTime(getActivity(), Calendar.getInstance().getTimeInMillis());
        visiblePopUp = false;
    }

    @Override
    public void onChangeHomeClicked() {
        ((HomeFragment) getParentFragment()).showManageHomesFragment();
        // Clearing the flag lets a popup for the newly chosen home appear.
        visiblePopUp = false;
    }

    @Override
    public void onGotItClicked() {
        // Stores the time that throttles hub POPUP-level dialogs.
        UpdatePopupManager.INSTANCE.setGotItClickedTime(getActivity(), Calendar.getInstance().getTimeInMillis());
        visiblePopUp = false;
    }

    @Override
    public void onUpdateHubClicked() {
        ((HomeFragment) getParentFragment()).goToStartHubOtaFragment();
        // The hub update screen is opened in the parent before popups are allowed again.
        visiblePopUp = false;
    }

}
