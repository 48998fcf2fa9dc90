/*
 * Shows a language picker with English, Persian and Iraqi Arabic rows and marks the active
 * language with a check icon. Views are looked up in onViewCreated, and onActivityCreated, which
 * runs after it, then wires the click listeners and marks the current language. A tap on a
 * language row moves the check icon, asks LanguageManager to switch through the host activity, and
 * detaches and re-attaches this fragment in the parent's child fragment manager so the screen is
 * rebuilt. The back row and the rebuild both go through the parent fragment, so the parent must be
 * a FirstHomeRegisterFragment.
 */
package com.privifen.clientapp.ui.registerHome.registerLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.registerHome.FirstHomeRegisterFragment
import com.privifen.clientapp.utility.SmartHomeConstant

class RegisterChooseLanguageFragment : BaseFragment(), View.OnClickListener {
    /**
     * These lateinit views are assigned in onViewCreated; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backBtn: FrameLayout
    lateinit var englishLayout: RelativeLayout
    lateinit var persianLayout: RelativeLayout
    lateinit var arabicLayout: RelativeLayout
    lateinit var acceptEnIv: ImageView
    lateinit var acceptIrIv: ImageView
    lateinit var acceptArIv: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals below compares fragments by this tag.
        TAG = "RegisterChooseLanguageFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_register_choose_language, container, false)
    }


    /**
     * Only looks views up; listeners are attached later in onActivityCreated, once every field
     * here is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backBtn = view.findViewById(R.id.back_btn)
        englishLayout = view.findViewById(R.id.english_btn)
        persianLayout = view.findViewById(R.id.persian_btn)
        arabicLayout = view.findViewById(R.id.arabic_btn)
        acceptEnIv = view.findViewById(R.id.accept_en_iv)
        acceptIrIv = view.findViewById(R.id.accept_ir_iv)
        acceptArIv = view.findViewById(R.id.accept_ar_iv)
    }






    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        backBtn.setOnClickListener(this)
        englishLayout.setOnClickListener(this)
        persianLayout.setOnClickListener(this)
        arabicLayout.setOnClickListener(this)



        // Falls back to the default when the manager instance or its current language is null; the
        // !! throws if the default is null as well.
        val currentLanguage = (LanguageManager.getInstance()?.currentLanguage
           ?: SmartHomeConstant.defaultLanguage)!!
        updateUi(currentLanguage)
    }



    /**
     * Keeps exactly one check icon visible for the three listed languages; INVISIBLE rather than
     * GONE keeps each row's layout steady. Other enum values leave the icons untouched.
     */
    private fun updateUi(lang: LanguageManager.LANGUAGE) {
        when(lang) {
            LanguageManager.LANGUAGE.ENGLISH -> {
                acceptIrIv.visibility = View.INVISIBLE
                acceptArIv.visibility = View.INVISIBLE
                acceptEnIv.visibility  = View.VISIBLE
            }
            LanguageManager.LANGUAGE.PERSIAN -> {
                acceptIrIv.visibility = View.VISIBLE
                acceptEnIv.visibility  = View.INVISIBLE
                acceptArIv.visibility  = View.INVISIBLE
            }
            LanguageManager.LANGUAGE.ARABIC_IQ -> {
                acceptArIv.visibility = View.VISIBLE
                acceptIrIv.visibility = View.INVISIBLE
                acceptEnIv.visibility  = View.INVISIBLE

            }
            else -> {

            }
        }
    }




    /**
     * Each language branch follows the same order: move the check icon at once, switch the
     * language, then rebuild the view so its text is inflated again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                (this.parentFragment as FirstHomeRegisterFragment).backPressed()
            }
            R.id.english_btn -> {
                updateUi(LanguageManager.LANGUAGE.ENGLISH)
                changeLanguage(LanguageManager.LANGUAGE.ENGLISH)
                // Throws if the parent is not a FirstHomeRegisterFragment.
                val f = parentFragment as FirstHomeRegisterFragment
                val ft = f.childFragmentManager.beginTransaction()
                // Detaching and re-attaching recreates this view, so its text is inflated again
                // under the new language (two transactions: within one they cancel out).
                ft.detach(this).commit()
                f.childFragmentManager.beginTransaction().attach(this).commit()
            }
            R.id.persian_btn -> {
                updateUi(LanguageManager.LANGUAGE.PERSIAN)
                changeLanguage(LanguageManager.LANGUAGE.PERSIAN)
                val f = parentFragment as FirstHomeRegisterFragment
                val ft = f.childFragmentManager.beginTransaction()
                ft.detach(this).commit()
                f.childFragmentManager.beginTransaction().attach(this).commit()
            }
            R.id.arabic_btn -> {
                updateUi(LanguageManager.LANGUAGE.ARABIC_IQ)
                changeLanguage(LanguageManager.LANGUAGE.ARABIC_IQ)
                val f = parentFragment as FirstHomeRegisterFragment
                val ft = f.childFragmentManager.beginTransaction()
                ft.detach(this).commit()
                f.childFragmentManager.beginTransaction().attach(this).commit()
            }
        }
    }


   /**
    * Does nothing when the choice equals the current language (for example tapping English while
    * English is active) or when the fragment has no activity.
    */
   private fun changeLanguage(selectLanguage: LanguageManager.LANGUAGE) {
        if (selectLanguage != LanguageManager.getInstance()?.currentLanguage) {
            activity?.let {
                LanguageManager.getInstance()?.changeLanguageWithActivity(
                    it,
                    selectLanguage
                )
            }

        }
    }

    /**
     * Two instances of this class count as equal because only TAG is compared; a null argument
     * gives false.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        if (fragment != null) {
            return TAG.equals(fragment.TAG)
        }
        return false
    }


}
