/*
 * Keeps a back stack of fragments alongside a parallel stack holding the transition used for each
 * one. Both are pushed and popped in pairs so their depths match. Callers push on navigation, pop
 * one entry or pop back to a tagged fragment, and read the top of either stack. The getters hand
 * out the live stacks, so changes made through them bypass the pairing.
 */
package com.privifen.clientapp.utility;

import androidx.fragment.app.Fragment;

import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;

import java.util.Stack;

public class PrivifenFragmentStackManager {
    Stack<BaseFragment> fragments;
    Stack<TransitionType> transitionTypes;

    public Stack<BaseFragment> getFragmentsStack() {
        return fragments;
    }

    public PrivifenFragmentStackManager() {
        fragments = new Stack<>();
        transitionTypes = new Stack<>();

    }

    public boolean isEmpty() {
        return fragments.isEmpty();
    }

    public void pushFragment(BaseFragment fragment, TransitionType transitionType) {
        fragments.push(fragment);
        transitionTypes.push(transitionType);
    }

    /**
     * Pops both stacks and returns the removed fragment, or null when the stack is empty.
     */
    public Fragment popFragment() {
        if (!transitionTypes.isEmpty())
            transitionTypes.pop();
        if (!fragments.isEmpty())
            return fragments.pop();
        return null;
    }

    /**
     * Does nothing and returns false unless some fragment has this tag, and the loops stop at the
     * topmost match. With A, B, C (C on top), popping "B" EXCLUSIVE leaves A, B, while INCLUSIVE
     * leaves A.
     */
    public boolean popFragment(String fragmentTAG, PopFormat format) {
        if (fragmentAdded(fragmentTAG)) {
            if (format == PopFormat.EXCLUSIVE) {
                while (!fragmentTAG.equals(fragments.peek().getTAG())) {
                    fragments.pop();
                    transitionTypes.pop();
                }
                return true;
            } else {
                // The loop passes over fragments whose tag is null, and the pop below then
                // removes the one named.
                while (!fragmentTAG.equals(fragments.peek().getTAG())) {
                    fragments.pop();
                    transitionTypes.pop();
                }
                fragments.pop();
                transitionTypes.pop();
                return true;
            }
        }
        return false;
    }

    /**
     * Stack.peek throws EmptyStackException when the stack is empty, unlike topTransitionType,
     * which returns null.
     */
    public BaseFragment topFragment() {
        return fragments.peek();
    }

    public boolean hasOneItem() {
        return fragments.size() == 1;
    }

    /**
     * Scans from bottom to top and skips null tags, so a null tag never counts as found.
     */
    private boolean fragmentAdded(String tag) {
        for (BaseFragment fragment :
                fragments) {
            if (fragment.getTAG() != null && fragment.getTAG().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    public TransitionType topTransitionType() {
        if (transitionTypes.isEmpty()) {
            return null;
        }
        return transitionTypes.peek();
    }

    public Stack<TransitionType> getTransitionTypesStack() {
        return transitionTypes;
    }

    public enum PopFormat {
        INCLUSIVE(0), EXCLUSIVE(1);

        final int value;

        PopFormat(int value) {
            this.value = value;
        }

    }
}
