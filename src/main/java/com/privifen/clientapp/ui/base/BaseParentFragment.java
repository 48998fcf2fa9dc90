/*
 * Hosts a stack of child fragments inside one container view, using a PrivifenFragmentStackManager
 * to remember each fragment with the TransitionType it entered by. loadFragment pushes an entry
 * and either replaces or adds the fragment in the container, with the entering animation. The
 * backPressed variants pop entries and undo the transition of the entry that was on top:
 * replace-style entries re-insert the fragment now on top, and add-style entries remove the one in
 * the container to reveal it. When only one entry remains, control passes to the subclass through
 * onParentBackPressed. onCreate must run before any of these methods, because it creates the stack
 * manager.
 */
package com.privifen.clientapp.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.home.mainpage.MainPageFragment;
import com.privifen.clientapp.ui.registerHome.registerUserName.RegisterSetSoloUserNameFragment;
import com.privifen.clientapp.utility.PrivifenFragmentStackManager;

public abstract class BaseParentFragment extends BaseFragment {

    /**
     * Holds the navigation history for this fragment's children; it stays null until onCreate, and
     * clearStack or closePressed replace it with an empty manager.
     */
    public PrivifenFragmentStackManager fragmentStackManager;

    public BaseParentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragmentStackManager = new PrivifenFragmentStackManager();
    }

    /**
     * Called by closePressed, and by the backPressed(int) and backPressed() overloads when the
     * last entry is popped, so the subclass can leave this parent screen itself.
     */
    public abstract void onParentBackPressed();

    /**
     * Id of the view that child fragments are added to, replaced in and looked up from.
     */
    public abstract int getFragmentContainerId();

    public void loadFragment(final BaseFragment fragment,
                             final TransitionType type, final boolean clearStack) {
        // A fresh manager drops all earlier entries, so later back presses cannot return past this
        // fragment.
        if (clearStack) {
            fragmentStackManager = new PrivifenFragmentStackManager();
        }
        fragmentStackManager.pushFragment(fragment, type);
        mainViewModel.setScreenClickable(false);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The entering animation is taken from the entry just pushed, so it matches the type
        // passed in.
        fragmentStackManager.topTransitionType().setGoNextFragmentCustomAnimation(transaction, getContext());
        // Replace-style types leave only the new fragment in the container; any other type, such
        // as SIDE_REPLACE, adds it above the current one so that a later back can simply remove
        // it.
        if (fragmentStackManager.topTransitionType() == TransitionType.SIDE_DISTANT_MOVE
                || fragmentStackManager.topTransitionType() == TransitionType.SIDE_DISTANT_MOVE_BACK
                || fragmentStackManager.topTransitionType() == TransitionType.SIDE_MOVE
                || fragmentStackManager.topTransitionType() == TransitionType.SIMPLE_REPLACE
                || fragmentStackManager.topTransitionType() == TransitionType.SIDE_REPLACE_BACK) {
            transaction.replace(getFragmentContainerId(), fragment);
        } else {
            transaction.add(getFragmentContainerId(), fragment);
        }
        transaction.commit();
    }

    /**
     * Records the fragment and its type on the stack the same way loadFragment does, but adds
     * nothing to the container.
     */
    public void pushFragment(final BaseFragment fragment,
                             final TransitionType type, final boolean clearStack) {
        if (clearStack) {
            fragmentStackManager = new PrivifenFragmentStackManager();
        }
        fragmentStackManager.pushFragment(fragment, type);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        fragmentStackManager.topTransitionType().setGoNextFragmentCustomAnimation(transaction, getContext());
    }

    public void closePressed() {
        // Empties the history before handing control to the subclass.
        fragmentStackManager = new PrivifenFragmentStackManager();
        onParentBackPressed();
    }

    public void backPressed(String targetTag) {
        // Pops with the INCLUSIVE format unless the caller picks another one.
        backPressed(targetTag, PrivifenFragmentStackManager.PopFormat.INCLUSIVE);
    }

    public void backPressed(String targetTag, PrivifenFragmentStackManager.PopFormat popFormat) {
        // The type is read before popping because it describes how the leaving fragment arrived,
        // and the back animation and container operation must reverse exactly that.
        TransitionType transitionType = fragmentStackManager.topTransitionType();
        fragmentStackManager.popFragment(targetTag, popFormat);

        // The entry now on top is the fragment that should become visible.
        Fragment upmostFragment = fragmentStackManager.getFragmentsStack().peek();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transitionType.setGoBackFragmentCustomAnimation(transaction, getContext());
        // These types removed the earlier fragment from the container on the way in, so it has to
        // be put back with replace; UNKNOWN is treated the same way here.
        if (transitionType == TransitionType.SIDE_DISTANT_MOVE
                || transitionType == TransitionType.SIDE_DISTANT_MOVE_BACK
                || transitionType == TransitionType.SIDE_MOVE
                || transitionType == TransitionType.UNKNOWN) {
            transaction.replace(getFragmentContainerId(), upmostFragment);
            transaction.commit();
        } else if (transitionType == TransitionType.SIDE_REPLACE) {

            Fragment fragment;
            if (upmostFragment instanceof RegisterSetSoloUserNameFragment) {
                fragment = new RegisterSetSoloUserNameFragment();
            } else if (upmostFragment instanceof MainPageFragment) {
                fragment = new MainPageFragment();
            }
            // Only the fragment that is now in the container is removed; the one added beneath it
            // becomes visible again.
            transaction.remove(getChildFragmentManager().findFragmentById(getFragmentContainerId()));
            transaction.commit();

            // On the next main-loop pass, detach and re-attach the fragment now in the container to refresh it
            Handler handler = new Handler(Looper.getMainLooper());
            // commit only schedules the removal, so posting the refresh queues it behind that
            // removal, and findFragmentById then finds the fragment that is left.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getChildFragmentManager().beginTransaction()
                            .detach(getChildFragmentManager().findFragmentById(getFragmentContainerId()))
                            .attach(getChildFragmentManager().findFragmentById(getFragmentContainerId()))
                            .commit();
                }
            });
        } else {
            // For add-based transitions, removing the fragment on top is enough to reveal the
            // earlier one.
            transaction.remove(getChildFragmentManager().findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
    }

    /**
     * Goes back backTime entries in one step; for example, with four entries and backTime 2, two
     * pops leave the second entry on top, and the animation is taken from the fourth entry, which
     * was on top before popping.
     */
    public void backPressed(int backTime) {
        // With a single entry there is nothing to reveal inside this parent, so the entry is
        // dropped and the subclass handles the exit.
        if (fragmentStackManager.hasOneItem()) {
            fragmentStackManager.popFragment();
            onParentBackPressed();
        } else {
            TransitionType transitionType = fragmentStackManager.topTransitionType();
            for (int i = 0; i < backTime; i++) {
                fragmentStackManager.popFragment();
            }
            // Popping more entries than the stack holds empties it; this returns without a
            // transaction, because there is no fragment to show.
            if (fragmentStackManager.getFragmentsStack().isEmpty()) {
                return;
            }
            Fragment upmostFragment = fragmentStackManager.getFragmentsStack().peek();

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transitionType.setGoBackFragmentCustomAnimation(transaction, getContext());
            if (transitionType == TransitionType.SIDE_DISTANT_MOVE
                    || transitionType == TransitionType.SIDE_DISTANT_MOVE_BACK
                    || transitionType == TransitionType.SIDE_MOVE
                    || transitionType == TransitionType.SIMPLE_REPLACE) {
                // Unlike the tag-based overload, SIMPLE_REPLACE is re-inserted here, and UNKNOWN
                // falls through to plain removal.
                transaction.replace(getFragmentContainerId(), upmostFragment);
                transaction.commit();
            } else if (transitionType == TransitionType.SIDE_REPLACE) {
                transaction.remove(getChildFragmentManager().findFragmentById(getFragmentContainerId()));
                transaction.commit();
                // On the next main-loop pass, detach and re-attach the fragment now in the container to refresh it
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getChildFragmentManager().beginTransaction()
                                .detach(getChildFragmentManager().findFragmentById(getFragmentContainerId()))
                                .attach(getChildFragmentManager().findFragmentById(getFragmentContainerId()))
                                .commit();
                    }
                });
            } else {
                transaction.remove(getChildFragmentManager().findFragmentById(getFragmentContainerId()));
                transaction.commit();
            }
        }
    }

    /**
     * Goes back a single entry, using the same rules as backPressed(int) with backTime 1, but
     * without that overload's empty-stack check.
     */
    public void backPressed() {
        if (fragmentStackManager.hasOneItem()) {
            fragmentStackManager.popFragment();
            onParentBackPressed();
        } else {
            TransitionType transitionType = fragmentStackManager.topTransitionType();
            fragmentStackManager.popFragment();
            Fragment upmostFragment = fragmentStackManager.getFragmentsStack().peek();

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transitionType.setGoBackFragmentCustomAnimation(transaction, getContext());
            if (transitionType == TransitionType.SIDE_DISTANT_MOVE
                    || transitionType == TransitionType.SIDE_DISTANT_MOVE_BACK
                    || transitionType == TransitionType.SIDE_MOVE
                    || transitionType == TransitionType.SIMPLE_REPLACE) {
                transaction.replace(getFragmentContainerId(), upmostFragment);
                transaction.commit();
            } else if (transitionType == TransitionType.SIDE_REPLACE) {
                transaction.remove(getChildFragmentManager().findFragmentById(getFragmentContainerId()));
                transaction.commit();
                // On the next main-loop pass, detach and re-attach the fragment now in the container to refresh it
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> getChildFragmentManager().beginTransaction()
                        .detach(getChildFragmentManager().findFragmentById(getFragmentContainerId()))
                        .attach(getChildFragmentManager().findFragmentById(getFragmentContainerId()))
                        .commit());
            } else {
                transaction.remove(getChildFragmentManager().findFragmentById(getFragmentContainerId()));
                transaction.commit();
            }
        }
    }

    @Override
    public boolean isOfType(final String tag) {
        // Matches by exact string equality with this fragment's own tag.
        return getTAG().equals(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, or it receives no key events and the
        // listener below never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles one back per press, even though each press
                // delivers both a down and an up event; returning true consumes the event so the
                // host does not also handle it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    backPressed();
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
