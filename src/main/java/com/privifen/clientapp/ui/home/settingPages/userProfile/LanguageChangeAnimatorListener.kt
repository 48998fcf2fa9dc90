/*
 * When a language-selection animation ends, applies the chosen language unless it is already the
 * current one. It updates the fragment, sends a CHANGE_PROFILE request carrying only the language
 * string, and then switches the app locale through Lingver.
 */
package com.privifen.clientapp.ui.home.settingPages.userProfile

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.ClientProfile
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.yariksoffice.lingver.Lingver

class LanguageChangeAnimatorListener(
    private val language: LanguageManager.LANGUAGE,
    private val fragment: ChangeUserFragment
): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // check last clicked language
        if (LanguageManager.getInstance()?.currentLanguage == language)
            return
        fragment.setupLanguage(language)
        val mProfile = ClientProfile()
        mProfile.language = language.stringValue()
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, mProfile)
        // The fragment must still have a context when the animation ends, or the !! throws.
        Lingver.getInstance().setLocale(
            fragment.context!!,
            LanguageManager.getLanguageLocale(language)
        )
    }
}
