/*
 * Shows an array of LED colors as a list of tappable swatches. Each getView call inflates a new
 * row, and selectedPos decides whether that row's swatch is selected and its name label is
 * visible. A tap stores the row's position, calls notifyDataSetChanged so every row is rebuilt,
 * then passes the color to SelectColorListener. updateColor moves the highlight from code without
 * calling the listener.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting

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

class ColorAdapter(val context: Context, val colorListener: SelectColorListener,
                   val colorList: Array<TitanSwitchLEDColor>)
    : BaseAdapter() {

    interface SelectColorListener {
        fun onColorClicked(color: TitanSwitchLEDColor?)
    }

    /**
     * Index into colorList of the highlighted swatch; 0 means the first color is highlighted until
     * a tap or updateColor changes it.
     */
    var selectedPos = 0

    override fun getCount(): Int {
        return colorList.size
    }

    override fun getItem(position: Int): Any {
        return colorList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val rowView = inflater.inflate(R.layout.adapter_color, null)

        val colorLabelTv = rowView.findViewById<FontTextView>(R.id.colorLabelTv)

        val colorIv = rowView.findViewById<FontTextView>(R.id.colorIv)

        val colorLayout = rowView.findViewById<ConstraintLayout>(R.id.colorLayout)

        // Only the row whose position equals selectedPos gets the selected state and a visible
        // label; INVISIBLE rather than GONE keeps the label's space so rows keep the same height.
        colorIv.isSelected = position == selectedPos

        colorLabelTv.visibility = if (position == selectedPos) VISIBLE else INVISIBLE

        colorLabelTv.text = colorList[position].getName(context)

        if (colorList[position] == TitanSwitchLEDColor.COLOR_11) {
            colorIv.text = "OFF"
        }

        // Tint the selector's current shape with this item's color
        val shape = colorIv.background as? StateListDrawable

        var gradientDrawable = shape!!.mutate().getCurrent() as? GradientDrawable

        // Context.getColor exists from API 23; older versions fall back to Resources.getColor for
        // the same color resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            gradientDrawable!!.setColor(context.getColor(colorList[position].colorResourceId))
        } else {
            gradientDrawable!!.setColor(context.resources.getColor(colorList[position].colorResourceId))
        }

        colorLayout.setOnClickListener{

            selectedPos = position

            notifyDataSetChanged()

            colorListener.onColorClicked(colorList[position])

        }

        return rowView
    }

    fun updateColor(pos : Int){

        selectedPos = pos

        notifyDataSetChanged()
    }
}
