/*
 * Shows a frameless, transparent, full-screen dialog holding a dropdown of the selectable
 * countries, placed just below an anchor whose position and size the caller passes to newInstance.
 * onViewCreated inflates one row per option and puts a check on the row matching the ISO argument.
 * It then posts the positioning and the grow-in animation so they run once the root has been laid
 * out. Tapping a row reports the choice to the parent fragment, or else to the activity, if either
 * implements CountrySelectionListener, and then dismisses. Tapping the cancel zone only dismisses.
 */
package com.privifen.clientapp.ui.registerHome.registerSoloFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView

class RegisterCountryCodePickerDialogFragment : DialogFragment() {

    fun interface CountrySelectionListener {
        fun onCountrySelected(country: RegisterCountryCodeOption)
    }

    /**
     * This is read from the arguments on each access, and a missing or unknown ISO code resolves
     * to IRAN through the fallback in fromCountryIso.
     */
    private val selectedCountry: RegisterCountryCodeOption
        get() = RegisterCountryCodeOption.fromCountryIso(arguments?.getString(ARG_SELECTED_COUNTRY_ISO))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_register_country_code_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismisses without making a choice. Allowing state loss avoids the exception a plain
        // dismiss throws once state has been saved.
        view.findViewById<View>(R.id.cancel_zone).setOnClickListener {
            dismissAllowingStateLoss()
        }

        val popupContainer = view.findViewById<View>(R.id.popup_container)
        val optionsContainer = view.findViewById<LinearLayout>(R.id.country_options_container)
        val inflater = LayoutInflater.from(requireContext())

        RegisterCountryCodeOption.getSelectableOptions().forEachIndexed { index, option ->
            val optionView = inflater.inflate(
                R.layout.item_register_country_code_option,
                optionsContainer,
                false
            )

            bindOptionView(
                optionView = optionView,
                option = option,
                isSelected = option == selectedCountry,
                showDivider = index < RegisterCountryCodeOption.getSelectableOptions().lastIndex
            )

            optionView.setOnClickListener {
                notifyCountrySelected(option)
                dismissAllowingStateLoss()
            }

            optionsContainer.addView(optionView)
        }

        // This is posted so that rootView.width is known by the time positionPopup reads it.
        view.post {
            positionPopup(view, popupContainer, optionsContainer)
            animatePopupIn(popupContainer)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setDimAmount(0f)
            // The full-screen layout and top-start gravity make the margins set in positionPopup
            // act as offsets from the window's top-left corner.
            setGravity(Gravity.TOP or Gravity.START)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun bindOptionView(
        optionView: View,
        option: RegisterCountryCodeOption,
        isSelected: Boolean,
        showDivider: Boolean
    ) {
        optionView.findViewById<ImageView>(R.id.countryFlag).setImageResource(option.flagRes)
        optionView.findViewById<FontTextView>(R.id.countryNameTv).setText(option.displayNameRes)
        optionView.findViewById<FontTextView>(R.id.countryCodeTv).text = option.dialingCode
        // INVISIBLE keeps the check's space, so selected and unselected rows measure the same
        // width.
        optionView.findViewById<ImageView>(R.id.countryCheckIv).visibility =
            if (isSelected) View.VISIBLE else View.INVISIBLE
        optionView.findViewById<View>(R.id.countryDivider).visibility =
            if (showDivider) View.VISIBLE else View.GONE
    }

    private fun positionPopup(
        rootView: View,
        popupContainer: View,
        optionsContainer: LinearLayout
    ) {
        // Without arguments, nothing is positioned.
        val args = arguments ?: return
        val anchorWidth = args.getInt(ARG_ANCHOR_WIDTH)
        val anchorHeight = args.getInt(ARG_ANCHOR_HEIGHT)
        val anchorX = args.getInt(ARG_ANCHOR_X)
        val anchorBottom = args.getInt(ARG_ANCHOR_BOTTOM)
        val density = resources.displayMetrics.density
        // The gap and side padding are dp values converted to pixels. At density 2.75 the gap is
        // 11 px and the side padding is 22 px.
        val gap = (4 * density).toInt()
        val sidePadding = (8 * density).toInt()

        val maxPopupWidth = rootView.width - sidePadding * 2
        val adaptiveWidth = measureContentWidth(optionsContainer, popupContainer)
        // This measures the popup to get measuredHeight, which the vertical start scale needs.
        popupContainer.measure(
            View.MeasureSpec.makeMeasureSpec(maxPopupWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The popup is at least as wide as the anchor and no wider than the screen minus the
        // padding. For example, with content 300, anchor 400 and root 1080, maxPopupWidth is 1036
        // and the width is 400.
        val popupWidth = adaptiveWidth
            .coerceAtLeast(anchorWidth)
            .coerceAtMost(maxPopupWidth)
        val popupHeight = popupContainer.measuredHeight

        // This keeps the popup between the side paddings. With anchorX 900 and width 400 on a 1080
        // root, the start is clamped to 658. A popup at maximum width is pinned at sidePadding.
        val horizontalStart = anchorX.coerceIn(
            minimumValue = sidePadding,
            maximumValue = (rootView.width - popupWidth - sidePadding).coerceAtLeast(sidePadding)
        )
        val verticalStart = anchorBottom + gap

        (popupContainer.layoutParams as FrameLayout.LayoutParams).apply {
            width = popupWidth
            leftMargin = horizontalStart
            topMargin = verticalStart
        }.also { popupContainer.layoutParams = it }

        // Start state: shrunk toward the anchor and hidden, so the popup can grow out of it.
        val pivotX = (anchorX - horizontalStart).toFloat().coerceIn(0f, popupWidth.toFloat())
        // pivotX is the anchor's left edge measured inside the popup (900 − 658 = 242 in the
        // example above). Each scale is the anchor-to-popup size ratio, clamped so the popup
        // starts at no less than 65% of its width and 30% of its height.
        val scaleX = (anchorWidth / popupWidth.toFloat()).coerceIn(0.65f, 1f)
        val scaleY = (anchorHeight / popupHeight.toFloat()).coerceIn(0.3f, 1f)

        popupContainer.pivotX = pivotX
        popupContainer.pivotY = 0f
        popupContainer.scaleX = scaleX
        popupContainer.scaleY = scaleY
        // With an anchor 120 px tall, the popup starts 42 px higher and slides down to 0.
        popupContainer.translationY = -(anchorHeight * 0.35f)
        popupContainer.alpha = 0f
        popupContainer.visibility = View.VISIBLE
    }

    private fun measureContentWidth(
        optionsContainer: LinearLayout,
        popupContainer: View
    ): Int {
        // UNSPECIFIED specs give each row its natural width, whatever width the container has.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var maxContentWidth = 0

        for (index in 0 until optionsContainer.childCount) {
            val optionView = optionsContainer.getChildAt(index)
            optionView.measure(widthSpec, heightSpec)
            maxContentWidth = maxOf(maxContentWidth, optionView.measuredWidth)
        }

        // The popup's own horizontal padding is added so the result is the width of the whole
        // popup, not just a row.
        return maxContentWidth + popupContainer.paddingLeft + popupContainer.paddingRight
    }

    private fun animatePopupIn(popupContainer: View) {
        // Brings the alpha, scale and translation set in positionPopup back to their resting
        // values over 180 ms.
        popupContainer.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(180L)
            .start()
    }

    private fun notifyCountrySelected(option: RegisterCountryCodeOption) {
        // The parent fragment is tried first. If neither it nor the activity implements the
        // interface, the choice is dropped.
        val listener = parentFragment as? CountrySelectionListener
            ?: activity as? CountrySelectionListener
        listener?.onCountrySelected(option)
    }

    companion object {
        private const val ARG_SELECTED_COUNTRY_ISO = "arg_selected_country_iso"
        private const val ARG_ANCHOR_X = "arg_anchor_x"
        private const val ARG_ANCHOR_BOTTOM = "arg_anchor_bottom"
        private const val ARG_ANCHOR_WIDTH = "arg_anchor_width"
        private const val ARG_ANCHOR_HEIGHT = "arg_anchor_height"

        /**
         * anchorX and anchorBottom become the popup's left margin and top margin in this
         * full-screen window, so they must be in the window's coordinate space. The anchor width
         * and height set the minimum popup width and the start scales.
         */
        fun newInstance(
            selectedCountryIso: String,
            anchorX: Int,
            anchorBottom: Int,
            anchorWidth: Int,
            anchorHeight: Int
        ): RegisterCountryCodePickerDialogFragment {
            return RegisterCountryCodePickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELECTED_COUNTRY_ISO, selectedCountryIso)
                    putInt(ARG_ANCHOR_X, anchorX)
                    putInt(ARG_ANCHOR_BOTTOM, anchorBottom)
                    putInt(ARG_ANCHOR_WIDTH, anchorWidth)
                    putInt(ARG_ANCHOR_HEIGHT, anchorHeight)
                }
            }
        }
    }
}
