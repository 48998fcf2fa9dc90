/*
 * Lists six task types in a fixed order and forwards a tap on a row to the matching listener
 * callback. The constructor fills dataList; onBindViewHolder draws each row's label and icon and
 * tags its taskTypeLayout with the adapter position, and the adapter's own onClick reads that tag
 * back to find the type. Nothing here changes the list after construction, so a position stored at
 * bind time still indexes the same type when tapped.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.type.BindActionType;

import java.util.ArrayList;
import java.util.List;

public class SelectTaskTypeAdapter extends RecyclerView.Adapter<SelectTaskTypeAdapter.SettingViewHolder> implements View.OnClickListener {

    Context mContext;
    /**
     * May be null, in which case onClick ignores taps.
     */
    private SelectTaskTypeAdapterListener listener;
    /**
     * Row order is the insertion order in the constructor: position 0 is DEVICE, 1 SCENARIO, 2
     * CALL, 3 NOTIFICATION, 4 EMAIL, 5 SMS.
     */
    List<BindActionType> dataList = new ArrayList<>();

    public interface SelectTaskTypeAdapterListener {
        void onDeviceSelected();

        void onCallSelected();

        void onNotificationSelected();

        void onEmailSelected();

        void onSmsSelected();

        void onScenarioSelected();
    }

    public SelectTaskTypeAdapter(Context context, SelectTaskTypeAdapterListener listener) {
        this.mContext = context;
        this.listener = listener;
        dataList.add(BindActionType.DEVICE);
        dataList.add(BindActionType.SCENARIO);
        dataList.add(BindActionType.CALL);
        dataList.add(BindActionType.NOTIFICATION);
        dataList.add(BindActionType.EMAIL);
        dataList.add(BindActionType.SMS);
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_task_type, parent, false);

        SettingViewHolder holder = new SettingViewHolder(view);


        return holder;
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        // Call, notification, email and SMS icons are tinted with the notify color; device and
        // scenario only set their label and icon.
        switch (dataList.get(position)) {
            case DEVICE:
                holder.nameTv.setText(mContext.getResources().getString(R.string.device));
                holder.image.setImageResource(R.drawable.ic_devices);
                break;
            case CALL:
                holder.nameTv.setText(mContext.getResources().getString(R.string.call_str));
                holder.image.setImageResource(R.drawable.ic_action_call);
                holder.image.setColorFilter(mContext.getResources().getColor(R.color.automation_notify_color));
                break;
            case NOTIFICATION:
                holder.nameTv.setText(mContext.getResources().getString(R.string.notif_str));
                holder.image.setImageResource(R.drawable.ic_action_notif);
                holder.image.setColorFilter(mContext.getResources().getColor(R.color.automation_notify_color));
                break;
            case EMAIL:
                holder.nameTv.setText(mContext.getResources().getString(R.string.email));
                holder.image.setImageResource(R.drawable.ic_action_email);
                holder.image.setColorFilter(mContext.getResources().getColor(R.color.automation_notify_color));
                break;
            case SMS:
                holder.nameTv.setText(mContext.getResources().getString(R.string.sms_str));
                holder.image.setImageResource(R.drawable.ic_action_sms);
                holder.image.setColorFilter(mContext.getResources().getColor(R.color.automation_notify_color));
                break;
            case SCENARIO:
                holder.nameTv.setText(R.string.scenario_str);
                holder.image.setImageResource(R.drawable.ic_scene_log);
                break;
        }

        // One listener, the adapter itself, serves every row; the tag carries the position it
        // needs.
        holder.taskTypeLayout.setOnClickListener(this);

        holder.taskTypeLayout.setTag(position);
    }

    public void onClick(View v) {
        int id = v.getId();
        // The tag is read before the id check, so any view given this listener must carry an
        // Integer tag; here only taskTypeLayout is given it.
        int position = (Integer) v.getTag();

        if (id == R.id.taskTypeLayout) {
            if (listener != null) {
                // Maps the tagged position back to a type, e.g. tag 2 is CALL and calls
                // onCallSelected.
                switch (dataList.get(position)) {
                    case DEVICE:
                        listener.onDeviceSelected();
                        break;
                    case CALL:
                        listener.onCallSelected();
                        break;
                    case NOTIFICATION:
                        listener.onNotificationSelected();
                        break;
                    case EMAIL:
                        listener.onEmailSelected();
                        break;
                    case SMS:
                        listener.onSmsSelected();
                        break;
                    case SCENARIO:
                        listener.onScenarioSelected();
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class SettingViewHolder extends RecyclerView.ViewHolder {
        FontTextView nameTv;
        ImageView image;
        RelativeLayout taskTypeLayout;

        public SettingViewHolder(View itemView) {
            super(itemView);

            nameTv = (FontTextView) itemView.findViewById(R.id.task_type_item_name_tv);

            image = (ImageView) itemView.findViewById(R.id.task_type_item_image);

            taskTypeLayout = (RelativeLayout) itemView.findViewById(R.id.taskTypeLayout);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
