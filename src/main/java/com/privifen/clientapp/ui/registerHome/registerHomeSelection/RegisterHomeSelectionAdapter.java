/*
 * Lists the user's homes in a RecyclerView and turns row taps into callbacks on a
 * HomeListAdapterListener. The owner fills the list through clear and add and must then call
 * notifyDataSetChanged itself, because neither method notifies. Binding shows each home's name,
 * its gateway phone number or a cloud label, and an avatar drawable found by name. The row whose
 * id matches ConnectionManager's current home is tinted as selected. Each row stores its position
 * in view tags, so one shared onClick can map a tap back to the home at that position.
 */
package com.privifen.clientapp.ui.registerHome.registerHomeSelection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.RegistrationPref;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.data.model.HomeProfile;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.telecommunication.ConnectionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter instance is the click listener for the row and remove views of every bound row.
 */
public class RegisterHomeSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Starts empty and changes only through add and clear.
     */
    private List<HomeProfile> homes;

    private HomeListAdapterListener listener;

    public RegisterHomeSelectionAdapter(Context context, HomeListAdapterListener listener) {
        this.context = context;
        this.homes = new ArrayList<>();
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.adapter_homes, parent, false);

        return new HomeViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HomeViewHolder.
        HomeViewHolder mHolder = (HomeViewHolder) holder;
        mHolder.homeNameTv.setText(this.homes.get(position).getName());

        // Only HUB homes are cast to GatewayProfile to show a phone number. Every other type shows
        // the solo_cloud string.
        if (homes.get(position).getType() == HomeType.HUB)
            mHolder.homeNumberTv.setText(((GatewayProfile) homes.get(position)).getPhoneNumber());
        else
            mHolder.homeNumberTv.setText(context.getResources().getString(R.string.solo_cloud));

        // For example, an avatar of 3 gives the drawable name "ic_home_img_3". getIdentifier
        // returns 0 when no drawable has that name.
        String imageIdentifier = "ic_home_img_" + homes.get(position).getAvatar();
        int resId = context.getResources().getIdentifier(imageIdentifier, "drawable", context.getPackageName());
        mHolder.homeAvatarIv.setImageResource(resId);

        // The && stops ConnectionManager from being queried when no current home id is stored.
        if (RegistrationPref.getInstance(context).hasCurrentHomeId()
                && ConnectionManager.getInstance().getCurrentHome().getHomeProfile().getId().equals(homes.get(position).getId())) {
                mHolder.currentSign.setVisibility(View.VISIBLE);
                mHolder.currentSign.setColorFilter(context.getResources().getColor(R.color.selected_home));
                mHolder.homeAvatarIv.setColorFilter(context.getResources().getColor(R.color.selected_home));
                mHolder.homeNameTv.setTextColor(context.getResources().getColor(R.color.selected_home));
        } else {
            // Holders are recycled, so this branch must reset every attribute that the selected
            // branch changes, or a reused row would keep the highlight.
            mHolder.currentSign.setVisibility(View.GONE);
            mHolder.homeAvatarIv.setColorFilter(context.getResources().getColor(R.color.white));
            mHolder.homeNameTv.setTextColor(context.getResources().getColor(R.color.white));
        }

        // Tags hold the position at bind time, and onClick reads it back to index into homes.
        mHolder.homeLayout.setTag(position);
        mHolder.removeGateway.setTag(position);

        mHolder.homeLayout.setOnClickListener(this);
        mHolder.removeGateway.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return this.homes.size();
    }

    /**
     * contains relies on HomeProfile.equals, so a home that is already present is skipped.
     */
    public void add(HomeProfile home) {
        if (!this.homes.contains(home))
            this.homes.add(home);
    }


    @Override
    public void onClick(View view) {

        // The two click targets are told apart by view id. Any other id is ignored.
        int id = view.getId();

        if (id == R.id.home_layout) {
            int position = (int) view.getTag();
            if (this.listener != null) {
                // If there is no current home profile, tapping any row selects it.
                if (ConnectionManager.getInstance().getCurrentHome().getHomeProfile() == null) {
                    this.listener.goToSelectedHome(this.homes.get(position));
                    return;
                }
                // Tapping the home that is already current does nothing.
                if (!ConnectionManager.getInstance().getCurrentHome().getHomeProfile().getId().equals(this.homes.get(position).getId()))
                    this.listener.goToSelectedHome(this.homes.get(position));
            }
        } else if (id == R.id.remove_gateway) {
            int positionToRemove = (int) view.getTag();

            if (this.listener != null) {
                // The adapter does not remove the home itself; the listener decides what happens.
                this.listener.removeHome(this.homes.get(positionToRemove));
            }
        }
    }

    public void clear() {
        this.homes.clear();
    }

    /**
     * Caches the row's child views once, so binding does no lookups.
     */
    public static class HomeViewHolder extends RecyclerView.ViewHolder {

        FontTextView homeNameTv;
        FontTextView homeNumberTv;
        ImageView homeAvatarIv;
        AppCompatImageView currentSign;
        RelativeLayout homeLayout;
        RelativeLayout removeGateway;

        public HomeViewHolder(View itemView) {
            super(itemView);

            this.homeNameTv = itemView.findViewById(R.id.home_name);
            this.homeNumberTv = itemView.findViewById(R.id.home_number_tv);
            this.homeAvatarIv = itemView.findViewById(R.id.home_img);
            this.currentSign = itemView.findViewById(R.id.current_sign);
            this.homeLayout = itemView.findViewById(R.id.home_layout);
            this.removeGateway = itemView.findViewById(R.id.remove_gateway);

        }
    }

    /**
     * Implemented by the owning fragment, which receives the tapped home for selection or removal.
     */
    public interface HomeListAdapterListener {
        void goToSelectedHome(HomeProfile home);

        void removeHome(HomeProfile home);

    }


}
