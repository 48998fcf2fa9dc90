/*
 * Lists scenarios with a name and image and marks at most one of them as selected. Tapping a row
 * selects it, or clears the selection if it was already selected. The new selection, which may be
 * null, is then passed to the listener. selectedScenarioId is shared by every row. It is written
 * by setSelectedScenarioId and by row taps, and read in each row's onBind. Every change calls
 * notifyDataSetChanged so that all rows redraw their selection marker.
 */
package com.privifen.clientapp.ui.home.deviceDetails.editSceneSwitch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.type.Scenario;

import java.util.ArrayList;
import java.util.List;

public class SceneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<Scenario> scenarioObjs;
    private SceneAdapterListener sceneAdapterListener;
    /**
     * A null value means no scenario is selected.
     */
    private Long selectedScenarioId;

    public SceneAdapter(Context context, SceneAdapterListener listener) {
        this.context = context;
        scenarioObjs = new ArrayList<>();
        this.sceneAdapterListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_scenarios, viewGroup, false);
        return new ScenarioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ScenarioViewHolder.
        ScenarioViewHolder scenarioViewHolder = ((ScenarioViewHolder) viewHolder);
        scenarioViewHolder.onBind(scenarioObjs.get(i));
    }

    @Override
    public int getItemCount() {
        return scenarioObjs.size();
    }

    /**
     * Each add rebinds the whole list rather than only the new row.
     */
    public void add(Scenario scenario) {
        scenarioObjs.add(scenario);
        notifyDataSetChanged();
    }

    public void clearScenarios() {
        scenarioObjs.clear();
        notifyDataSetChanged();
    }

    public void setSelectedScenarioId(Long selectedScenarioId) {
        this.selectedScenarioId = selectedScenarioId;
        notifyDataSetChanged();
    }

    public class ScenarioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        FontTextView nameTv;
        ImageView scenarioImage, selectedScenarioIv;
        RelativeLayout layout;
        Scenario scenario;
        FrameLayout automationSelectedLayout;
        RelativeLayout scenarioPlayBtn;

        public ScenarioViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.scenario_name_tv);
            scenarioImage = itemView.findViewById(R.id.scenario_image);
            layout = itemView.findViewById(R.id.scenario_adapter_item_layout);
            scenarioPlayBtn = itemView.findViewById(R.id.scenario_play_btn);
            automationSelectedLayout = itemView.findViewById(R.id.adapter_automation_selected_layout);
            selectedScenarioIv = itemView.findViewById(R.id.automationSelectedImg);
        }

        public void onBind(Scenario s) {
            scenario = s;
            // The marker layout and its image are shown only on the row whose id matches the
            // selection. With no selection, both are hidden on every row.
            if (selectedScenarioId != null) {
                if (scenario.getId() != selectedScenarioId) {
                    automationSelectedLayout.setVisibility(View.GONE);
                    selectedScenarioIv.setVisibility(View.GONE);
                } else {
                    automationSelectedLayout.setVisibility(View.VISIBLE);
                    selectedScenarioIv.setVisibility(View.VISIBLE);
                }
            } else {
                automationSelectedLayout.setVisibility(View.GONE);
                selectedScenarioIv.setVisibility(View.GONE);
            }
            nameTv.setText(scenario.getName());
            // The image is looked up by name; for example, pic id 3 gives the drawable
            // ic_scenario_img_3. getIdentifier returns 0 when no drawable has that name.
            String resName = "ic_scenario_img_" + scenario.getPic_id();
            int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
            scenarioImage.setImageResource(resId);

            // The holder itself is the click listener. The scenario field is updated on each bind,
            // so a click acts on the row's current scenario.
            layout.setOnClickListener(this);
            scenarioPlayBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only taps on the item layout change the selection. For example, if 5 is selected,
            // tapping 5 sets it to null and tapping 7 sets it to 7.
            if (view.getId() == R.id.scenario_adapter_item_layout) {
                if (selectedScenarioId != null) {
                    if (selectedScenarioId != scenario.getId()) {
                        selectedScenarioId = scenario.getId();
                    } else {
                        selectedScenarioId = null;
                    }
                } else {
                    selectedScenarioId = scenario.getId();
                }
                if (sceneAdapterListener != null) {
                    sceneAdapterListener.onClickScenario(selectedScenarioId);
                }
                // Rebinding every row moves the marker off the old row and onto the new one.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives the selection after each row tap, with null when it was cleared.
     */
    interface SceneAdapterListener {
        public void onClickScenario(Long scenarioId);
    }
}
