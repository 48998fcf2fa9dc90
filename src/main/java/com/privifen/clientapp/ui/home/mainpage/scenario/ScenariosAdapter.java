/*
 * Shows a list of scenarios. Each row displays the scenario's name and a drawable that is looked
 * up at runtime from the scenario's picture id. Tapping a row sends that scenario to the listener
 * through onClickScenario. Tapping its play button sends it through onClickRunScenario and, while
 * scenariosAreRunnable is true, pulses the button's alpha. setUserCanChangeState rebinds every
 * row: when the flag is false the play buttons are dimmed and detached from the click handler. The
 * adapter owns its list and changes it in place, and each mutator calls notifyDataSetChanged.
 */
package com.privifen.clientapp.ui.home.mainpage.scenario;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.type.Scenario;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScenariosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once in the constructor and never reassigned, so setDevices copies the caller's
     * elements into it instead of keeping the caller's list.
     */
    private List<Scenario> scenarioObjs;

    private ScenarioAdapterListener scenarioAdapterListener;
    /**
     * Read only when the play button is clicked. When false, the listener is still notified, but
     * no pulse runs and the button stays clickable.
     */
    private boolean scenariosAreRunnable = true;
    /**
     * Defaults to false, so every play button is dimmed and inactive until
     * setUserCanChangeState(true) is called.
     */
    boolean userCanRunScenario;


    public ScenariosAdapter( ScenarioAdapterListener scenarioAdapterListener){
        scenarioObjs = new ArrayList<>();
        this.scenarioAdapterListener = scenarioAdapterListener;

    }
    public class ScenarioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        FontTextView nameTv;
        ImageView scenarioImage;
        RelativeLayout layout;
        RelativeLayout scenarioPlayBtn;

        public ScenarioViewHolder(View itemView) {

            super(itemView);

            layout = itemView.findViewById(R.id.scenario_adapter_item_layout);
            nameTv = itemView.findViewById(R.id.scenario_name_tv);
            scenarioImage = itemView.findViewById(R.id.scenario_image);
            scenarioPlayBtn=itemView.findViewById(R.id.scenario_play_btn);
        }

        public void onBind( Scenario scenarioObj, boolean userCanRunScenario) {

            nameTv.setText(scenarioObj.getName());

            // For example, a pic id of 7 gives the name "ic_scenario_img_7". getIdentifier returns
            // 0 when no drawable has that name.
            String imageAddress="ic_scenario_img_" + scenarioObj.getPic_id();

                    int imageResource = itemView.getContext().getResources().getIdentifier(imageAddress, "drawable", itemView.getContext().getPackageName());

                    scenarioImage.setImageResource(imageResource);

                    // Holders are recycled, so both branches set the listener and the alpha;
                    // otherwise one row's enabled or disabled look would carry over into another
                    // row.
                    layout.setOnClickListener(this);
                    if(!userCanRunScenario){
                        scenarioPlayBtn.setOnClickListener(null);
                        scenarioPlayBtn.setAlpha(0.5f);
                    }else {
                        scenarioPlayBtn.setOnClickListener(this);
                        scenarioPlayBtn.setAlpha(1f);
                    }

        }

        @Override
        public void onClick(View v) {

            // One holder listens to both the row layout and the play button, so the view id
            // decides which callback to fire.
            switch (v.getId()) {
                case R.id.scenario_adapter_item_layout:

                    if (null != scenarioAdapterListener) {
                        // The position is read at click time rather than at bind time, so it
                        // matches the item's current place in the list.
                        scenarioAdapterListener.onClickScenario(scenarioObjs.get( getAdapterPosition() ) );
                    }
                    break;
                case R.id.scenario_play_btn:

                    if(null != scenarioAdapterListener) {
                        scenarioAdapterListener.onClickRunScenario(scenarioObjs.get(getAdapterPosition()));
                    }


                    if(scenariosAreRunnable) {
                        // Made unclickable before the pulse starts so that repeated taps cannot
                        // start overlapping animations. The final frame of the last pulse makes it
                        // clickable again.
                        scenarioPlayBtn.setClickable(false);
                        scenarioPlay(USE_LONG_PROCESS_REPEAT_COUNT);
                    }

                    break;

            }

        }

        /**
         * Number of one-second pulses played for each run click.
         */
        private static final int USE_LONG_PROCESS_REPEAT_COUNT = 3;

        // Pulses the play button's alpha, restarting itself until the repeat count runs out.
        public void scenarioPlay(int repeat) {
            // Each pulse animates from -0.5 to 0.5 over 1000 ms and sets alpha to 0.5 + |value|.
            // For example, value -0.5 gives alpha 1.0, value 0 gives 0.5 and value 0.5 gives 1.0
            // again, so the button fades out and back in.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat((float) -.5, (float) .5);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    scenarioPlayBtn.setAlpha((float) .5 + Math.abs(value));
                    // The end frame is detected by the exact end value 0.5. With repeat 3, the
                    // first pulse's end starts scenarioPlay(2), that one's end starts
                    // scenarioPlay(1), and the third pulse falls through to the next check.
                    if(value == (float) .5 && repeat>1){
                        scenarioPlay(repeat - 1);
                        return;
                    }
                    // Only the final frame of the last pulse re-enables the button.
                    if(value == (float) .5){
                        scenarioPlayBtn.setClickable(true);
                    }
                }

            });
            valueAnimator.start();
        }


    }


    /**
     * Copies the context's current configuration and changes only the locale on the copy. It then
     * resolves the text through a configuration context, so the string comes back in
     * requestedLocale while the passed context keeps its own locale.
     */
    public static String getLocaleStringResource(Locale requestedLocale, int resourceId, Context context) {
        String result;
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(requestedLocale);
        result = context.createConfigurationContext(config).getText(resourceId).toString();
        return result;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_scenarios, parent, false);
        return new ScenarioViewHolder(v);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ScenarioViewHolder. The current
     * userCanRunScenario value is passed on each bind, so rebinding is what applies a change to
     * that flag.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((ScenarioViewHolder) holder).onBind(this.scenarioObjs.get(position), userCanRunScenario);

    }

    @Override
    public int getItemCount() {

        return scenarioObjs.size();

    }

    /**
     * Despite its name and parameter, this replaces the whole scenario list: it clears the list
     * first, then copies in every element of the argument.
     */
    public void setDevices(List<Scenario> devices){
        scenarioObjs.clear();
        this.scenarioObjs.addAll(devices);
        notifyDataSetChanged();

    }


    public void add(Scenario scenario) {
        scenarioObjs.add(scenario);
        notifyDataSetChanged();
    }

    public void clearScenarios(){
        scenarioObjs.clear();
        notifyDataSetChanged();
    }

    public interface ScenarioAdapterListener {
        void onClickScenario(Scenario scenarioObj);
        void onClickRunScenario(Scenario scenarioObj);
    }

    /**
     * Refreshes every row, because the flag is applied only in onBind.
     */
    public void setUserCanChangeState(boolean userCanRunScenario){
        this.userCanRunScenario = userCanRunScenario;
        notifyDataSetChanged();
    }

    public boolean getUserCanChangeState() {
        return userCanRunScenario;
    }

    public boolean isScenariosAreRunnable() {
        return scenariosAreRunnable;
    }

    /**
     * Sends no notification: the flag is read when the play button is clicked, so the next click
     * already sees the new value.
     */
    public void setScenariosAreRunnable(boolean scenariosAreRunnable) {
        this.scenariosAreRunnable = scenariosAreRunnable;
    }

}
