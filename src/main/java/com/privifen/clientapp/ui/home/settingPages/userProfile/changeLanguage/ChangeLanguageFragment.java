/*
 * Shows a language picker nested inside a ChangeUserFragment and passes the user's choice up to
 * that parent. Its view lookups in onViewCreated must run before onActivityCreated, which reports
 * the layout height to the parent and attaches this fragment as the click listener of the three
 * buttons. Each click is matched by view id to a LanguageManager.LANGUAGE value and sent to the
 * parent's onLanguageSelected. While the view holds focus, releasing the back key is consumed, so
 * back does nothing on this page.
 */
package com.privifen.clientapp.ui.home.settingPages.userProfile.changeLanguage;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontButton;
import com.privifen.clientapp.ui.home.settingPages.userProfile.ChangeUserFragment;

/**
 * The parent fragment must be a ChangeUserFragment, because it is cast to that type both at
 * creation and on every click.
 */
public class ChangeLanguageFragment extends Fragment implements View.OnClickListener{

    /**
     * Root of the inflated layout; its height is read once and sent to the parent.
     */
    RelativeLayout layout;
    FontButton persianBtn;
    FontButton englishBtn;
    FontButton arabicBtn;


    public ChangeLanguageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_language, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The language is picked by matching the clicked view's id in onClick, not by which field
        // holds the button.
        englishBtn = view.findViewById(R.id.persian_btn);
        persianBtn = view.findViewById(R.id.english_btn);
        arabicBtn = view.findViewById(R.id.arabic_btn);
        layout = view.findViewById(R.id.change_language_layout);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast needs the layout's parent to be a FrameLayout. The height may be a pixel size
        // or the negative MATCH_PARENT or WRAP_CONTENT constant, and it is passed on unchanged.
        FrameLayout.LayoutParams rlp = (FrameLayout.LayoutParams) layout.getLayoutParams();
        ((ChangeUserFragment) getParentFragment()).showSetStateLayout(rlp.height);
        persianBtn.setOnClickListener(this);
        englishBtn.setOnClickListener(this);
        arabicBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus, or key events never reach
        // the listener set below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Back key is consumed while this page is shown
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A view id that matches none of the three buttons does nothing.
        int id = view.getId();
        if (id == R.id.persian_btn) {
            ((ChangeUserFragment) getParentFragment()).onLanguageSelected(LanguageManager.LANGUAGE.PERSIAN);
        } else if (id == R.id.english_btn) {
            ((ChangeUserFragment) getParentFragment()).onLanguageSelected(LanguageManager.LANGUAGE.ENGLISH);
        } else if (id == R.id.arabic_btn) {
            ((ChangeUserFragment) getParentFragment()).onLanguageSelected(LanguageManager.LANGUAGE.ARABIC_IQ);
        }
    }
}
