/*
 * Holds typed references to the forty-four views of the fragment_automation_details layout, plus
 * its root, so screen code reads each widget through a final field. inflate builds the tree and
 * hands its root to bind, and bind can also be applied to a tree built elsewhere. bind looks up
 * forty-three child ids in a fixed order and takes rootLayout from the root view itself. It
 * constructs the holder only if every lookup succeeds, and otherwise throws with the name of the
 * first missing id. After construction the fields are final and keep pointing at the same views.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.LoadingSwitch;
import com.privifen.clientapp.custom.ResizableImageView;

public final class FragmentAutomationDetailsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed root to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actionsRv;

  /**
   * Declared as LoadingSwitch, so the layout view with id activeSwitch must be that class or bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final LoadingSwitch activeSwitch;

  /**
   * Bound from the snake-case id automation_failure_layout; several fields here carry camel-case
   * names for snake-case ids, so search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final RelativeLayout automationFailureLayout;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ResizableImageView background;

  /**
   * Two ids with similar names resolve to separate fields: bind_delete_btn into this CardView and
   * delete_btn into the FrameLayout deleteBtn below.
   */
  @NonNull
  public final CardView bindDeleteBtn;

  @NonNull
  public final FontTextView bindNameTv;

  @NonNull
  public final RelativeLayout conditionsContainer;

  @NonNull
  public final RecyclerView conditionsRv;

  @NonNull
  public final ImageView cycleWarningIv;

  @NonNull
  public final ConstraintLayout cycleWarningLayout;

  @NonNull
  public final RelativeLayout delayLayout;

  /**
   * Holds the view with id delay_txt, while delayTxt1 holds a separate view with the camel-case id
   * delayTxt, so renaming either id in the layout affects only its own field.
   */
  @NonNull
  public final FontTextView delayTxt;

  @NonNull
  public final FontTextView delayTxt1;

  @NonNull
  public final LinearLayout delayValue;

  @NonNull
  public final FrameLayout deleteBtn;

  @NonNull
  public final ImageView editButtonIv;

  @NonNull
  public final RelativeLayout editButtonLayout;

  @NonNull
  public final FontTextView editButtonTv;

  @NonNull
  public final FontTextView ifDescriptionTxt;

  @NonNull
  public final FontTextView ifTxt;

  @NonNull
  public final ImageView noActionIv;

  @NonNull
  public final RelativeLayout noActionLayout;

  @NonNull
  public final FontTextView noActionTv;

  @NonNull
  public final ImageView noConditionIv;

  @NonNull
  public final RelativeLayout noConditionLayout;

  @NonNull
  public final FontTextView noConditionTv;

  @NonNull
  public final FontTextView periodTxt;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Refers to the same object as rootView; it comes from casting the root rather than from an id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView setDelayImg;

  @NonNull
  public final ImageView setPeriodImg;

  @NonNull
  public final RelativeLayout thenContainer;

  @NonNull
  public final FontTextView thenTxt;

  @NonNull
  public final RelativeLayout timePeriodLayout;

  @NonNull
  public final FontTextView timePeriodTxt;

  @NonNull
  public final LinearLayout timePeriodValue;

  @NonNull
  public final ImageView weekDayErrorIv;

  @NonNull
  public final RelativeLayout weekDayErrorLayout;

  @NonNull
  public final FontTextView weekDayErrorTv;

  @NonNull
  public final FontTextView weekDaysTv;

  @NonNull
  public final RelativeLayout weekdayConditionLayout;

  @NonNull
  public final FontTextView weekdayConditionTv;

  @NonNull
  public final ImageView weekdayIv;

  /**
   * Only bind calls this; many parameters share a type, such as sixteen FontTextView arguments, so
   * swapping two in the call would still compile but store the wrong widget in a field.
   */
  private FragmentAutomationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actionsRv, @NonNull LoadingSwitch activeSwitch,
      @NonNull RelativeLayout automationFailureLayout, @NonNull FrameLayout backBtn,
      @NonNull ResizableImageView background, @NonNull CardView bindDeleteBtn,
      @NonNull FontTextView bindNameTv, @NonNull RelativeLayout conditionsContainer,
      @NonNull RecyclerView conditionsRv, @NonNull ImageView cycleWarningIv,
      @NonNull ConstraintLayout cycleWarningLayout, @NonNull RelativeLayout delayLayout,
      @NonNull FontTextView delayTxt, @NonNull FontTextView delayTxt1,
      @NonNull LinearLayout delayValue, @NonNull FrameLayout deleteBtn,
      @NonNull ImageView editButtonIv, @NonNull RelativeLayout editButtonLayout,
      @NonNull FontTextView editButtonTv, @NonNull FontTextView ifDescriptionTxt,
      @NonNull FontTextView ifTxt, @NonNull ImageView noActionIv,
      @NonNull RelativeLayout noActionLayout, @NonNull FontTextView noActionTv,
      @NonNull ImageView noConditionIv, @NonNull RelativeLayout noConditionLayout,
      @NonNull FontTextView noConditionTv, @NonNull FontTextView periodTxt,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView setDelayImg, @NonNull ImageView setPeriodImg,
      @NonNull RelativeLayout thenContainer, @NonNull FontTextView thenTxt,
      @NonNull RelativeLayout timePeriodLayout, @NonNull FontTextView timePeriodTxt,
      @NonNull LinearLayout timePeriodValue, @NonNull ImageView weekDayErrorIv,
      @NonNull RelativeLayout weekDayErrorLayout, @NonNull FontTextView weekDayErrorTv,
      @NonNull FontTextView weekDaysTv, @NonNull RelativeLayout weekdayConditionLayout,
      @NonNull FontTextView weekdayConditionTv, @NonNull ImageView weekdayIv) {
    this.rootView = rootView;
    this.actionsRv = actionsRv;
    this.activeSwitch = activeSwitch;
    this.automationFailureLayout = automationFailureLayout;
    this.backBtn = backBtn;
    this.background = background;
    this.bindDeleteBtn = bindDeleteBtn;
    this.bindNameTv = bindNameTv;
    this.conditionsContainer = conditionsContainer;
    this.conditionsRv = conditionsRv;
    this.cycleWarningIv = cycleWarningIv;
    this.cycleWarningLayout = cycleWarningLayout;
    this.delayLayout = delayLayout;
    this.delayTxt = delayTxt;
    this.delayTxt1 = delayTxt1;
    this.delayValue = delayValue;
    this.deleteBtn = deleteBtn;
    this.editButtonIv = editButtonIv;
    this.editButtonLayout = editButtonLayout;
    this.editButtonTv = editButtonTv;
    this.ifDescriptionTxt = ifDescriptionTxt;
    this.ifTxt = ifTxt;
    this.noActionIv = noActionIv;
    this.noActionLayout = noActionLayout;
    this.noActionTv = noActionTv;
    this.noConditionIv = noConditionIv;
    this.noConditionLayout = noConditionLayout;
    this.noConditionTv = noConditionTv;
    this.periodTxt = periodTxt;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.setDelayImg = setDelayImg;
    this.setPeriodImg = setPeriodImg;
    this.thenContainer = thenContainer;
    this.thenTxt = thenTxt;
    this.timePeriodLayout = timePeriodLayout;
    this.timePeriodTxt = timePeriodTxt;
    this.timePeriodValue = timePeriodValue;
    this.weekDayErrorIv = weekDayErrorIv;
    this.weekDayErrorLayout = weekDayErrorLayout;
    this.weekDayErrorTv = weekDayErrorTv;
    this.weekDaysTv = weekDaysTv;
    this.weekdayConditionLayout = weekdayConditionLayout;
    this.weekdayConditionTv = weekdayConditionTv;
    this.weekdayIv = weekdayIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout parameters for the root, while attachment
    // is deferred to addView below so bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_automation_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Neither inflates nor attaches anything; it only resolves ids under rootView, so it works on
   * any tree built from this layout.
   */
  @NonNull
  public static FragmentAutomationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the layout lacked both cycleWarningIv and weekday_iv, the block would be
    // left at cycleWarningIv, the earlier lookup, and the later ones would not run.
    missingId: {
      id = R.id.actionsRv;
      RecyclerView actionsRv = ViewBindings.findChildViewById(rootView, id);
      if (actionsRv == null) {
        break missingId;
      }

      id = R.id.activeSwitch;
      // findChildViewById returns its result unchecked, so a view with this id of another class
      // throws ClassCastException here instead of reaching the missing-view path.
      LoadingSwitch activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.automation_failure_layout;
      RelativeLayout automationFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationFailureLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.background;
      ResizableImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bind_delete_btn;
      CardView bindDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindDeleteBtn == null) {
        break missingId;
      }

      id = R.id.bind_name_tv;
      FontTextView bindNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bindNameTv == null) {
        break missingId;
      }

      id = R.id.conditionsContainer;
      RelativeLayout conditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionsContainer == null) {
        break missingId;
      }

      id = R.id.conditionsRv;
      RecyclerView conditionsRv = ViewBindings.findChildViewById(rootView, id);
      if (conditionsRv == null) {
        break missingId;
      }

      id = R.id.cycleWarningIv;
      ImageView cycleWarningIv = ViewBindings.findChildViewById(rootView, id);
      if (cycleWarningIv == null) {
        break missingId;
      }

      id = R.id.cycleWarningLayout;
      ConstraintLayout cycleWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (cycleWarningLayout == null) {
        break missingId;
      }

      id = R.id.delay_layout;
      RelativeLayout delayLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayLayout == null) {
        break missingId;
      }

      id = R.id.delay_txt;
      FontTextView delayTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayTxt == null) {
        break missingId;
      }

      // Looks up the camel-case id delayTxt, distinct from delay_txt above; the result goes to
      // delayTxt1.
      id = R.id.delayTxt;
      FontTextView delayTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (delayTxt1 == null) {
        break missingId;
      }

      id = R.id.delay_value;
      LinearLayout delayValue = ViewBindings.findChildViewById(rootView, id);
      if (delayValue == null) {
        break missingId;
      }

      // This FrameLayout is a different view from the CardView found under bind_delete_btn, and
      // each must be present.
      id = R.id.delete_btn;
      FrameLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editButtonIv;
      ImageView editButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (editButtonIv == null) {
        break missingId;
      }

      id = R.id.editButtonLayout;
      RelativeLayout editButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonLayout == null) {
        break missingId;
      }

      id = R.id.editButtonTv;
      FontTextView editButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (editButtonTv == null) {
        break missingId;
      }

      id = R.id.if_description_txt;
      FontTextView ifDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (ifDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.if_txt;
      FontTextView ifTxt = ViewBindings.findChildViewById(rootView, id);
      if (ifTxt == null) {
        break missingId;
      }

      id = R.id.noActionIv;
      ImageView noActionIv = ViewBindings.findChildViewById(rootView, id);
      if (noActionIv == null) {
        break missingId;
      }

      id = R.id.noActionLayout;
      RelativeLayout noActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noActionLayout == null) {
        break missingId;
      }

      id = R.id.noActionTv;
      FontTextView noActionTv = ViewBindings.findChildViewById(rootView, id);
      if (noActionTv == null) {
        break missingId;
      }

      id = R.id.noConditionIv;
      ImageView noConditionIv = ViewBindings.findChildViewById(rootView, id);
      if (noConditionIv == null) {
        break missingId;
      }

      id = R.id.noConditionLayout;
      RelativeLayout noConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConditionLayout == null) {
        break missingId;
      }

      id = R.id.noConditionTv;
      FontTextView noConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (noConditionTv == null) {
        break missingId;
      }

      id = R.id.periodTxt;
      FontTextView periodTxt = ViewBindings.findChildViewById(rootView, id);
      if (periodTxt == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root is not looked up among its own descendants, so it is cast directly; this throws
      // ClassCastException, ahead of the remaining lookups, if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.setDelayImg;
      ImageView setDelayImg = ViewBindings.findChildViewById(rootView, id);
      if (setDelayImg == null) {
        break missingId;
      }

      id = R.id.setPeriodImg;
      ImageView setPeriodImg = ViewBindings.findChildViewById(rootView, id);
      if (setPeriodImg == null) {
        break missingId;
      }

      id = R.id.thenContainer;
      RelativeLayout thenContainer = ViewBindings.findChildViewById(rootView, id);
      if (thenContainer == null) {
        break missingId;
      }

      id = R.id.then_txt;
      FontTextView thenTxt = ViewBindings.findChildViewById(rootView, id);
      if (thenTxt == null) {
        break missingId;
      }

      id = R.id.time_period_layout;
      RelativeLayout timePeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodLayout == null) {
        break missingId;
      }

      id = R.id.time_period_txt;
      FontTextView timePeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodTxt == null) {
        break missingId;
      }

      id = R.id.time_period_value;
      LinearLayout timePeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodValue == null) {
        break missingId;
      }

      id = R.id.weekDayErrorIv;
      ImageView weekDayErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (weekDayErrorIv == null) {
        break missingId;
      }

      id = R.id.weekDayErrorLayout;
      RelativeLayout weekDayErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekDayErrorLayout == null) {
        break missingId;
      }

      id = R.id.weekDayErrorTv;
      FontTextView weekDayErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (weekDayErrorTv == null) {
        break missingId;
      }

      id = R.id.week_days_tv;
      FontTextView weekDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysTv == null) {
        break missingId;
      }

      id = R.id.weekday_condition_layout;
      RelativeLayout weekdayConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekdayConditionLayout == null) {
        break missingId;
      }

      id = R.id.weekday_condition_tv;
      FontTextView weekdayConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (weekdayConditionTv == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all forty-three ids have been found and the block falls
      // through to the constructor call instead of breaking out.
      id = R.id.weekday_iv;
      ImageView weekdayIv = ViewBindings.findChildViewById(rootView, id);
      if (weekdayIv == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and rootLayout end up holding
      // the same object.
      return new FragmentAutomationDetailsBinding((RelativeLayout) rootView, actionsRv,
          activeSwitch, automationFailureLayout, backBtn, background, bindDeleteBtn, bindNameTv,
          conditionsContainer, conditionsRv, cycleWarningIv, cycleWarningLayout, delayLayout,
          delayTxt, delayTxt1, delayValue, deleteBtn, editButtonIv, editButtonLayout, editButtonTv,
          ifDescriptionTxt, ifTxt, noActionIv, noActionLayout, noActionTv, noConditionIv,
          noConditionLayout, noConditionTv, periodTxt, relativeLayout2, rootLayout, setDelayImg,
          setPeriodImg, thenContainer, thenTxt, timePeriodLayout, timePeriodTxt, timePeriodValue,
          weekDayErrorIv, weekDayErrorLayout, weekDayErrorTv, weekDaysTv, weekdayConditionLayout,
          weekdayConditionTv, weekdayIv);
    }
    // id still holds the value of the failed lookup, e.g. R.id.bind_delete_btn when that CardView
    // is absent, and getResourceName gives a name ending in id/bind_delete_btn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller of inflate or bind ever receives a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
