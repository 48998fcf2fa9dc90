/*
 * Binds a mixed list of Bind and DeviceObj items to rows that show a name and then either animated
 * loading dots or a result icon. Items come in only through add(), which notifies an insert at the
 * end. onBindViewHolder picks the row state from each item's runtime type and from its in-progress
 * and active flags.
 */
package com.privifen.clientapp.ui.home.reportRunScenario;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;

public class ReportRunScenarioAdapter extends RecyclerView.Adapter<ReportRunScenarioAdapter.ReportRunScenarioViewHolder> {

    private static final String TAG ="ReportRunScenarioAdapte";
    Context context;
    /**
     * Holds items of any type, but onBindViewHolder renders only Bind and DeviceObj entries. A row
     * for any other type keeps whatever the recycled holder last showed.
     */
    ArrayList<Object> dataList  = new ArrayList<>();

    public ReportRunScenarioAdapter(Context context){
        this.context=context;
    }


    @NonNull
    @Override
    public ReportRunScenarioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_report_run_scene , parent , false);
        return new ReportRunScenarioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportRunScenarioViewHolder holder, int position) {

        // Bind items have no active flag. They show loading dots while their activate request is
        // in progress and the success icon otherwise.
        if(dataList.get(position) instanceof Bind){
            Bind bind = (Bind)dataList.get(position);
            holder.sceneName.setText(bind.getName());

            if(bind.isActivateRequestInProgress()) {
                holder.loading.setVisibility(View.VISIBLE); ;
                holder.runState.setVisibility(View.INVISIBLE);
                // The dot color is set before showNow, so the animation starts in the popup title
                // color.
                holder.loading.setDotColor(context.getResources().getColor(R.color.popup_title_color));
                holder.loading.setVisibility(View.VISIBLE);
                holder.loading.showNow();
            }else {
                holder.loading.setVisibility(View.INVISIBLE);
                holder.runState.setVisibility(View.VISIBLE);
                holder.runState.setImageResource(R.drawable.ic_run_success);

                // hideNow stops the dots before the loader is collapsed to GONE, so the hidden
                // loader takes no space and the icon takes the slot.
                holder.loading.hideNow();
                holder.loading.setVisibility(View.GONE);
            }

        }else if(dataList.get(position) instanceof DeviceObj){
            DeviceObj deviceObj = (DeviceObj)dataList.get(position);
            holder.sceneName.setText(deviceObj.getName());

            // An inactive device shows the disconnect icon even while a request is in progress.
            // Only an active device makes the same loading-or-success choice as a Bind item.
            if(deviceObj.isActive()) {
                if (deviceObj.isActivateRequestInProgress()) {
                    holder.loading.setVisibility(View.VISIBLE);;
                    holder.runState.setVisibility(View.INVISIBLE);
                    holder.loading.setDotColor(context.getResources().getColor(R.color.popup_title_color));
                    holder.loading.setVisibility(View.VISIBLE);
                    holder.loading.showNow();
                } else {
                    holder.loading.setVisibility(View.INVISIBLE);
                    holder.runState.setVisibility(View.VISIBLE);
                    holder.runState.setImageResource(R.drawable.ic_run_success);

                    holder.loading.hideNow();
                    holder.loading.setVisibility(View.GONE);
                }
            }else{
                holder.loading.setVisibility(View.INVISIBLE);
                holder.runState.setVisibility(View.VISIBLE);
                holder.runState.setImageResource(R.drawable.ic_disconnect);
                // The disconnect icon is tinted with the automation notify color.
                holder.runState.setColorFilter(context.getResources().getColor(R.color.automation_notify_color));

                holder.loading.hideNow();
                holder.loading.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void add(Object object) {
        dataList.add(object);
        // The new item is always last, so its position is size - 1. For example, the third add
        // notifies position 2.
        notifyItemInserted(dataList.size() - 1);
    }

    public void clear(){
        // Empties the list without sending any change notification.
        dataList.clear();
    }

    /**
     * Looks up the three views of adapter_report_run_scene by id once per inflated row and keeps
     * them for every later bind.
     */
    class ReportRunScenarioViewHolder extends RecyclerView.ViewHolder{
        ImageView runState;
        DilatingDotsProgressBar loading;
        FontTextView sceneName;


        public ReportRunScenarioViewHolder(@NonNull View itemView) {
            super(itemView);
            runState = itemView.findViewById(R.id.runState);
            loading = itemView.findViewById(R.id.runLoading);
            sceneName = itemView.findViewById(R.id.sceneName);
        }
    }
}
