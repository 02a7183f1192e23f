/*
 * Draws a row of step dots on a horizontal track, with a title under each, and animates moves
 * between steps. Titles come from a comma-separated XML attribute or from setup; update clamps the
 * new index, then a ValueAnimator drives lineProgress and animatedScale and invalidates each
 * frame. onMeasure reserves one enlarged dot row plus one title line. onDraw spaces the centers
 * evenly, mirrored for RTL, then paints the gray track, the green segments, the animated segment,
 * and each dot with its title.
 */
package com.telnorio.hazer.util.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import kotlin.math.max
import kotlin.math.min

class StepIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var stepTitles = emptyList<String>()
    private var totalSteps = 0
    private var currentIndex = 0
    /**
     * Step the last transition left from; onDraw compares it with currentIndex to find the segment
     * being animated.
     */
    private var previousIndex = 0

    private val dotSize = dp(10f)
    private val titleTopMargin = dp(6f)
    private val sidePadding = dp(16f)
    private val scaleCompleted = 1f
    /**
     * The current dot is drawn at three times dotSize, e.g. 30dp against 10dp, and onMeasure and
     * onDraw reserve that height for the whole dot row.
     */
    private val scaleCurrent = 3f
    private val scaleInactive = 1f

    private val completedDrawable: Drawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_green_circle)!!
    }
    private val currentDrawable: Drawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_circle_green)!!
    }
    private val inactiveDrawable: Drawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_circle_gray_stroke)!!
    }

    private val lineColorGray = ContextCompat.getColor(context, R.color.divider_Color)
    private val lineColorGreen = ContextCompat.getColor(context, R.color.green_persian)
    private val lineGrayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColorGray
        strokeWidth = dp(2f)
        strokeCap = Paint.Cap.ROUND
    }
    private val lineGreenPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColorGreen
        strokeWidth = dp(2f)
        strokeCap = Paint.Cap.ROUND
    }

    private var titleTextColor: Int = Color.BLACK
    private var titleTextStyle: Int = 0
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = sp(12f)
        textAlign = Paint.Align.CENTER
    }

    private var animator: ValueAnimator? = null
    /**
     * Multiplies only the current dot's size and stays at 1.1 after a forward move ends;
     * lineProgress is the painted fraction, 0..1, of the moving segment.
     */
    private var animatedScale = 1f
    private var lineProgress = 1f
    private var animDirection = 1

    init {
        // Styleable entries are read by position: 1 holds the comma-separated titles, 2 the title
        // color and 3 a style resource; e.g. "A, ,B" yields two steps.
        context.obtainStyledAttributes(attrs, R.styleable.StepIndicatorView, 0, 0).apply {
            titleTextColor = getColor(2, titleTextColor)
            titleTextStyle = getResourceId(3, 0)
            getString(1)?.let {
                stepTitles = it.split(",").map { t -> t.trim() }.filter { t -> t.isNotEmpty() }
                totalSteps = stepTitles.size
            }
        }.recycle()
        if (titleTextStyle != 0) {
            val tmp = TextView(context, null, 0, titleTextStyle)
            titlePaint.apply {
                textSize = tmp.textSize
                typeface = tmp.typeface
                isFakeBoldText = tmp.paint.isFakeBoldText
            }
        }
    }

    fun setup(titles: List<String>) {
        stepTitles = titles.toList()
        totalSteps = stepTitles.size
        // Clamps the old index into the new range, e.g. 4 becomes 2 with three titles; equalising
        // previousIndex stops any partial segment from being drawn.
        currentIndex = currentIndex.coerceIn(0, maxOf(0, totalSteps - 1))
        previousIndex = currentIndex
        requestLayout()
        invalidate()
    }

    fun update(index: Int) {
        if (index == currentIndex) return
        previousIndex = currentIndex
        currentIndex = index.coerceIn(0, maxOf(0, totalSteps - 1))
        animDirection = if (currentIndex > previousIndex) 1 else -1

        animator?.cancel()
        // Cancelling first leaves one listener writing lineProgress, and the start value is set
        // now so the next frame doesn't show the old progress.
        lineProgress = if (animDirection == 1) 0f else 1f

        // Forward runs 0 to 1, growing the segment from previousIndex; backward runs 1 to 0,
        // shrinking the segment back toward currentIndex.
        animator = ValueAnimator.ofFloat(
            if (animDirection == 1) 0f else 1f,
            if (animDirection == 1) 1f else 0f
        ).apply {
            duration = 400L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val v = it.animatedValue as Float
                lineProgress = v
                animatedScale = 1f + 0.1f * v
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = titlePaint.fontMetrics
        val titleHeight = fm.bottom - fm.top
        val desiredHeight = paddingTop + dotSize * scaleCurrent + titleTopMargin + titleHeight + paddingBottom
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        val h = resolveSize(desiredHeight.toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalSteps == 0) return

        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL

        val left = paddingLeft + sidePadding
        val right = width - paddingRight - sidePadding
        val usableWidth = (right - left).coerceAtLeast(1f)

        val fm = titlePaint.fontMetrics
        val titleBaselineOffset = -fm.top
        val cy = paddingTop + dotSize * scaleCurrent / 2f

        // e.g. 300px usable and 4 steps gives spacing 100, with centers at left, +100, +200 and
        // +300; a single step sits at left, or at right in RTL.
        val spacing = if (totalSteps > 1) usableWidth / (totalSteps - 1) else 0f

        val centers = FloatArray(totalSteps)
        if (!isRtl) {
            for (i in 0 until totalSteps) centers[i] = left + i * spacing
        } else {
            for (i in 0 until totalSteps) centers[i] = right - i * spacing
        }

        if (totalSteps > 1) {
            // The full gray track is drawn first so the green segments paint over it.
            canvas.drawLine(centers.first(), cy, centers.last(), cy, lineGrayPaint)
        }

        if (totalSteps > 1) {
            // Moving forward from 1 to 3, segment 0–1 is solid and 1–3 grows; moving back from 3
            // to 1, segment 0–1 is solid and 1–3 shrinks.
            if (animDirection == 1) {
                for (i in 0 until previousIndex) {
                    canvas.drawLine(centers[i], cy, centers[i + 1], cy, lineGreenPaint)
                }
            } else {
                for (i in 0 until currentIndex) {
                    canvas.drawLine(centers[i], cy, centers[i + 1], cy, lineGreenPaint)
                }
            }
            if (previousIndex != currentIndex) {
                val s = centers[min(previousIndex, currentIndex)]
                val e = centers[max(previousIndex, currentIndex)]
                val xp = s + (e - s) * lineProgress
                canvas.drawLine(s, cy, xp, cy, lineGreenPaint)
            }
        }

        for (i in 0 until totalSteps) {
            val cx = centers[i]
            val d: Drawable
            val base: Float
            when {
                i < currentIndex -> { d = completedDrawable; base = scaleCompleted }
                i == currentIndex -> { d = currentDrawable; base = scaleCurrent }
                else -> { d = inactiveDrawable; base = scaleInactive }
            }
            // Only the current dot gets the animated factor, and sizes truncate to whole pixels.
            val scale = if (i == currentIndex) (base * animatedScale) else base
            val size = (dotSize * scale).toInt()
            val half = size / 2
            d.setBounds((cx - half).toInt(), (cy - half).toInt(), (cx + half).toInt(), (cy + half).toInt())
            d.draw(canvas)

            titlePaint.color = titleTextColor
            // The baseline sits below the full current-dot slot rather than each dot's drawn size,
            // so titles line up; -fm.top puts the top of the text at the margin.
            val baselineY = cy + (dotSize * scaleCurrent) / 2f + titleTopMargin + titleBaselineOffset
            canvas.drawText(stepTitles[i], cx, baselineY, titlePaint)
        }
    }

    private fun dp(v: Float) = v * resources.displayMetrics.density
    /**
     * scaledDensity also carries the user's font scale, so titles follow the system text size.
     */
    private fun sp(v: Float) = v * resources.displayMetrics.scaledDensity
}
