/*
 * Shows a switch whose thumb is picked from a state-list drawable by a five-bit index built from
 * the touchable, checked, changeable, language and loading values, and animates that thumb while
 * loading. Every property setter, the checked-change listener and init all lead to loadAnimation,
 * which rebuilds the index, resets the padding and swaps the thumb. The constructors install the
 * listener first and then read the XML attributes. So the thumb is replaced several times during
 * construction and settles on the final combination only at init's closing initUI call.
 */
package com.privifen.clientapp.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager

class LoadingSwitch : SwitchCompat {

    /**
     * Installing the listener here also runs the overridden setOnCheckedChangeListener, so the
     * thumb is first drawn from the property defaults before init reads the XML values.
     */
    constructor(context: Context):super(context){
        setOnCheckedChangeListener { _, _ ->
            loadAnimation()
        }
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        setOnCheckedChangeListener { _, _ ->
            loadAnimation()
        }
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAtr: Int):super(context,attrs,defStyleAtr){
        setOnCheckedChangeListener { _, _ ->
            loadAnimation()
        }
        init(attrs)
    }


    /**
     * Each of these four properties redraws the thumb as soon as it is assigned, so callers need
     * no separate refresh.
     */
    var loading : Boolean = false
        @JvmName("assignLoading") set(value){
            field = value
            initUI()
        }
    // Kotlin callers call setX(..) too, so each setter is also a plain function.
    fun setLoading(value: Boolean) { loading = value }
    var changeable : Boolean = false
        @JvmName("assignChangeable") set(value) {
            field = value
            initUI()
        }
    fun setChangeable(value: Boolean) { changeable = value }
    /**
     * Compared with the Persian language string in calculateIndex; a null value leaves that index
     * bit unset.
     */
    var lang : String? = LanguageManager.LANGUAGE.PERSIAN.stringValue()
        set(value) {
            field = value
            initUI()
        }
    var touchable : Boolean = true
        @JvmName("assignTouchable") set(value) {
            field = value
            initUI()
        }
    fun setTouchable(value: Boolean) { touchable = value }



    /**
     * Reads the styled attributes and refreshes the thumb.
     */
    fun init(attrs : AttributeSet?){
        val styleAttributes = context.theme.obtainStyledAttributes(attrs , R.styleable.LoadingSwitch , 0 , 0)

        try {
            loading = styleAttributes.getBoolean(R.styleable.LoadingSwitch_loading_switch_loading , false)
            changeable = styleAttributes.getBoolean(R.styleable.LoadingSwitch_loading_switch_changeable , true)
            lang = styleAttributes.getString(R.styleable.LoadingSwitch_loading_switch_lang)
            lang = LanguageManager.getInstance()?.currentLanguage?.stringValue()
            touchable = styleAttributes.getBoolean(R.styleable.LoadingSwitch_loading_switch_touchable , true)
        }finally {
            // The finally block recycles the typed array even when a read throws.
            styleAttributes.recycle()
        }

        // Each assignment above already reloaded the thumb with only part of the new values; this
        // call draws it from the complete set.
        initUI()
    }

    /**
     * Refreshes the thumb whenever a listener is set.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        initUI()
    }

    private fun initUI(){
        loadAnimation()
    }



    @SuppressLint("ResourceType")
    fun loadAnimation(){

        // A fresh drawable is loaded on every call, and its items must follow the bit order of
        // calculateIndex, with 32 items to cover indices 0 to 31.
        val stateListDrawable = ResourcesCompat.getDrawable(resources , R.drawable.loading_switch_thumb , context.theme) as StateListDrawable
        val index = calculateIndex()

        // An odd index, with the loading bit set, must point at an AnimatedVectorDrawable or the
        // cast below throws ClassCastException; the animation is started only after it is
        // installed as the thumb.
        if(loading) {
            val vectorDrawable:AnimatedVectorDrawable
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vectorDrawable = stateListDrawable.getStateDrawable(index) as AnimatedVectorDrawable
            }
            else {
                // getStateDrawable is only public from API 29 on
                val getMyDrawable = StateListDrawable::class.java.getMethod("getStateDrawable", Int::class.java)
                vectorDrawable = getMyDrawable.invoke(stateListDrawable , index) as AnimatedVectorDrawable
            }
            this.setThumbDrawable(vectorDrawable)
            vectorDrawable.start()
        }else {
            var vectorDrawable: Drawable

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vectorDrawable = stateListDrawable.getStateDrawable(index) as Drawable
            } else {
                val getMyDrawable = StateListDrawable::class.java.getMethod("getStateDrawable", Int::class.java)
                vectorDrawable = getMyDrawable.invoke(stateListDrawable, index) as Drawable
            }

            this.setThumbDrawable(vectorDrawable)
        }

    }

    /**
     * Builds the index as a bit sum: not touchable 16, checked 8, changeable 4, Persian 2, loading
     * 1, giving 0 to 31. For example, a touchable, checked, changeable Persian switch that is not
     * loading gets 8 + 4 + 2 = 14, and the same switch while loading gets 15.
     */
    private fun calculateIndex() : Int{
        var mbIndex = 0

        if(!touchable)
            mbIndex+=16

        if(isChecked) {
            mbIndex += 8
            // Besides the index, the checked state puts a 4 dp padding on the right and the
            // unchecked state puts it on the left, so every call also resets the padding.
            this.setPadding(0 , 0 , dpToPx(4f), 0)
        } else {
            this.setPadding(dpToPx(4f), 0 ,0, 0)
        }

        if(changeable) {
            mbIndex += 4
        }


        // Kotlin's equals on a nullable String returns false for a null receiver, so an unset lang
        // counts as not Persian.
        if(lang.equals(LanguageManager.LANGUAGE.PERSIAN.stringValue()))
            mbIndex+=2


        if(loading)
            mbIndex+=1

        return mbIndex
    }


    /**
     * Truncates toward zero: 4 dp at density 2.75 gives 11 px, and at density 1.5 it gives 6 px.
     */
    fun dpToPx(dp: Float): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    companion object {
        private const val TAG = "LoadingSwitch"
    }

}
