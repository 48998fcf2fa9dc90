/*
 * Draws a grid of scene-switch LED color swatches, one per entry of colorList, with exactly one
 * selected position. getView builds each cell, marks and labels the cell at selectedPos, and tints
 * its swatch with the entry's color. A tap or updateColor moves selectedPos and redraws every
 * cell; a tap also reports the color to the listener.
 */
package com.privifen.clientapp.ui.home.deviceDetails.editSceneSwitch

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.type.SceneSwitchLEDColor

class ColorAdapter(val context: Context, val colorListener: SelectColorListener, val colorList: Array<SceneSwitchLEDColor>) : BaseAdapter() {

    /**
     * Index into colorList of the highlighted cell; it starts at 0, so the first color shows as
     * selected until something moves it.
     */
    var selectedPos: Int = 0

    override fun getCount(): Int {

        return colorList.size
    }

    override fun getItem(position: Int): Any {
        return colorList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A fresh view is inflated on every call and convertView is never reused, so no state from
        // another position carries over.
        val v = inflater.inflate(R.layout.adapter_color, null)
        val tvColorLabel = v.findViewById<FontTextView>(R.id.colorLabelTv)
        val tvColor = v.findViewById<FontTextView>(R.id.colorIv)
        val colorLayout = v.findViewById<ConstraintLayout>(R.id.colorLayout)
        // isSelected is set before the background is read, so the selector's current drawable
        // matches the selected or unselected state.
        tvColor.isSelected = position == selectedPos
        if (position == selectedPos) {
            tvColorLabel.visibility = View.VISIBLE
        } else {
            tvColorLabel.visibility = View.INVISIBLE
        }
        tvColorLabel.text = colorList[position].getName(context)
        if (colorList[position] == SceneSwitchLEDColor.COLOR_11) {
            tvColor.text = "OFF"
        }

        // The swatch background must be a StateListDrawable whose current drawable is a
        // GradientDrawable; otherwise one of the !! operators throws.
        val selector = (tvColor.background as? StateListDrawable)!!
        // mutate keeps this tint from reaching other swatches that share the same drawable state.
        val drawableToTint = selector.current.mutate()
        var gradientDrawable: GradientDrawable? = null
        if (drawableToTint is GradientDrawable) {
            gradientDrawable = drawableToTint
        }

        // Context.getColor exists from API 23; older devices use the Resources variant.
        if (Build.VERSION.SDK_INT >= 23) {
            gradientDrawable!!.setColor(context.getColor(colorList[position].colorResourceId))
        } else {
            gradientDrawable!!.setColor(context.resources.getColor(colorList[position].colorResourceId))
        }

        // selectedPos changes before the redraw so the tapped cell is drawn as selected, and then
        // the listener learns of the choice.
        colorLayout.setOnClickListener {
            selectedPos = position
            notifyDataSetChanged()
            colorListener.onColorClicked(colorList[position])
        }

        return v
    }

    fun updateColor(position: Int) {
        selectedPos = position
        notifyDataSetChanged()
    }

    interface SelectColorListener {
        fun onColorClicked(color: SceneSwitchLEDColor)
    }

}
