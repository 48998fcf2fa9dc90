/*
 * Serves as the base class for each report filter selection page. In onCreate it takes the
 * activity-scoped ReportFilterViewModel so that every page edits the same filter state. Once the
 * view exists it binds the shared header and button views. Back presses go to the enclosing
 * ReportFilterMainFragment, and onClick calls the subclass's nextBtnClicked only for the next
 * button.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.ui.base.BaseFragment

abstract class ReportFilterBasicFragment : BaseFragment(), View.OnClickListener {

    var mViewModel: ReportFilterViewModel? = null

    var selectAllBtn: ConstraintLayout? = null
    var clearAllBtn: ConstraintLayout? = null
    var titleTv: FontTextView? = null
    var descriptionTv: FontTextView? = null
    var backBtn: FrameLayout? = null
    var nextBtn: CardView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to the activity, not the fragment, so sibling pages and the
        // parent fragment all share one instance.
        mViewModel =
            ViewModelProviders.of(requireActivity()).get(ReportFilterViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectAllBtn = view.findViewById(R.id.select_all_btn)
        clearAllBtn = view.findViewById(R.id.clear_all_btn)
        backBtn = view.findViewById(R.id.back_btn)
        nextBtn = view.findViewById(R.id.next_btn)
        titleTv = view.findViewById(R.id.title_tv)
        descriptionTv = view.findViewById(R.id.description_tv)

        // Back goes through backPressed, so a subclass that overrides it changes what this button
        // does.
        backBtn?.setOnClickListener { backPressed() }
        nextBtn?.setOnClickListener(this)
    }

    abstract fun nextBtnClicked()

    open fun backPressed(){
        (parentFragment as ReportFilterMainFragment).backPressed()
    }

    /**
     * Disabling dims the button to 30% alpha and removes its listener, so taps do nothing.
     * Enabling restores full alpha and registers this fragment again.
     */
    fun enableNextBtn(enable : Boolean){
        if (enable){
            nextBtn?.alpha = 1f
            nextBtn?.setOnClickListener(this)
        }else{
            nextBtn?.alpha = 0.3f
            nextBtn?.setOnClickListener(null)
        }
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments count as equal when their tags match, whatever their instances.
        return getTAG() == fragment?.getTAG()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.next_btn -> nextBtnClicked()
        }
    }


}
