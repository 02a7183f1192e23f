/*
 * Shows a progress bar with a label laid over it, built from an inflated layout added as the only
 * child of this frame. updateProgressBar sets the label, caps the bar at 100 and moves the label
 * toward the end for low values.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R

class TextProgressBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private var rootView: View? = null
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    /**
     * Progress values below this count get the end-aligned label with extra margins.
     */
    private val TEXT_BOUNDARY = 60
    private var isClickable: Boolean = false
    private lateinit var savedContext: Context

    init {
        initView(attrs)
        savedContext = context
    }

    fun initView(atttrs: AttributeSet?) {
        // Inflated without a parent, so addView gives the layout's root this frame's default
        // layout params.
        rootView = FrameLayout.inflate(context, R.layout.layout_view_text_progress_bar, null)
        progressBar = rootView!!.findViewById(R.id.btn_progress_pb)
        progressText = rootView!!.findViewById(R.id.btn_progress_tv)
        addView(rootView)
    }

    fun updateProgressBar(progress: Int, text: String) {
        Log.i(TAG, "updateProgressBar: progress : $progress")

        progressText!!.text = text

        progressText?.let {
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER

            it.setTextColor(ContextCompat.getColor(savedContext, R.color.white))
        }

        // Values above 100 are capped: 130 shows as 100 with the label centered.
        if (progress >= 100) {
            progressBar!!.progress = 100
        } else {
            progressBar!!.progress = progress

            // For 45 the bar shows 45 and the label is end-aligned; for 75 it stays centered from
            // the step above.
            if (progress < TEXT_BOUNDARY)
                progressText?.let {
                    it.textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                    // The cast requires the label's layout params to support margins; the margins
                    // are raw pixel values.
                    val layoutParameter = (it.layoutParams) as ViewGroup.MarginLayoutParams
                    layoutParameter.setMargins(16, 16, 40, 16)
                }
        }
    }

    fun getClickable(): Boolean {
        Log.i(TAG, "getClickable: ")
        return isClickable
    }

    fun setTextColor(color: Int) {
        progressText!!.setTextColor(color)
    }

    companion object {
        private val TAG = TextProgressBarView::class.java.simpleName
    }
}
