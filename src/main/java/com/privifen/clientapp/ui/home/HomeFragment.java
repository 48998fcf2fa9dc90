/*
 * Manages the home screen's page navigation and its connection status bar. Pages other than the
 * main page and the message page go onto the inherited fragment stack and into a second container
 * inside a card. Each navigation method picks a transition from the current orientation; in
 * landscape it also fades the card in over a blurred snapshot of the home screen. backPressed pops
 * the stack and either reverses the transaction or fades the card out. Overlay dialogs are added
 * straight to the main container, outside the stack. The ConnectionManager status drives a
 * collapsible status bar whose text, icons and colour animations are coordinated through
 * statusIsShow.
 */
package com.privifen.clientapp.ui.home;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.PrivifenRoom;
import com.privifen.clientapp.data.model.SoloHomeProfile;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.data.source.message.user.User;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.telecommunication.ConnectionManager.ConnectionStatus;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragment;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;
import com.privifen.clientapp.ui.home.deviceDe.StartHubOtaFragment;
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deleteDevice.DeleteDeviceDialogFragment;
import com.privifen.clientapp.ui.home.homeSelection.HomeSelectionFragment;
import com.privifen.clientapp.ui.home.initUserProfile.InitUserProfileMainFragment;
import com.privifen.clientapp.ui.home.mainpage.MainPageFragment;
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilterMainFragment;
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilters;
import com.privifen.clientapp.ui.home.message.MessageFragment;
import com.privifen.clientapp.ui.home.reportRunScenario.ReportRunScenarioFragment;
import com.privifen.clientapp.ui.home.roomDetails.RoomDetailsMainFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment;
import com.privifen.clientapp.ui.home.settingPages.aboutSetting.AboutSettingsMainFragment;
import com.privifen.clientapp.ui.home.settingPages.appSetting.AppSettingMainFragment;
import com.privifen.clientapp.ui.home.settingPages.deviceFirmware.UpdateFirmwareDeviceMainFragment;
import com.privifen.clientapp.ui.home.settingPages.room.RoomManagementMainFragment;
import com.privifen.clientapp.ui.home.settingPages.soloHomePagesFragment.SoloHomeSettingsFragment;
import com.privifen.clientapp.ui.home.settingPages.soloHomePagesFragment.SoloHomeSettingsViewModel;
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.UserManagementSettingsFragment;
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.changeAvatar.ChangeAvatarFragment;
import com.privifen.clientapp.ui.home.updateHub.HubVersionDialog;
import com.privifen.clientapp.ui.registerHome.registerSoloHomeSelectAvatar.RegisterSoloHomeSelectAvatarFragment;
import com.privifen.clientapp.utility.PrivifenFragmentStackManager;
import com.privifen.clientapp.utility.Utility;

public class HomeFragment extends BaseParentFragment {


    /**
     * Status bar text, set by each per-status method below.
     */
    private FontTextView statusTv;
    /**
     * Loader icon shown while connecting; it stays hidden when animations are disabled.
     */
    AppCompatImageView statusLoading;
    /**
     * Check icon shown only after DATA_RECEIVED; any other status hides it again.
     */
    AppCompatImageView connectionEstablishedIV;
    private FrameLayout statusLayout;
    /**
     * Full height of the status bar in pixels, read from the status_layout_height dimension; the
     * show and hide animations scale it by a value from 0 to 1.
     */
    float maxStatusLayoutHeight;
    /**
     * Spin animation built in onActivityCreated and cancelled in connectionEstablished;
     * setupStatusLoadingImage builds and starts its own local RotateAnimation rather than this
     * one.
     */
    RotateAnimation rotateAnimation;

    /**
     * True from the moment showConnectingStatusLayout runs until hideStatusLayout starts. It keeps
     * repeated status updates from restarting the grow animation, and it lets
     * connectionEstablished act only when the bar is up.
     */
    private boolean statusIsShow = false;
    /**
     * Current orientation, written by onActivityCreated and onConfigurationChanged; it chooses the
     * transition type in each goTo method and the branch backPressed takes.
     */
    private boolean orientationIsPortrait = true;

    /**
     * Card wrapping the stacked-page container: inset with rounded corners in landscape, full
     * screen with no margins in portrait.
     */
    CardView landscapeCardView;
    /**
     * Holds the card; it is made visible or faded in to show pages and set GONE when none are
     * shown.
     */
    FrameLayout landscapeLayout;
    /**
     * Image that receives the blurred snapshot of the home screen behind the card; it is shown
     * only in landscape.
     */
    ImageView blurLayout;

    /**
     * Receives the solo home profile forwarded from the current home's live data.
     */
    private SoloHomeSettingsViewModel homeSettingsViewModel;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Container for the overlay fragments added directly by the show methods below and taken down
     * by the matching remove methods; backPressed also restores replace-style pages here.
     */
    public int getFragmentContainerId() {return R.id.home_layout;}
    /**
     * Container inside the card that holds every page pushed through loadFragment, in both
     * orientations.
     */
    public int getLandscapeFragmentContainerId() {return R.id.home_landscape_layout;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("HomeFragment");
        // Scoped to this fragment through ViewModelProvider(this), so it lives as long as the
        // fragment does.
        homeSettingsViewModel = new ViewModelProvider(this).get(SoloHomeSettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Only looks up views here; orientation layout, visibility and observers are set up later in
     * onActivityCreated.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDimension returns pixels, so the value can be multiplied directly by the animator's
        // fraction.
        maxStatusLayoutHeight = getContext().getResources().getDimension(R.dimen.status_layout_height);

        statusLayout = view.findViewById(R.id.status_layout);
        statusLoading = view.findViewById(R.id.status_iv);
        statusTv = view.findViewById(R.id.status_tv);

        landscapeCardView = view.findViewById(R.id.landscapeCardView);
        landscapeLayout = view.findViewById(R.id.landscapeLayout);
        connectionEstablishedIV = view.findViewById(R.id.connection_established_iv);
        blurLayout = view.findViewById(R.id.blurLayout);
    }

    /**
     * Pushes a page onto the stack and shows it in the card container; the main page and the
     * message page are handed to the base class instead. Replace-style transitions swap out the
     * current page, while the others add on top so the page below stays attached. reset first
     * starts a new empty stack.
     */
    @Override
    public void loadFragment(BaseFragment toFragment, TransitionType transitionType, boolean reset) {

        if(!(toFragment instanceof MainPageFragment)&&!(toFragment instanceof MessageFragment)) {

            if (reset)
                fragmentStackManager = new PrivifenFragmentStackManager();

            fragmentStackManager.pushFragment(toFragment, transitionType);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            // Custom animations must be set on the transaction before replace or add for them to
            // apply to that operation.
            fragmentStackManager.topTransitionType().setGoNextFragmentCustomAnimation(transaction, getContext());
            // SIDE_ADD and BOTTOM_ADD, used by the portrait goTo methods, and SIMPLE_ADD, used in
            // landscape, are not in this list, so they all take the add branch.
            if (fragmentStackManager.topTransitionType() == TransitionType.SIDE_DISTANT_MOVE ||
                    fragmentStackManager.topTransitionType() == TransitionType.SIDE_DISTANT_MOVE_BACK ||
                    fragmentStackManager.topTransitionType() == TransitionType.SIDE_MOVE ||
                    fragmentStackManager.topTransitionType() == TransitionType.SIMPLE_REPLACE) {
                transaction.replace(getLandscapeFragmentContainerId(), toFragment);
            } else {
                transaction.add(getLandscapeFragmentContainerId(), toFragment);
            }

            transaction.commit();

            //here check landscape visibility
            if (orientationIsPortrait) {
                // In portrait the card fills the screen, so the page is shown at once without the
                // fade that showLandscapeContainer applies in landscape.
                landscapeLayout.setVisibility(View.VISIBLE);
                landscapeLayout.setAlpha(1f);
            }
        }
        else{
            super.loadFragment(toFragment, transitionType, reset);
        }
    }

    /**
     * With only one page on the stack, that page is popped and the back press goes up to the
     * activity. Otherwise the top page is popped and the one below is peeked to become current
     * again.
     */
    @Override
    public void backPressed() {

        if(fragmentStackManager.hasOneItem()){
            fragmentStackManager.popFragment();
            onParentBackPressed();
            return;
        }

        // Read before the pop, because the reverse animation and branch must match how the removed
        // page arrived.
        TransitionType transitionType = fragmentStackManager.topTransitionType();
        Fragment toDeleteFragment = fragmentStackManager.popFragment();
        Fragment backToFragment = fragmentStackManager.getFragmentsStack().peek();

        // In landscape the whole card fades out instead of reversing the transaction; the message
        // page is the exception and takes the transaction path below.
        if(!orientationIsPortrait && !(toDeleteFragment instanceof MessageFragment)) {

            if (transitionType == TransitionType.SIDE_REPLACE) {
                // Detaching and reattaching the page below makes it rebuild its view; posting
                // defers this to a later main-thread message, after this back press has been
                // handled.
                new Handler(Looper.getMainLooper()).post(() -> {
                    getChildFragmentManager()
                            .beginTransaction()
                            .detach(backToFragment)
                            .attach(backToFragment)
                            .commit();
                });
            }

            // Fades the card out and removes whatever fragment sits in the card container.
            hideLandscapeContainer();
        }

        else {

            // Reached in portrait, and in landscape when the removed page is the message page.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            // The go-back animation comes from the same transition type that brought the page in,
            // so it plays the arrival in reverse.
            transitionType.setGoBackFragmentCustomAnimation(transaction, getContext());

            if(transitionType == TransitionType.SIDE_DISTANT_MOVE ||
                    transitionType == TransitionType.SIDE_DISTANT_MOVE_BACK ||
                    transitionType == TransitionType.SIDE_MOVE ||
                    transitionType == TransitionType.SIMPLE_REPLACE){
                // Replace-style arrivals are undone by putting the previous page back, into the
                // main fragment container.
                transaction.replace(getFragmentContainerId(), backToFragment);
                transaction.commit();

            }
            else if (transitionType == TransitionType.SIDE_REPLACE){
                // For SIDE_REPLACE the removed page is dropped now, and the page below is rebuilt
                // on a later main-thread message, as in the landscape branch.
                transaction.remove(toDeleteFragment);
                transaction.commit();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        getChildFragmentManager()
                                .beginTransaction()
                                .detach(backToFragment)
                                .attach(backToFragment)
                                .commit();
                    }
                });
            }
            else {
                // Add-style arrivals only need the top page removed, because the page below is
                // still attached.
                transaction.remove(toDeleteFragment);
                transaction.commit();

            }

            // Only the message page reaches this branch in landscape; the landscape layout is then
            // set GONE after a 700 ms delay.
            if (!orientationIsPortrait) {
                //here check landscape visibility
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        landscapeLayout.setVisibility(View.GONE);
                    }
                }, 700);
            }
        }
    }

    @Override
    public void onParentBackPressed(){
        // Hands the back press to the host activity once no page is left to pop here.
        getActivity().onBackPressed();
    }

    /**
     * Lays out the card for the current orientation and starts the status bar hidden. It then
     * loads the main page with a fresh stack and subscribes to the home profile and the connection
     * status for the view's lifetime.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape: the card floats with 250 dp side margins, 55 dp top and bottom margins
            // and 10 dp corners. For example, density 2.0 gives 500 px at each side and 110 px at
            // top and bottom.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) landscapeCardView.getLayoutParams();
            params.leftMargin=dpToPx(250);
            params.rightMargin=dpToPx(250);
            params.topMargin=dpToPx(55);
            params.bottomMargin=dpToPx(55);
            landscapeCardView.setRadius(dpToPx(10));
            orientationIsPortrait = false;
        }
        else{
            // Portrait: the card fills its parent with square corners, and the blur behind it is
            // hidden.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) landscapeCardView.getLayoutParams();
            params.leftMargin=0;
            params.rightMargin=0;
            params.topMargin=0;
            params.bottomMargin=0;
            landscapeCardView.setRadius(0f);
            blurLayout.setVisibility(View.GONE);
            orientationIsPortrait = true;
        }

        // Both start hidden; the landscape layout appears when a page is pushed, and the status
        // bar when a status other than DATA_RECEIVED arrives.
        landscapeLayout.setVisibility(View.GONE);
        statusLayout.setVisibility(View.GONE);

        // One full turn about the view's centre every 2000 ms, repeating without end.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimation.setRepeatMode(ValueAnimator.INFINITE);

        //check whether animations are enabled before showing the loading image
        setupStatusLoadingImage();

        // Starts the home screen on the main page with reset set; MainPageFragment is routed to
        // the base class loadFragment.
        goToMainPageFragment();

        // Only solo homes are forwarded, and the cast relies on a SOLO type profile being a
        // SoloHomeProfile; postValue hands the value to the view model's observers on a later
        // main-thread pass.
        ConnectionManager.getInstance().getCurrentHome().getHomeProfileLiveData().observe(getViewLifecycleOwner(),baseHomeProfile -> {
            if(baseHomeProfile.getType() == HomeType.SOLO){
                homeSettingsViewModel.getHomeProfile().postValue((SoloHomeProfile) baseHomeProfile);
            }
        });

        // Any status other than DATA_RECEIVED resets the icons to the loading state and sets the
        // matching text, showing the bar first if needed. DATA_RECEIVED starts the success
        // sequence instead. A status not listed below still resets the icons but leaves the text
        // unchanged.
        ConnectionManager.getInstance().getConnectionStatus().observe(getViewLifecycleOwner(), connectionStatus -> {
            if (connectionStatus == ConnectionStatus.DATA_RECEIVED) {
                connectionEstablished();
            }
            else {

                connectionEstablishedIV.setVisibility(View.GONE);

                // Alpha is restored because connectionEstablished sets it to 0; visibility is
                // restored only when animations are enabled, matching setupStatusLoadingImage.
                statusLoading.setAlpha(1f);
                if(Utility.isAnimationEnabled())
                    statusLoading.setVisibility(View.VISIBLE);

                if(connectionStatus == ConnectionStatus.CONNECTING){
                    serverRefused();
                }
                else if(connectionStatus == ConnectionStatus.SEND_REGISTER){
                    sendRegister();
                }
                else if(connectionStatus == ConnectionStatus.WAIT_FOR_ACCEPT){
                    waitToAccept();
                }
                else if(connectionStatus == ConnectionStatus.RECEIVING_DATA){
                    waitToGetDatas();
                }
                else if(connectionStatus == ConnectionStatus.NO_INTERNET_CONNECTION){
                    thereIsNoNetwork();
                }
                else if(connectionStatus == ConnectionStatus.SERVER_CONNECTION_LOSS){
                    serverFailed();
                }
                else if(connectionStatus == ConnectionStatus.GATEWAY_NOT_FOUND){
                    gatewayNotFound();
                }
                else if(connectionStatus == ConnectionStatus.GW_NEED_UPDATE){
                    gwNeedUpdate();
                }
                else if(connectionStatus == ConnectionStatus.CL_NEED_UPDATE){
                    clientNeedUpdate();
                }
            }
        });
    }

    /**
     * Runs on a later message of this thread's looper, so it runs after the caller's loadFragment
     * has returned. The layout is set GONE while the blur is drawn, then made visible again. It
     * fades from 0 to 1 over 500 ms, or appears fully at once when animations are off.
     */
    private void showLandscapeContainer(){

        new Handler().post(() -> {
            landscapeLayout.setVisibility(View.GONE);
            updateBlurLayout();

            if(Utility.isAnimationEnabled()) {
                landscapeLayout.setVisibility(View.VISIBLE);
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(500);
                // A hardware layer is set for the fade, but every update resets it to none, so the
                // layer lasts only until the first frame.
                landscapeLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                animator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    landscapeLayout.setAlpha(value);
                    landscapeLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                });
                animator.start();
            }
            else{
                landscapeLayout.setAlpha(1f);
                landscapeLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                landscapeLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens the user settings page for the given user: portrait slides it in from the side,
     * landscape adds it plainly and fades the card in. Most goTo methods below that branch on
     * orientation follow this same pattern.
     */
    public void goToChangeProfileFragment(User currentUser){
        UserManagementSettingsFragment changeProfileFragment = new UserManagementSettingsFragment(currentUser);
        if(orientationIsPortrait) {
            loadFragment(changeProfileFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(changeProfileFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    /**
     * Has no orientation branch and no showLandscapeContainer call, so in landscape the card's
     * visibility is left as it is.
     */
    public void goToChangeAvatarFragment(){
        loadFragment(new ChangeAvatarFragment(), TransitionType.SIDE_ADD, false);
    }

    /**
     * Same as goToChangeAvatarFragment: always SIDE_ADD, with no landscape handling.
     */
    public void goToChangeHomeAvatarFragment(){
        loadFragment(new RegisterSoloHomeSelectAvatarFragment(), TransitionType.SIDE_ADD, false);
    }

    /**
     * Fades the card from opaque to clear over 500 ms. When the value reaches 0 the layout is set
     * GONE and the fragment in the card container is removed. With animations off, both happen at
     * once.
     */
    private void hideLandscapeContainer(){

        if(Utility.isAnimationEnabled()) {
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
            animator.setDuration(500);
            landscapeLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            animator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                landscapeLayout.setAlpha(value);
                landscapeLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                // A ValueAnimator from 1 to 0 delivers exactly 0 on its last frame, so this
                // cleanup runs once, at the end.
                if (value <= 0f) {
                    landscapeLayout.setVisibility(View.GONE);
                    getChildFragmentManager()
                            .beginTransaction()
                            .remove(getChildFragmentManager().findFragmentById(getLandscapeFragmentContainerId()))
                            .commit();
                }
            });
            animator.start();
        }
        else{
            landscapeLayout.setVisibility(View.GONE);
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(getChildFragmentManager().findFragmentById(getLandscapeFragmentContainerId()))
                    .commit();
        }
    }

    /**
     * Draws a blurred copy of the homeScreen view into the blurLayout image through CustomBlur; it
     * uses getView, so it must only run while this fragment's view exists.
     */
    private void updateBlurLayout(){

        View homeScreen = getView().findViewById(R.id.homeScreen);
        ImageView view = (ImageView)getView().findViewById(R.id.blurLayout);
        CustomBlur.getInstance().blurViewOntoImage(homeScreen, view, 4f, 3);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    /**
     * Reapplies the card layout when the orientation changes without the fragment being recreated,
     * mirroring onActivityCreated. Landscape also shows the blur, redraws it after 200 ms, and
     * hides the landscape layout if its container holds no page. Portrait hides the blur but
     * leaves the landscape layout's visibility unchanged.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) landscapeCardView.getLayoutParams();
            params.leftMargin = dpToPx(250);
            params.rightMargin = dpToPx(250);
            params.topMargin = dpToPx(55);
            params.bottomMargin = dpToPx(55);
            landscapeCardView.setRadius(dpToPx(10));
            blurLayout.setVisibility(View.VISIBLE);

            Handler handler = new Handler();
            Runnable blurUpdate = new Runnable() {
                @Override
                public void run() {
                    updateBlurLayout();
                }
            };
            handler.postDelayed(blurUpdate,200);

            orientationIsPortrait = false;
            if (getChildFragmentManager().findFragmentById(R.id.home_landscape_layout)==null)
                landscapeLayout.setVisibility(View.GONE);

        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) landscapeCardView.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            params.bottomMargin = 0;
            landscapeCardView.setRadius(0f);
            blurLayout.setVisibility(View.GONE);
            orientationIsPortrait = true;
        }
    }

    /**
     * Converts density-independent pixels to pixels, truncating toward zero. For example, 10 dp at
     * density 1.5 gives 15, and 55 dp at density 2.75 gives 151.25, returned as 151.
     */
    public int dpToPx(float dp) {
        float px = dp * getResources().getDisplayMetrics().density;

        return (int) px;
    }

    /**
     * With reset set, the base class starts a new stack holding the main page.
     */
    public void goToMainPageFragment(){
        loadFragment(new MainPageFragment(), TransitionType.SIMPLE_REPLACE, true);
    }

    /**
     * Uses a bottom transition in portrait; the initially selected room reaches the add-device
     * page through its constructor.
     */
    public void goToAddDeviceFragment(PrivifenRoom initialSelectionRoom){

        AddDeviceMainFragment addDeviceFragment = new AddDeviceMainFragment(initialSelectionRoom);

        if(orientationIsPortrait) {
            loadFragment(addDeviceFragment, TransitionType.BOTTOM_ADD, false);
        }
        else
        {
            loadFragment(addDeviceFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToDeviceDetailMainFragment(DeviceObj deviceObj){

        Bundle bundle = new Bundle();
        // The device travels as a Serializable under the key DeviceObj, so the page receives it
        // through its arguments.
        bundle.putSerializable("DeviceObj", deviceObj);
        DeviceDetailMainFragment deviceDetailFragment = new DeviceDetailMainFragment();
        deviceDetailFragment.setArguments(bundle);

        if(orientationIsPortrait) {
            loadFragment(deviceDetailFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(deviceDetailFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToAudioControllerPlaylistFragment(DeviceObj deviceObj){

        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceObj", deviceObj);
        // Same arguments as goToDeviceDetailMainFragment, plus the goToAudioControllerPlayList
        // flag set to true.
        bundle.putBoolean("goToAudioControllerPlayList",true);
        DeviceDetailMainFragment deviceDetailFragment = new DeviceDetailMainFragment();
        deviceDetailFragment.setArguments(bundle);

        if(orientationIsPortrait) {
            loadFragment(deviceDetailFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(deviceDetailFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToAddScenarioFragment(){

        AddScenarioFragment fragment = new AddScenarioFragment();

        if(orientationIsPortrait) {
            loadFragment(fragment, TransitionType.BOTTOM_ADD, false);
        }
        else
        {
            loadFragment(fragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToAddAutomationFragment(){

        AddAutomationFragment addAutomationFragment = new AddAutomationFragment();

        if(orientationIsPortrait) {
            loadFragment(addAutomationFragment, TransitionType.BOTTOM_ADD, false);
        }
        else
        {
            loadFragment(addAutomationFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    /**
     * Always BOTTOM_ADD, with no landscape handling.
     */
    public void goToStartHubOtaFragment(){
        StartHubOtaFragment startHubOtaFragment = new StartHubOtaFragment();

        loadFragment(startHubOtaFragment, TransitionType.BOTTOM_ADD, false);

    }

    public void goToUserManagementSettingsFragment() {
        UserManagementSettingsFragment userManagementSettingsFragment = new UserManagementSettingsFragment();
        if(orientationIsPortrait) {
            loadFragment(userManagementSettingsFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(userManagementSettingsFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToSoloHomeManagementSettingsFragment() {
        SoloHomeSettingsFragment soloHomeSettingsFragment = new SoloHomeSettingsFragment();
        if(orientationIsPortrait) {
            loadFragment(soloHomeSettingsFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(soloHomeSettingsFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToAboutSettingsFragment() {
        AboutSettingsMainFragment aboutSettingsMainFragment = new AboutSettingsMainFragment();
        if(orientationIsPortrait) {
            loadFragment(aboutSettingsMainFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(aboutSettingsMainFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToRoomManagementFragment() {
        RoomManagementMainFragment roomManagementMainFragment = new RoomManagementMainFragment();
        if(orientationIsPortrait) {
            loadFragment(roomManagementMainFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(roomManagementMainFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToUpdateAllDeviceFragment() {
        UpdateFirmwareDeviceMainFragment updateFirmwareDeviceMainFragment = new UpdateFirmwareDeviceMainFragment();
        if(orientationIsPortrait) {
            loadFragment(updateFirmwareDeviceMainFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(updateFirmwareDeviceMainFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToAppSettingFragment() {
        AppSettingMainFragment appSettingMainFragment = new AppSettingMainFragment();
        if(orientationIsPortrait) {
            loadFragment(appSettingMainFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(appSettingMainFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToRoomDetailsMainFragment(PrivifenRoom privifenRoom) {
        RoomDetailsMainFragment roomDetailsMainFragment = new RoomDetailsMainFragment(privifenRoom);
        if(orientationIsPortrait) {
            loadFragment(roomDetailsMainFragment, TransitionType.SIDE_ADD, false);
        }
        else {
            loadFragment(roomDetailsMainFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    public void goToScenarioDetailsFragment(Scenario scenario) {
        Bundle bundle = new Bundle();
        // The scenario travels as a Gson JSON string under the key scenario rather than as an
        // object.
        bundle.putString("scenario", new Gson().toJson(scenario));
        ScenarioDetailsFragment detailsFragment = new ScenarioDetailsFragment();
        detailsFragment.setArguments(bundle);

        if(orientationIsPortrait) {
            loadFragment(detailsFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(detailsFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }
    public void goToAutomationDetailsFragment(Bind bind) {
        Bundle bundle = new Bundle();
        // Same pattern as the scenario page, with the bind as JSON under the key bind.
        bundle.putString("bind", new Gson().toJson(bind));
        AutomationDetailsFragment detailsFragment = new AutomationDetailsFragment();
        detailsFragment.setArguments(bundle);

        if(orientationIsPortrait) {
            loadFragment(detailsFragment, TransitionType.SIDE_ADD, false);
        }
        else
        {
            loadFragment(detailsFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }



    /**
     * MessageFragment is handed to the base class loadFragment, not to the card container.
     */
    public void goToMessagesFragment(){
        loadFragment(new MessageFragment(), TransitionType.SIDE_ADD, false);
    }

    public void goToReportFilterFragment(ReportFilters reportFilters){

        Bundle bundle = new Bundle();
        // The filters reach the page twice: through its constructor, and as JSON under the key
        // filter.
        bundle.putString("filter", reportFilters.toJson().toString());
        ReportFilterMainFragment fragment = new ReportFilterMainFragment(reportFilters);
        fragment.setArguments(bundle);

        if(orientationIsPortrait){
            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        }
        else{
            loadFragment(fragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    /**
     * Adds the home selection overlay straight to the main container without touching the page
     * stack, so backPressed does not pop it. The overlay receives this fragment's root view, and
     * removeManageHomesFragment takes it down.
     */
    public void showManageHomesFragment() {

        HomeSelectionFragment fragment = new HomeSelectionFragment(getView());

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.add(getFragmentContainerId(), fragment);

        transaction.commit();
    }

    public void removeManageHomesFragment() {

        // Removes whichever fragment findFragmentById returns for the main container, so it relies
        // on the overlay being the one found there. A null result skips the removal, and focus
        // then returns to this fragment's root view.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null){
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        getView().requestFocus();
    }

    public void goToInitUserProfileMainFragment() {
        InitUserProfileMainFragment initUserProfileMainFragment = new InitUserProfileMainFragment();
        if(orientationIsPortrait)
            loadFragment(initUserProfileMainFragment, TransitionType.BOTTOM_ADD, false);
        else{
            loadFragment(initUserProfileMainFragment, TransitionType.SIMPLE_ADD, false);
            showLandscapeContainer();
        }
    }

    /**
     * Adds the hub version dialog overlay to the main container. whichDialog and hubReleaseVersion
     * are passed as arguments, the latter under the key updateUrl, and the listener goes through
     * the constructor. removeUpdateHubDialogFragment closes it.
     */
    public void showUpdateHubDialogFragment(int whichDialog, String hubReleaseVersion , HubVersionDialog.HubVersionListener listener) {

        HubVersionDialog fragment = new HubVersionDialog(listener);

        Bundle bundle = new Bundle();
        bundle.putInt("whichDialog",whichDialog);
        bundle.putString("updateUrl",hubReleaseVersion);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.add(getFragmentContainerId(),fragment);
        transaction.commit();
    }

    /**
     * Adds a confirmation overlay whose title and button labels are passed as string resource ids;
     * closeDeleteAllDeviceDialogFragment closes it.
     */
    public void showDeleteAllDeviceDialogFragment(DeleteDeviceDialogFragment.DeleteDeviceListener listener) {

        DeleteDeviceDialogFragment fragment = new DeleteDeviceDialogFragment(listener);

        Bundle bundle = new Bundle();
        bundle.putInt("title", R.string.are_you_sure);
        bundle.putInt("accept",R.string.delete_all);
        bundle.putInt("reject",R.string.hold_all);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.add(getFragmentContainerId(),fragment);
        transaction.commit();

    }

    public void closeDeleteAllDeviceDialogFragment() {

        // Same removal as removeManageHomesFragment: whatever the main container reports is
        // removed, and focus returns to the root view.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null){
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        getView().requestFocus();
    }

    public void removeUpdateHubDialogFragment() {

        // Same removal as removeManageHomesFragment.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null){
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        getView().requestFocus();
    }

    /**
     * Adds the run-report overlay for a scenario, passed as Gson JSON under the key scenario;
     * removeReportRunScenarioFragment closes it.
     */
    public void showReportRunScenarioFragment(Scenario scenario) {

        Bundle bundle = new Bundle();
        bundle.putString("scenario", new Gson().toJson(scenario));
        ReportRunScenarioFragment fragment = new ReportRunScenarioFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.add(getFragmentContainerId(),fragment);
        transaction.commit();

    }

    public void removeReportRunScenarioFragment() {

        // Same removal as removeManageHomesFragment.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null){
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        getView().requestFocus();
    }

    /// update UI for showing connection status

    public void connectionEstablished(){
        // Acts only when the status bar is up. At 1000 ms the loader gives way to the check icon,
        // the text is set and the background fades to the connected colour. At 2500 ms the bar
        // starts a collapse that takes another 1000 ms. Both delays count from this call, and a
        // later status change does not cancel them.
        if(statusIsShow){
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectionEstablishedIV.setVisibility(View.VISIBLE);

                    statusLoading.setVisibility(View.INVISIBLE);
                    statusLoading.setAlpha(0f);

                    rotateAnimation.cancel();
                    statusTv.setText(R.string.stable_connection);
                    showConnectedStatusLayout();
                }
            }, 1000);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    hideStatusLayout();
                }
            }, 2500);
        }
    }

    /**
     * Handles CONNECTING. This and each status method below show the bar only if it is not already
     * showing, then set their text, so repeated statuses only change the text.
     */
    public void serverRefused(){

        if(!statusIsShow)
            showConnectingStatusLayout();

        statusTv.setText(R.string.try_to_connect);
    }

    public void sendRegister(){

        if(!statusIsShow)
            showConnectingStatusLayout();

        statusTv.setText(R.string.send_register);
    }

    public void waitToAccept(){

        if(!statusIsShow)
            showConnectingStatusLayout();

        statusTv.setText(R.string.wait_to_accept);
    }

    public void waitToGetDatas(){

        if(!statusIsShow)
            showConnectingStatusLayout();


        statusTv.setText(R.string.wait_for_data);
    }

    public void thereIsNoNetwork(){

        if(!statusIsShow)
            showConnectingStatusLayout();

        statusTv.setText(R.string.no_internet);
    }

    public void serverFailed(){

        if(!statusIsShow)
            showConnectingStatusLayout();

        statusTv.setText(R.string.server_fail_to_connect);
    }
    public void gatewayNotFound(){

        if(!statusIsShow)
            showConnectingStatusLayout();

        statusTv.setText(R.string.gateway_not_found);
    }
    public void gwNeedUpdate(){

        if(!statusIsShow)
            showConnectingStatusLayout();

        statusTv.setText(R.string.gw_need_update);
    }
    public void clientNeedUpdate(){

        if(!statusIsShow)
            showConnectingStatusLayout();

        statusTv.setText(R.string.cl_need_update);
    }

    /**
     * Grows the bar from 0 to maxStatusLayoutHeight and fades it in over 1000 ms. For example,
     * with a maximum of 120 px, an animated value of 0.25 gives a height of 30 px and an alpha of
     * 0.25.
     */
    public void showConnectingStatusLayout() {

        // Set before the animation starts, so status updates arriving during the grow do not start
        // it again.
        statusIsShow = true;

        statusLayout.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        statusLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                // This cast needs the parent of statusLayout to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusLayout.getLayoutParams();
                layoutParams.height = (int) (value * maxStatusLayoutHeight);
                statusLayout.setLayoutParams(layoutParams);
                statusLayout.setAlpha(value);
                statusLayout.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
        animator.start();
    }

    public void showConnectedStatusLayout(){

        // Returns early once the fragment is detached, since reading the colours needs a context.
        if(getContext() == null)
            return;
        int startColor = getContext().getResources().getColor(R.color.connecting_status_layout_color);
        int endColor = getContext().getResources().getColor(R.color.connected_status_layout_color);

        // ArgbEvaluator blends each colour channel separately, moving the background from the
        // connecting colour to the connected colour over 1000 ms.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.setDuration(1000);
        statusLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                statusLayout.setBackgroundColor((int) animation.getAnimatedValue());
                statusLayout.setLayerType(View.LAYER_TYPE_NONE, null);

            }
        });
        animator.start();
    }

    public void hideStatusLayout(){

        // Cleared at the start of the collapse, so a new status arriving during it starts a fresh
        // grow animation.
        statusIsShow = false;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(1000);
        statusLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Frames that arrive after the fragment is detached are ignored, since
                // getResources below needs a context.
                if(getContext() == null)
                    return;
                float value = (float) animation.getAnimatedValue();

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusLayout.getLayoutParams();
                layoutParams.height = (int) (value * maxStatusLayoutHeight);
                statusLayout.setLayoutParams(layoutParams);
                statusLayout.setAlpha(value);

                // On the final frame the bar is hidden and its background reset to the connecting
                // colour, so the next show starts from that colour.
                if(value<=0) {
                    statusLayout.setVisibility(View.GONE);
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.connecting_status_layout_color));
                    statusLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        });
        animator.start();
    }

    /**
     * Keeps the loader hidden when animations are disabled. Otherwise it starts the loading
     * AnimatedVectorDrawable and rotates the icon linearly between 365 and 0 degrees every 8000
     * ms, reversing each cycle, without end.
     */
    private void setupStatusLoadingImage(){

        if(!Utility.isAnimationEnabled()) {
            statusLoading.setVisibility(View.GONE);
            return;
        }

        statusLoading.setImageResource(R.drawable.loading_animation);
        // A fresh drawable instance is fetched and set on the view, so the one started here is the
        // one on screen.
        AnimatedVectorDrawable animationDrawable = (AnimatedVectorDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.loading_animation, null);
        statusLoading.setImageDrawable(animationDrawable);
        animationDrawable.start();

        RotateAnimation rotateAnimation = new RotateAnimation(365f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(8000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        statusLoading.startAnimation(rotateAnimation);
    }

    /**
     * Two fragments count as equal when their TAG strings match; onCreate sets this one to
     * HomeFragment.
     */
    @Override
    public boolean equals(@NonNull BaseFragment otherFragment) {
        return getTAG().equals(otherFragment.getTAG());
    }
}
