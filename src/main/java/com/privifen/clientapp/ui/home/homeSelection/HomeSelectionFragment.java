/*
 * Shows an overlay that lists the user's homes above a blurred snapshot of a view passed to the
 * constructor, with buttons to go back, add a home, or log out of solo. Views are found in
 * onViewCreated. onActivityCreated then builds the adapter, observes the application's
 * home-profile LiveData to rebuild the list, and starts a fade-and-slide entry. Taps on a home or
 * its remove button come back from the adapter through goToSelectedHome and removeHome. Removal
 * and solo logout first add a confirmation fragment into home_selection_layout, and their results
 * lead to MainActivity navigation. Closing animates out, then asks the parent fragment to remove
 * this one.
 */
package com.privifen.clientapp.ui.home.homeSelection;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.RegistrationPref;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.data.model.HomeProfile;
import com.privifen.clientapp.data.model.SoloHomeProfile;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.ui.MainActivity;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.homeSelection.logoutSolo.LogOutSoloDialogFragment;
import com.privifen.clientapp.ui.home.homeSelection.removeHome.RemoveHomeDialogFragment;
import com.privifen.clientapp.ui.home.initUserProfile.InitUserProfileMainFragment;

import java.util.List;

public class HomeSelectionFragment extends BaseFragment implements View.OnClickListener, HomeSelectionAdapter.HomeListAdapterListener {
    FrameLayout back;
    FrameLayout screenLayout;
    ImageView background;
    RecyclerView rvHomes;
    RelativeLayout addHomeBtn;
    RelativeLayout logoutFromSoloBtn;
    HomeSelectionAdapter homeListAdapter;
    /**
     * Set only by the one-argument constructor and used as the source of the blurred background;
     * it stays null when the no-argument constructor is used.
     */
    View backgroundViewGroup;


    public HomeSelectionFragment() {
    }

    public HomeSelectionFragment(View backgroundViewGroup) {
        this.backgroundViewGroup = backgroundViewGroup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("HomeSelectionFragment");
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_selction, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        back = view.findViewById(R.id.back);
        screenLayout = view.findViewById(R.id.screenLayout);
        background = view.findViewById(R.id.background);
        addHomeBtn = view.findViewById(R.id.addHomeBtn);
        logoutFromSoloBtn = view.findViewById(R.id.logout_from_solo_btn);
        rvHomes = view.findViewById(R.id.homes);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts fully transparent so the animation in showFragment can fade the view in from
        // zero.
        getView().setAlpha(0f);
        // screenLayout stays focusable and clickable while the entry animation runs. showFragment
        // turns both off once the value reaches 1, and hideFragment turns them back on.
        screenLayout.setFocusable(true);
        screenLayout.setClickable(true);

        // The blur is posted to the main looper rather than run inline, so it happens on a later
        // pass of the main loop after this method returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            CustomBlur.getInstance().blurViewOntoImage(backgroundViewGroup, background, 8, 5);
        });
        homeListAdapter = new HomeSelectionAdapter(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvHomes.setLayoutManager(layoutManager);
        rvHomes.setAdapter(homeListAdapter);


        back.setOnClickListener(this);
        addHomeBtn.setOnClickListener(this);
        logoutFromSoloBtn.setOnClickListener(this);

        ((SmartHomeConfiguration) getActivity().getApplication()).getHomeProfilesLiveData().observe(getViewLifecycleOwner(), new Observer<List<HomeProfile>>() {
            @Override
            public void onChanged(List<HomeProfile> homeProfiles) {
                // The solo logout button is shown only while RegistrationPref reports a solo home.
                // The list is then cleared and refilled from the LiveData value, with one
                // notifyDataSetChanged at the end, because the adapter's clear and add do not
                // notify.
                if(RegistrationPref.getInstance(getContext()).isSoloHomeExisted()){
                    logoutFromSoloBtn.setVisibility(View.VISIBLE);
                }else {
                    logoutFromSoloBtn.setVisibility(View.GONE);
                }
                homeListAdapter.clear();
                for(HomeProfile home:homeProfiles){
                    homeListAdapter.add(home);
                }


                homeListAdapter.notifyDataSetChanged();

            }
        });

        // The observer is registered above, so the LiveData refresh that showFragment requests
        // reaches it.
        showFragment();

    }

    @Override
    public void onClick(View view) {

        int i = view.getId();
        if (i == R.id.back) {
            hideFragment();
        } else if (i == R.id.addHomeBtn) {
            ((MainActivity) getActivity()).goToNewHomeRegisterFragment(false);
        } else if (i == R.id.logout_from_solo_btn) {
            // When logout is accepted, exitSolo reports a status. True goes to the home screen;
            // false goes to new-home registration with true. Cancelling does nothing here.
            showLogOutSoloDialogFragment(new LogOutSoloDialogFragment.LogOutSoloListener() {
                @Override
                public void onAcceptLogoutSolo() {

                    ((SmartHomeConfiguration) getActivity().getApplication()).exitSolo(status -> {
                        if(status){

                            ((MainActivity) getActivity()).goToHomeFragment();
                        }else {
                            ((MainActivity) getActivity()).goToNewHomeRegisterFragment(true);
                        }
                    });
                }

                @Override
                public void onCancelLogoutSolo() {

                }
            });
        }

    }



    /**
     * Animates from 0 to 1 over 500 ms, setting alpha to the value and Y to (value - 1) * 200. The
     * view therefore slides down from -200 to 0; at value 0.5, alpha is 0.5 and Y is -100. It also
     * asks the application to refresh the home list.
     */
    public void showFragment(){
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        ((SmartHomeConfiguration) getActivity().getApplication()).updateHomeProfilesLiveData();

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                getView().setAlpha(value);
                getView().setY((value - 1) * 200);
                // At the final value, screenLayout stops taking focus and clicks.
                if(value >= 1){
                    screenLayout.setFocusable(false);
                    screenLayout.setClickable(false);
                }

            }

        });
        animator.start();
    }

    /**
     * Reverses the entry: screenLayout takes clicks again, and the value runs from 1 to 0, so the
     * view fades out while rising to Y -200. At 0, only a HomeFragment or
     * InitUserProfileMainFragment parent is asked to remove it; any other parent leaves it in
     * place.
     */
    public void hideFragment(){
        screenLayout.setFocusable(true);
        screenLayout.setClickable(true);
        final ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(500);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                getView().setAlpha(value);
                getView().setY((value - 1) * 200);
                if(value <= 0){
                    if(getParentFragment() instanceof HomeFragment){
                        ((HomeFragment) getParentFragment()).removeManageHomesFragment();
                    }else if(getParentFragment() instanceof InitUserProfileMainFragment){
                        ((InitUserProfileMainFragment) getParentFragment()).removeManageHomesFragment();
                    }

                }

            }

        });
        animator.start();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The view must be focusable in touch mode and hold focus, or the key listener below would
        // not receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                // handle back button
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {

                    // Only the key release closes the overlay and is consumed; the press returns
                    // false, so one back press triggers a single hide.
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        hideFragment();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void goToSelectedHome(HomeProfile home) {
        // Runs after 200 ms. The null check covers the fragment being detached in that time.
        // Navigation to the home screen happens before the application switches to the chosen
        // home.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                ((MainActivity) getActivity()).goToHomeFragment();
                ((SmartHomeConfiguration) getActivity().getApplication()).changeHomeConfiguration(home);
            }
        },200);

    }

    @Override
    public void removeHome(HomeProfile home) {
        showRemoveHomeDialogFragment(home, new RemoveHomeDialogFragment.RemoveHomeListener() {
            @Override
            public void onAcceptLeaveHome(Boolean leaveAndDelete) {


                // With more than one home listed, leaving runs after 200 ms and success goes to
                // the home screen. With only this home left, leaving runs at once and success goes
                // to new-home registration with true. A false status navigates nowhere in either
                // case.
                if(homeListAdapter.getItemCount()>1){
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) return;
                            ((SmartHomeConfiguration) getActivity().getApplication()).leaveHome(status -> {
                                if(status){
                                    ((MainActivity) getActivity()).goToHomeFragment();
                                }
                            }, home, leaveAndDelete, true);
                        }
                    },200);

                }else {
                    ((SmartHomeConfiguration) getActivity().getApplication()).leaveHome(status -> {
                        if(status){
                            ((MainActivity) getActivity()).goToNewHomeRegisterFragment(true);
                        }
                    }, home, leaveAndDelete, true);
                }

            }

            @Override
            public void onCancelRemoveHome() {

            }
        });
    }

    /**
     * Passes the home name to the dialog. For SOLO homes it also passes isAdmin and noOtherAdmin
     * from the SoloHomeProfile; every other type gets false for both. The dialog is added into
     * home_selection_layout through the child fragment manager.
     */
    public void showRemoveHomeDialogFragment(HomeProfile home, RemoveHomeDialogFragment.RemoveHomeListener listener){

        Bundle bundle = new Bundle();
        bundle.putString("homeName",home.getName());

        if(home.getType() == HomeType.SOLO){
            SoloHomeProfile soloHomeProfile = (SoloHomeProfile) home ;
            bundle.putBoolean("isAdmin",soloHomeProfile.isAdmin());
            bundle.putBoolean("noOtherAdmin",soloHomeProfile.getNoOtherAdmin());
        }else {
            bundle.putBoolean("isAdmin",false);
            bundle.putBoolean("noOtherAdmin",false);
        }
        RemoveHomeDialogFragment removeHomeDialogFragment =  new RemoveHomeDialogFragment(listener);
        removeHomeDialogFragment.setArguments(bundle);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.home_selection_layout, removeHomeDialogFragment);
        transaction.commit();
    }

    /**
     * Removes whatever fragment occupies home_selection_layout, if any, then gives focus back to
     * this view so its back-key listener works again.
     */
    public void removeRemoveHomeDialogFragment() {
        if (getChildFragmentManager().findFragmentById(R.id.home_selection_layout) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction removeTrans = fm.beginTransaction();
            removeTrans.remove(fm.findFragmentById(R.id.home_selection_layout));
            removeTrans.commit();
        }
        getView().requestFocus();
    }

    /**
     * Shares home_selection_layout with the remove-home dialog; the matching remove method takes
     * out whichever fragment is there.
     */
    public void showLogOutSoloDialogFragment( LogOutSoloDialogFragment.LogOutSoloListener listener){

        LogOutSoloDialogFragment logoutDialogFragment =  new LogOutSoloDialogFragment(listener);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.home_selection_layout, logoutDialogFragment);
        transaction.commit();
    }

    public void removeLogOutSoloDialogFragment() {
        if (getChildFragmentManager().findFragmentById(R.id.home_selection_layout) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction removeTrans = fm.beginTransaction();
            removeTrans.remove(fm.findFragmentById(R.id.home_selection_layout));
            removeTrans.commit();
        }
        // Focus returns to this view so the back key reaches its listener again.
        getView().requestFocus();
    }


    /**
     * Two fragments count as equal when their TAGs match; onCreate sets this one's TAG to
     * "HomeSelectionFragment".
     */
    @Override
    public boolean equals(BaseFragment fragment){
        return getTAG().equals(fragment.getTAG());
    }

}
