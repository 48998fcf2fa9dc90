/*
 * Sets up a FlexboxLayoutManager that wraps items onto new lines and centres each line. The item
 * order is mirrored with ROW_REVERSE for any language other than English, including when
 * LanguageManager.getInstance() returns null.
 */
package com.privifen.clientapp.ui.home.mainpage.devices

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.privifen.clientapp.SharedMem.LanguageManager

class TuyaSubDeviceLayoutManager(context: Context):FlexboxLayoutManager(context) {

    init {
        flexWrap=FlexWrap.WRAP
        if(LanguageManager.getInstance()?.currentLanguage==LanguageManager.LANGUAGE.ENGLISH){
            setFlexDirection(FlexDirection.ROW)
        }else{
            setFlexDirection(FlexDirection.ROW_REVERSE)
        }

        justifyContent=JustifyContent.CENTER
    }
}
