/*
 * Fills five fixed tiles, each with an icon and a text, from one multi-sensor device's readings.
 * The device is set once in the constructor, so the detail fragment shows new readings by building
 * a new adapter. Temperature and humidity text depend on the current LanguageManager language.
 * Light, sound and motion text comes from string resources.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.multiSensor

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.MultiSensorDevice
import com.privifen.clientapp.databinding.AdapterMultiSensorStateBinding
import com.privifen.clientapp.utility.Utilities

import java.util.Objects

/**
 * context may be null, but onCreateViewHolder dereferences it with !!, so it must be non-null by
 * the time views are created.
 */
class MultiSensorStateAdapter(var context: Context?, private val multiSensor: MultiSensorDevice?) :
    RecyclerView.Adapter<MultiSensorStateAdapter.StateViewHolder>() {

    class StateViewHolder(val binding: AdapterMultiSensorStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(objects: Objects, position: Int) {

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSensorStateAdapter.StateViewHolder {
        val binding = AdapterMultiSensorStateBinding.inflate(LayoutInflater.from(context!!), parent, false)
        return StateViewHolder(binding)
    }

    // Positions: 0 temperature, 1 light level, 2 sound, 3 motion, 4 humidity
    override fun onBindViewHolder(holder: MultiSensorStateAdapter.StateViewHolder, position: Int) {

        // With no context or device, the holder is left unbound and keeps what its layout or an
        // earlier binding set.
        if (this.context == null || this.multiSensor == null)
            return

        // Context.getColor exists only from API 23 (M), so older devices go through
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            holder.binding.stateTv.setTextColor(context!!.getColor(R.color.device_on_text_color))
        else
            holder.binding.stateTv.setTextColor(context!!.resources.getColor(R.color.device_on_text_color))

        when (position) {
            0 -> {
                when {
                    // The limits are inclusive upper bounds. For example, 20.0 gives icon 1, 22.5
                    // gives icon 2, 30.0 gives icon 3 and 30.1 gives icon 4.
                    multiSensor!!.temperature <= 20.0 ->  holder.binding.stateIv.setImageResource(R.drawable.ic_temperature_1)
                    // After the !! check above, multiSensor is smart-cast to non-null for the rest
                    // of this branch.
                    multiSensor.temperature <= 25.0 -> holder.binding.stateIv.setImageResource(R.drawable.ic_temperature_2)
                    multiSensor.temperature <= 30.0 -> holder.binding.stateIv.setImageResource(R.drawable.ic_temperature_3)
                    else -> holder.binding.stateIv.setImageResource(R.drawable.ic_temperature_4)
                }
                // With no LanguageManager instance the English format is used, and any language
                // not listed leaves the text untouched.
                when (LanguageManager.getInstance()?.getCurrentLanguage() ?: LanguageManager.LANGUAGE.ENGLISH) {
                    LanguageManager.LANGUAGE.ENGLISH ->
                        holder.binding.stateTv.text = "${multiSensor.temperature}°C"
                    LanguageManager.LANGUAGE.PERSIAN -> {
                        // The Persian and Iraqi Arabic branches append a unit word after the
                        // number and pass the whole text through
                        // Utilities.fixDigitsBasedOnLanguage for that language.
                        holder.binding.stateTv.text = Utilities.fixDigitsBasedOnLanguage("${multiSensor.temperature}" + " درجه",
                            LanguageManager.LANGUAGE.PERSIAN)
                    }
                    LanguageManager.LANGUAGE.ARABIC_IQ -> {
                        holder.binding.stateTv.text = Utilities.fixDigitsBasedOnLanguage("${multiSensor.temperature}" + " درجة",
                            LanguageManager.LANGUAGE.ARABIC_IQ)
                    }
                    else -> {}
                }
            }
            1 -> {
                // Levels 0 to 2 share the off icon, 3 and 4 the normal icon, and 5 and 6 the
                // bright icon, while each level has its own string.
                when(multiSensor!!.lightLevel) {
                    0 -> {
                        holder.binding.stateIv.setImageResource(R.drawable.ic_light_off)
                        holder.binding.stateTv.text = context!!.getString(R.string.light_level_0)
                    }
                    1 -> {
                        holder.binding.stateIv.setImageResource(R.drawable.ic_light_off)
                        holder.binding.stateTv.text = context!!.getString(R.string.light_level_1)
                    }
                    2 -> {
                        holder.binding.stateIv.setImageResource(R.drawable.ic_light_off)
                        holder.binding.stateTv.text = context!!.getString(R.string.light_level_2)
                    }
                    3 -> {
                        holder.binding.stateIv.setImageResource(R.drawable.ic_light_normal)
                        holder.binding.stateTv.text = context!!.getString(R.string.light_level_3)
                    }
                    4 -> {
                        holder.binding.stateIv.setImageResource(R.drawable.ic_light_normal)
                        holder.binding.stateTv.text = context!!.getString(R.string.light_level_4)
                    }
                    5 -> {
                        holder.binding.stateIv.setImageResource(R.drawable.ic_light_bright)
                        holder.binding.stateTv.text = context!!.getString(R.string.light_level_5)
                    }
                    6 -> {
                        holder.binding.stateIv.setImageResource(R.drawable.ic_light_bright)
                        holder.binding.stateTv.text = context!!.getString(R.string.light_level_6)
                    }
                    else -> {
                        holder.binding.stateIv.setImageResource(R.drawable.ic_light_bright)
                        holder.binding.stateTv.text = context!!.getString(R.string.light_level_0)
                    }
                }
            }
            2 -> {
                // sound is a boolean, and each value picks its own icon and string.
                if (multiSensor!!.sound) {
                    holder.binding.stateIv.setImageResource(R.drawable.ic_sound_on)
                    holder.binding.stateTv.text = context!!.getString(R.string.sound_detected)
                } else {
                    holder.binding.stateIv.setImageResource(R.drawable.ic_sound_off)
                    holder.binding.stateTv.text = context!!.getString(R.string.no_sound)
                }
            }
            3 -> {
                // motion is a boolean and follows the same pattern as sound.
                if (multiSensor!!.motion) {
                    holder.binding.stateIv.setImageResource(R.drawable.ic_motion_detected)
                    holder.binding.stateTv.text = context!!.getString(R.string.motion)
                } else {
                    holder.binding.stateIv.setImageResource(R.drawable.ic_motion_not_detected)
                    holder.binding.stateTv.text = context!!.getString(R.string.no_motion)
                }
            }
            4 -> {
                holder.binding.stateIv.setImageResource(R.drawable.ic_humidity)
                // This fallback is Persian, unlike the English fallback used for temperature.
                val language = LanguageManager.getInstance()?.getCurrentLanguage() ?: LanguageManager.LANGUAGE.PERSIAN
                // R.string.percent is a format string that takes the humidity as its argument, for
                // example 45 gives that resource filled with "45".
                holder.binding.stateTv.text = Utilities.fixDigitsBasedOnLanguage(context!!.getString(R.string.percent, "${multiSensor!!.humidity}"), language)
            }
        }

    }

    override fun getItemCount(): Int {
        // The fixed count of 5 matches positions 0 to 4 in onBindViewHolder, and it holds even
        // when multiSensor is null.
        return 5
    }

}
