/*
 * Draws a mode button from an inflated layout that holds two optional icons and a text view,
 * styled from XML attributes. init inflates the layout and stores the attribute values in fields.
 * initUI later copies those fields into the child views, choosing colours for the current selected
 * state. initUI runs from onFinishInflate and from each setSelected call, so later changes to the
 * fields show only after one of these, and the colours follow the selection. isCurrentMode stays
 * outside this path and changes only the background's drawable state.
 */
package com.privifen.clientapp.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import com.privifen.clientapp.R

class MusicModeButton : RelativeLayout {

    /**
     * The background may be null, in which case only invalidate runs; otherwise the state array
     * decides which item of a state-list background is shown.
     */
    var isCurrentMode : Boolean = false
        set(value){
            field = value
            if(value){
                background?.setState(intArrayOf(10))
            }else{
                background?.setState(intArrayOf(-10))
            }
            invalidate()
        }
    /**
     * These fields are read only by initUI, so assigning them does not redraw anything by itself.
     */
    var iconMargins : Int = 0
    var text : String ? = null
    var rightIcon : Drawable ? = null
    var leftIcon : Drawable ? = null
    var imageColor : ColorStateList ?= null
    var textColor : ColorStateList ? = null

    /**
     * Re-running initUI here keeps the icon and text colours in step with the selection, since
     * getProperTextColor reads isSelected.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        initUI()
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAtr: Int) : super(context, attrs, defStyleAtr){
        init(attrs)
    }

    fun init(attrs: AttributeSet?){
        // Inflating into this view attaches the icons and the text view as children, which initUI
        // later finds by id.
        inflate(context, R.layout.music_mode_button, this)
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.MusicModeButton,0,0)
        try { // indices into R.styleable.MusicModeButton
            // This assignment goes through the isCurrentMode setter, so the background state is
            // already set during construction.
            isCurrentMode = attributes.getBoolean(10 , false)
            text = attributes.getString(6)
            rightIcon = attributes.getDrawable(5)
            leftIcon = attributes.getDrawable(4)
            imageColor = attributes.getColorStateList(2)
            textColor = attributes.getColorStateList(7)
            // A missing margin attribute gives 0, so the icons then sit without margins.
            iconMargins = attributes.getDimensionPixelSize(3 , 0)

        }finally {
            attributes.recycle()
        }
    }

    fun initUI(){
        val rightIcon = findViewById<ImageView>(R.id.musicRightButtonModeIv)
        val leftIcon = findViewById<ImageView>(R.id.musicLeftButtonModeIv)
        val modeTv = findViewById<FontTextView>(R.id.musicButtonModeTv)


        // The icon's layout params are cast to RelativeLayout.LayoutParams, so the layout must
        // place the icon directly in a RelativeLayout or the cast throws. Assigning the params
        // back below makes the new margins take effect.
        if(this.rightIcon != null) {
            var layoutParams = rightIcon.layoutParams
            layoutParams = layoutParams as LayoutParams
            layoutParams.setMargins(iconMargins , iconMargins , iconMargins , iconMargins)

            rightIcon.setImageDrawable(this.rightIcon)
            if(imageColor != null)
                rightIcon.setColorFilter(getProperTextColor(imageColor!!) , PorterDuff.Mode.SRC_ATOP)

            rightIcon.layoutParams = layoutParams

            rightIcon.visibility = View.VISIBLE
        }
        else
        {
            // Without a drawable, the icon view is hidden and takes no space.
            rightIcon.visibility = View.GONE
        }
        if(this.leftIcon != null) {
            var layoutParams = leftIcon.layoutParams
            layoutParams = layoutParams as LayoutParams
            layoutParams.setMargins(iconMargins , iconMargins , iconMargins , iconMargins)

            leftIcon.setImageDrawable(this.leftIcon)

            if(imageColor != null)
                leftIcon.setColorFilter(getProperTextColor(imageColor!!) , PorterDuff.Mode.SRC_ATOP)


            leftIcon.layoutParams = layoutParams

            leftIcon.visibility = View.VISIBLE
        }
        else if(this.leftIcon == null)
        {
            leftIcon.visibility = View.GONE
        }
        modeTv.text = text
        if(textColor != null)
            modeTv.setTextColor(textColor)

        if(textColor != null) {
            modeTv.setTextColor(textColor)
            // These icon filters run after the ones above and replace them, so the text colour decides
            // the final icon tint. A null textColor leaves the tints above in place.
            leftIcon.setColorFilter(getProperTextColor(textColor!!))
            rightIcon.setColorFilter(getProperTextColor(textColor!!))
        }
    }

    /**
     * When the button is built from XML, this is the first point at which the stored attribute
     * values reach the child views.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initUI()
    }

    /**
     * Looks up the colour for the selected or not-selected state and returns 0, which is fully
     * transparent, when the list has no matching entry. For example, a list holding only a
     * selected colour gives that colour while selected and 0 otherwise.
     */
    @ColorInt
    fun getProperTextColor(stateListDrawable: ColorStateList) : Int {
        if(isSelected){
            return stateListDrawable.getColorForState(intArrayOf(android.R.attr.state_selected),0)
        }else
            return stateListDrawable.getColorForState(intArrayOf(-android.R.attr.state_selected),0)
    }
}
