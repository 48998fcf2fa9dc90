package com.privifen.clientapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privifen.clientapp.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app from MainActivity as a user does and looks at what its screen shows. */
public class AppHarness {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppHarness(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    public static AppHarness start() {
        AppHarness app = new AppHarness(Robolectric.buildActivity(MainActivity.class).setup());
        app.idle(300);
        return app;
    }

    /** Runs the main looper in step with real time, so that work of other threads lands too. */
    public void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds or the time is up; returns the condition. */
    public boolean waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            idle(50);
        }
        return true;
    }

    public boolean waitForText(long millis, String text) {
        return waitFor(millis, () -> findText(text) != null);
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    /** The first shown view with the given id name, searching the whole window. */
    public View find(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        for (View v : shownViews(root())) if (v.getId() == id) return v;
        return null;
    }

    /** The first shown text view whose text contains the given text. */
    public TextView findText(String text) {
        for (View v : shownViews(root()))
            if (v instanceof TextView && ((TextView) v).getText() != null
                    && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        return null;
    }

    public void click(String idName) {
        View v = find(idName);
        if (v == null) throw new AssertionError("no shown view " + idName + "\n" + tree());
        v.performClick();
        idle(300);
    }

    public void clickText(String text) {
        View v = findText(text);
        if (v == null) throw new AssertionError("no shown text " + text + "\n" + tree());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(300);
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) throw new AssertionError("no text field " + idName + "\n" + tree());
        ((TextView) v).setText(text);
        idle(100);
    }

    public String string(int id) {
        return activity.getString(id);
    }

    static List<View> shownViews(View v) {
        List<View> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The view tree: class, id name, text and visibility of each view, one a line. */
    public String tree() {
        StringBuilder sb = new StringBuilder();
        tree(root(), 0, sb);
        return sb.toString();
    }

    private void tree(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" id=").append(activity.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" id=").append(v.getId());
            }
        }
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        sb.append(" [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + " tx=" + v.getTranslationX() + " a=" + v.getAlpha() + "]");
        sb.append(v.getVisibility() == View.VISIBLE ? " visible" : v.getVisibility() == View.INVISIBLE ? " invisible" : " gone");
        sb.append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), depth + 1, sb);
    }

    /** Draws the window into a PNG (needs GraphicsMode NATIVE). */
    public void screenshot(String path) throws IOException {
        View root = root();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
