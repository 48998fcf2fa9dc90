/*
 * Loads resources through Robolectric's application and checks them against what the app's code
 * expects. Every drawable and animator file under the source res tree must resolve to an ID and
 * load. Selector drawables must have the child counts and kinds the code indexes, and styleable
 * indices must sit where a custom view reads them. The raw certificate, font asset, format strings
 * and name array must parse and format as their callers use them.
 */
package com.privifen.clientapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorInflater;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.animation.AnimationUtils;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** The resources the code looks up load as the kinds its callers cast them to. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyDrawableAndAnimatorOfTheAppLoads() {
        int drawables = 0;
        // The relative path holds only when the tests run with the module folder as working
        // directory; otherwise listFiles returns null and the loop throws.
        for (File dir : new File("src/main/res").listFiles()) {
            boolean animator = dir.getName().equals("animator");
            // The prefix also takes qualified folders such as drawable-v24, so a name present in
            // several folders is loaded and counted once per folder.
            if (!animator && !dir.getName().startsWith("drawable")) continue;
            for (File f : dir.listFiles()) {
                // The name ends at the first dot, so a nine-patch file a.9.png maps to a.
                String name = f.getName().substring(0, f.getName().indexOf('.'));
                int id = res.getIdentifier(name, animator ? "animator" : "drawable", app.getPackageName());
                // getIdentifier returns 0 for a name that has no resource of that type.
                assertNotEquals(name, 0, id);
                if (animator && name.startsWith("loading_")) assertNotNull(name, AnimatorInflater.loadAnimator(app, id)); // the loading drawable's
                else if (animator) assertNotNull(name, AnimationUtils.loadAnimation(app, id)); // as BaseFragment.onCreateAnimation loads them
                else {
                    assertNotNull(name, app.getDrawable(id));
                    drawables++;
                }
            }
        }
        // A floor on the count, so a run that reaches too few files fails instead of passing on
        // almost nothing.
        assertTrue(drawables >= 424);
    }

    @Test
    public void drawablesThatTheCodeCastsHaveTheirKinds() {
        assertTrue(app.getDrawable(R.drawable.loading_animation) instanceof AnimatedVectorDrawable);

        // LoadingSwitch: 32 children by bit index, the loading ones (odd) animated
        StateListDrawable loading = (StateListDrawable) app.getDrawable(R.drawable.loading_switch_thumb);
        assertEquals(32, loading.getStateCount());
        // Indices 4 and 12, checked below, differ only in the bit worth 8 and are both even, so
        // neither is a loading child; unequal constant states mean they are distinct drawables.
        for (int i = 0; i < 32; i++)
            assertEquals(i % 2 == 1, loading.getStateDrawable(i) instanceof AnimatedVectorDrawable);
        // checked and unchecked thumbs look different
        assertNotEquals(loading.getStateDrawable(4).getConstantState(), loading.getStateDrawable(12).getConstantState());

        StateListDrawable notification = (StateListDrawable) app.getDrawable(R.drawable.notification_switch_thumb);
        assertEquals(16, notification.getStateCount());
        for (int i = 0; i < 16; i++) assertNotNull(notification.getStateDrawable(i));

        // the colour adapters tint the current drawable of the cell's selector, selected or not
        for (int[] state : new int[][]{{android.R.attr.state_selected}, {}}) {
            // A fresh drawable on each pass keeps the state set in one pass from carrying into the
            // next; the empty array is the unselected case.
            StateListDrawable cell = (StateListDrawable) app.getDrawable(R.drawable.color_picker_background);
            cell.setState(state);
            assertTrue(cell.getCurrent() instanceof GradientDrawable);
        }
    }

    @Test
    public void musicModeButtonAttributesSitAtTheIndicesItReads() {
        // R.styleable indices follow the attribute order of the declare-styleable, so adding or
        // reordering an attribute shifts them and a view reading by fixed index would get a
        // different attribute.
        assertEquals(2, R.styleable.MusicModeButton_music_mode_button_image_color);
        assertEquals(3, R.styleable.MusicModeButton_music_mode_button_icon_margins);
        assertEquals(4, R.styleable.MusicModeButton_music_mode_button_left_icon);
        assertEquals(5, R.styleable.MusicModeButton_music_mode_button_right_icon);
        assertEquals(6, R.styleable.MusicModeButton_music_mode_button_text);
        assertEquals(7, R.styleable.MusicModeButton_music_mode_button_text_color);
        assertEquals(10, R.styleable.MusicModeButton_music_mode_button_is_current_mode);
    }

    @Test
    public void certificateFontAndFormatStringsWork() throws Exception {
        // read as SSLUtil reads it
        try (InputStream in = res.openRawResource(R.raw.isrgrootx1)) {
            X509Certificate ca = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
            assertTrue(ca.getSubjectX500Principal().getName().contains("ISRG Root X1"));
        }
        assertNotNull(Typeface.createFromAsset(app.getAssets(), "fonts/IRANSansMobile.ttf"));

        // arguments as the callers pass them
        assertEquals("3 users selected", app.getString(R.string.user_selected_format, 3, "s"));
        // Locale.ROOT keeps the digits ASCII whatever the default locale is, and the argument is a
        // long, as the callers pass it.
        assertEquals("Searching, 42 seconds left", String.format(Locale.ROOT, app.getString(R.string.searchDurationText), 42L));
        assertEquals("By user Sara", String.format(Locale.ROOT, app.getString(R.string.by_user), "Sara"));
        assertEquals("40%", app.getString(R.string.percent, "40"));
        assertEquals(9, res.getStringArray(R.array.scenarioDefaultNames).length);
    }
}
