/*
 * Feeds a RecyclerView of About settings rows, each labelled from an AboutSettingFragmentType, and
 * turns a tap on a row into a call on SettingAdapterListener. The row list is built in the
 * constructor. onBindViewHolder stores each row's position as the tag of its card view, so the
 * single shared onClick can look the type back up and choose the listener method.
 */
package com.privifen.clientapp.ui.home.settingPages.aboutSetting.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

import java.util.ArrayList;
import java.util.List;

public class AboutSettingAdapter extends RecyclerView.Adapter<AboutSettingAdapter.SettingViewHolder> implements View.OnClickListener {

    // ************************************* Fields **********************************************

    List<AboutSettingFragmentType> settingFragmentTypes = new ArrayList<>();
    private SettingAdapterListener listener;
    Context mContext;


    // ************************************* Constructor *****************************************

    public AboutSettingAdapter(Context context, SettingAdapterListener settingAdapterListener) {
        // Kept so onBindViewHolder can resolve row labels from string resources.
        mContext = context;
        this.listener = settingAdapterListener;
        settingFragmentTypes.add(AboutSettingFragmentType.Support);

    }


    // ************************************* RecyclerView.Adapter Methods ************************

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_about_settings, parent, false);
        return new SettingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        // getText turns the type into a localized label, or an empty string for Unknown.
        holder.nameTv.setText(AboutSettingFragmentType.getText(mContext, settingFragmentTypes.get(position)));
        // The adapter itself handles clicks for every row; the tag set next is the row index that
        // onClick reads back.
        holder.cardView.setOnClickListener(this);
        holder.cardView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return settingFragmentTypes.size();
    }

    // ************************************* Click handling **************************************

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The tag is the Integer set in onBindViewHolder, unboxed here; a clicked view without a
        // tag would throw NullPointerException.
        int position = ((int) view.getTag());

        switch (id) {
            case R.id.setting_adapter_item_card_view:
                // With a null listener, taps do nothing.
                if (listener != null) {

                    switch (settingFragmentTypes.get(position)) {
                        case RateUs:
                            listener.goToRateUs();
                            break;
                        case PrivacyPolicy:
                            listener.goToPrivacyPolicy();
                            break;
                        case Support:
                            listener.goToSupport();
                            break;
                        // Unknown has no destination, so the tap is ignored.
                        case Unknown:
                            break;
                    }
                }
                break;
        }
    }


    // ----------------------------------- SettingViewHolder class -----------------------------

    class SettingViewHolder extends RecyclerView.ViewHolder {

        FontTextView nameTv;
        ImageView image;
        FontTextView versionName;
        RelativeLayout cardView;

        /**
         * Looks up the row's views once so onBindViewHolder can set them without searching again.
         */
        public SettingViewHolder(View view) {
            super(view);

            nameTv = view.findViewById(R.id.setting_item_name_tv);
            image = view.findViewById(R.id.setting_indicator_iv);
            versionName = view.findViewById(R.id.version_name);
            cardView = view.findViewById(R.id.setting_adapter_item_card_view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

    }

    // ----------------------------------- SettingAdapterListener -----------------------------

    public interface SettingAdapterListener {
        /**
         * Implemented by the screen that owns the adapter; onClick calls only goToRateUs,
         * goToPrivacyPolicy and goToSupport.
         */
        void goToCheckUpdate();

        void goToCurrentVersion();

        void goToRateUs();

        void goToPrivacyPolicy();

        void goToSupport();
    }
}
