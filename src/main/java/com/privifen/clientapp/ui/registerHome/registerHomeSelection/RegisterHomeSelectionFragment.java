/*
 * Lets the user pick, remove or add a home, or leave the solo home, inside a
 * BaseHomeRegisterFragment parent. Once the activity exists, it wires a
 * RegisterHomeSelectionAdapter to the RecyclerView and observes the application's home-profile
 * LiveData. On each update it rebuilds the adapter's list and shows or hides the solo logout
 * button. Row callbacks come back through goToSelectedHome and removeHome. Confirmation dialogs
 * are added as child fragments over home_selection_layout, and the two remove methods pop
 * whichever fragment sits there. Back, from the key or the button, goes to the parent along three
 * branches that depend on the stored current home id and the parent's just-registered flag.
 */
package com.privifen.clientapp.ui.registerHome.registerHomeSelection;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.RegistrationPref;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.data.model.HomeProfile;
import com.privifen.clientapp.data.model.SoloHomeProfile;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.ui.MainActivity;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment;
import com.privifen.clientapp.ui.registerHome.registerHomeSelection.logoutSolo.LogOutSoloDialogFragment;
import com.privifen.clientapp.ui.registerHome.registerHomeSelection.removeHome.RemoveHomeDialogFragment;

import java.util.List;

/**
 * getParentFragment is cast to BaseHomeRegisterFragment throughout, so this fragment must be
 * hosted by one.
 */
public class RegisterHomeSelectionFragment extends BaseFragment implements View.OnClickListener, RegisterHomeSelectionAdapter.HomeListAdapterListener {

    FrameLayout back;
    RelativeLayout addHomeBtn;
    RelativeLayout logoutFromSoloBtn;

    RecyclerView rvHomes;
    RegisterHomeSelectionAdapter homeListAdapter;


    public RegisterHomeSelectionFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTAG("RegisterHomeSelectionFragment");

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_register_home_selction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // These lookups must run before onActivityCreated, which attaches listeners to the views.
        back = view.findViewById(R.id.back);

        addHomeBtn = view.findViewById(R.id.addHomeBtn);

        logoutFromSoloBtn = view.findViewById(R.id.logout_from_solo_btn);

        rvHomes = view.findViewById(R.id.homes);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This fragment is the adapter's listener, so row taps arrive at goToSelectedHome and
        // removeHome.
        homeListAdapter = new RegisterHomeSelectionAdapter(getContext(), this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvHomes.setLayoutManager(mLayoutManager);
        rvHomes.setAdapter(homeListAdapter);

        back.setOnClickListener(this);
        addHomeBtn.setOnClickListener(this);
        logoutFromSoloBtn.setOnClickListener(this);

        SmartHomeConfiguration application = (SmartHomeConfiguration) getActivity().getApplication();
        LiveData<List<HomeProfile>> liveData = application.getHomeProfilesLiveData();
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // avoids stacking observers when the view is recreated.
        liveData.observe(getViewLifecycleOwner(), mHomeProfiles -> {

            if (RegistrationPref.getInstance(getContext()).isSoloHomeExisted())
                logoutFromSoloBtn.setVisibility(View.VISIBLE);
            else
                logoutFromSoloBtn.setVisibility(View.GONE);

            // The list is rebuilt from scratch on each emission, and the adapter is notified once
            // after all homes are added.
            homeListAdapter.clear();
            for (HomeProfile home : mHomeProfiles) {
                homeListAdapter.add(home);
            }
            homeListAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus is required for the key listener to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {


                    // Matches the back-button branch in onClick, so a change to one should be made
                    // to the other.
                    if (RegistrationPref.getInstance(getContext()).hasCurrentHomeId()) {
                        ((BaseHomeRegisterFragment) getParentFragment()).onParentBackPressed();
                    } else {
                        // After a fresh registration, back is sent with KEYCODE_BACK and the flag
                        // is cleared. A second back then takes the plain backPressed path.
                        if (((BaseHomeRegisterFragment) getParentFragment()).isJustRegistered()) {
                            ((BaseHomeRegisterFragment) getParentFragment()).backPressed(KeyEvent.KEYCODE_BACK);
                            ((BaseHomeRegisterFragment) getParentFragment()).setJustRegistered(false);
                        } else {
                            ((BaseHomeRegisterFragment) getParentFragment()).backPressed();
                        }
                    }


                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.back) {
            if (RegistrationPref.getInstance(getContext()).hasCurrentHomeId()) {
                ((BaseHomeRegisterFragment) getParentFragment()).onParentBackPressed();
                return;
            }

            if (((BaseHomeRegisterFragment) getParentFragment()).isJustRegistered()) {
                ((BaseHomeRegisterFragment) getParentFragment()).backPressed(KeyEvent.KEYCODE_BACK);
                ((BaseHomeRegisterFragment) getParentFragment()).setJustRegistered(false);
            } else {
                ((BaseHomeRegisterFragment) getParentFragment()).backPressed();
            }

        } else if (id == R.id.addHomeBtn) {
            ((BaseHomeRegisterFragment) getParentFragment()).goToRegisterCreateSoloHomeFragment();

        } else if (id == R.id.logout_from_solo_btn) {
            showLogOutSoloDialogFragment(new LogOutSoloDialogFragment.LogOutSoloListener() {
                @Override
                public void onAcceptLogoutSolo() {
                    SmartHomeConfiguration application = (SmartHomeConfiguration) getActivity().getApplication();
                    // The result callback is empty, so the screen changes below without waiting
                    // for exitSolo to finish.
                    application.exitSolo(result -> {});

                    // With a current home id still stored, the user goes to the home screen.
                    // Otherwise the new-home registration is opened.
                    if (RegistrationPref.getInstance(getContext()).hasCurrentHomeId())
                        ((MainActivity) getActivity()).goToHomeFragment();
                    else
                        ((MainActivity) getActivity()).goToNewHomeRegisterFragment(true);
                }

                @Override
                public void onCancelLogoutSolo() {

                }
            });
        }

    }

    @Override
    public void goToSelectedHome(HomeProfile home) {

        // Switching runs on the main thread 200 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                // The fragment may have been detached during the delay, and then there is no
                // activity to navigate with.
                if (getActivity() == null) return;

                ((MainActivity) getActivity()).goToHomeFragment();

                SmartHomeConfiguration application = (SmartHomeConfiguration) getActivity().getApplication();
                application.changeHomeConfiguration(home);


            }
        }, 200);

    }

    @Override
    public void removeHome(HomeProfile home) {
        showRemoveHomeDialogFragment(home, new RemoveHomeDialogFragment.RemoveHomeListener() {
            @Override
            public void onAcceptLeaveHome(Boolean allHome) {
                SmartHomeConfiguration application = (SmartHomeConfiguration) getActivity().getApplication();
                // Only a true result sends the parent back. On false, the page stays as it is.
                application.leaveHome(result -> {
                    if (result) {
                        ((BaseHomeRegisterFragment) getParentFragment()).backPressed();
                    }
                }, home, allHome, false);
            }

            @Override
            public void onCancelRemoveHome() {

            }
        });
    }


    /**
     * The dialog receives isAdmin and noOtherAdmin as arguments. Non-SOLO homes always get false
     * for both.
     */
    public void showRemoveHomeDialogFragment(HomeProfile removedHome, RemoveHomeDialogFragment.RemoveHomeListener listener) {

        Bundle bundle = new Bundle();

        if (removedHome.getType() == HomeType.SOLO) {
            SoloHomeProfile toRemoveHome = (SoloHomeProfile) removedHome;
            bundle.putBoolean("isAdmin", toRemoveHome.isAdmin());
            bundle.putBoolean("noOtherAdmin", toRemoveHome.getNoOtherAdmin());
        }else{
            bundle.putBoolean("isAdmin", false);
            bundle.putBoolean("noOtherAdmin", false);
        }

        RemoveHomeDialogFragment dialogFragment = new RemoveHomeDialogFragment(listener);
        dialogFragment.setArguments(bundle);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The dialog is added over home_selection_layout as a child fragment, not shown as a
        // separate window.
        transaction.add(R.id.home_selection_layout, dialogFragment);
        transaction.commit();
    }

    /**
     * Removes whichever fragment findFragmentById returns for home_selection_layout, which is the
     * most recently added one, not necessarily a remove dialog. Focus then returns to the root
     * view so the back-key listener works again.
     */
    public void removeRemoveHomeDialogFragment() {
        if (getChildFragmentManager().findFragmentById(R.id.home_selection_layout) != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentById(R.id.home_selection_layout);
            transaction.remove(fragment);
            transaction.commit();
        }
        getView().requestFocus();
    }

    public void showLogOutSoloDialogFragment(LogOutSoloDialogFragment.LogOutSoloListener listener) {

        LogOutSoloDialogFragment dialogFragment = new LogOutSoloDialogFragment(listener);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.home_selection_layout, dialogFragment);
        transaction.commit();
    }

    /**
     * Does the same as removeRemoveHomeDialogFragment; either method pops the top fragment in
     * home_selection_layout.
     */
    public void removeLogOutSoloDialogFragment() {
        if (getChildFragmentManager().findFragmentById(R.id.home_selection_layout) != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentById(R.id.home_selection_layout);
            transaction.remove(fragment);
            transaction.commit();
        }
        getView().requestFocus();
    }

    /**
     * This overload of BaseFragment's equals compares tags only, so any two instances of this
     * class whose tags are set in onCreate compare equal.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return this.getTAG().equals(fragment.getTAG());
    }
}
