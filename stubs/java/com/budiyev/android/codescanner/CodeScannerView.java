// Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner, not served by any registry here):
// only the members this app calls; it opens no camera and decodes nothing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A plain dark frame with a square viewfinder outline; it shows no camera preview. */
public final class CodeScannerView extends FrameLayout {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private boolean previewActive;

    public CodeScannerView(@NonNull Context context) {
        this(context, null);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    void setPreviewActive(boolean active) {
        previewActive = active;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) * 0.75f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        frame.set(left, top, left + side, top + side);
        framePaint.setAlpha(previewActive ? 255 : 128);
        float radius = 8f * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(frame, radius, radius, framePaint);
    }
}
