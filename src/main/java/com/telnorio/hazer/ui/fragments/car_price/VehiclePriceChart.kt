/*
 * Draws a price history as an MPAndroidChart line chart with month-style labels along the bottom
 * and a tap marker. Each PricingGraphEntity becomes one point whose x value is its list index, and
 * prepareAxisData builds the titles in the same order, so label i belongs to point i.
 * setUpLineChart is the entry point: it styles the axes and then calls setDataToLineChart, which
 * attaches the data and the marker. CustomMarkerView positions a white arrow and a popup so they
 * stay inside the chart near its edges.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car_price.PricingGraphEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF

class VehiclePriceChart(
    private val chartView: LineChart,
    private val dataset: ArrayList<PricingGraphEntity>? = null,
    private val context: Context
) {
    private val TAG = VehiclePriceChart::class.java.simpleName

    /**
     * Holds the largest price as text, so only its digit count matters to YaxisFormatter. A null
     * or empty dataset gives the string "null", whose 4 characters select the smaller-number
     * branch.
     */
    private var maxAmount = dataset?.takeIf { it.isNotEmpty() }?.maxBy { it.price }?.price.toString()

    private var minAmount = 0L

    /**
     * Call this once after construction; the data is attached only at its end, after the
     * formatters it depends on are set.
     */
    fun setUpLineChart() {
        Log.i(TAG, "setUpLineChart: init")
        with(chartView) {
            setScaleEnabled(false)
            description.isEnabled = false
            legend.isEnabled = false
            axisLeft.setDrawAxisLine(false)
            axisLeft.typeface =
                ResourcesCompat.getFont(chartView.context, R.font.iran_yekan_xfa_num_regular)
            axisLeft.textSize = 14f
            axisLeft.gridDashedLine = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            axisLeft.valueFormatter = YaxisFormatter(maxAmount)
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 stops labels at fractional x values, which IndexAxisValueFormatter
            // could not map to a title.
            xAxis.granularity = 1f
            xAxis.textSize = 12f
            // Turned, so six month names side by side don't run into each other on a narrow screen.
            xAxis.labelRotationAngle = -45f
            xAxis.setDrawAxisLine(false)
            xAxis.labelCount = dataset?.size ?: 0
            // The formatter looks up the title at the index given by the x value, which matches
            // the indices produced by prices.
            xAxis.valueFormatter = IndexAxisValueFormatter(prepareAxisData(dataset ?: arrayListOf()))
            xAxis.typeface =
                ResourcesCompat.getFont(chartView.context, R.font.iran_yekan_xfa_num_regular)
            axisRight.isEnabled = false
            setExtraBottomOffset(20f)
            setDataToLineChart()
        }
    }

    private fun setDataToLineChart() {
        Log.i(TAG, "setDataToLineChart: init")
        // The label stays empty because the legend that would show it is disabled above.
        val salesData = LineDataSet(prices(dataset ?: arrayListOf()), "")
        salesData.setLineWidth(3f)
        salesData.setDrawFilled(true)
        salesData.setFillColor(ContextCompat.getColor(context, R.color.green_secondary))
        // An alpha of 10 out of 255 leaves the area under the line only faintly tinted.
        salesData.setFillAlpha(10)
        salesData.setValueTextSize(15f)
        salesData.setValueTypeface(ResourcesCompat.getFont(context, R.font.iran_yekan_xfa_num_regular))
        // Values are hidden, so the text size and typeface set just above take effect only if this
        // is turned back on.
        salesData.setDrawValues(false)
        salesData.setCircleColor(ContextCompat.getColor(context, R.color.orange))
        salesData.setCircleRadius(4f)
        salesData.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        salesData.color = ContextCompat.getColor(context, R.color.green_secondary)
        val dataSet: ArrayList<ILineDataSet> = ArrayList()
        dataSet.add(salesData)
        val lineData = LineData(dataSet)
        val marker = CustomMarkerView(context)
        // getOffsetForDrawingAtPoint and draw read chartView.width, so the marker must know its
        // chart before it is first shown.
        marker.chartView = chartView
        with(chartView) {
            data = lineData
            setMarker(marker)
            invalidate()
        }
    }

    //Arrange Data For Chart
    private fun prices(dataset: ArrayList<PricingGraphEntity>): ArrayList<Entry> {
        val sales = ArrayList<Entry>()
        dataset.forEachIndexed { i, item ->
            sales.add(
                Entry(
                    i.toFloat(),
                    item.price.toFloat()
                )
            )
        }
        return sales
    }

    //Format Y Axis Values
    class YaxisFormatter(private val maxAmount : String) : ValueFormatter() {
        /**
         * The digit count of maxAmount selects the scale. With a maximum of 12,345,678,901 (11
         * digits), the value 12,000,000,000 becomes "1.20". With a 9-digit maximum, 250,000,000
         * becomes "25" through whole-number division that drops any remainder.
         */
        override fun getFormattedValue(value: Float): String {
            Log.i("TAG", "getFormattedValue: "+value.toLong())
           if (maxAmount.length >= 11){
                return "%.2f".format(value / 10000000000L)
            }
            else{
               return (value.toLong()/ 10000000).toString()
            }
        }
    }

    /**
     * The titles follow dataset order, so the axis labels line up with the point indices built in
     * prices.
     */
    private fun prepareAxisData(dataset: ArrayList<PricingGraphEntity>): ArrayList<String> {
        Log.i(TAG, "prepareAxisData: ")
        val axisList = ArrayList<String>()
        dataset.forEach { element ->
            with(element) {
                axisList.add(title)
            }
        }
        return axisList
    }

    //Create Marker View
    class CustomMarkerView(context: Context) : MarkerView(context, R.layout.snippet_view) {

        private val TAG = CustomMarkerView::class.java.toString()
        /**
         * Sizes are in pixels. arrowCircleOffset stays 0 here, so each arrow tip lies exactly
         * arrowSize beyond the edge of the box.
         */
        private val arrowSize = 35
        private var arrowCircleOffset = 0f

        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            Log.i(TAG, "refreshContent: $e")
            if (e != null) {
                with(findViewById<TextView>(R.id.tvAmount)) {
                    // The y value is cut to a Long and divided by 10, so 1,250,000 is formatted as
                    // 125000 before getMoneyFormat is applied.
                    text = "${(e.y.toLong() / 10).toString().getMoneyFormat()}"
                }
                with(findViewById<TextView>(R.id.tvAmountInWord)) {
                    text = context.getText(R.string.toman)
                }
            }
            super.refreshContent(e, highlight)
        }

        /**
         * This changes the marker's own offset point and returns it. Near the top, the box goes
         * arrowSize below the point; otherwise it goes height plus arrowSize above it. Example
         * with a 200 px box on a 1000 px chart: at posX 900 (> 800) the box ends at the point; at
         * posX 300 it is centred on it; at posX 80 its left edge sits on the point.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset = offset
            val chart = chartView
            val width = width.toFloat()
            val height = height.toFloat()
            if (posY <= arrowSize + height) {
                offset.y = (arrowSize.toFloat())
            } else {
                offset.y = (-height.toFloat() - arrowSize)
            }
            if (posX > chart.width - width) {
                offset.x = (-width)
            } else {
                offset.x = 0f
                if (posX > width / 2f) {
                    offset.x = (-width / 2f)
                }
            }
            return offset
        }

        /**
         * Builds a triangle in the box's own coordinates and shifts it by the same offset as the
         * box. It then draws the inflated layout on top, so the triangle's base, which reaches 2
         * px into the box, is covered by it.
         */
        override fun draw(canvas: Canvas, posX: Float, posY: Float) {
            val paint = Paint()
            paint.style = Paint.Style.FILL
            paint.strokeJoin = Paint.Join.ROUND
            paint.color = ContextCompat.getColor(context, R.color.white)

            val chart = chartView
            var width = width.toFloat()
            var height = height.toFloat()
            val offset = getOffsetForDrawingAtPoint(posX, posY)
            val saveId = canvas.save()
            var triangle: Path? = null
            // draw the arrow of the marker, at its top or at its bottom
            if (posY < arrowSize + height) {
                // arrow at top
                triangle = Path()

                // These branches test the same conditions as getOffsetForDrawingAtPoint, so the
                // arrow follows whichever horizontal alignment the box received.
                if (posX > chart.width - width) {
                    // arrow on the top - right position
                    triangle.moveTo(width - arrowSize * 2, 2f)
                    // The tip sits at x = width and arrowSize above the box, which is where the
                    // point lies when the box is right-aligned to it.
                    triangle.lineTo(width, -arrowSize + arrowCircleOffset)
                    triangle.lineTo(width - arrowSize * 1, 2f)
                } else if (posX > width / 2) {
                    // top - center position
                    triangle.moveTo(width / 2 - (arrowSize / 2), 2f)
                    // The tip sits at the middle of the box, matching the centred placement.
                    triangle.lineTo(width / 2, -arrowSize + arrowCircleOffset)
                    triangle.lineTo(width / 2 + (arrowSize / 2), 2f)
                } else {
                    // arrow on the top - left position
                    triangle.moveTo(0f, -arrowSize + arrowCircleOffset)
                    triangle.lineTo(arrowSize + 0f, 2f)
                    triangle.lineTo(0f, 2f)
                    triangle.lineTo(0f, -arrowSize + arrowCircleOffset)
                }

                triangle.offset(offset.x + posX, offset.y + posY)
            } else {

                triangle = Path()

                // The bottom arrows mirror the top ones: the base runs along height - 2 and the
                // tip reaches arrowSize below the box.
                if (posX > chart.width - width) {
                    // arrow on the bottom - right position
                    triangle.moveTo(width, height - 2 + arrowSize - arrowCircleOffset)
                    triangle.lineTo(width - arrowSize, height - 2)
                    triangle.lineTo(width - arrowSize * 2, height - 2)
                } else if (posX > width / 2) {
                    // bottom - center position
                    triangle.moveTo(width / 2 + arrowSize / 2, height - 2)
                    triangle.lineTo(width / 2, height - 2 + arrowSize - arrowCircleOffset)
                    triangle.lineTo(width / 2 - arrowSize / 2, height - 2)
                    triangle.lineTo(0f, height - 2)
                } else {
                    // arrow on the bottom - left position
                    triangle.moveTo(arrowSize * 2 + 0.toFloat(), height - 2)
                    triangle.lineTo(arrowSize + 0.toFloat(), height - 2 + arrowSize - arrowCircleOffset)
                    triangle.lineTo(arrowSize + 0.toFloat(), height - 2)
                }

                triangle.offset(offset.x + posX, offset.y + posY)

            }

            canvas.drawPath(triangle, paint)
            canvas.translate(offset.x + posX, offset.y + posY)
            // This single-argument draw renders the marker's layout after the canvas has been
            // moved to the box's top-left corner.
            draw(canvas)
            // Restoring undoes the translation, so whatever the chart draws next is not shifted.
            canvas.restoreToCount(saveId)
        }
    }

}
