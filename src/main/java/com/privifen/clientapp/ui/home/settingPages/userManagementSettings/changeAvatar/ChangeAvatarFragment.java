/*
 * Lets the user pick one of six avatar images and sends the choice through ConnectionManager as a
 * profile change. Views are looked up in onViewCreated, and the shared click listener is attached
 * in onActivityCreated, which runs later, so the fields are already set. A click maps the tapped
 * image to an avatar number from 1 to 6, sends a CHANGE_PROFILE request carrying a ClientProfile
 * with only that avatar set, and then goes back through whichever parent hosts the page. The back
 * button goes back without sending anything.
 */
package com.privifen.clientapp.ui.home.settingPages.userManagementSettings.changeAvatar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.ClientProfile;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.UserManagementSettingsFragment;

public class ChangeAvatarFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Mapped in order to avatar numbers 1 to 6 in onClick.
     */
    ImageView avatarOne , avatarTwo , avatarThree , avatarFour , avatarFive , avatarSix;

    FrameLayout back ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("ChangeAvatarFragment");
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_avatar, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        back = view.findViewById(R.id.back);
        avatarOne = view.findViewById(R.id.avatar_1);
        avatarTwo= view.findViewById(R.id.avatar_2);
        avatarThree = view.findViewById(R.id.avatar_3);
        avatarFour = view.findViewById(R.id.avatar_4);
        avatarFive = view.findViewById(R.id.avatar_5);
        avatarSix = view.findViewById(R.id.avatar_6);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        back.setOnClickListener(this);
        avatarOne.setOnClickListener(this);
        avatarTwo.setOnClickListener(this);
        avatarThree.setOnClickListener(this);
        avatarFour.setOnClickListener(this);
        avatarFive.setOnClickListener(this);
        avatarSix.setOnClickListener(this);
    }

    @Override
    public boolean equals(BaseFragment frg) {
        return getTAG().equals(frg.getTAG());
    }

    @Override
    public void onClick(View view) {

        // -1 marks that no avatar was chosen, which is the case for the back button, so no request
        // is sent for it. Example: tapping avatar_4 sets i to 4, and the request carries avatar 4.
        int i = -1;
        int id = view.getId();
        if (id == R.id.avatar_1) {
            i = 1;
        } else if (id == R.id.avatar_2) {
            i = 2;
        } else if (id == R.id.avatar_3) {
            i = 3;
        } else if (id == R.id.avatar_4) {
            i = 4;
        } else if (id == R.id.avatar_5) {
            i = 5;
        } else if (id == R.id.avatar_6) {
            i = 6;
        } else if (id == R.id.back) {
            // The parent may be either settings host; with any other parent the back tap does
            // nothing.
            if (getParentFragment() instanceof UserManagementSettingsFragment)
                ((UserManagementSettingsFragment) getParentFragment()).backPressed();
            else if (getParentFragment() instanceof HomeFragment)
                ((HomeFragment) getParentFragment()).backPressed();
        }

       if(i!= -1) {
           // The profile object is new, so only the avatar field is set by this code.
           ClientProfile userProfile = new ClientProfile();
           userProfile.setAvatar(i);
           ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, userProfile);
           // The request has already been sent even when neither parent type matches and no
           // navigation follows.
           if (getParentFragment() instanceof UserManagementSettingsFragment)
               ((UserManagementSettingsFragment) getParentFragment()).backPressed();
           else if (getParentFragment() instanceof HomeFragment)
               ((HomeFragment) getParentFragment()).backPressed();
       }
    }
}
