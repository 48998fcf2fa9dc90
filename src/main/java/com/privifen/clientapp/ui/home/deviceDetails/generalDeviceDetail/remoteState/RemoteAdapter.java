/*
 * Lists remote sub-devices as rows, each showing a name and an icon chosen by device type. The
 * adapter itself listens for clicks on every row's card view. onBindViewHolder stores the row
 * position in the card's tag, and onClick reads it back to pass the matching item to
 * RemoteAdapterListener. Clicks are forwarded only while isItemsClickable is true. setDataList
 * swaps in the whole list and redraws every row.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.remoteState;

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
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;

import java.util.ArrayList;
import java.util.List;

public class RemoteAdapter extends RecyclerView.Adapter<RemoteAdapter.RemoteViewHolder>
        implements View.OnClickListener {

    public interface RemoteAdapterListener {
        void onRemoteSelected(RemoteSubDevice remoteSubDevice);
    }

    Context mContext;
    private RemoteAdapterListener listener;

    /**
     * The list starts empty, so getItemCount returns 0 until setDataList is called. setDataList
     * keeps the caller's list reference as it is.
     */
    List<RemoteSubDevice> dataList = new ArrayList<>();
    /**
     * This flag is checked when the click happens rather than when the row is bound, so changing
     * it affects rows already on screen without a rebind.
     */
    boolean isItemsClickable = true;

    public RemoteAdapter(Context context, RemoteAdapterListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    class RemoteViewHolder extends RecyclerView.ViewHolder {
        FontTextView nameTv;
        ImageView image;
        RelativeLayout cardView;

        public RemoteViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.remote_item_name_tv);
            image = itemView.findViewById(R.id.remote_item_image);
            cardView = itemView.findViewById(R.id.remote_adapter_item_card_view);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public RemoteAdapter.RemoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_virtual_remote, parent, false);
        return new RemoteAdapter.RemoteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RemoteViewHolder holder, int position) {
        // Holders are recycled, so the listener and the position tag are set again on every bind.
        // This keeps each tag pointing at the item the row now shows.
        holder.cardView.setOnClickListener(this);
        holder.cardView.setTag(position);


        RemoteSubDevice subDevice = dataList.get(position);
        holder.nameTv.setText(subDevice.getName());




        // Any device type not listed here leaves the image view as it already was.
        switch(subDevice.getDeviceType()) {
            case TV_IR_REMOTE:
                holder.image.setImageResource(R.drawable.ic_tv_log);
                break;
            case SPLIT_IR_REMOTE:
                holder.image.setImageResource(R.drawable.ic_split_log);
                break;
            case FAN_IR_REMOTE:
                holder.image.setImageResource(R.drawable.ic_fan_log);
                break;
            case HOME_THEATRE_REMOTE:
                holder.image.setImageResource(R.drawable.ic_home_theatre_log);
                break;
            case SOUND_BAR_IR_REMOTE:
                holder.image.setImageResource(R.drawable.ic_soundbar_log);
                break;
            case RECEIVER_IR_REMOTE:
                holder.image.setImageResource(R.drawable.ic_receiver_log);
                break;
            case PROJECTOR_IR_REMOTE:
                holder.image.setImageResource(R.drawable.ic_projector_log);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The cast unboxes the Integer stored as the tag in onBindViewHolder. Only clicks from the
        // card view id are forwarded, and only when a listener exists and clicks are enabled.
        int itemPosition = (int) v.getTag();
        if (id == R.id.remote_adapter_item_card_view) {
            if (listener != null && isItemsClickable) {
                listener.onRemoteSelected(dataList.get(itemPosition));
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setItemsClickable(boolean itemsClickable) {
        isItemsClickable = itemsClickable;
    }

    /**
     * notifyDataSetChanged rebinds every row, which also refreshes each card's position tag for
     * the new list.
     */
    public void setDataList(List<RemoteSubDevice> remotes) {
        dataList = remotes;

        notifyDataSetChanged();
    }
}
