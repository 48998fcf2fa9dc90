package com.razzaghimahdi78.dotsloading.linear;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.razzaghimahdi78.dotsloading's LoadingWavy (the library is not served): a row
 * of white dots that rise and fall one after another, like a wave, while the view is shown.
 */
public class LoadingWavy extends View {

    private static final int DOT_COUNT = 3;
    private static final long WAVE_PERIOD_MS = 900;
    private static final float DEFAULT_DOT_RADIUS_DP = 5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingWavy(Context context) {
        this(context, null);
    }

    public LoadingWavy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWavy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int radius = (int) (DEFAULT_DOT_RADIUS_DP * getResources().getDisplayMetrics().density);
        // Each dot takes three radii of width; the wave needs four radii of height.
        setMeasuredDimension(resolveSize(radius * 3 * DOT_COUNT, widthMeasureSpec),
                resolveSize(radius * 4, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = Math.min(height / 4f, width / (3f * DOT_COUNT));
        double phase = 2 * Math.PI * (SystemClock.uptimeMillis() % WAVE_PERIOD_MS) / WAVE_PERIOD_MS;
        for (int i = 0; i < DOT_COUNT; i++) {
            float cx = width * (2 * i + 1) / (2f * DOT_COUNT);
            float cy = height / 2f - (float) Math.sin(phase - i * 2 * Math.PI / DOT_COUNT) * (height / 2f - radius);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
