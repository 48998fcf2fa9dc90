/*
 * Hosts the single fragment container and picks its first screen: when the application reports
 * that connection setup is permitted, or permission request 100 is granted, signed-up users get
 * the home screen and others a registration screen. Every screen change goes through loadFragment,
 * which records the fragment and its TransitionType in a PrivifenFragmentStackManager, animates
 * the change and replaces or adds in mainPageFrameLayout; onBackPressed pops that stack and undoes
 * the step the same way. The language is reapplied on create, resume and configuration change, and
 * before each home screen and some registration screens from the current home's stored setting.
 */
package com.privifen.clientapp.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.SharedMem.RegistrationPref;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.database.DatabaseHandler;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.registerHome.FirstHomeRegisterFragment;
import com.privifen.clientapp.ui.registerHome.NewHomeRegisterFragment;
import com.privifen.clientapp.utility.PrivifenFragmentStackManager;
import com.privifen.clientapp.utility.LocaleHelper;
import com.privifen.clientapp.utility.SmartHomeConstant;
import com.privifen.clientapp.utility.Utility;

import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity  {

    /**
     * Replaced by a fresh instance whenever loadFragment resets the stack.
     */
    PrivifenFragmentStackManager fragmentStackManager;
    FrameLayout view;
    private MainViewModel mainViewModel;
    private View rootLayout;
    private static final String TAG = "MainActivity";
    LanguageManager.LANGUAGE currentLg;
    public View getRootLayout() {
        return rootLayout;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources start in the default language; onCreate then switches to the current one.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, SmartHomeConstant.defaultLanguage.getLocaleString()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        changeLanguage(LanguageManager.getInstance().getCurrentLanguage());
        SentryAndroid.init(this, options -> {
            options.enableAllAutoBreadcrumbs(true);
            options.setEnvironment("production");
        });
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // The flag is applied inverted: while it is false the FrameLayout is clickable and
        // focusable. view is only assigned below, which is enough because LiveData delivers to
        // this observer only once the activity has started.
        mainViewModel.isScreenClickableLiveData().observe(this, isClickable -> {
            view.setFocusable(!isClickable);
            view.setClickable(!isClickable);
        });
        currentLg = LanguageManager.getInstance().getCurrentLanguage();
        setContentView(R.layout.home_activity);
        view = (FrameLayout) findViewById(R.id.view);
        fragmentStackManager = new PrivifenFragmentStackManager();
        rootLayout = findViewById(R.id.rootLayout);
        // Lock the screen to portrait mode if the resources ask for it
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((SmartHomeConfiguration) getApplication()).isPermittedForConnectionEstablishment().observe(MainActivity.this, isPermitted -> {
            if (isPermitted) {
                if (userIsSignedUp()){
                    loadHomeFragment();
                }else {
                    loadHomeRegisterFragment();
                }
            }
        });
    }

    /**
     * A solo token plus a non-empty home profile list leads to NewHomeRegisterFragment(false); a
     * null or empty list, or no token, leads to FirstHomeRegisterFragment.
     */
    public void loadHomeRegisterFragment() {
        if (RegistrationPref.getInstance(this).hasSoloToken()){
            if (((SmartHomeConfiguration) getApplication()).getHomeProfilesLiveData().getValue()!=null && !((SmartHomeConfiguration) getApplication()).getHomeProfilesLiveData().getValue().isEmpty())
                loadFragment(new NewHomeRegisterFragment(false), TransitionType.SIMPLE_REPLACE, true);
            else
                loadFragment(new FirstHomeRegisterFragment(), TransitionType.SIMPLE_REPLACE, true);
        }else{
            loadFragment(new FirstHomeRegisterFragment(), TransitionType.SIMPLE_REPLACE, true);
        }
    }


    /**
     * Uses the current home's language from the database, or the stored default when none is
     * saved. The constructor gets the inverse of addFirstFragment: resetting the stack (true)
     * builds NewHomeRegisterFragment(false).
     */
    public void goToNewHomeRegisterFragment(boolean addFirstFragment) {
        String homeId = RegistrationPref.getInstance(this).getCurrentHomeId();
        LanguageManager.LANGUAGE homeLanguage = DatabaseHandler.getInstance(this).getUserLanguage(homeId);
        changeLanguage(homeLanguage != null ? homeLanguage : RegistrationPref.getInstance(this).getDefaultLanguage());
        loadFragment(new NewHomeRegisterFragment(!addFirstFragment), TransitionType.SIDE_MOVE, addFirstFragment);
    }

    /**
     * Differs from loadHomeFragment only in animating with SIDE_MOVE instead of SIMPLE_REPLACE.
     */
    public void goToHomeFragment() {
        String homeId = RegistrationPref.getInstance(this).getCurrentHomeId();
        LanguageManager.LANGUAGE homeLanguage = DatabaseHandler.getInstance(this).getUserLanguage(homeId);
        changeLanguage(homeLanguage != null ? homeLanguage : RegistrationPref.getInstance(this).getDefaultLanguage());
        loadFragment(new HomeFragment(), TransitionType.SIDE_MOVE, true);
    }

    public void loadHomeFragment() {
        String homeId = RegistrationPref.getInstance(this).getCurrentHomeId();
        LanguageManager.LANGUAGE homeLanguage = DatabaseHandler.getInstance(this).getUserLanguage(homeId);
        changeLanguage(homeLanguage != null ? homeLanguage : RegistrationPref.getInstance(this).getDefaultLanguage());
        loadFragment(new HomeFragment(), TransitionType.SIMPLE_REPLACE, true);
    }

    /**
     * The push comes first, so topTransitionType() below reads the new entry. With animations off
     * every push is recorded as SIMPLE_REPLACE, which takes the add path: loadFragment(f,
     * SIDE_MOVE, false) then adds f above the current fragment, and back later removes only f.
     */
    public void loadFragment(BaseFragment fragment, TransitionType transitionType, boolean addFirstFragment) {
        // Dropping the old history means back from this fragment reaches the single-entry branch
        // of onBackPressed.
        if (addFirstFragment) fragmentStackManager = new PrivifenFragmentStackManager();
        TransitionType transitionTypeUsed = transitionType;
        if (!Utility.isAnimationEnabled()) transitionTypeUsed = TransitionType.SIMPLE_REPLACE;
        fragmentStackManager.pushFragment(fragment,transitionTypeUsed);
        mainViewModel.setScreenClickable(false); // Mark the screen as unclickable
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragmentStackManager.topTransitionType().setGoNextFragmentCustomAnimation(transaction, this);
        // A stack reset and these types replace the container's fragments; all others add on top,
        // so the fragment below stays and back only has to remove the top one.
        if (addFirstFragment ||
                fragmentStackManager.topTransitionType() == TransitionType.SIDE_DISTANT_MOVE ||
                fragmentStackManager.topTransitionType() == TransitionType.SIDE_DISTANT_MOVE_BACK ||
                fragmentStackManager.topTransitionType() == TransitionType.SIDE_MOVE ||
                fragmentStackManager.topTransitionType() == TransitionType.UNKNOWN) {
            transaction.replace(R.id.mainPageFrameLayout, fragment);
        } else {
            transaction.add(R.id.mainPageFrameLayout, fragment);
        }
        // Unlike commit, this does not throw if the activity's state has already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // With one entry left the stack is emptied and AppCompatActivity's own back handling takes
        // over.
        if (fragmentStackManager.hasOneItem()) {
            fragmentStackManager.popFragment();
            super.onBackPressed();
        } else {
            // The type of the fragment being left, read before the pop, picks both the reverse
            // animation and how the container is restored.
            TransitionType typeOfFrag = fragmentStackManager.topTransitionType();
            fragmentStackManager.popFragment();
            Fragment newTopFrag = fragmentStackManager.getFragmentsStack().peek();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            typeOfFrag.setGoBackFragmentCustomAnimation(transaction, this);
            // These types replaced the fragment below when it was shown, so it has to be put back
            // into the container.
            if (typeOfFrag == TransitionType.SIDE_DISTANT_MOVE ||
                    typeOfFrag == TransitionType.SIDE_DISTANT_MOVE_BACK ||
                    typeOfFrag == TransitionType.SIDE_MOVE ||
                    typeOfFrag == TransitionType.UNKNOWN) {
                transaction.replace(R.id.mainPageFrameLayout, newTopFrag);
                transaction.commit();
            } else if (typeOfFrag == TransitionType.SIDE_REPLACE) {
                transaction.remove(getSupportFragmentManager().findFragmentById(R.id.mainPageFrameLayout));
                transaction.commit();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .detach(newTopFrag)
                                .attach(newTopFrag)
                                .commit();
                    }
                });
            } else {
                // The add-style types left the fragment below in the container, so removing the
                // top one is enough.
                transaction.remove(getSupportFragmentManager().findFragmentById(R.id.mainPageFrameLayout));
                transaction.commit();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; an empty result array or a denied first result closes
        // the activity.
        if (requestCode == 100) {
            SentryLogcatAdapter.d(TAG, "onRequestPermissionsResult: "+ Arrays.toString(grantResults));
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                if (userIsSignedUp()){
                    loadHomeFragment();
                }else {
                    loadHomeRegisterFragment();
                }
            }else {
                finish();

            }
        }
    }

    private boolean userIsSignedUp() {
        return ((SmartHomeConfiguration) getApplication()).isUserSignedUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied because leaving and returning or a configuration change can reset the locale;
        // read again, since the settings may have changed it since onCreate.
        changeLanguage(currentLg = LanguageManager.getInstance().getCurrentLanguage());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeLanguage(currentLg = LanguageManager.getInstance().getCurrentLanguage());
    }

    /**
     * Stores the language in the shared SmartHomeConfiguration before LanguageManager applies it
     * to this activity.
     */
    private void changeLanguage(LanguageManager.LANGUAGE language) {
        SentryLogcatAdapter.d(TAG, "changeLanguage: ");
        SmartHomeConfiguration.getInstance().language = language;
        LanguageManager.getInstance().changeLanguageWithActivity(this,language);
    }
}
