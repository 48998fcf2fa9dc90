/*
 * Finds every generated view-binding class by listing the folder that holds one known binding's
 * compiled class. It then calls each class's static inflate(LayoutInflater) with the inflater of a
 * started AppCompat activity, and measures and lays out the root. Failures are collected per class
 * and reported together at the end, so one broken layout does not hide the others.
 */
package com.privifen.clientapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.privifen.clientapp.databinding.FragmentTopBarBackBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view-binding class inflates its layout: the root has the binding's root type and every
 * view bind() looks up is there with its type. Inflated with an AppCompat activity's inflater and
 * the app's theme, as the screens are, then measured and laid out.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() so that it is in place when onCreate runs, and the
        // AppCompat widgets in the layouts resolve their attributes from it.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        // This works only while the compiled classes sit as files on disk; a class inside a jar
        // gives a jar: URI that File cannot take.
        File dir = new File(FragmentTopBarBackBinding.class.getResource("FragmentTopBarBackBinding.class").toURI())
                .getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            // Drops the six characters of ".class", so FragmentTopBarBackBinding.class becomes
            // FragmentTopBarBackBinding.
            String name = "com.privifen.clientapp.databinding." + file.substring(0, file.length() - 6);
            Class<?> type = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(type)) continue;
            count++;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                View root = binding.getRoot();
                assertNotNull(name, root);
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            } catch (Throwable e) {
                // Reflection wraps whatever inflate throws in an InvocationTargetException, so
                // e.getCause() is the real error, and the loop walks down to its deepest cause; an
                // assertion failure has no cause and prints as null.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + e.getCause() + " <- " + cause);
            }
        }
        assertTrue("no binding classes found", count > 0);
        assertTrue(failures.size() + " of " + count + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
