/*
 * Starts the app through AppHarness with no saved state, then checks that the Application is
 * SmartHomeConfiguration, that its connection gate already holds TRUE, and that the first-run
 * screen shows both home-type choices and the language button.
 */
package com.privifen.clientapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start: MainActivity with the manifest's Application, fresh, shows the first-run screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void freshStartShowsTheWelcomeScreenWithBothKindsOfHome() {
        AppHarness app = AppHarness.start();

        assertTrue(app.activity.getApplication() instanceof SmartHomeConfiguration);
        assertEquals("the gate opens once a home is selected", Boolean.TRUE,
                ((SmartHomeConfiguration) app.activity.getApplication()).isPermittedForConnectionEstablishment().getValue());
        // app.tree() is the failure message, so a missing view prints the current view tree.
        assertNotNull(app.tree(), app.find("hub_type_of_home"));
        assertNotNull(app.tree(), app.find("solo_type_of_home"));
        assertNotNull(app.tree(), app.find("edit_language_btn"));
    }
}
