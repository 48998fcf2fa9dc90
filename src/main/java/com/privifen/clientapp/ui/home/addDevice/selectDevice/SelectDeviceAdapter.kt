/*
 * Shows the devices reported by discovery as a RecyclerView list and relays taps to an optional
 * listener. Each row gets an icon chosen by device type and, for most types, a tappable indicate
 * icon. Tapping that icon notifies the listener and plays a local blink sequence. The list grows
 * either one device at a time or by merging a batch whose devices are matched by deviceId.
 */
package com.privifen.clientapp.ui.home.addDevice.selectDevice

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification
import com.privifen.clientapp.databinding.AdapterSelectDeviceDeviceBinding

/**
 * The listener may be null, and in that case taps on rows and indicate icons do nothing beyond the
 * animation.
 */
class SelectDeviceAdapter(var context: Context, onItemClickListener: OnItemClickListener?) :
    RecyclerView.Adapter<SelectDeviceAdapter.DeviceViewHolder>() {
    /**
     * Both add paths write to this list. addDevice appends without checking for duplicates, while
     * setDeviceList skips ids that are already present.
     */
    var devicesList: ArrayList<DeviceFoundNotification> = ArrayList()
    var itemClickListener: OnItemClickListener? = onItemClickListener

    class DeviceViewHolder(val binding: AdapterSelectDeviceDeviceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(device: DeviceFoundNotification) {
            binding.deviceNameTv.text = device.name
            // Types not matched below pass resource id 0 instead of an icon.
            binding.deviceTypeImg.setImageResource(
                when (device.deviceType) {
                    DeviceType.SINGLE_POLE_SWITCh,
                    DeviceType.LAMP_X1_2WAY -> R.drawable.ic_first_pole_on
                    DeviceType.DPST -> R.drawable.ic_second_pole_on
                    DeviceType.TPST -> R.drawable.ic_third_pole_on
                    DeviceType.QPST -> R.drawable.ic_fourth_pole_on
                    DeviceType.CURTAIN, DeviceType.CURTAIN_LAMP -> R.drawable.ic_curtain_opened
                    DeviceType.RELAY -> R.drawable.ic_relay
                    DeviceType.PLUG -> R.drawable.ic_plug_on
                    DeviceType.PRIVIFEN_EVAPORATE_COOLER -> R.drawable.ic_ec_slow_state_on
                    DeviceType.IR_REMOTE -> R.drawable.ic_remote
                    DeviceType.AUDIO_SYSTEM -> R.drawable.ic_audio_controller
                    DeviceType.MOTION, DeviceType.WIFI_MOTION_SENSOR -> R.drawable.ic_motion_detected
                    DeviceType.DOOR -> R.drawable.ic_door_open
                    DeviceType.WIFI_DOOR_SENSOR -> R.drawable.ic_door_new
                    DeviceType.SIREN -> R.drawable.ic_siren
                    DeviceType.SCENARIO_SWITCH -> R.drawable.ic_scenario_switch
                    DeviceType.PRIVIFEN_TITAN_THERMOSTAT,
                    DeviceType.SEDNA_TERMO,
                    DeviceType.MARSUS_TERMO -> R.drawable.ic_termostat
                    DeviceType.MULTI_SENSOR -> R.drawable.ic_multi_purpose_sensor
                    DeviceType.TOILET_SWITCH -> R.drawable.ic_toilet_switch
                    DeviceType.DOOR_BELL -> R.drawable.ic_door_bell_switch
                    DeviceType.ELEVATOR_SWITCH -> R.drawable.ic_elevator_switch
                    else -> 0
                }
            )

            // Only SEDNA_TERMO rows hide the indicate icon, so those rows offer no way to start
            // indicateAnimation.
            binding.indicate.isVisible = device.deviceType != DeviceType.SEDNA_TERMO
        }

        // Fades the indicate icon out, flashes the dot, then fades the icon back in
        fun indicateAnimation() {
            // reverse() fires onAnimationEnd as well. This flag lets the end listener tell the
            // forward fade-out from the reverse fade-in, so that the flashing does not restart
            // after the icon comes back.
            var animationReverse = false
            val indicateDisappearAnimation = ValueAnimator.ofFloat(1.0f, 0.6f, 0.0f)
            val indicateFlashAnimation = ValueAnimator.ofFloat(0.0f, 0.6f, 1.0f)
            indicateFlashAnimation.duration = 500
            // A 500 ms run plus 19 reversed repeats makes 20 runs, about 10 s in all. Because the
            // count of runs is even, the last run goes from 1 back to 0, so the dot ends
            // invisible.
            indicateFlashAnimation.repeatCount = 19
            indicateFlashAnimation.repeatMode =
                ValueAnimator.REVERSE//repeat the animation again from 1 to 0
            // The fade-out takes 1 s, and the later reverse() fade-in takes another 1 s, for about
            // 12 s per sequence.
            indicateDisappearAnimation.duration = 1000
            indicateDisappearAnimation.addUpdateListener {
                val value = it.animatedValue as Float
                binding.indicate?.alpha = value
            }
            indicateDisappearAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                // After the fade-out, the icon is swapped for the dot. The dot starts at alpha 0,
                // so it appears only when the flash animation begins.
                override fun onAnimationEnd(p0: Animator) {
                    if (!animationReverse) {
                        binding.indicate.isVisible = false
                        binding.indicateFlashingDot.alpha = 0.0f
                        binding.indicateFlashingDot.isVisible = true
                        indicateFlashAnimation.start()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            })

            indicateFlashAnimation.addUpdateListener {
                val value = it.animatedValue as Float
                binding.indicateFlashingDot?.alpha = value
            }
            indicateFlashAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                // Once flashing ends, the icon is restored and the fade-out is played backwards
                // from alpha 0 to 1. The flag is set before reverse(), so this second end event
                // stops the chain.
                override fun onAnimationEnd(p0: Animator) {
                    indicateFlashAnimation.cancel()
                    binding.indicateFlashingDot.isVisible = false
                    binding.indicate.isVisible = true
                    animationReverse = true
                    indicateDisappearAnimation.reverse()
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            })
            indicateDisappearAnimation.start()
        }

    }

    /**
     * The new item's index is the last one. For example, when the size becomes 3, row 2 is
     * inserted.
     */
    fun addDevice(device: DeviceFoundNotification) {
        devicesList.add(device)
        notifyItemInserted(devicesList.size - 1)
    }

    /**
     * Each incoming device is compared with every current one by deviceId and appended only if no
     * match is found. For example, existing ids {1,2} merged with incoming {2,3} appends only 3.
     * Duplicates inside the incoming list itself are not compared with each other.
     */
    fun setDeviceList(list: ArrayList<DeviceFoundNotification>) {
        for (i in list) {
            var add = true
            for (j in devicesList) {
                if (i.deviceId == j.deviceId) {
                    add = false
                }
            }
            if (add) {
                devicesList.add(i)
            }
        }
        // The merge can append at several places, so the whole list is refreshed.
        notifyDataSetChanged()
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DeviceViewHolder(
        AdapterSelectDeviceDeviceBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
    )

    override fun getItemCount(): Int = devicesList.size

    /**
     * Click handlers are set again on every bind. They read devicesList with the position passed
     * to this bind.
     */
    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bind(devicesList[position])
        holder.binding.root.setOnClickListener {
            itemClickListener?.onItemClicked(devicesList[position])
        }
        holder.binding.indicate.setOnClickListener {
            // The listener is told first, and then this row's animation runs.
            itemClickListener?.onItemIndicateClicked(devicesList[position])
            holder.indicateAnimation()
        }
    }


    /**
     * Row taps and indicate taps arrive through separate callbacks, both carrying the tapped
     * device.
     */
    interface OnItemClickListener {
        fun onItemClicked(item: DeviceFoundNotification)
        fun onItemIndicateClicked(item: DeviceFoundNotification)
    }
}
