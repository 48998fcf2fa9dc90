/*
 * Binds the language-selection layout, a RelativeLayout root with three language buttons and a
 * text view, into typed references. inflate builds the layout and passes it to bind, which checks
 * each required child in order and throws with the resource name of the first one that is missing.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontButton;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentChangeLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontButton arabicBtn;

    @NonNull
    public final RelativeLayout changeLanguageLayout;

    @NonNull
    public final FontButton englishBtn;

    @NonNull
    public final FontButton persianBtn;

    @NonNull
    public final FontTextView setSateTv;

    private FragmentChangeLanguageBinding(@NonNull RelativeLayout rootView,
            @NonNull FontButton arabicBtn, @NonNull RelativeLayout changeLanguageLayout,
            @NonNull FontButton englishBtn, @NonNull FontButton persianBtn,
            @NonNull FontTextView setSateTv) {
        this.rootView = rootView;
        this.arabicBtn = arabicBtn;
        this.changeLanguageLayout = changeLanguageLayout;
        this.englishBtn = englishBtn;
        this.persianBtn = persianBtn;
        this.setSateTv = setSateTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate forms, attaching is never left to the inflater; a parent only
        // supplies layout params, and attachToParent then adds the root by hand, so parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Same scheme as the other binding: a failed lookup breaks out with id holding the view
        // that was not found.
        missingId: {
            id = R.id.arabic_btn;
            FontButton arabicBtn = ViewBindings.findChildViewById(rootView, id);
            if (arabicBtn == null) {
                break missingId;
            }

            // The root itself serves as changeLanguageLayout, so it is taken by a cast with no
            // lookup and no null check, and id is not updated for it; that field and rootView then
            // refer to the same object.
            RelativeLayout changeLanguageLayout = (RelativeLayout) rootView;

            id = R.id.english_btn;
            FontButton englishBtn = ViewBindings.findChildViewById(rootView, id);
            if (englishBtn == null) {
                break missingId;
            }

            id = R.id.persian_btn;
            FontButton persianBtn = ViewBindings.findChildViewById(rootView, id);
            if (persianBtn == null) {
                break missingId;
            }

            id = R.id.set_sate_tv;
            FontTextView setSateTv = ViewBindings.findChildViewById(rootView, id);
            if (setSateTv == null) {
                break missingId;
            }

            // Built only after all four child lookups succeed; a root that is not a RelativeLayout
            // would already have failed at the earlier cast.
            return new FragmentChangeLanguageBinding((RelativeLayout) rootView, arabicBtn,
                    changeLanguageLayout, englishBtn, persianBtn, setSateTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing view, which tells apart ids
        // that share an entry name across packages.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
