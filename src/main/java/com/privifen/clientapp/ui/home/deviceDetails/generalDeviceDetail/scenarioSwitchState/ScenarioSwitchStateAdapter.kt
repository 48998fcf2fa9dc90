/*
 * Binds one row per entry of keys to a scene-switch key, tints the key image and looks up the
 * scenario in the current home by its id. setData and setUserCanChangeState each replace their
 * state and redraw every row. Row actions go back through ScenarioSwitchStateAdapterListener:
 * running passes the Scenario that was looked up, and editing passes the row's KeyType.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.scenarioSwitchState

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.databinding.AdapterScenarioSwitchStateBinding
import com.privifen.clientapp.telecommunication.ConnectionManager

/**
 * The four keys of a scene switch, in key order: each row shows the key in its LED colour and the
 * scenario bound to it, with a play button (run permission only) and an edit button. An entry is
 * (colour resource, scenario id); a null entry or id means no scenario.
 */
class ScenarioSwitchStateAdapter(
    val context: Context,
    val listener: ScenarioSwitchStateAdapterListener
) : RecyclerView.Adapter<ScenarioSwitchStateAdapter.KeyViewHolder>() {

    interface ScenarioSwitchStateAdapterListener {
        fun onClickRunScenario(scenario: Scenario)
        fun onClickEditKey(keyType: KeyType)
    }

    /**
     * Indexed by row position: entry 0 belongs to CIRCLE and entry 3 to SQUARE.
     */
    private var keys: List<Pair<Int, Long?>?> = emptyList()
    /**
     * False until set, so rows drawn before the permission is known show a dimmed, inactive play
     * button.
     */
    private var userCanChangeState = false

    fun setData(data: List<Pair<Int, Long?>?>) {
        keys = data
        notifyDataSetChanged()
    }

    fun setUserCanChangeState(canChange: Boolean) {
        userCanChangeState = canChange
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyViewHolder {
        return KeyViewHolder(AdapterScenarioSwitchStateBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: KeyViewHolder, position: Int) {
        // Only the row's position and entry are passed; the key comes from the position, not from
        // the entry.
        holder.bind(position, keys[position])
    }

    override fun getItemCount(): Int = keys.size

    inner class KeyViewHolder(private val binding: AdapterScenarioSwitchStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, key: Pair<Int, Long?>?) {
            // Position 0..3 is the key whose slot number is position + 1.
            val keyType = KeyType.fromInt(position + 1) ?: return
            when (keyType) {
                KeyType.CIRCLE -> {
                    binding.keyIv.setImageResource(R.drawable.ic_scenario_switch_circle_key)
                    binding.keyTv.setText(R.string.circle_key)
                }
                KeyType.CROSS -> {
                    binding.keyIv.setImageResource(R.drawable.ic_scenario_switch_cross_key)
                    binding.keyTv.setText(R.string.cross_key)
                }
                KeyType.TRIANGLE -> {
                    binding.keyIv.setImageResource(R.drawable.ic_scenario_switch_triangle_key)
                    binding.keyTv.setText(R.string.triangle_key)
                }
                KeyType.SQUARE -> {
                    binding.keyIv.setImageResource(R.drawable.ic_scenario_switch_square_key)
                    binding.keyTv.setText(R.string.square_key)
                }
            }
            val colorRes = key?.first
            // A colour of 0 counts as none. Clearing the filter matters because a recycled row may
            // still carry another key's tint.
            if (colorRes != null && colorRes != 0) {
                binding.keyIv.setColorFilter(ContextCompat.getColor(context, colorRes))
            } else {
                binding.keyIv.clearColorFilter()
            }

            val scenarioId = key?.second
            // A negative or null id means no scenario, and a null from getScenario leads to the
            // same empty state.
            val scenario = if (scenarioId != null && scenarioId >= 0)
                ConnectionManager.getInstance().currentHome.getScenario(scenarioId) else null
            if (scenario == null) {
                binding.sceneLayout.visibility = View.GONE
                binding.noSceneAssociatedLayout.visibility = View.VISIBLE
                binding.noSceneAssociatedLayout.setText(R.string.no_scene_set)
            } else {
                binding.sceneLayout.visibility = View.VISIBLE
                binding.noSceneAssociatedLayout.visibility = View.GONE
                binding.keyScenarioNameTv.text = scenario.name
                // Scenario pictures are named by pic id, as in ScenariosAdapter.
                binding.keyScenarioImage.setImageResource(
                    context.resources.getIdentifier("ic_scenario_img_" + scenario.pic_id, "drawable", context.packageName)
                )
            }

            // Without run permission the play button is dimmed, even on rows that have a scenario.
            binding.keyScenarioPlayBtn.alpha = if (userCanChangeState) 1f else 0.5f
            if (userCanChangeState && scenario != null) {
                binding.keyScenarioPlayBtn.setOnClickListener { listener.onClickRunScenario(scenario) }
            } else {
                // The listener is cleared so a recycled row cannot run the scenario of the row it
                // showed before.
                binding.keyScenarioPlayBtn.setOnClickListener(null)
            }
            // Editing stays available whatever the permission and whether or not a scenario is
            // set.
            binding.keyEditBtn.setOnClickListener { listener.onClickEditKey(keyType) }
        }
    }
}
