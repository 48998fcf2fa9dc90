/*
 * Lets the user choose English or Persian during profile setup, shows a check image next to the
 * active language, and rebuilds its screen after a choice. Views are bound in onViewCreated, and
 * listeners and the initial check mark are set in onActivityCreated, so the lateinit fields are
 * assigned before they are used. A language tap first switches the language through
 * LanguageManager, then pops and re-pushes this fragment in the parent
 * InitUserProfileMainFragment's stack and that parent in the HomeFragment stack above it. It then
 * detaches and re-attaches itself. The back button hands control to the parent's backPressed.
 */
package com.privifen.clientapp.ui.home.initUserProfile.userLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.ui.TransitionType
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.initUserProfile.InitUserProfileMainFragment

class SetLanguageFragment : BaseFragment(), View.OnClickListener {
    lateinit var backBtn: FrameLayout
    lateinit var englishLayout: RelativeLayout
    lateinit var persianLayout: RelativeLayout
    lateinit var acceptIrIv: ImageView
    lateinit var acceptEnIv: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The equals below compares this TAG, so it has to be set as soon as the fragment is
        // created.
        TAG = "SetLanguageFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_choose_language, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backBtn = view.findViewById(R.id.back_btn)
        englishLayout = view.findViewById(R.id.english_btn)
        persianLayout = view.findViewById(R.id.persian_btn)
        acceptEnIv = view.findViewById(R.id.accept_en_iv)
        acceptIrIv = view.findViewById(R.id.accept_ir_iv)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        backBtn.setOnClickListener(this)
        englishLayout.setOnClickListener(this)
        persianLayout.setOnClickListener(this)

        // If getInstance returns null or the language is neither value, both check images keep the
        // visibility given in the layout.
        if (LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ENGLISH)
        {
            acceptIrIv.visibility = View.INVISIBLE
            acceptEnIv.visibility = View.VISIBLE
        }
        else if(LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.PERSIAN)
        {
            acceptIrIv.visibility = View.VISIBLE
            acceptEnIv.visibility = View.INVISIBLE
        }

    }


    /**
     * The casts below need the parent to be an InitUserProfileMainFragment and its parent a
     * HomeFragment; a different or missing parent makes the cast throw.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.back_btn -> {
                (parentFragment as InitUserProfileMainFragment).backPressed()
            }

            R.id.english_btn -> {

                acceptIrIv.visibility = View.INVISIBLE
                acceptEnIv.visibility = View.VISIBLE


                // The language is switched before the pops, pushes and detach/attach below, so the
                // views they rebuild come after the change.
                changeLanguage(LanguageManager.LANGUAGE.ENGLISH)

                (parentFragment as InitUserProfileMainFragment).fragmentStackManager.popFragment()
                (parentFragment?.parentFragment as HomeFragment).fragmentStackManager.popFragment()

                (parentFragment?.parentFragment as HomeFragment).fragmentStackManager.pushFragment(
                    parentFragment as BaseFragment,
                    TransitionType.SIDE_REPLACE
                )

                (parentFragment as InitUserProfileMainFragment).fragmentStackManager.pushFragment(
                    this,
                    TransitionType.SIDE_REPLACE
                )

                // Detach and re-attach so the view is rebuilt in the new language
                val ft = (parentFragment as InitUserProfileMainFragment).childFragmentManager
                    .beginTransaction()
                // Detach and attach go in two transactions: within one they cancel out and the view stays.
                ft.detach(this).commit()
                // For a child fragment, parentFragmentManager is the parent's
                // childFragmentManager, so the attach runs on the same manager as the detach
                // above.
                parentFragmentManager.beginTransaction().attach(this).commit()

            }

            // Mirrors the English branch with the check images swapped.
            R.id.persian_btn -> {

                acceptIrIv.visibility = View.VISIBLE
                acceptEnIv.visibility = View.INVISIBLE

                changeLanguage(LanguageManager.LANGUAGE.PERSIAN)

                (parentFragment as InitUserProfileMainFragment).fragmentStackManager.popFragment()
                (parentFragment?.parentFragment as HomeFragment).fragmentStackManager.popFragment()

                (parentFragment?.parentFragment as HomeFragment).fragmentStackManager.pushFragment(
                    parentFragment as BaseFragment,
                    TransitionType.SIDE_REPLACE
                )

                (parentFragment as InitUserProfileMainFragment).fragmentStackManager.pushFragment(
                    this,
                    TransitionType.SIDE_REPLACE
                )

                // Detach and re-attach so the view is rebuilt in the new language
                val ft = (parentFragment as InitUserProfileMainFragment).childFragmentManager
                    .beginTransaction()
                // As in the English branch, detach and attach are committed as two separate
                // transactions.
                ft.detach(this).commit()
                parentFragmentManager.beginTransaction().attach(this).commit()

            }
        }

    }

    /**
     * Calls changeLanguageWithActivity only when the choice differs and the fragment has an
     * activity. For example, tapping English while English is active changes nothing here, but
     * onClick still re-pushes and rebuilds the screen.
     */
    private fun changeLanguage(selectLanguage: LanguageManager.LANGUAGE) {
        if (selectLanguage != LanguageManager.getInstance()?.currentLanguage) {
            activity?.let {
                LanguageManager.getInstance()
                    ?.changeLanguageWithActivity(it, selectLanguage)
            }
        }
    }
    /**
     * Fragments count as equal when their TAG strings match, so any two SetLanguageFragment
     * instances compare equal, and null gives false.
     */
    override fun equals(fragment: BaseFragment?): Boolean {

        return if (fragment != null) {
            TAG == fragment.TAG
        } else false
    }

}
