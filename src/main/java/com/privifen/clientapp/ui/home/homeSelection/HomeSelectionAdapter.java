/*
 * Shows the user's homes as rows with a name, a second line (a phone number for hub homes, a fixed
 * string for the rest), an avatar found by name, and a highlight on the home that
 * ConnectionManager reports as current. Callers fill the list through clear and add and must then
 * call notifyDataSetChanged themselves, because neither method notifies. onBindViewHolder stores
 * each row's position as a tag on its two clickable views. The adapter's own onClick reads that
 * tag back and passes the chosen home to the HomeListAdapterListener.
 */
package com.privifen.clientapp.ui.home.homeSelection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public class HomeSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Owned by the adapter and changed only through add and clear; bound positions index straight
     * into it.
     */
    private List<HomeProfile> homes;


    /**
     * Callback to the screen hosting the list. goToSelectedHome fires only for a tapped home that
     * is not already current; removeHome fires for any tap on a row's remove view.
     */
    public interface HomeListAdapterListener {
        public void goToSelectedHome(HomeProfile home);
        public void removeHome(HomeProfile home);
    }
    /**
     * May be null, in which case taps are read but nothing is forwarded.
     */
    private HomeListAdapterListener listener;

    public HomeSelectionAdapter(Context context, HomeListAdapterListener listener) {
        this.context = context;
        this.homes = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_homes, parent, false);
        return new HomeViewHolder(view);
    }

    public  static class HomeViewHolder extends RecyclerView.ViewHolder{
        FontTextView homeNameTv;
        FontTextView homeNumberTv;
        ImageView homeAvatarIv;
        AppCompatImageView currentSign;
        RelativeLayout homeLayout;
        RelativeLayout removeGateway;

        public HomeViewHolder(View view) {
            super(view);
            this.homeNameTv = view.findViewById(R.id.home_name);
            this.homeNumberTv = view.findViewById(R.id.home_number_tv);
            this.homeAvatarIv = view.findViewById(R.id.home_img);
            this.currentSign = view.findViewById(R.id.current_sign);
            this.homeLayout = view.findViewById(R.id.home_layout);
            this.removeGateway = view.findViewById(R.id.remove_gateway);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeViewHolder viewHolder = (HomeViewHolder) holder;
        viewHolder.homeNameTv.setText(homes.get(position).getName());
        // HUB homes are cast to GatewayProfile to read the phone number, so a HUB-typed home must
        // be a GatewayProfile instance.
        if (homes.get(position).getType()== HomeType.HUB){
            viewHolder.homeNumberTv.setText(((GatewayProfile)homes.get(position)).getPhoneNumber());
        }else {
            viewHolder.homeNumberTv.setText(context.getResources().getString(R.string.solo_cloud));
        }

        // The avatar value picks a drawable by name, e.g. avatar 3 gives "ic_home_img_3", looked
        // up among this app package's drawables.
        String img_name_string = "ic_home_img_" + homes.get(position).getAvatar();
        int img_drawable = context.getResources().getIdentifier(img_name_string,"drawable", context.getPackageName());
        viewHolder.homeAvatarIv.setImageResource(img_drawable);
        // Each branch sets visibility and colours in full because holders are recycled: a row
        // reused after showing the current home would otherwise keep its highlight.
        if (ConnectionManager.getInstance().getCurrentHome().getHomeProfile().getId().equals(homes.get(position).getId())){
            viewHolder.currentSign.setVisibility(View.VISIBLE);
            viewHolder.currentSign.setColorFilter(context.getResources().getColor(R.color.selected_home));
            viewHolder.homeAvatarIv.setColorFilter(context.getResources().getColor(R.color.selected_home));
            viewHolder.homeNameTv.setTextColor(context.getResources().getColor(R.color.selected_home));
        } else {
            viewHolder.currentSign.setVisibility(View.GONE);
            viewHolder.homeAvatarIv.setColorFilter(context.getResources().getColor(R.color.white));
            viewHolder.homeNameTv.setTextColor(context.getResources().getColor(R.color.white));
        }

        // The position at bind time is kept as an Integer tag; onClick casts it back to int to
        // find the home.
        viewHolder.homeLayout.setTag(position);
        viewHolder.removeGateway.setTag(position);


        // One adapter-wide listener serves both views; onClick tells them apart by view id.
        viewHolder.homeLayout.setOnClickListener(this);
        viewHolder.removeGateway.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return homes.size();
    }

    /**
     * A home is skipped if the list already contains it, as judged by HomeProfile.equals; nothing
     * is notified here.
     */
    public void add(HomeProfile home){
        if(!homes.contains(home)){
            homes.add(home);
        }

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        int position = (int) view.getTag();

            if (i == R.id.home_layout){
                // Tapping the row of the current home is ignored, so no switch to the same home is
                // requested.
                if (listener != null  && !ConnectionManager.getInstance().getCurrentHome().getHomeProfile().getId().equals(homes.get(position).getId())) {
                    listener.goToSelectedHome(homes.get(position));
                }
            }else if(i == R.id.remove_gateway){
                if (listener != null) {
                    listener.removeHome(homes.get(position));

                }
            }

    }

    /**
     * Empties the list without notifying; the caller refreshes the view after refilling.
     */
    public void clear() {
        this.homes.clear();
    }
}
