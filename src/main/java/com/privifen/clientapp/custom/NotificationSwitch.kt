/*
 * Shows a notification switch whose thumb is picked from a state-list drawable by a four-bit index
 * built from push-token presence, checked state, changeability and language. Property setters,
 * init and every checked change all call loadAnimation, which rebuilds the index, sets the padding
 * and installs the chosen item as the thumb. Any listener a caller sets is wrapped so that the
 * thumb refresh runs first. The thumb settles on its final combination at init's closing initUI
 * call.
 */
package com.privifen.clientapp.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager

class NotificationSwitch : SwitchCompat {

    /**
     * This listener also passes through the wrapping override, so each change runs loadAnimation
     * twice: once from the wrapper and once from this lambda.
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
     * Each of these properties redraws the thumb when assigned.
     */
    var hasPushToken : Boolean = false
        @JvmName("assignHasPushToken") set(value){
            field = value
            initUI()
        }
    // Kotlin callers call setX(..) too, so each setter is also a plain function.
    fun setHasPushToken(value: Boolean) { hasPushToken = value }
    var canChange : Boolean = false
        @JvmName("assignCanChange") set(value) {
            field = value
            initUI()
        }
    fun setCanChange(value: Boolean) { canChange = value }
    var language : String? = LanguageManager.LANGUAGE.PERSIAN.stringValue()
        set(value) {
            field = value
            initUI()
        }

    /**
     * Reads the styled attributes and refreshes the thumb.
     */
    fun init(attrs : AttributeSet?){
        val styleAttributes = context.theme.obtainStyledAttributes(attrs , R.styleable.NotificationSwitch , 0 , 0)

        try {
            language = styleAttributes.getString(R.styleable.NotificationSwitch_notification_switch_lang)
            language = LanguageManager.getInstance()?.currentLanguage?.stringValue()
            canChange = styleAttributes.getBoolean(R.styleable.NotificationSwitch_notification_switch_changeable , true)
            hasPushToken = styleAttributes.getBoolean(R.styleable.NotificationSwitch_notification_switch_has_push_token , false)
        }finally {
            styleAttributes.recycle()
        }

        // The earlier assignments each reloaded the thumb from part of the values; this call draws
        // it from the full set.
        initUI()
    }

    /**
     * Refreshes the thumb whenever a listener is set.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // The wrapper refreshes the thumb before forwarding, so the caller's listener sees the
        // thumb already updated, and a null listener still gets the refresh.
        super.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            loadAnimation()
            listener?.onCheckedChanged(buttonView, isChecked)
        })
        initUI()
    }

    private fun initUI(){
        loadAnimation()
    }

    fun loadAnimation(){
        val stateListDrawable = ResourcesCompat.getDrawable(resources , R.drawable.notification_switch_thumb , context.theme) as StateListDrawable

        // A null item from getProperDrawable makes this cast throw, so the resource must hold an
        // item at every index from 0 to 15.
        this.setThumbDrawable(getProperDrawable(stateListDrawable) as Drawable)
    }

    /**
     * Adds token 8, checked 4, changeable 2 and Persian 1, giving 0 to 15. For example, a switch
     * with a token that is unchecked, changeable and Persian picks 8 + 0 + 2 + 1 = 11. The padding
     * side is also reset here: right when checked, left when unchecked.
     */
    fun getProperDrawable(stateListDrawable : StateListDrawable): Drawable? {
        var hasTokenIndexConst = 0
        if (hasPushToken)
            hasTokenIndexConst = 8
        var index = 0
        if(isChecked) {
            this.setPadding(0 , 0 , dpToPx(4f), 0)
            index = 4
        } else {
            this.setPadding(dpToPx(4f), 0 ,0, 0)
            index = 0
        }

        if(canChange)
            index+=2

        // A null language never equals the Persian string, so it leaves that bit unset.
        if(language.equals(LanguageManager.LANGUAGE.PERSIAN.stringValue()))
            index+=1

        return stateListDrawable.getStateDrawable(hasTokenIndexConst + index)
    }

    /**
     * Truncates toward zero: 4 dp at density 3.0 gives 12 px, and at density 1.5 it gives 6 px.
     */
    fun dpToPx(dp: Float): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }
}
