/*
 * Shows the user's homes in a RecyclerView, highlights the one ConnectionManager reports as
 * current, and sends row taps to a HomeListAdapterListener. The owner fills the list through clear
 * and add and then calls notifyDataSetChanged itself, because neither method notifies. Each bind
 * stores the row position as a tag on the row and on its remove button, and the shared onClick
 * reads that tag back to pick the HomeProfile. Tapping the current home does nothing, while the
 * remove button works on every row.
 */
package com.privifen.clientapp.ui.home.settingPages.homeListSetting.manageHomes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.data.model.HomeProfile;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.telecommunication.ConnectionManager;

import java.util.ArrayList;
import java.util.List;

public  class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    // *********************************** HomeListAdapterListener Interface ***********************

    public interface HomeListAdapterListener {
        /**
         * Called with the tapped home, never with the current one.
         */
        void goToSelectedHome(HomeProfile home);
        /**
         * Called for any home whose remove button is tapped, including the current one.
         */
        void removeHome(HomeProfile home);
    }


    // ************************************* Fields **********************************************

    private Context context;
    private List<HomeProfile> homes;
    private HomeListAdapterListener listener;

    // ************************************* Constructor *****************************************

    public HomeListAdapter(Context mContext, HomeListAdapterListener listener) {
        context = mContext;

        // Starts empty; rows appear only after add and a notify from the owner.
        homes = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_homes, parent, false);

        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        homeViewHolder.homeNameTv.setText(homes.get(position).getName());

        // HUB homes must be GatewayProfile instances or the cast throws ClassCastException; other
        // home types show the fixed solo_cloud text instead of a phone number.
        if(homes.get(position).getType() == HomeType.HUB) {
            homeViewHolder.homeNumberTv.setText(((GatewayProfile) homes.get(position)).getPhoneNumber());
        }else {
            homeViewHolder.homeNumberTv.setText(context.getResources().getString(R.string.solo_cloud));
        }

        // The avatar value picks a drawable by name: an avatar of 3 gives "ic_home_img_3";
        // getIdentifier returns 0 when no drawable has that name.
        String avatarName = "ic_home_img_"+ homes.get(position).getAvatar();
        int resourceId = context.getResources().getIdentifier(avatarName, "drawable",  context.getPackageName());
        homeViewHolder.homeAvatarIv.setImageResource(resourceId);

        // Requires ConnectionManager to have a current home with a non-null id; homes are matched
        // by id, not by object identity.
        if (ConnectionManager.getInstance().getCurrentHome().getHomeProfile().getId().equals(homes.get(position).getId())){
            homeViewHolder.currentSign.setVisibility(View.VISIBLE);
            homeViewHolder.currentSign.setColorFilter(context.getResources().getColor(R.color.selected_home));
            homeViewHolder.homeAvatarIv.setColorFilter(context.getResources().getColor(R.color.selected_home));
            homeViewHolder.homeNameTv.setTextColor(context.getResources().getColor(R.color.selected_home));
        } else {
            // Each property set in the current-home branch is reset here, because recycled view
            // holders keep the colors and visibility from their last bind.
            homeViewHolder.currentSign.setVisibility(View.GONE);
            homeViewHolder.homeAvatarIv.setColorFilter(context.getResources().getColor(R.color.white));
            homeViewHolder.homeNameTv.setTextColor(context.getResources().getColor(R.color.white));
        }

        // Tags are refreshed on each bind, so after the list changes they match positions again
        // only once notifyDataSetChanged has rebound the rows.
        homeViewHolder.homeLayout.setTag(position);
        homeViewHolder.removeGateway.setTag(position);
        homeViewHolder.homeLayout.setOnClickListener(this);
        homeViewHolder.removeGateway.setOnClickListener(this);


    }

    @Override
    public int getItemCount() {
        return homes.size();
    }

    public void add(HomeProfile home) {
        // Duplicates, as judged by HomeProfile's equals, are skipped, so adding the same home
        // twice leaves one row.
        if (!homes.contains(home)){
            homes.add(home);
        }
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        // The tag is the Integer position set in onBindViewHolder.
        int position = ((int) view.getTag());
        switch (id) {
            case R.id.home_layout:
                // Compares the tapped home's id with the current home's id, so the currently
                // selected home cannot be selected again.
                if(listener != null && !ConnectionManager.getInstance().getCurrentHome().getHomeProfile().getId().equals(homes.get(position).getId()))  {
                    listener.goToSelectedHome(homes.get(position));
                }
                break;
            case R.id.remove_gateway:
                if (listener != null)  {
                    listener.removeHome(homes.get(position));
                }
                break;
        }
    }

    public void clear() {
        // Empties the list without notifying; the owner calls notifyDataSetChanged after refilling
        // it.
        homes.clear();
    }

    public static class HomeViewHolder extends RecyclerView.ViewHolder{

        FontTextView homeNameTv;
        FontTextView homeNumberTv;
        ImageView homeAvatarIv;
        AppCompatImageView currentSign;

        RelativeLayout homeLayout;
        RelativeLayout removeGateway;
        /**
         * Looks up each row view once; onBindViewHolder reads these fields directly.
         */
        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);

            homeNameTv = itemView.findViewById(R.id.home_name);
            homeNumberTv = itemView.findViewById(R.id.home_number_tv);
            homeAvatarIv = itemView.findViewById(R.id.home_img);
            currentSign = (AppCompatImageView) itemView.findViewById(R.id.current_sign);
            homeLayout = itemView.findViewById(R.id.home_layout);
            removeGateway = itemView.findViewById(R.id.remove_gateway);
        }
    }
}
