/*
 * Base class for the app's fragments. Once the view exists it fetches the MainViewModel shared
 * with the host activity, and it keeps a string tag that the fragment containers use to identify
 * their children. It also makes the screen clickable again when an enter or exit animation
 * finishes. Subclasses must supply equals(BaseFragment).
 */
package com.privifen.clientapp.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.ui.MainViewModel;

import java.util.Objects;

public abstract class BaseFragment extends Fragment {

    protected MainViewModel mainViewModel;
    public String TAG;

    public BaseFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is scoped to the activity, so every fragment of that activity gets the same
        // MainViewModel instance. requireNonNull throws if the fragment is no longer attached.
        mainViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(MainViewModel.class);
    }

    public abstract boolean equals(BaseFragment targetFragment);

    /* identity of the fragment, compared by isOfType and equals */
    public String getTAG() {
        return TAG;
    }

    public void setTAG(final String tag) {
        TAG = tag;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
        // When the superclass gives no animation but a resource id was passed, the animation is
        // loaded from that resource, so the listener below can be attached.
        if (anim == null && nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }
        if (anim != null) {
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This undoes the setScreenClickable(false) that
                    // BaseParentFragment.loadFragment applies before each transition.
                    mainViewModel.setScreenClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        return anim;
    }

    public boolean isOfType(final String tag) {
        // An unset tag matches nothing, not even a null argument.
        if (getTAG() == null) {
            return false;
        } else {
            return getTAG().equals(tag);
        }

    }
}
