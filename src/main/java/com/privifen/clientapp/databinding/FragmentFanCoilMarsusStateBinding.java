/*
 * Holds typed references to the views of the fragment_fan_coil_marsus_state layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload inflates that layout
 * and passes the root to bind. bind looks up every required child by ID in a fixed order, and only
 * then calls the private constructor, so every instance has all its view fields filled. A layout
 * missing any of those IDs makes bind throw rather than return a partial object. Once built, an
 * instance only hands out the stored views and keeps no other state.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose one required method is getRoot. Everything else is static
 * factories plus final view fields set once in the constructor.
 */
public final class FragmentFanCoilMarsusStateBinding implements ViewBinding {
   /**
    * The layout's root, kept private and reached through getRoot. bind casts the passed view to
    * ScrollView before storing it here, so the layout's top element has to be a ScrollView.
    */
   @NonNull
   private final ScrollView rootView;

   /**
    * The auto, cool, fast, heat, medium and slow controls each come as three fields ending in Iv,
    * Rl and Tv. These are typed ImageView, RelativeLayout and FontTextView. The fields are
    * declared in alphabetical order, not grouped by control.
    */
   @NonNull
   public final ImageView autoSpeedBtnIv;

   @NonNull
   public final RelativeLayout autoSpeedBtnRl;

   @NonNull
   public final FontTextView autoSpeedBtnTv;

   /**
    * CircleImageView comes from the de.hdodenhof library. bind looks it up under R.id.blur_termo,
    * so the XML ID is snake case while the field name is camel case.
    */
   @NonNull
   public final CircleImageView blurTermo;

   @NonNull
   public final RelativeLayout blurringZone;

   /**
    * CircleView and FontTextView are app classes under com.privifen.clientapp.custom. The lookup
    * result is assigned to the declared type, so the element with this ID must be that class or a
    * subclass, or bind fails with ClassCastException.
    */
   @NonNull
   public final CircleView circleView;

   @NonNull
   public final ConstraintLayout constraintLayout2;

   @NonNull
   public final ImageView coolStateBtnIv;

   @NonNull
   public final RelativeLayout coolStateBtnRl;

   @NonNull
   public final FontTextView coolStateBtnTv;

   @NonNull
   public final RelativeLayout disconnectedLayout;

   @NonNull
   public final FontTextView disconnectedText;

   @NonNull
   public final FontTextView fanSpeed;

   @NonNull
   public final ImageView fastSpeedBtnIv;

   @NonNull
   public final RelativeLayout fastSpeedBtnRl;

   @NonNull
   public final FontTextView fastSpeedBtnTv;

   @NonNull
   public final ImageView heatStateBtnIv;

   @NonNull
   public final RelativeLayout heatStateBtnRl;

   @NonNull
   public final FontTextView heatStateBtnTv;

   @NonNull
   public final ImageView mediumSpeedBtnIv;

   @NonNull
   public final RelativeLayout mediumSpeedBtnRl;

   @NonNull
   public final FontTextView mediumSpeedBtnTv;

   @NonNull
   public final FontTextView mood;

   @NonNull
   public final RelativeLayout relativeLayout;

   @NonNull
   public final FontTextView setPoint;

   /**
    * setPoint and setPointDecimal are separate text views, like temp and tempDecimal, and like
    * termoSetPoint and termoSetPointDecimal. Nothing in this class keeps such a pair in step; each
    * view is set on its own.
    */
   @NonNull
   public final FontTextView setPointDecimal;

   @NonNull
   public final RelativeLayout setPointLayout;

   @NonNull
   public final ImageView slowSpeedBtnIv;

   @NonNull
   public final RelativeLayout slowSpeedBtnRl;

   @NonNull
   public final FontTextView slowSpeedBtnTv;

   @NonNull
   public final FontTextView temp;

   @NonNull
   public final FontTextView tempDecimal;

   @NonNull
   public final RelativeLayout tempRl;

   @NonNull
   public final ImageView termoFanSpeedImage;

   @NonNull
   public final FontTextView termoSetPoint;

   @NonNull
   public final FontTextView termoSetPointDecimal;

   @NonNull
   public final ConstraintLayout termoSetPointLayout;

   /**
    * termoSetPointOffLayout and termoSettingLayout are LinearLayouts, while termoSetPointLayout is
    * a ConstraintLayout. Each field type must match the element in the layout XML, or the
    * assignment in bind throws ClassCastException.
    */
   @NonNull
   public final LinearLayout termoSetPointOffLayout;

   @NonNull
   public final LinearLayout termoSettingLayout;

   @NonNull
   public final ImageView termoStateImage;

   @NonNull
   public final FontTextView termoStateText;

   @NonNull
   public final ConstraintLayout thermostat;

   @NonNull
   public final RelativeLayout thermostatCircularZone;

   @NonNull
   public final ImageView thermostatWheel;

   /**
    * Private, so bind is the only way to get an instance. It takes the root plus one argument per
    * field, in field declaration order. Many neighbouring parameters share a type, so swapping two
    * of them would still compile and silently wire the wrong views.
    */
   private FragmentFanCoilMarsusStateBinding(@NonNull ScrollView rootView, @NonNull ImageView autoSpeedBtnIv, @NonNull RelativeLayout autoSpeedBtnRl, @NonNull FontTextView autoSpeedBtnTv, @NonNull CircleImageView blurTermo, @NonNull RelativeLayout blurringZone, @NonNull CircleView circleView, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView coolStateBtnIv, @NonNull RelativeLayout coolStateBtnRl, @NonNull FontTextView coolStateBtnTv, @NonNull RelativeLayout disconnectedLayout, @NonNull FontTextView disconnectedText, @NonNull FontTextView fanSpeed, @NonNull ImageView fastSpeedBtnIv, @NonNull RelativeLayout fastSpeedBtnRl, @NonNull FontTextView fastSpeedBtnTv, @NonNull ImageView heatStateBtnIv, @NonNull RelativeLayout heatStateBtnRl, @NonNull FontTextView heatStateBtnTv, @NonNull ImageView mediumSpeedBtnIv, @NonNull RelativeLayout mediumSpeedBtnRl, @NonNull FontTextView mediumSpeedBtnTv, @NonNull FontTextView mood, @NonNull RelativeLayout relativeLayout, @NonNull FontTextView setPoint, @NonNull FontTextView setPointDecimal,
                                                @NonNull RelativeLayout setPointLayout, @NonNull ImageView slowSpeedBtnIv, @NonNull RelativeLayout slowSpeedBtnRl, @NonNull FontTextView slowSpeedBtnTv, @NonNull FontTextView temp, @NonNull FontTextView tempDecimal, @NonNull RelativeLayout tempRl, @NonNull ImageView termoFanSpeedImage, @NonNull FontTextView termoSetPoint, @NonNull FontTextView termoSetPointDecimal, @NonNull ConstraintLayout termoSetPointLayout, @NonNull LinearLayout termoSetPointOffLayout, @NonNull LinearLayout termoSettingLayout, @NonNull ImageView termoStateImage, @NonNull FontTextView termoStateText, @NonNull ConstraintLayout thermostat, @NonNull RelativeLayout thermostatCircularZone, @NonNull ImageView thermostatWheel) {
      // Plain assignments with no checks. The non-null promise on each field rests on bind having
      // rejected nulls before this call.
      this.rootView = rootView;
      this.autoSpeedBtnIv = autoSpeedBtnIv;
      this.autoSpeedBtnRl = autoSpeedBtnRl;
      this.autoSpeedBtnTv = autoSpeedBtnTv;
      this.blurTermo = blurTermo;
      this.blurringZone = blurringZone;
      this.circleView = circleView;
      this.constraintLayout2 = constraintLayout2;
      this.coolStateBtnIv = coolStateBtnIv;
      this.coolStateBtnRl = coolStateBtnRl;
      this.coolStateBtnTv = coolStateBtnTv;
      this.disconnectedLayout = disconnectedLayout;
      this.disconnectedText = disconnectedText;
      this.fanSpeed = fanSpeed;
      this.fastSpeedBtnIv = fastSpeedBtnIv;
      this.fastSpeedBtnRl = fastSpeedBtnRl;
      this.fastSpeedBtnTv = fastSpeedBtnTv;
      this.heatStateBtnIv = heatStateBtnIv;
      this.heatStateBtnRl = heatStateBtnRl;
      this.heatStateBtnTv = heatStateBtnTv;
      this.mediumSpeedBtnIv = mediumSpeedBtnIv;
      this.mediumSpeedBtnRl = mediumSpeedBtnRl;
      this.mediumSpeedBtnTv = mediumSpeedBtnTv;
      this.mood = mood;
      this.relativeLayout = relativeLayout;
      this.setPoint = setPoint;
      this.setPointDecimal = setPointDecimal;
      this.setPointLayout = setPointLayout;
      this.slowSpeedBtnIv = slowSpeedBtnIv;
      this.slowSpeedBtnRl = slowSpeedBtnRl;
      this.slowSpeedBtnTv = slowSpeedBtnTv;
      this.temp = temp;
      this.tempDecimal = tempDecimal;
      this.tempRl = tempRl;
      this.termoFanSpeedImage = termoFanSpeedImage;
      this.termoSetPoint = termoSetPoint;
      this.termoSetPointDecimal = termoSetPointDecimal;
      this.termoSetPointLayout = termoSetPointLayout;
      this.termoSetPointOffLayout = termoSetPointOffLayout;
      this.termoSettingLayout = termoSettingLayout;
      this.termoStateImage = termoStateImage;
      this.termoStateText = termoStateText;
      this.thermostat = thermostat;
      this.thermostatCircularZone = thermostatCircularZone;
      this.thermostatWheel = thermostatWheel;
   }

   /**
    * Returns the same ScrollView that was passed to bind. No lookup or copy happens here.
    */
   @Override
   @NonNull
   public ScrollView getRoot() {
      return this.rootView;
   }

   /**
    * Overload with no parent, so the root is inflated detached. With no parent given,
    * LayoutInflater does not build layout params from the root's layout_ attributes until
    * something adds the root to a container.
    */
   @NonNull
   public static FragmentFanCoilMarsusStateBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent may be null only when attachToParent is false. With true and a null parent, the
    * addView call below throws NullPointerException.
    */
   @NonNull
   public static FragmentFanCoilMarsusStateBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, even when attaching is asked for. That way inflate
      // returns the layout's own root rather than the parent, and that root is what bind searches
      // from. Passing parent still lets the inflater build suitable layout params for the root.
      View root = inflater.inflate(R.layout.fragment_fan_coil_marsus_state, parent, false);
      if (attachToParent) {
         // Adding by hand after inflation gives the same tree as attachToRoot true, while root
         // still points at the inflated view.
         parent.addView(root);
      }
      // A missing child ID surfaces here as a NullPointerException from bind. When attachToParent
      // was true, this happens after the view has already been added to parent.
      return bind(root);
   }

   /**
    * rootView must be the root of this layout, or any view holding the same IDs under it. bind
    * inflates nothing itself, so it can wrap a view that was created elsewhere.
    */
   @NonNull
   public static FragmentFanCoilMarsusStateBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Every lookup sits inside this labeled block. A null result jumps past the return, via
      // break missingId, to the throw below. The success path and the single error path therefore
      // share one null test per view.
      missingId: {
         // id is set before each lookup, so that after a break it still holds the ID that failed.
         // The error message after the block depends on this.
         id = R.id.autoSpeedBtnIv;
         // findChildViewById searches rootView's children for this ID and returns null when
         // nothing matches. A match of the wrong class fails with ClassCastException at this
         // assignment rather than returning null.
         ImageView autoSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
         // bind stops at the first absent view, and later IDs are never looked up. If several IDs
         // are missing, only the earliest one in this order is reported.
         if (autoSpeedBtnIv == null) {
            break missingId;
         }

         id = R.id.autoSpeedBtnRl;
         RelativeLayout autoSpeedBtnRl = ViewBindings.findChildViewById(rootView, id);
         if (autoSpeedBtnRl == null) {
            break missingId;
         }

         id = R.id.autoSpeedBtnTv;
         FontTextView autoSpeedBtnTv = ViewBindings.findChildViewById(rootView, id);
         if (autoSpeedBtnTv == null) {
            break missingId;
         }

         id = R.id.blur_termo;
         CircleImageView blurTermo = ViewBindings.findChildViewById(rootView, id);
         if (blurTermo == null) {
            break missingId;
         }

         id = R.id.blurring_zone;
         RelativeLayout blurringZone = ViewBindings.findChildViewById(rootView, id);
         if (blurringZone == null) {
            break missingId;
         }

         id = R.id.circle_view;
         CircleView circleView = ViewBindings.findChildViewById(rootView, id);
         if (circleView == null) {
            break missingId;
         }

         id = R.id.constraintLayout2;
         ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
         if (constraintLayout2 == null) {
            break missingId;
         }

         id = R.id.coolStateBtnIv;
         ImageView coolStateBtnIv = ViewBindings.findChildViewById(rootView, id);
         if (coolStateBtnIv == null) {
            break missingId;
         }

         id = R.id.coolStateBtnRl;
         RelativeLayout coolStateBtnRl = ViewBindings.findChildViewById(rootView, id);
         if (coolStateBtnRl == null) {
            break missingId;
         }

         id = R.id.coolStateBtnTv;
         FontTextView coolStateBtnTv = ViewBindings.findChildViewById(rootView, id);
         if (coolStateBtnTv == null) {
            break missingId;
         }

         id = R.id.disconnected_layout;
         RelativeLayout disconnectedLayout = ViewBindings.findChildViewById(rootView, id);
         if (disconnectedLayout == null) {
            break missingId;
         }

         id = R.id.disconnectedText;
         FontTextView disconnectedText = ViewBindings.findChildViewById(rootView, id);
         if (disconnectedText == null) {
            break missingId;
         }

         // Worked case: suppose the layout lacks fan_speed. The twelve lookups above this one
         // succeed, this one returns null, and the break leaves id equal to R.id.fan_speed. The
         // exception text then names that resource.
         id = R.id.fan_speed;
         FontTextView fanSpeed = ViewBindings.findChildViewById(rootView, id);
         if (fanSpeed == null) {
            break missingId;
         }

         id = R.id.fastSpeedBtnIv;
         ImageView fastSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
         if (fastSpeedBtnIv == null) {
            break missingId;
         }

         id = R.id.fastSpeedBtnRl;
         RelativeLayout fastSpeedBtnRl = ViewBindings.findChildViewById(rootView, id);
         if (fastSpeedBtnRl == null) {
            break missingId;
         }

         id = R.id.fastSpeedBtnTv;
         FontTextView fastSpeedBtnTv = ViewBindings.findChildViewById(rootView, id);
         if (fastSpeedBtnTv == null) {
            break missingId;
         }

         id = R.id.heatStateBtnIv;
         ImageView heatStateBtnIv = ViewBindings.findChildViewById(rootView, id);
         if (heatStateBtnIv == null) {
            break missingId;
         }

         id = R.id.heatStateBtnRl;
         RelativeLayout heatStateBtnRl = ViewBindings.findChildViewById(rootView, id);
         if (heatStateBtnRl == null) {
            break missingId;
         }

         id = R.id.heatStateBtnTv;
         FontTextView heatStateBtnTv = ViewBindings.findChildViewById(rootView, id);
         if (heatStateBtnTv == null) {
            break missingId;
         }

         id = R.id.mediumSpeedBtnIv;
         ImageView mediumSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
         if (mediumSpeedBtnIv == null) {
            break missingId;
         }

         id = R.id.mediumSpeedBtnRl;
         RelativeLayout mediumSpeedBtnRl = ViewBindings.findChildViewById(rootView, id);
         if (mediumSpeedBtnRl == null) {
            break missingId;
         }

         id = R.id.mediumSpeedBtnTv;
         FontTextView mediumSpeedBtnTv = ViewBindings.findChildViewById(rootView, id);
         if (mediumSpeedBtnTv == null) {
            break missingId;
         }

         id = R.id.mood;
         FontTextView mood = ViewBindings.findChildViewById(rootView, id);
         if (mood == null) {
            break missingId;
         }

         id = R.id.relativeLayout;
         RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
         if (relativeLayout == null) {
            break missingId;
         }

         id = R.id.set_point;
         FontTextView setPoint = ViewBindings.findChildViewById(rootView, id);
         if (setPoint == null) {
            break missingId;
         }

         id = R.id.set_point_decimal;
         FontTextView setPointDecimal = ViewBindings.findChildViewById(rootView, id);
         if (setPointDecimal == null) {
            break missingId;
         }

         id = R.id.set_point_layout;
         RelativeLayout setPointLayout = ViewBindings.findChildViewById(rootView, id);
         if (setPointLayout == null) {
            break missingId;
         }

         id = R.id.slowSpeedBtnIv;
         ImageView slowSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
         if (slowSpeedBtnIv == null) {
            break missingId;
         }

         id = R.id.slowSpeedBtnRl;
         RelativeLayout slowSpeedBtnRl = ViewBindings.findChildViewById(rootView, id);
         if (slowSpeedBtnRl == null) {
            break missingId;
         }

         id = R.id.slowSpeedBtnTv;
         FontTextView slowSpeedBtnTv = ViewBindings.findChildViewById(rootView, id);
         if (slowSpeedBtnTv == null) {
            break missingId;
         }

         id = R.id.temp;
         FontTextView temp = ViewBindings.findChildViewById(rootView, id);
         if (temp == null) {
            break missingId;
         }

         id = R.id.temp_decimal;
         FontTextView tempDecimal = ViewBindings.findChildViewById(rootView, id);
         if (tempDecimal == null) {
            break missingId;
         }

         id = R.id.temp_rl;
         RelativeLayout tempRl = ViewBindings.findChildViewById(rootView, id);
         if (tempRl == null) {
            break missingId;
         }

         id = R.id.termo_fan_speed_image;
         ImageView termoFanSpeedImage = ViewBindings.findChildViewById(rootView, id);
         if (termoFanSpeedImage == null) {
            break missingId;
         }

         id = R.id.termo_set_point;
         FontTextView termoSetPoint = ViewBindings.findChildViewById(rootView, id);
         if (termoSetPoint == null) {
            break missingId;
         }

         id = R.id.termo_set_point_decimal;
         FontTextView termoSetPointDecimal = ViewBindings.findChildViewById(rootView, id);
         if (termoSetPointDecimal == null) {
            break missingId;
         }

         id = R.id.termo_set_point_layout;
         ConstraintLayout termoSetPointLayout = ViewBindings.findChildViewById(rootView, id);
         if (termoSetPointLayout == null) {
            break missingId;
         }

         id = R.id.termo_set_point_off_layout;
         LinearLayout termoSetPointOffLayout = ViewBindings.findChildViewById(rootView, id);
         if (termoSetPointOffLayout == null) {
            break missingId;
         }

         id = R.id.termo_setting_layout;
         LinearLayout termoSettingLayout = ViewBindings.findChildViewById(rootView, id);
         if (termoSettingLayout == null) {
            break missingId;
         }

         id = R.id.termo_state_image;
         ImageView termoStateImage = ViewBindings.findChildViewById(rootView, id);
         if (termoStateImage == null) {
            break missingId;
         }

         id = R.id.termo_state_text;
         FontTextView termoStateText = ViewBindings.findChildViewById(rootView, id);
         if (termoStateText == null) {
            break missingId;
         }

         id = R.id.thermostat;
         ConstraintLayout thermostat = ViewBindings.findChildViewById(rootView, id);
         if (thermostat == null) {
            break missingId;
         }

         id = R.id.thermostat_circular_zone;
         RelativeLayout thermostatCircularZone = ViewBindings.findChildViewById(rootView, id);
         if (thermostatCircularZone == null) {
            break missingId;
         }

         // This is the last required view, so passing this check means every ID resolved. No
         // lookup is treated as optional, so every layout variant used with this class has to
         // contain all of these IDs.
         id = R.id.thermostat_wheel;
         ImageView thermostatWheel = ViewBindings.findChildViewById(rootView, id);
         if (thermostatWheel == null) {
            break missingId;
         }

         // The cast throws ClassCastException if rootView is not a ScrollView. It runs only after
         // all lookups succeed, so a missing ID is reported before a wrong root type.
         return new FragmentFanCoilMarsusStateBinding((ScrollView) rootView, autoSpeedBtnIv,
             autoSpeedBtnRl, autoSpeedBtnTv, blurTermo, blurringZone, circleView, constraintLayout2,
             coolStateBtnIv, coolStateBtnRl, coolStateBtnTv, disconnectedLayout, disconnectedText,
             fanSpeed, fastSpeedBtnIv, fastSpeedBtnRl, fastSpeedBtnTv, heatStateBtnIv,
             heatStateBtnRl, heatStateBtnTv, mediumSpeedBtnIv, mediumSpeedBtnRl, mediumSpeedBtnTv,
             mood, relativeLayout, setPoint, setPointDecimal, setPointLayout, slowSpeedBtnIv,
             slowSpeedBtnRl, slowSpeedBtnTv, temp, tempDecimal, tempRl, termoFanSpeedImage,
             termoSetPoint, termoSetPointDecimal, termoSetPointLayout, termoSetPointOffLayout,
             termoSettingLayout, termoStateImage, termoStateText, thermostat, thermostatCircularZone,
             thermostatWheel);
      }
      // Reached only through a break. getResourceName turns the numeric ID into a
      // package:type/entry name, with type id and entry such as fan_speed. It throws
      // Resources.NotFoundException if rootView's resources have no entry for the ID.
      String missingId = rootView.getResources().getResourceName(id);
      // This is an unchecked exception, so callers such as inflate need no throws clause. A layout
      // that does not match these fields shows up as a crash at the moment of binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
