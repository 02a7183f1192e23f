// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// only the members this app calls; a plain View that keeps its data and draws it with Canvas.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws each data set as a line (straight or smoothed) with optional fill and circles, a left Y axis with
 * dashed grid lines and X labels at the bottom. Touching the chart highlights the nearest entry and draws
 * the marker there.
 */
public class LineChart extends View {
    /**
     * There are always six Y labels, evenly spaced from min to max, whereas the library rounds its
     * Y steps to tidy values.
     */
    private static final int Y_LABELS = 5;

    /**
     * The description and legend are kept for their setters but never drawn, unlike the library,
     * which draws both by default.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Never drawn, while the library shows a right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    /**
     * Only stored: touches here never zoom, while the library's pinch and double-tap zoom depend
     * on this flag.
     */
    private boolean scaleEnabled = true;
    private float extraBottomOffset;

    // Plot area and value range of the last draw, used to map touches back to entries.
    private float plotLeft, plotTop, plotRight, plotBottom;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** Extra space below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, while the library draws its no-data text instead.
        if (data == null || !computeRange()) {
            return;
        }
        float labelGap = 6f * density;
        float yTextSize = axisLeft.getTextSize() * density;
        float xTextSize = xAxis.getTextSize() * density;

        float yLabelWidth = 0f;
        if (axisLeft.isEnabled()) {
            applyText(axisLeft.getTypeface(), yTextSize);
            for (int i = 0; i <= Y_LABELS; i++) {
                yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(axisLeft.getFormattedLabel(yValueAt(i))));
            }
        }
        // One X label every step; turned labels take the height of their longest label's turned extent.
        float step = Math.max(xAxis.getGranularity(), 1e-6f);
        step = Math.max(step, (maxX - minX) / Math.max(xAxis.getLabelCount(), 1));
        double turn = Math.toRadians(xAxis.getLabelRotationAngle());
        float xLabelHeight = xTextSize;
        // The first turned label runs left of its point, the plot's left edge: the left margin fits it too.
        float firstXLabelReach = 0f;
        if (xAxis.isEnabled() && turn != 0) {
            applyText(xAxis.getTypeface(), xTextSize);
            float widest = 0f;
            for (float x = minX; x <= maxX + step / 2f; x += step) {
                widest = Math.max(widest, textPaint.measureText(xAxis.getFormattedLabel(x)));
            }
            xLabelHeight = (float) (Math.abs(Math.sin(turn)) * widest + Math.abs(Math.cos(turn)) * xTextSize);
            firstXLabelReach = (float) (Math.abs(Math.cos(turn)) * textPaint.measureText(xAxis.getFormattedLabel(minX)) + Math.abs(Math.sin(turn)) * xTextSize);
        }
        plotLeft = getPaddingLeft() + Math.max(yLabelWidth > 0 ? yLabelWidth + labelGap : 0f, firstXLabelReach) + 8f * density;
        plotRight = getWidth() - getPaddingRight() - 8f * density;
        plotTop = getPaddingTop() + 8f * density;
        plotBottom = getHeight() - getPaddingBottom() - extraBottomOffset * density
                - (xAxis.isEnabled() ? xLabelHeight + labelGap : 0f);
        if (plotRight <= plotLeft || plotBottom <= plotTop) {
            return;
        }

        if (axisLeft.isEnabled()) {
            applyText(axisLeft.getTypeface(), yTextSize);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            gridPaint.setPathEffect(axisLeft.getGridDashedLine());
            for (int i = 0; i <= Y_LABELS; i++) {
                float value = yValueAt(i);
                float y = toPixelY(value);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    Path grid = new Path();
                    grid.moveTo(plotLeft, y);
                    grid.lineTo(plotRight, y);
                    canvas.drawPath(grid, gridPaint);
                }
                canvas.drawText(axisLeft.getFormattedLabel(value), plotLeft - labelGap, y + yTextSize / 3f, textPaint);
            }
            gridPaint.setPathEffect(null);
            if (axisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(plotLeft, plotTop, plotLeft, plotBottom, gridPaint);
            }
        }

        if (xAxis.isEnabled()) {
            applyText(xAxis.getTypeface(), xTextSize);
            // A turned label ends at its point and runs down and away from it along the turn.
            textPaint.setTextAlign(turn == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
            for (float x = minX; x <= maxX + step / 2f; x += step) {
                float px = toPixelX(x);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, plotTop, px, plotBottom, gridPaint);
                }
                if (turn == 0) {
                    canvas.drawText(xAxis.getFormattedLabel(x), px, plotBottom + labelGap + xTextSize, textPaint);
                } else {
                    canvas.save();
                    canvas.rotate(xAxis.getLabelRotationAngle(), px, plotBottom + labelGap);
                    canvas.drawText(xAxis.getFormattedLabel(x), px, plotBottom + labelGap + xTextSize / 2f, textPaint);
                    canvas.restore();
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(plotLeft, plotBottom, plotRight, plotBottom, gridPaint);
            }
        }

        for (ILineDataSet set : data.getDataSets()) {
            if (set instanceof LineDataSet) {
                drawDataSet(canvas, (LineDataSet) set);
            }
        }

        if (highlight != null && marker != null) {
            float px = toPixelX(highlight.getX());
            float py = toPixelY(highlight.getY());
            Entry entry = entryFor(highlight);
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, px, py);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
        float prevX = toPixelX(entries.get(0).getX());
        float prevY = toPixelY(entries.get(0).getY());
        line.moveTo(prevX, prevY);
        for (int i = 1; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (cubic) {
                float midX = (prevX + x) / 2f;
                // Control points sit at the midpoint x of each pair, so the set's cubic intensity
                // plays no part, unlike in the library.
                line.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(prevX, plotBottom);
            fill.lineTo(toPixelX(entries.get(0).getX()), plotBottom);
            fill.close();
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, fillPaint);
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, linePaint);

        fillPaint.setColor(set.getCircleColor());
        fillPaint.setAlpha(255);
        float radius = set.getCircleRadius() * density;
        // Circles go on every entry of every set, while the library draws them only when the set's
        // circles are enabled.
        for (Entry e : entries) {
            canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), radius, fillPaint);
        }

        if (set.isDrawValuesEnabled()) {
            applyText(set.getValueTypeface(), set.getValueTextSize() * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : entries) {
                // Values are formatted by the left axis formatter, not by the set's value
                // formatter as in the library.
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), toPixelX(e.getX()),
                        toPixelY(e.getY()) - radius - 4f * density, textPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || plotRight <= plotLeft) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                highlight = nearest(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight nearest(float touchX) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            if (!(sets.get(s) instanceof LineDataSet)) {
                continue;
            }
            for (Entry e : ((LineDataSet) sets.get(s)).getEntries()) {
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    private Entry entryFor(Highlight h) {
        List<ILineDataSet> sets = data.getDataSets();
        if (h.getDataSetIndex() < sets.size() && sets.get(h.getDataSetIndex()) instanceof LineDataSet) {
            for (Entry e : ((LineDataSet) sets.get(h.getDataSetIndex())).getEntries()) {
                if (e.getX() == h.getX() && e.getY() == h.getY()) {
                    return e;
                }
            }
        }
        return new Entry(h.getX(), h.getY());
    }

    private boolean computeRange() {
        boolean any = false;
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (!(set instanceof LineDataSet)) {
                continue;
            }
            for (Entry e : ((LineDataSet) set).getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
                any = true;
            }
        }
        if (!any) {
            return false;
        }
        // The Y range always reaches 0 and has no space above or below. In the library the range
        // follows the data with spacing unless a minimum is set.
        minY = Math.min(minY, 0f);
        if (maxY == minY) {
            maxY = minY + 1f;
        }
        if (maxX == minX) {
            maxX = minX + 1f;
        }
        return true;
    }

    private float yValueAt(int index) {
        return minY + (maxY - minY) * index / Y_LABELS;
    }

    private float toPixelX(float x) {
        return plotLeft + (x - minX) / (maxX - minX) * (plotRight - plotLeft);
    }

    private float toPixelY(float y) {
        return plotBottom - (y - minY) / (maxY - minY) * (plotBottom - plotTop);
    }

    private void applyText(android.graphics.Typeface typeface, float sizePx) {
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(sizePx);
    }
}
