/*
 * Shows brand names in a list, filters them by a case-insensitive name prefix and passes the
 * tapped brand's id to the listener. setData stores the full list and shows all of it. search
 * rebuilds the shown list from the full list. Binding and the item count read only the shown list.
 * A search that matches nothing shows the full list again rather than an empty one.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectBrand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.source.message.addvirtualremote.Brand;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandAdapter extends RecyclerView.Adapter<SelectBrandAdapter.SettingViewHolder> {

    private static final String TAG = "SelectBrandAdapter";
    List<Brand> dataList = new ArrayList<>();
    List<Brand> filteredDataList = new ArrayList<>();
    SelectBrandAdapterListener listener;

    public SelectBrandAdapter(SelectBrandAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_remote_select_brand, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int i) {
        // The position is read from the holder and captured by the click handler, so a tap reports
        // the brand that was at that position when the row was bound.
        int position = holder.getAdapterPosition();
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBrandItemClicked(filteredDataList.get(position).brand_id);
            }
        });
        holder.nameTv.setText(filteredDataList.get(position).brand_name);
        holder.nameTv.setTag(position);
    }

    @Override
    public int getItemCount() {
        return filteredDataList.size();
    }

    public void search(String term) {

        // Each search starts again from the full list, so narrowing and then widening the term
        // both work: "son" then "s" gives all brands starting with "s".
        filteredDataList.clear();

        for (Brand aDataList : dataList) {

            // The length check only skips names shorter than the term. An empty term passes both
            // tests, so every brand is shown.
            if (aDataList.brand_name.length() >= term.length())
                if (aDataList.brand_name.toLowerCase().startsWith(term.toLowerCase())) {
                    filteredDataList.add(aDataList);
                }
        }
        // With no matches, every brand is shown. For example, "xyz" with brands Sony and LG lists
        // both.
        if (filteredDataList.size() == 0) {
            filteredDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setData(List<Brand> dataList) {
        // The given list is kept as the full list, and later searches read from it.
        this.dataList = dataList;
        filteredDataList.clear();
        filteredDataList.addAll(this.dataList);
        notifyDataSetChanged();
    }

    class SettingViewHolder extends RecyclerView.ViewHolder {

        FontTextView nameTv;
        RelativeLayout cardView;

        public SettingViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.select_brand_item_name_tv);
            cardView = itemView.findViewById(R.id.select_brand_adapter_item_card_view);
        }
    }

    interface SelectBrandAdapterListener {
        void onBrandItemClicked(Integer brandId);
    }
}
