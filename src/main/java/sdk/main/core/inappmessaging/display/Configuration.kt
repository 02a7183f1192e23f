/*
 * Holds an in-app message's display settings and picks the viewport metric for the current window
 * width. getFinalViewportMetric checks responsiveMetrics in list order and returns the first one
 * that fits, otherwise fallbackMetric. Gson reads the settings in fromString and writes them in
 * toString, and copy builds a new instance with its own list and overlay.
 */
package sdk.main.core.inappmessaging.display

import android.util.DisplayMetrics

import com.google.gson.Gson

/**
 * Display configuration of an in-app message: its position, the fallback and
 * responsive viewport metrics, and an optional overlay.
 *
 * The configurations can be changed at runtime.
 */
data class Configuration(
    var position: ViewportPosition?=ViewportPosition.CENTER,
    var fallbackMetric:ViewportMetrics?=ViewportMetrics(),
    var responsiveMetrics:List<ViewportMetrics>?= mutableListOf(),
    var overlay: Overlay?=null
) {
    companion object {
        /**
         * Returns null for a blank string, and also when Gson throws while parsing.
         */
        fun fromString(jsonString: String): Configuration? {
            return try {
                if(jsonString.isNotBlank()){
                    Gson().fromJson(jsonString, Configuration::class.java)
                }else{
                    null
                }

            } catch (e: Exception) {
                null
            }


        }
    }
    /**
     * Entries with a null breakpoint are skipped, and an entry matches when the window width is at
     * or below its breakpoint, in dp. For example, a 400dp window with breakpoints 360, 600 and
     * 900 picks 600.
     */
    fun getFinalViewportMetric(windowWidth: Dimension, metrics: DisplayMetrics):ViewportMetrics?{
        return if(responsiveMetrics==null){
            fallbackMetric
        }else{
            responsiveMetrics?.find {
                it.breakpointWidth!=null&&(windowWidth.compareTo(
                    it.breakpointWidth!!,
                    metrics,
                    isWidth = true
                )<1)
            }?:fallbackMetric
        }
    }
    fun copy():Configuration{
        return Configuration(
            position=position,
            fallbackMetric=fallbackMetric?.copy(),
            responsiveMetrics=responsiveMetrics?.toMutableList(),
            overlay=overlay?.let { Overlay(it.getColor(), it.getOpacity(), it.isDismissible) }
        )
    }
    /**
     * A null overlay, fallbackMetric or responsiveMetrics on this instance makes !! throw. The
     * catch turns that into false, unless other is this very instance.
     */
    fun isEqual(other: Any?): Boolean {
        return try {
            this === other || (other is Configuration && position == other.position && overlay!!.equals(
                other.overlay
            ) && fallbackMetric!!.equals(other.fallbackMetric)) && responsiveMetrics!!.equals(other.responsiveMetrics)
        } catch (e: NullPointerException) {
            false
        }
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    fun shouldShowOverlay():Boolean{
        return overlay!=null
    }

}
