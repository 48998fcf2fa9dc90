/*
 * Walks the registration screens under Robolectric, starting a fresh StandIns for each test: hub
 * registration by number, an unknown number, the number field's grouping, and solo login by SMS
 * code with a home pick. AppHarness's openHubHome and openSoloHome carry out the whole sign-in, so
 * those tests only check what was stored afterwards. The other tests drive the screens step by
 * step and poll with app.expect.
 */
package com.privifen.clientapp.ui.registerHome;

import static com.privifen.clientapp.AppHarness.HUB_PHONE;
import static com.privifen.clientapp.AppHarness.SOLO_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.widget.EditText;

import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.RegistrationPref;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.ui.registerHome.registerVerifictionCodeFragment.SmsBoardcastReceiverTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standins.StandIns;

/** Through the registration screens: a hub by its number, the solo phone login with home pick. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    private StandIns standIns;

    @Before
    public void startStandIns() throws Exception {
        standIns = StandIns.start();
    }

    @After
    public void stopStandIns() {
        standIns.stop();
    }

    @Test
    public void hubRegistrationWaitsForTheAdminThenShowsTheHomesDevices() {
        AppHarness app = AppHarness.openHubHome(standIns);

        // The hub's user list must hold the name that AppHarness typed during registration.
        assertTrue("registered with the name typed", standIns.hubHome(HUB_PHONE).users().stream()
                .anyMatch(u -> u.get("name").getAsString().equals("Tester")));
        assertEquals(HUB_PHONE, RegistrationPref.getInstance(app.activity).getCurrentHomeId());
        // Exactly one stored profile, since the hub was registered once.
        assertEquals("the hub's profile is stored", 1, SmartHomeConfiguration.getInstance().getHomeProfilesLiveData().getValue().size());
    }

    @Test
    public void unknownHubNumberShowsGatewayNotFound() {
        AppHarness app = AppHarness.start();
        app.enterHubNumber("912 999 9999");

        app.expect(30000, "gateway not found", () -> app.findText(app.string(R.string.gateway_not_found)) != null);
    }

    @Test
    public void backspaceAfterTheSecondGroupTakesItsSpaceToo() {
        AppHarness app = AppHarness.start();
        app.click("hub_type_of_home");
        Editable number = ((EditText) app.find("phoneEt")).getText();
        // Digits go in one at a time with an idle between them, so the field's formatter runs
        // after each one; "9120000" then reads "912 000 0".
        for (char digit : "9120000".toCharArray()) {
            number.append(digit);
            app.idle(100);
        }
        assertEquals("912 000 0", number.toString());
        // Deleting the last digit leaves "912 000 ", and the trailing space is removed with it,
        // giving "912 000".
        number.delete(number.length() - 1, number.length());
        app.idle(100);
        assertEquals("912 000", number.toString());
    }

    @Test
    public void soloLoginAndHomePickShowTheHomesDevices() {
        AppHarness app = AppHarness.openSoloHome(standIns);

        assertEquals("solo-home-1", RegistrationPref.getInstance(app.activity).getCurrentHomeId());
        assertTrue(RegistrationPref.getInstance(app.activity).isCurrentHomeSolo());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndAResentCodeSignsIn() {
        AppHarness app = AppHarness.start();
        app.enterSoloPhone("935 000 0001");
        int first = standIns.smsCode(SOLO_PHONE);
        // Types a code one above the real one, wrapping 99999 to 10000 so that it keeps five
        // digits and still differs.
        app.type("numberEt", String.valueOf(first == 99999 ? 10000 : first + 1));
        app.click("verifyBtn");
        app.expect(30000, "wrong code message", () -> app.find("wrongCodeMessage") != null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // resend is offered after a minute
        app.click("resendBtn");
        // first holds the code from before the resend; the wait ends once StandIns issues a
        // different one.
        app.expect(30000, "a new code", () -> standIns.smsCode(SOLO_PHONE) != first);
        app.type("numberEt", String.valueOf(standIns.smsCode(SOLO_PHONE)));
        app.click("verifyBtn");

        app.expect(30000, "home list", () -> app.findText("Stand-in cottage") != null);
    }

    @Test
    public void smsCodeAmongOtherNumbersSignsIn() {
        AppHarness app = AppHarness.start();
        app.enterSoloPhone("935 000 0001");
        // The message holds other numbers as well, such as the 2 in "valid 2 min", so the sign-in
        // depends on the code alone being taken from it.
        app.activity.sendBroadcast(SmsBoardcastReceiverTest.smsIntent("Tirano: code " + standIns.smsCode(SOLO_PHONE) + ", valid 2 min"));

        app.expect(30000, "home list", () -> app.findText("Stand-in cottage") != null);
    }
}
