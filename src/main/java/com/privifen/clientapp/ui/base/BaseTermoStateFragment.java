/*
 * Maps between a dial angle and a thermostat set point over a 150-degree sweep, with the set point
 * range given by minSetPoint and maxSetPoint. TermoSettingButton groups the image, text and layout
 * views of one setting button so they can be restyled together.
 */
package com.privifen.clientapp.ui.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.custom.FontTextView;

public class BaseTermoStateFragment extends BaseFragment {

    protected Float setPoint;
    protected float maxSetPoint = 35;
    protected float minSetPoint = 10;

    /**
     * With the defaults the range is 25 degrees of temperature over 150 degrees of angle, so each
     * angle degree is one sixth of a temperature degree. For example, an angle of -90 gives (-75)
     * × 1/6 + 35 = 22.5. The result is not clamped to the set point range.
     */
    protected float AngleToTemp(float angle) {
        return ((angle + 15) * ((maxSetPoint - minSetPoint) / (float) 150)) + maxSetPoint;
    }

    protected float TempToAngle(float temp) {
        // This inverts AngleToTemp. For example, 22.5 gives 6 × (22.5 - 35) - 15 = -90.
        float out = (150 / (maxSetPoint - minSetPoint)) * (temp - maxSetPoint) - 15;
        // The angle bounds come from the set point limits. With the defaults, minSetPoint maps to
        // -165 and maxSetPoint maps to -15, and the result is clamped between them.
        float min = (150 / (maxSetPoint - minSetPoint)) * (minSetPoint - maxSetPoint) - 15;
        float max = (150 / (maxSetPoint - minSetPoint)) * (maxSetPoint - maxSetPoint) - 15;
        out = (out > max) ? max : out;
        out = (out < min) ? min : out;
        return (out);
    }

    public BaseTermoStateFragment() {
    }

    @Override
    public boolean equals(BaseFragment targetFragment) {
        // No instance of this class ever counts as equal to another fragment.
        return false;
    }

    /**
     * The tint, colour and background setters use the stored views directly, so each view must be
     * set before its styling method is called.
     */
    public static class TermoSettingButton{

        public ImageView buttonImg;
        public FontTextView buttonTxt;
        public RelativeLayout buttonLayout;

        public TermoSettingButton() {
        }

        public ImageView getButtonImg() {
            return buttonImg;
        }

        public void setButtonImg(ImageView buttonImg) {
            this.buttonImg= buttonImg;
        }

        public FontTextView getButtonTxt() {
            return buttonTxt;
        }

        public void setButtonTxt(FontTextView buttonTxt) {
            this.buttonTxt = buttonTxt;
        }

        public RelativeLayout getButtonLayout() {
            return buttonLayout;
        }

        public void setButtonLayout(RelativeLayout buttonLayout) {
            this.buttonLayout = buttonLayout;
        }

        public void setButtonImgTint(int color) {
            buttonImg.setColorFilter(color);
        }

        public void setButtonTxtColor(int color) {
            buttonTxt.setTextColor(color);
        }

        public void setButtonLayoutBackground(Drawable drawable) {
            buttonLayout.setBackground(drawable);
        }
    }

}
