/*
 * Renders an array of LED colors as selectable swatches for a room color picker. Each getView call
 * inflates a fresh row whose swatch fill, name label and selected state come from colorList and
 * selectedPos. Tapping a row makes it the selection, redraws all rows through notifyDataSetChanged
 * and reports the color to SelectRoomColorListener. selectColor and updateColor move the selection
 * from code without notifying the listener.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.lampSwitch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

class PrivifenRoomColorAdapter(
        val context: Context,
        val colorListener: SelectRoomColorListener,
        val colorList: Array<TitanSwitchLEDColor>
) : BaseAdapter() {

    interface SelectRoomColorListener {
        fun onColorClicked(color: TitanSwitchLEDColor?)
    }

    /**
     * Position of the highlighted color; starts at the first entry.
     */
    var selectedPos = 0

    override fun getCount(): Int = colorList.size

    override fun getItem(position: Int): Any = colorList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val rowView = inflater.inflate(R.layout.adapter_color, null)

        val colorLabelTv = rowView.findViewById<FontTextView>(R.id.colorLabelTv)

        val colorIv = rowView.findViewById<FontTextView>(R.id.colorIv)

        val colorLayout = rowView.findViewById<ConstraintLayout>(R.id.colorLayout)

        colorIv.isSelected = position == selectedPos

        colorLabelTv.visibility = if (position == selectedPos) VISIBLE else INVISIBLE

        colorLabelTv.text = colorList[position].getName(context)

        // The COLOR_11 swatch also carries the text OFF.
        if (colorList[position] == TitanSwitchLEDColor.COLOR_11) {
            colorIv.text = "OFF"
        }

        // Tint the selector's current shape with this item's color
        val shape = colorIv.background as? StateListDrawable

        // Only the drawable for the selector's current state is tinted, after mutate, so the fill
        // change is not shared with other drawables loaded from the same resource.
        var gradientDrawable = shape!!.getCurrent().mutate() as? GradientDrawable

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gradientDrawable!!.setColor(context.getColor(colorList[position].colorResourceId))
        } else {
            gradientDrawable!!.setColor(context.resources.getColor(colorList[position].colorResourceId))
        }

        colorLayout.setOnClickListener {

            selectedPos = position

            notifyDataSetChanged()

            colorListener.onColorClicked(colorList[position])

        }

        return rowView
    }

    /**
     * Matches by value rather than by identity. The loop does not stop at a match, so if several
     * entries share a value the last one ends up selected; if none matches, the selection stays as
     * it was.
     */
    fun selectColor(color: TitanSwitchLEDColor) {

        for (i in colorList.indices) {

            if (colorList[i].value == color.value) {
                updateColor(i)
            }
        }
    }

    fun updateColor(pos: Int) {

        selectedPos = pos

        notifyDataSetChanged()
    }
}
