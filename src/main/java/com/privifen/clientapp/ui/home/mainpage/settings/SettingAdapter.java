/*
 * Renders the settings menu from a list of SettingFragmentType values. Each row gets a label from
 * SettingFragmentType.getText plus an icon and tint chosen by its type. The UserManagement, About
 * and DeviceFirmwareUpdate rows can also show a badge, each controlled by its own boolean flag. A
 * click on a row's card finds the item through the position stored in the card's tag and calls the
 * matching listener navigation method. A flag setter refreshes only the rows of its type, and
 * setDataList replaces the list and refreshes every row.
 */
package com.privifen.clientapp.ui.home.mainpage.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.telecommunication.ConnectionManager;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingViewHolder> implements View.OnClickListener {


    /**
     * The constructor replaces this initial empty list. Lists are kept by reference rather than
     * copied, so later changes the caller makes to that list reach the rows without any notify
     * call.
     */
    List<SettingFragmentType> dataList=new ArrayList<>();
    private SettingAdapterListener listener;
    private Context context;
    /**
     * These three flags default to false, so no badge shows until a setter turns it on. Each flag
     * is read only in onBindViewHolder.
     */
    private boolean newVersionNotificationShowing = false;
    private boolean pendingUserNotificationShowing = false;
    private boolean isThereAnyDeviceNeedUpdate = false;

    public SettingAdapter(SettingAdapterListener listener, List<SettingFragmentType> list, Context context) {
        this.listener = listener;
        this.dataList = list;
        this.context = context;
    }


    @NonNull
    @Override
    public SettingAdapter.SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_settings, parent, false);
        return new SettingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingAdapter.SettingViewHolder holder, int position) {
        // Indexing getEnumConstants() by the item's own ordinal returns that same constant. For
        // example, an item with ordinal 2 maps to the third constant, which is the item itself.
        holder.nameTv.setText(SettingFragmentType.getText(holder.getContext(), (SettingFragmentType.class).getEnumConstants()[dataList.get(position).ordinal()]));
        // The badge is hidden first because holders are recycled; only the three badge cases below
        // can show it again.
        holder.newNotificationIv.setVisibility(View.GONE);
        switch (((SettingFragmentType.class).getEnumConstants()[dataList.get(position).ordinal()])){
            case UserManagement:
                holder.image.setImageResource(R.drawable.ic_setting_user_management);
                holder.image.setColorFilter(ContextCompat.getColor(context,R.color.scenario_icon_1));
                if(pendingUserNotificationShowing){
                    holder.newNotificationIv.setVisibility(View.VISIBLE);
                }
                break;
            // Both home management types share the same icon and tint.
            case SoloHomeManagement:
            case HomeManagement:
                holder.image.setImageResource(R.drawable.ic_setting_home_management);
                holder.image.setColorFilter(ContextCompat.getColor(context,R.color.aqua));
                break;
            case About:
                holder.image.setImageResource(R.drawable.ic_setting_about);
                holder.image.setColorFilter(ContextCompat.getColor(context,R.color.approx_deep_sky_blue));
                if(newVersionNotificationShowing){
                    holder.newNotificationIv.setVisibility(View.VISIBLE);
                }
                break;
            case RoomManagement:
                holder.image.setImageResource(R.drawable.ic_setting_rooms);
                holder.image.setColorFilter(ContextCompat.getColor(context,R.color.room_icon_color));
                break;
            case ProfileManagement:
                holder.image.setImageResource(R.drawable.ic_setting_profile_user);
                holder.image.setColorFilter(ContextCompat.getColor(context,R.color.scenario_icon_1));
                break;
            case DeviceFirmwareUpdate:
                holder.image.setImageResource(R.drawable.ic_download_install);
                holder.image.setColorFilter(ContextCompat.getColor(context,R.color.aqua));
                if(isThereAnyDeviceNeedUpdate){
                    holder.newNotificationIv.setVisibility(View.VISIBLE);
                }
                break;
            case ApplicationSettings:
                holder.image.setImageResource(R.drawable.ic_app_setting);
                holder.image.setColorFilter(ContextCompat.getColor(context,R.color.scenario_icon_9));
                break;
        }
        // The adapter itself handles card clicks. The bind-time position is stored in the card's
        // tag so that onClick can find the item.
        holder.cardView.setOnClickListener(this);
        holder.cardView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The tag set in onBindViewHolder holds a boxed Integer, which is unboxed here to index
        // dataList.
        int position = (int) v.getTag();
        switch (id){
            case R.id.setting_adapter_item_card_view:
                if(listener != null) {
                    switch (((SettingFragmentType.class).getEnumConstants()[dataList.get(position).ordinal()])) {
                        case ProfileManagement:
                            listener.goToProfileSettings();
                            break;
                        case ApplicationSettings:
                            listener.goToAdvanceSettings();
                            break;
                        case DeviceFirmwareUpdate:
                            listener.goToUpdateAllDeviceSettings();
                            break;
                        case About:
                            listener.goToAboutSettings();
                            break;
                        case RoomManagement:
                            listener.goToRoomSettings();
                            break;
                        case SoloHomeManagement:
                            listener.goToSoloHomeManagementSettings();
                            break;
                        case UserManagement:
                            // A tap on User Management navigates only when the connection status's
                            // current value is DATA_RECEIVED; in any other state the tap does
                            // nothing.
                            if (ConnectionManager.getInstance().getConnectionStatus().getValue() == ConnectionManager.ConnectionStatus.DATA_RECEIVED) {
                                listener.goToUserManagementSettings();
                            }
                            break;
                    }
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class SettingViewHolder extends RecyclerView.ViewHolder{


        FontTextView nameTv;
        ImageView image;
        RelativeLayout cardView;
        ImageView newNotificationIv;


        /**
         * The badge starts hidden. The empty listener makes the whole row clickable but ignores
         * clicks outside the card, which are the only ones handled by the adapter.
         */
        public SettingViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.setting_item_name_tv);
            image = itemView.findViewById(R.id.setting_item_image);
            cardView = itemView.findViewById(R.id.setting_adapter_item_card_view);
            newNotificationIv = itemView.findViewById(R.id.new_notification_iv);
            newNotificationIv.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        /**
         * Gives onBindViewHolder the context used to resolve each row's label text.
         */
        public Context getContext(){
            return itemView.getContext();
        }
    }

    public boolean isNewVersionNotificationShowing() {
        return newVersionNotificationShowing;
    }

    /**
     * The flag is stored even when no About row is present, so it still applies when such a row is
     * bound later. Every About row in the list is refreshed.
     */
    public void setNewVersionNotificationShowing(boolean newVersionNotificationShowing) {
        this.newVersionNotificationShowing = newVersionNotificationShowing;
        for(int i = 0; i< dataList.size(); i++){
            if(((SettingFragmentType.class).getEnumConstants()[dataList.get(i).ordinal()]) == SettingFragmentType.About){
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Same pattern as setNewVersionNotificationShowing, but it stores the pending-user flag and
     * refreshes only UserManagement rows.
     */
    public void setPendingUserNotificationShowing(boolean pendingUserNotificationShowing) {
        this.pendingUserNotificationShowing = pendingUserNotificationShowing;
        for(int i = 0; i< dataList.size(); i++){
            if(((SettingFragmentType.class).getEnumConstants()[dataList.get(i).ordinal()]) == SettingFragmentType.UserManagement){
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Same pattern again: it stores the firmware-update flag and refreshes only
     * DeviceFirmwareUpdate rows.
     */
    public void setThereAnyDeviceNeedUpdate(boolean isThereAnyDeviceNeedUpdate) {
        this.isThereAnyDeviceNeedUpdate = isThereAnyDeviceNeedUpdate;
        for(int i = 0; i< dataList.size(); i++){
            if(((SettingFragmentType.class).getEnumConstants()[dataList.get(i).ordinal()]) == SettingFragmentType.DeviceFirmwareUpdate){
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Keeps the given list by reference and rebinds every row, which redraws the badges from the
     * current flags.
     */
    public void setDataList(List<SettingFragmentType> list){
        this.dataList = list;
        notifyDataSetChanged();
    }


    /**
     * Declares one navigation callback for each clickable menu type; onClick decides which one
     * runs from the tapped row's type.
     */
    public interface SettingAdapterListener{
        void goToUserManagementSettings();

        void goToSoloHomeManagementSettings();

        void goToAboutSettings();

        void goToRoomSettings();

        void goToProfileSettings();

        void goToUpdateAllDeviceSettings();

        void goToAdvanceSettings();
    }
}
