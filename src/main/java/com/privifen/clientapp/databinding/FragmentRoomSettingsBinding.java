/*
 * Gives typed access to the twenty required child views of the fragment_room_settings layout under
 * its ConstraintLayout root. Callers obtain a binding either from inflate, which inflates the
 * layout detached and optionally adds it to a parent, or from bind on an existing root. Both
 * routes go through bind, which looks up each child in a fixed order, stops at the first one that
 * is missing and throws with that id's name. Only a complete set of views reaches the private
 * constructor, so every public field of a returned binding is non-null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * One instance matches one inflated tree. The fields are final, so a new inflation needs a new
 * binding.
 */
public final class FragmentRoomSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind casts the incoming view to ConstraintLayout, so this layout's
     * root type is a requirement of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.avatarsFbL as a RecyclerView. The cast inside findChildViewById's generic
     * return fails with ClassCastException if the layout declares another type under that id.
     */
    @NonNull
    public final RecyclerView avatarsFbL;

    @NonNull
    public final FrameLayout closeBtn;

    @NonNull
    public final GridView colorGv;

    @NonNull
    public final ConstraintLayout colorLayout;

    @NonNull
    public final FontTextView colorTv;

    @NonNull
    public final ConstraintLayout editNameBtnLayout;

    @NonNull
    public final FontTextView editNameBtnTv;

    @NonNull
    public final ConstraintLayout editNameLayout;

    @NonNull
    public final FontTextView editNameTv;

    @NonNull
    public final ConstraintLayout iconLayout;

    @NonNull
    public final FontTextView iconTv;

    /**
     * Bound from R.id.nameEt and typed as the app's FreezEditText, so callers use that class's API
     * without casting.
     */
    @NonNull
    public final FreezEditText nameEt;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final FontTextView nameTv;

    @NonNull
    public final RelativeLayout nextBtn;

    @NonNull
    public final ImageView nextBtnImage;

    @NonNull
    public final FontTextView nextBtnTv;

    @NonNull
    public final FontTextView pageTitle;

    /**
     * Looked up by the same id name as in FragmentRoomDetailsBinding. The search covers only this
     * binding's root, so the two bindings never share the view.
     */
    @NonNull
    public final ResizableImageView remoteDetailBg;

    @NonNull
    public final FontTextView saveError;

    /**
     * Receives the views already checked by bind and assigns each to its field, with no validation
     * of its own.
     */
    private FragmentRoomSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView avatarsFbL, @NonNull FrameLayout closeBtn,
            @NonNull GridView colorGv, @NonNull ConstraintLayout colorLayout,
            @NonNull FontTextView colorTv, @NonNull ConstraintLayout editNameBtnLayout,
            @NonNull FontTextView editNameBtnTv, @NonNull ConstraintLayout editNameLayout,
            @NonNull FontTextView editNameTv, @NonNull ConstraintLayout iconLayout,
            @NonNull FontTextView iconTv, @NonNull FreezEditText nameEt,
            @NonNull ConstraintLayout nameLayout, @NonNull FontTextView nameTv,
            @NonNull RelativeLayout nextBtn, @NonNull ImageView nextBtnImage,
            @NonNull FontTextView nextBtnTv, @NonNull FontTextView pageTitle,
            @NonNull ResizableImageView remoteDetailBg, @NonNull FontTextView saveError) {
        this.rootView = rootView;
        this.avatarsFbL = avatarsFbL;
        this.closeBtn = closeBtn;
        this.colorGv = colorGv;
        this.colorLayout = colorLayout;
        this.colorTv = colorTv;
        this.editNameBtnLayout = editNameBtnLayout;
        this.editNameBtnTv = editNameBtnTv;
        this.editNameLayout = editNameLayout;
        this.editNameTv = editNameTv;
        this.iconLayout = iconLayout;
        this.iconTv = iconTv;
        this.nameEt = nameEt;
        this.nameLayout = nameLayout;
        this.nameTv = nameTv;
        this.nextBtn = nextBtn;
        this.nextBtnImage = nextBtnImage;
        this.nextBtnTv = nextBtnTv;
        this.pageTitle = pageTitle;
        this.remoteDetailBg = remoteDetailBg;
        this.saveError = saveError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The root gets no parent layout params
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns this layout's root, which bind requires.
        // Passing parent still lets inflation build the right layout params.
        View root = inflater.inflate(R.layout.fragment_room_settings, parent, false);
        if (attachToParent) {
            // Precondition: parent is non-null when attachToParent is true, since it is used here
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomSettingsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Each step stores the id before its lookup, so at a break id names exactly the view that
        // was not found. With twenty lookups in sequence, a tree missing both colorGv and
        // saveError reports colorGv, because it is checked third and saveError last.
        missingId: {
            id = R.id.avatarsFbL;
            RecyclerView avatarsFbL = ViewBindings.findChildViewById(rootView, id);
            if (avatarsFbL == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.colorGv;
            GridView colorGv = ViewBindings.findChildViewById(rootView, id);
            if (colorGv == null) {
                break missingId;
            }

            id = R.id.colorLayout;
            ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorLayout == null) {
                break missingId;
            }

            id = R.id.colorTv;
            FontTextView colorTv = ViewBindings.findChildViewById(rootView, id);
            if (colorTv == null) {
                break missingId;
            }

            id = R.id.editNameBtnLayout;
            ConstraintLayout editNameBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (editNameBtnLayout == null) {
                break missingId;
            }

            id = R.id.editNameBtnTv;
            FontTextView editNameBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (editNameBtnTv == null) {
                break missingId;
            }

            id = R.id.editNameLayout;
            ConstraintLayout editNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (editNameLayout == null) {
                break missingId;
            }

            id = R.id.editNameTv;
            FontTextView editNameTv = ViewBindings.findChildViewById(rootView, id);
            if (editNameTv == null) {
                break missingId;
            }

            id = R.id.iconLayout;
            ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.iconTv;
            FontTextView iconTv = ViewBindings.findChildViewById(rootView, id);
            if (iconTv == null) {
                break missingId;
            }

            id = R.id.nameEt;
            FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.nameTv;
            FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.nextBtnImage;
            ImageView nextBtnImage = ViewBindings.findChildViewById(rootView, id);
            if (nextBtnImage == null) {
                break missingId;
            }

            id = R.id.nextBtnTv;
            FontTextView nextBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (nextBtnTv == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.remoteDetailBg;
            ResizableImageView remoteDetailBg = ViewBindings.findChildViewById(rootView, id);
            if (remoteDetailBg == null) {
                break missingId;
            }

            id = R.id.saveError;
            FontTextView saveError = ViewBindings.findChildViewById(rootView, id);
            if (saveError == null) {
                break missingId;
            }

            // Reached only after all twenty lookups return views. The root cast to
            // ConstraintLayout still throws ClassCastException for a root of another type.
            return new FragmentRoomSettingsBinding((ConstraintLayout) rootView, avatarsFbL, closeBtn,
                    colorGv, colorLayout, colorTv, editNameBtnLayout, editNameBtnTv, editNameLayout,
                    editNameTv, iconLayout, iconTv, nameEt, nameLayout, nameTv, nextBtn,
                    nextBtnImage, nextBtnTv, pageTitle, remoteDetailBg, saveError);
        }
        // Runs only after a break. It resolves the stored id to its resource name and throws
        // NullPointerException with that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
