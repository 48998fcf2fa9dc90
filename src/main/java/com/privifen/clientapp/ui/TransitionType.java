/*
 * Describes how one fragment change is animated: each constant chooses enter and exit animators
 * for going forward and for going back, mirrored when the current language reads right to left,
 * and MainActivity also uses the constant to decide between replacing and adding fragments. Both
 * animation methods switch on the stored integer, so UNKNOWN (-1) always falls to the default
 * case, and both set no_animation for enter and exit when animations are disabled globally.
 */
package com.privifen.clientapp.ui;

import android.content.Context;

import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.utility.Utility;

public enum TransitionType {
    SIDE_DISTANT_MOVE(0), SIDE_MOVE(1), SIDE_ADD(2), SIDE_REPLACE(3), BOTTOM_ADD(4), SIDE_DISTANT_MOVE_BACK(5), SIMPLE_REPLACE(6), SIMPLE_ADD(7), SIDE_REPLACE_BACK(8), UNKNOWN(-1);

    TransitionType(int value) {
        this.value = value;
    }
    private int value;

    public int getValue() {
        return value;
    }

    /**
     * Gives a lower-case name for each value; UNKNOWN, and any value without a case, returns
     * "UNKNOWN".
     */
    @Override
    public String toString() {
        switch (value){
            case 0:
                return "side_distant_move";
            case 1:
                return "side_move";
            case 2:
                return "side_add";
            case 3:
                return "side_replace";
            case 4:
                return "bottom_add";
            case 5:
                return "side_distant_move_back";
            case 6:
                return "simple_replace";
            case 7:
                return "simple_add";
            case 8:
                return "side_replace_back";
        }
        return "UNKNOWN";
    }

    /**
     * Calls setCustomAnimations(enter, exit) for the incoming and outgoing fragment. Example in a
     * left-to-right language: SIDE_MOVE uses enter_from_right and exit_from_left; in a
     * right-to-left language the sides are swapped to enter_from_left and exit_from_right.
     */
    public void setGoNextFragmentCustomAnimation(FragmentTransaction transaction, Context context){
        if (!Utility.isAnimationEnabled()){
            transaction.setCustomAnimations(R.animator.no_animation, R.animator.no_animation);
            return;
        }
        switch (value){
            case 0:
                if(!LanguageManager.getInstance().getCurrentLanguage().isRtl())
                    transaction.setCustomAnimations(R.animator.enter_from_right_distant, R.animator.exit_from_left_distant);
                else transaction.setCustomAnimations(R.animator.enter_from_left_distant, R.animator.exit_from_right_distant);
                break;
            case 1:
                if(!LanguageManager.getInstance().getCurrentLanguage().isRtl())
                transaction.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_from_left);
                else
                    transaction.setCustomAnimations(R.animator.enter_from_left, R.animator.exit_from_right);
                break;
            // SIDE_ADD and SIDE_REPLACE are added on top in MainActivity, so only the entering
            // fragment moves and the one beneath stays still.
            case 2:
            case 3:
                if(!LanguageManager.getInstance().getCurrentLanguage().isRtl())
                transaction.setCustomAnimations(R.animator.enter_from_right, R.animator.no_animation);
                else transaction.setCustomAnimations(R.animator.enter_from_left, R.animator.no_animation);

                break;
            // Slides vertically, so it is the one animated case that ignores text direction.
            case 4:
                transaction.setCustomAnimations(R.animator.enter_from_bottom, R.animator.no_animation);
                break;
            // Mirror of SIDE_DISTANT_MOVE: its animators are those of case 0 with the sides
            // swapped, here and in the back method.
            case 5:
                if(!LanguageManager.getInstance().getCurrentLanguage().isRtl())
                    transaction.setCustomAnimations(R.animator.enter_from_left_distant, R.animator.exit_from_right_distant);
                else transaction.setCustomAnimations(R.animator.enter_from_right_distant, R.animator.exit_from_left_distant);
                break;
            // SIDE_REPLACE_BACK animates only the outgoing fragment and has no case of its own in
            // the back method.
            case 8:
                if(!LanguageManager.getInstance().getCurrentLanguage().isRtl()){
                    transaction.setCustomAnimations(R.animator.no_animation, R.animator.exit_from_right);
                }
                else{
                    transaction.setCustomAnimations(R.animator.no_animation, R.animator.exit_from_left);
                }
                break;
            default:
                transaction.setCustomAnimations(R.animator.no_animation, R.animator.no_animation);
        }
    }

    /**
     * Reverses the forward choice for the same type: SIDE_MOVE going back in a left-to-right
     * language uses enter_from_left and exit_from_right.
     */
    public void setGoBackFragmentCustomAnimation(FragmentTransaction transaction, Context context){
        if (!Utility.isAnimationEnabled()){
            transaction.setCustomAnimations(R.animator.no_animation, R.animator.no_animation);
            return;
        }
        switch (value){
            case 0:
                if(!LanguageManager.getInstance().getCurrentLanguage().isRtl())
                    transaction.setCustomAnimations(R.animator.enter_from_left_distant, R.animator.exit_from_right_distant);
                else transaction.setCustomAnimations(R.animator.enter_from_right_distant, R.animator.exit_from_left_distant);
                break;
            case 1:
                if(!LanguageManager.getInstance().getCurrentLanguage().isRtl())
                transaction.setCustomAnimations(R.animator.enter_from_left, R.animator.exit_from_right);
                else transaction.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_from_left);
                break;
            // Only the removed top fragment animates out; the fragment beneath was never taken
            // away.
            case 2:
            case 3:
                if(!LanguageManager.getInstance().getCurrentLanguage().isRtl())
                transaction.setCustomAnimations(R.animator.no_animation, R.animator.exit_from_right);
                else transaction.setCustomAnimations(R.animator.no_animation, R.animator.exit_from_left);

                break;
            case 4:
                transaction.setCustomAnimations(R.animator.no_animation, R.animator.exit_from_bottom);
                break;
            case 5:
                if(!LanguageManager.getInstance().getCurrentLanguage().isRtl())
                    transaction.setCustomAnimations(R.animator.enter_from_right_distant, R.animator.exit_from_left_distant);
                else transaction.setCustomAnimations(R.animator.enter_from_left_distant, R.animator.exit_from_right_distant);
                break;
            // Unlike the forward method, the default sets no animators, so SIMPLE_REPLACE,
            // SIMPLE_ADD, SIDE_REPLACE_BACK and UNKNOWN leave the transaction's animations unset.
            default:
                break;
        }
    }
}
