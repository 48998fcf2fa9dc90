/*
 * One shared instance offers two entry points, and both draw into a new small ARGB_8888 bitmap
 * whose sides are divided by the sampling factor and never drop below 1. Each then hands that
 * bitmap to blur, which runs three horizontal-then-vertical boxBlur pairs over an int pixel array
 * and writes the result back. blurViewOntoImage draws a laid-out view into the bitmap.
 * setBlurImageView redraws the ImageView's current drawable, so calling it again blurs the already
 * blurred image.
 */
package com.privifen.clientapp.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Draws blurred copies of views for the "device is disconnected" look: the view is drawn into a
 * bitmap shrunk by the sampling factor, box-blurred three times over (close to a Gaussian blur)
 * with the given radius in pixels of that small bitmap, and shown in an ImageView.
 */
public class CustomBlur {

    private static CustomBlur instance;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static CustomBlur getInstance() {
        if (instance == null) {
            instance = new CustomBlur();
        }
        return instance;
    }

    private CustomBlur() {
    }

    /**
     * Puts a blurred picture of source into target. Nothing happens before source has been laid
     * out, as it has no size to draw yet.
     */
    public void blurViewOntoImage(View source, ImageView target, float radius, int sampling) {
        if (source == null || target == null || source.getWidth() <= 0 || source.getHeight() <= 0) {
            return;
        }
        // A sampling of 0 or less is treated as 1, i.e. full size; with 4, a 400 x 200 view gives
        // a 100 x 50 bitmap.
        int scale = Math.max(1, sampling);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, source.getWidth() / scale),
                Math.max(1, source.getHeight() / scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scale shrinks the view's full-size drawing to fit the small bitmap.
        canvas.scale(1f / scale, 1f / scale);
        source.draw(canvas);
        blur(bitmap, radius);
        // FIT_XY stretches the small bitmap over the whole target, so its reduced size shows only
        // as extra softness.
        target.setScaleType(ImageView.ScaleType.FIT_XY);
        target.setImageBitmap(bitmap);
    }

    /**
     * Replaces the image of imageView with a blurred copy of itself.
     */
    public void setBlurImageView(ImageView imageView, float radius, int sampling) {
        if (imageView == null || imageView.getDrawable() == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // The view's laid-out size is used when it has one, else the drawable's own size, so this
        // also works before layout.
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : drawable.getIntrinsicWidth();
        int height = imageView.getHeight() > 0 ? imageView.getHeight() : drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        int scale = Math.max(1, sampling);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width / scale), Math.max(1, height / scale),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds equal to the small bitmap draw the drawable already shrunk, so no canvas scale is
        // needed here, and stretch it to the view's proportions.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);
        blur(bitmap, radius);
        imageView.setImageBitmap(bitmap);
    }

    private static void blur(Bitmap bitmap, float radius) {
        // E.g. a radius of 2.4 rounds to 2, while anything below 0.5 rounds to 0 and leaves the
        // bitmap unchanged.
        int r = Math.round(radius);
        if (r < 1) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Each boxBlur call reads one array and writes the other, so each pair of calls below ends
        // with the result back in pixels.
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Three box passes approach a Gaussian; with r = 2, each pass averages a 5-pixel window.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, r, true);
            boxBlur(buffer, pixels, w, h, r, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * One box blur pass along rows (horizontal) or columns, with a running sum per channel; pixels
     * beyond the edge repeat the edge pixel.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        // Rows step by 1 through the flat array and columns step by w, and start is the line's
        // first index.
        int step = horizontal ? 1 : w;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            // The running sums are seeded with the window centred on index 0; the clamp repeats
            // the edge pixel, so with r = 2 they add in[0] three times plus in[1] and in[2].
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[start + clamp(i, length) * step];
                // Alpha is shifted without sign, so an opaque pixel, whose top bit is set, gives
                // 255 rather than a negative value; the other channels are masked instead.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Integer division truncates each channel's average, e.g. 1274 / 5 = 254.
                out[start + i * step] = ((a / window) << 24) | ((red / window) << 16)
                        | ((green / window) << 8) | (blue / window);
                // The window slides one step: it drops the pixel at i - r and adds the one at i +
                // r + 1, both clamped to the line.
                int leaving = in[start + clamp(i - r, length) * step];
                int entering = in[start + clamp(i + r + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
