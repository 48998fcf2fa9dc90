/*
 * Sets up process-wide services at launch and tracks which home the app is connected to. At
 * startup it reads the saved current-home id and solo flags from RegistrationPref, resolves them
 * to a solo home or to a hub from the local database, and hands that home to ConnectionManager.
 * Switching, leaving and logging out of solo all go through changeHomeConfiguration and
 * updateHomeProfilesLiveData, which keep the saved preferences, the connection and the observable
 * home list in step. The home list merges database hubs with the solo homes cached in
 * soloProfiles, which are refreshed from the server when a solo token is saved.
 */
package com.privifen.clientapp.SharedMem;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.FirebaseApp;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.data.model.HomeProfile;
import com.privifen.clientapp.data.model.SoloHomeProfile;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.request.AddDeviceRequest;
import com.privifen.clientapp.data.source.message.request.AddSoloDeviceRequest;
import com.privifen.clientapp.database.DatabaseHandler;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.telecommunication.SoloRegisterManager;
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloDeleteHomeCallback;
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloGetHomeListCallback;
import com.privifen.clientapp.utility.PhoneUtilKt;
import com.privifen.clientapp.utility.SmartHomeConstant;
import com.yariksoffice.lingver.Lingver;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.android.core.performance.AppStartMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.sqlcipher.database.SQLiteDatabase;

public class SmartHomeConfiguration extends Application {
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static SmartHomeConfiguration sInstance;
    /**
     * Also set in onCreate and read by every RegistrationPref accessor, so those get a null
     * context if called earlier.
     */
    public static Context appContext;

    /**
     * Starts false and turns true only after onCreate has chosen and connected the initial home.
     */
    private MutableLiveData<Boolean> permittedForConnectionEstablishment = new MutableLiveData<>(false);
    /**
     * Cleared only in the hub branch of initHomeConfiguration when the database holds no homes.
     */
    private boolean userSignedUp = true;
    private MutableLiveData<List<HomeProfile>> homeProfilesLiveData;
    /**
     * Last solo home list received from the server; replaced as a whole on each successful fetch
     * and emptied when leaving solo mode.
     */
    List<SoloHomeProfile> soloProfiles = new ArrayList<>();
    public LanguageManager.LANGUAGE language = SmartHomeConstant.defaultLanguage;

    public static SmartHomeConfiguration getInstance() {
        return sInstance;
    }

    public SmartHomeConfiguration() {
        super();
        // Built in the constructor, so the LiveData already holds an empty list before onCreate
        // runs.
        homeProfilesLiveData = new MutableLiveData<>(new ArrayList<>());
    }

    @Override
    public void onCreate() {
        // AppStartMetrics is told about creation before super.onCreate and about completion at the
        // very end, so all startup work falls between the two calls.
        AppStartMetrics.onApplicationCreate(this);
        super.onCreate();


        // The instance and the context are assigned before anything touches RegistrationPref,
        // whose accessors read appContext.
        sInstance = this;
        appContext = getApplicationContext();
        // Firebase options come from values/firebase.xml
        FirebaseApp.initializeApp(this);

        Lingver.init(this, LanguageManager.getInstance().getCurrentLanguageLocale());
        RegistrationPref.getInstance(appContext);
        getConnectionManager();

        initHomeConfiguration();
        // Set only after initHomeConfiguration has picked and connected the starting home, so
        // observers see the permission after that work.
        permittedForConnectionEstablishment.setValue(true);



        // Publishes the hubs plus the solo cache, which is still empty here, then fetches solo
        // homes if a solo token is saved.
        updateHomeProfilesLiveData();

        SQLiteDatabase.loadLibs(this);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        AppStartMetrics.onApplicationPostCreate(this);

    }

    public void initHomeConfiguration() {

        // The solo branch needs all three: a solo token, the flag saying solo homes exist, and the
        // current home marked solo. If they hold but no id is saved, no home is selected and
        // userSignedUp stays true.
        if (RegistrationPref.getInstance(appContext).hasSoloToken() && RegistrationPref.getInstance(appContext).isSoloHomeExisted() && RegistrationPref.getInstance(appContext).isCurrentHomeSolo()) {
            if (RegistrationPref.getInstance(appContext).hasCurrentHomeId()) {
                SoloHomeProfile homeProfile = new SoloHomeProfile();
                homeProfile.setHomeId(RegistrationPref.getInstance(appContext).getCurrentHomeId());
                changeHomeConfiguration(homeProfile);
            }
        } else {

            // The saved id is checked as a phone number for the country of the current language
            // locale; an empty result sends startup to the first hub in the database.
            String phoneNumberCode = PhoneUtilKt.getValidPhoneNumber(RegistrationPref.getInstance(appContext).getCurrentHomeId(), LanguageManager.getInstance().getCurrentLanguageLocale().getCountry());

            if (!phoneNumberCode.isEmpty()) {
                GatewayProfile gatewayProfile = DatabaseHandler.getInstance(appContext).getHomeByPhoneNumber(phoneNumberCode);
                // When no database row matches the number, a new profile carrying only the phone
                // number becomes current.
                if (gatewayProfile == null) {
                    gatewayProfile = new GatewayProfile();
                    gatewayProfile.setPhoneNumber(phoneNumberCode);
                }

                changeHomeConfiguration(gatewayProfile);
            } else {
                List<GatewayProfile> homes = DatabaseHandler.getInstance(appContext).getAllHomes();
                if (!homes.isEmpty()) {
                    GatewayProfile gatewayProfile = homes.get(0);
                    // A first hub without a UUID gets a random one on this in-memory profile
                    // before it becomes current.
                    if (gatewayProfile.getUUID() == null || gatewayProfile.getUUID().isEmpty()) {
                        gatewayProfile.setUuid(UUID.randomUUID().toString());
                    }
                    changeHomeConfiguration(gatewayProfile);
                } else {
                    userSignedUp = false;
                }
            }

        }

    }

    public boolean isUserSignedUp() {
        return userSignedUp;
    }

    public interface RemoveHomeCallback {
        void onRemoveHome(boolean currentHomeRemoved);
    }

    public interface NewHomeConfigCallback {
        void onChangeHome(boolean connectionEstablished);
    }

    public interface LogoutSoloCallback {
        void onLogoutSolo(Boolean alreadyHasHubs);
    }

    public void leaveHome(RemoveHomeCallback callback, HomeProfile home, Boolean removeHome, boolean changeHome) {
        // Computed before anything is removed, by matching ids against the home the connection
        // holds; the hasCurrentHomeId check short-circuits, so getCurrentHome is not read when no
        // id is saved.
        boolean isCurrentHomeRemoved = RegistrationPref.getInstance(appContext).hasCurrentHomeId() && ConnectionManager.getInstance().getCurrentHome().getHomeProfile().getId().equals(home.getId());

        // HUB homes must be GatewayProfile and all others SoloHomeProfile, or the casts throw
        // ClassCastException.
        if (home.getType() == HomeType.HUB) {
            // Hub removal is local and synchronous, so the refresh right after already leaves the
            // hub out.
            DatabaseHandler.getInstance(appContext).removeHome(((GatewayProfile) home).getPhoneNumber());
            updateHomeProfilesLiveData();
        } else {
            // Solo removal is asynchronous; the code below and the callback to the caller run
            // without waiting for the server's answer.
            SoloRegisterManager.INSTANCE.deleteSoloHome(((SoloHomeProfile) home).getHomeId(), removeHome, new SoloDeleteHomeCallback() {
                @Override
                public void deleteHomeSuccess() {
                    // Iterates over a copy and stops at the first matching id, so exactly one
                    // cached entry is removed.
                    for (SoloHomeProfile soloHomeProfile : new ArrayList<>(soloProfiles)) {
                        if (soloHomeProfile.getHomeId().equals(((SoloHomeProfile) home).getHomeId())) {
                            soloProfiles.remove(soloHomeProfile);
                            break;
                        }
                    }
                    updateHomeProfilesLiveData();
                }

                @Override
                public void deleteHomeFailed() {
                    // On failure the cached solo list is left unchanged.
                    SentryLogcatAdapter.d("SOLO", "deleteHomeFailed: ");
                }
            });
        }
        // The saved id and the connection are cleared before any switch, so when changeHome is
        // false or no other home is listed, no home is current.
        if (isCurrentHomeRemoved) {
            RegistrationPref.getInstance(appContext).removeCurrentHomeId();
            getConnectionManager().clearCurrentConfiguration();
            // Moves to the first other listed home: for a solo removal the list still includes the
            // removed home until the deletion callback refreshes it.
            if (changeHome && homeProfilesLiveData.getValue() != null)
                for (HomeProfile next : homeProfilesLiveData.getValue())
                    if (!next.getId().equals(home.getId())) { changeHomeConfiguration(next); break; }
        }

        // Called right away, even for a solo home whose deletion is still pending.
        callback.onRemoveHome(isCurrentHomeRemoved);
    }

    /**
     * Only sends the GET_SOLO_NOUNCE request over the current connection; nothing here waits for a
     * reply.
     */
    public void getSoloNonce() {
        AddSoloDeviceRequest request = new AddSoloDeviceRequest(AddDeviceRequest.AddDeviceRequestType.GET_SOLO_NOUNCE);
        ConnectionManager.getInstance().sendRequest(MessageParser.SOLO_ADD_DEVICE, request);

    }

    /**
     * Saves the id and the solo flag first so the next launch's initHomeConfiguration restores
     * this home, then clears, loads and connects ConnectionManager in that order before refreshing
     * the list.
     */
    public void changeHomeConfiguration(HomeProfile homeProfile) {
        RegistrationPref.getInstance(appContext).setCurrentHomeId(homeProfile.getId());

        RegistrationPref.getInstance(appContext).setCurrentHomeIsSolo(homeProfile.getType() == HomeType.SOLO);

        getConnectionManager().clearCurrentConfiguration();
        getConnectionManager().newHome(homeProfile);
        getConnectionManager().establishConnection();
        updateHomeProfilesLiveData();
    }

    public MutableLiveData<Boolean> isPermittedForConnectionEstablishment() {
        return permittedForConnectionEstablishment;
    }

    public MutableLiveData<List<HomeProfile>> getHomeProfilesLiveData() {
        // The field starts with an empty list and every setValue here passes a list, so the
        // fallback, a separate empty LiveData, appears only if outside code sets null.
        return homeProfilesLiveData.getValue() == null ? new MutableLiveData<>(new ArrayList<>()) : homeProfilesLiveData;
    }


    /**
     * Example: with the current home solo and two stored hubs, the caller gets onLogoutSolo(true)
     * and the app switches to the first hub; with no hubs it gets onLogoutSolo(false) and no home
     * is current.
     */
    public void exitSolo(LogoutSoloCallback logoutSoloCallback) {
        List<GatewayProfile> hubProfiles = DatabaseHandler.getInstance(appContext).getAllHomes();
        List<HomeProfile> profileList = new ArrayList<>(hubProfiles);
        if (RegistrationPref.getInstance(appContext).isCurrentHomeSolo()) {
            getConnectionManager().clearCurrentConfiguration();
            RegistrationPref.getInstance(appContext).removeCurrentHomeId();
            RegistrationPref.getInstance(appContext).clearSolo();
            soloProfiles = new ArrayList<>();
            // Set directly because the solo cache was just emptied and the solo token removed, so
            // a refresh would publish the same hub list.
            homeProfilesLiveData.setValue(profileList);
            if (!profileList.isEmpty()) {
                // The callback fires before the switch to the first hub begins.
                logoutSoloCallback.onLogoutSolo(true);
                changeHomeConfiguration(profileList.get(0));
            } else {
                logoutSoloCallback.onLogoutSolo(false);
            }
        } else {
            // The current home is a hub, so the connection stays; only solo state is removed, and
            // the refresh skips the server because the solo token is gone.
            RegistrationPref.getInstance(appContext).clearSolo();
            soloProfiles = new ArrayList<>();
            updateHomeProfilesLiveData();
        }
    }

    /**
     * Publishes the database hubs plus the cached solo homes at once, then, when a solo token is
     * saved, asks the server and publishes again. Example: two hubs and one cached solo home give
     * three entries; if the server then returns none, the flag is set false and two entries
     * follow. LiveData.setValue must run on the main thread, so this method and the fetch
     * callbacks must be called there.
     */
    public void updateHomeProfilesLiveData() {
        List<GatewayProfile> profiles = DatabaseHandler.getInstance(appContext).getAllHomes();

        List<HomeProfile> allProfileList = new ArrayList<>(profiles);
        allProfileList.addAll(soloProfiles);

        homeProfilesLiveData.setValue(allProfileList);

        if (RegistrationPref.getInstance(appContext).hasSoloToken()) {
            SoloRegisterManager.INSTANCE.getSoloHomeList(new SoloGetHomeListCallback() {
                @Override
                public void getHomeListSuccess(List<SoloHomeProfile> soloHomeProfiles) {
                    // The hub list captured when the fetch began is reused, so hub changes made
                    // during the fetch show only at the next refresh.
                    soloProfiles = soloHomeProfiles;
                    // Records whether the server has any solo homes; startup needs this flag true
                    // to restore a solo home.
                    RegistrationPref.getInstance(appContext).setSoloHomeExisted(soloHomeProfiles.size() != 0);

                    List<HomeProfile> allProfileList = new ArrayList<>(profiles);
                    allProfileList.addAll(soloProfiles);
                    homeProfilesLiveData.setValue(allProfileList);
                }

                @Override
                public void getHomeListFailed() {
                    // On failure the previous solo cache is published again unchanged.
                    List<HomeProfile> allProfileList = new ArrayList<>(profiles);
                    allProfileList.addAll(soloProfiles);
                    homeProfilesLiveData.setValue(allProfileList);
                }
            });
        }
    }

    private ConnectionManager getConnectionManager() {
        return ConnectionManager.getInstance();
    }

    /**
     * Null until onCreate runs.
     */
    public static Context getAppContext() {
        return SmartHomeConfiguration.appContext;
    }
}
