/*
 * Binds a multi-sensor device's readings into the four indicator slots of a device row. The
 * constructor looks up an icon, a text image, a text view and a container for each of temperature,
 * motion, sound and light. bindView then fills those views from the device's motion and sound
 * flags, its light level and its temperature. When motion or sound is detected, that reading shows
 * a text drawable picked by language; otherwise it shows a string. Light and temperature always
 * show text, with an icon chosen from value bands.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.MultiSensorDevice
import com.privifen.clientapp.utility.Utilities

/**
 * Each reading has an icon (Iv), a text image (TextIv), a text view (Tv) and a container (Rl), but
 * bindView writes only the first three of these.
 */
class MultiSensorViewHolder(itemView: View) : BasicDeviceViewHolder(itemView) {
    private lateinit var temperatureTv: FontTextView
    lateinit var temperatureTextIv: ImageView
    lateinit var temperatureIv: ImageView
    lateinit var temperatureRl: RelativeLayout
    lateinit var motionTv: FontTextView
    lateinit var motionTextIv: ImageView
    lateinit var motionIv: ImageView
    lateinit var motionRl: RelativeLayout
    lateinit var soundTv: FontTextView
    lateinit var soundTextIv: ImageView
    lateinit var soundIv: ImageView
    lateinit var soundRl: RelativeLayout
    lateinit var lightTv: FontTextView
    lateinit var lightTextIv: ImageView
    lateinit var lightIv: ImageView
    lateinit var lightRl: RelativeLayout

    /**
     * All sixteen lookups run at construction, so every lateinit field is set before bindView can
     * run. The layout's first to fourth item-state slots map to temperature, motion, sound and
     * light, in that order.
     */
    init {
        temperatureTv = itemView.findViewById(R.id.adapter_first_item_state_tv)
        temperatureTextIv = itemView.findViewById(R.id.adapter_first_item_state_tiv)
        temperatureIv = itemView.findViewById(R.id.adapter_first_item_state_iv)
        temperatureRl = itemView.findViewById(R.id.adapter_first_item_state_rl)
        motionTv = itemView.findViewById(R.id.adapter_second_item_state_tv)
        motionTextIv = itemView.findViewById(R.id.adapter_second_item_state_tiv)
        motionIv = itemView.findViewById(R.id.adapter_second_item_state_iv)
        motionRl = itemView.findViewById(R.id.adapter_second_item_state_rl)
        soundTv = itemView.findViewById(R.id.adapter_third_item_state_tv)
        soundTextIv = itemView.findViewById(R.id.adapter_third_item_state_tiv)
        soundIv = itemView.findViewById(R.id.adapter_third_item_state_iv)
        soundRl = itemView.findViewById(R.id.adapter_third_item_state_rl)
        lightTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv)
        lightTextIv = itemView.findViewById(R.id.adapter_fourth_item_state_tiv)
        lightIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv)
        lightRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl)
    }

    /**
     * Sets every written indicator from the device on each call, so a holder bound again with
     * another device keeps none of the earlier values.
     */
    fun bindView(multiSensorDevice: MultiSensorDevice) {

        if (multiSensorDevice.motion) {
            motionIv.setImageResource(R.drawable.ic_motion_detected)
            motionTextIv.visibility = View.VISIBLE
            motionTv.visibility = View.GONE
            // Picks the motion-detected text drawable by the holder's language value. Any language
            // not listed here falls back to the default drawable.
            val textIv: Int = when (language) {
                LanguageManager.LANGUAGE.PERSIAN ->
                    R.drawable.ic_status_fa_movement_detected

                LanguageManager.LANGUAGE.ARABIC_IQ ->
                    R.drawable.ic_status_ar_movement_detected

                else -> R.drawable.ic_status_movement_detected
            }
            motionTextIv.setImageResource(textIv)
        } else {
            motionIv.setImageResource(R.drawable.ic_motion_not_detected)
            // Both branches set the visibility of both views, so whichever view the previous
            // binding showed is hidden again.
            motionTextIv.visibility = View.GONE
            motionTv.visibility = View.VISIBLE
            motionTv.text = context.getString(R.string.no_motion)
        }


        // Follows the motion block: a language-specific text drawable when sound is detected, the
        // no_sound string otherwise.
        if (multiSensorDevice.sound) {
            soundIv.setImageResource(R.drawable.ic_sound_on)
            soundTextIv.visibility = View.VISIBLE
            soundTv.visibility = View.GONE
            val textIv: Int = when (language) {
                LanguageManager.LANGUAGE.PERSIAN ->
                    R.drawable.ic_sound_detected_text_fa

                LanguageManager.LANGUAGE.ARABIC_IQ ->
                    R.drawable.ic_sound_detected_text_ar

                else -> R.drawable.ic_sound_detected_text_en
            }
            soundTextIv.setImageResource(textIv)
        } else {
            soundIv.setImageResource(R.drawable.ic_sound_off)
            soundTextIv.visibility = View.GONE
            soundTv.visibility = View.VISIBLE
            soundTv.text = context.getString(R.string.no_sound)
        }

        // Light always shows its string label, so its text image is hidden and the label is
        // recoloured on every bind.
        lightTextIv.visibility = View.GONE
        // Context.getColor(int) exists only from API 23, so older devices use the deprecated
        // Resources.getColor instead.
        if (Build.VERSION.SDK_INT >= 23) {
            lightTv.setTextColor(context.getColor(R.color.device_on_text_color))
        } else {
            lightTv.setTextColor(context.resources.getColor(R.color.device_on_text_color))
        }


        // Levels 0 and 1, and any negative level, give the off icon, 2 to 4 give the normal icon,
        // and 5 and above give the bright one. For example, level 3 shows the normal icon.
        if (multiSensorDevice.lightLevel <= 1) {
            lightIv.setImageResource(R.drawable.ic_light_off)
        } else if (multiSensorDevice.lightLevel <= 4) {
            lightIv.setImageResource(R.drawable.ic_light_normal)
        } else {
            lightIv.setImageResource(R.drawable.ic_light_bright)
        }


        // Levels 0 to 6 each have their own label, and any other value shows the level-0 label.
        // For example, level 7 shows the level-0 label while the icon above shows bright.
        lightTv.text = when (multiSensorDevice.lightLevel) {
            0 -> context.getString(R.string.light_level_0)
            1 -> context.getString(R.string.light_level_1)
            2 -> context.getString(R.string.light_level_2)
            3 -> context.getString(R.string.light_level_3)
            4 -> context.getString(R.string.light_level_4)
            5 -> context.getString(R.string.light_level_5)
            6 -> context.getString(R.string.light_level_6)
            else -> context.getString(R.string.light_level_0)
        }


        // Temperature also always uses its text view, so the text image is hidden and the colour
        // is set as for light.
        temperatureTextIv.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= 23) {
            temperatureTv.setTextColor(context.getColor(R.color.device_on_text_color))
        } else {
            temperatureTv.setTextColor(context.resources.getColor(R.color.device_on_text_color))
        }


        // Each upper bound is inclusive, so 20 falls in the first band, 25 in the second, 30 in
        // the third and 31 in the fourth.
        if (multiSensorDevice.temperature <= 20) {
            temperatureIv.setImageResource(R.drawable.ic_temperature_1)
        } else if (multiSensorDevice.temperature <= 25) {
            temperatureIv.setImageResource(R.drawable.ic_temperature_2)
        } else if (multiSensorDevice.temperature <= 30) {
            temperatureIv.setImageResource(R.drawable.ic_temperature_3)
        } else {
            temperatureIv.setImageResource(R.drawable.ic_temperature_4)
        }

        // Reads the current language from the LanguageManager instance, not from the holder's
        // language value. If getInstance returns null, the ?. call yields null and the else branch
        // shows the plain value with a °C suffix.
        when (LanguageManager.getInstance()?.currentLanguage) {
            LanguageManager.LANGUAGE.PERSIAN -> {
                // The Persian and Arabic branches each append a fixed word suffix, then pass the
                // whole string to fixDigitsBasedOnLanguage with that language.
                temperatureTv.text = Utilities.fixDigitsBasedOnLanguage(
                    multiSensorDevice.temperature.toString() + " درجه",
                    LanguageManager.LANGUAGE.PERSIAN
                )
            }

            LanguageManager.LANGUAGE.ARABIC_IQ -> {
                temperatureTv.text = Utilities.fixDigitsBasedOnLanguage(
                    multiSensorDevice.temperature.toString() + " درجة",
                    LanguageManager.LANGUAGE.ARABIC_IQ
                )
            }

            else -> temperatureTv.text = multiSensorDevice.temperature.toString() + "°C"
        }
    }
}
