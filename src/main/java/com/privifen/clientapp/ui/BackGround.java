/*
 * Maps each background variant to a fixed string name and to a drawable loaded from the given
 * Resources; UNKNOWN, whose value -1 matches no case, yields "UNKNOWN" and the blank drawable.
 */
package com.privifen.clientapp.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.privifen.clientapp.R;

public enum BackGround {
    PRIMARY(0), SECONDARY(1), DISCONNECT(2), UNKNOWN(-1);

    BackGround(int value) {
        this.value = value;
    }
    private int value;

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        switch (value){
            case 0:
                return "bg_primary";
            case 1:
                return "bg_secondary";
            case 2:
                return "bg_disconnect";
        }
        return "UNKNOWN";
    }

    /**
     * Switches on the stored value, not the constant, and SECONDARY loads bg_secondary_img even
     * though toString reports bg_secondary.
     */
    public Drawable getBackGround(Resources resources){
        switch (value){
            case 0:
                return resources.getDrawable(R.drawable.bg_primary);
            case 1:
                return resources.getDrawable(R.drawable.bg_secondary_img);
            case 2:
                return resources.getDrawable(R.drawable.bg_disconnect);
        }
        return resources.getDrawable(R.drawable.bg_blank);
    }
}
