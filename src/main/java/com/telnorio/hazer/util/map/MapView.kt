/*
 * Hosts a map in a frame layout. Every constructor creates a map fragment and asks it for its
 * GoogleMap, which is stored in googleMap once delivered. The request is skipped in the layout
 * editor.
 */
package com.telnorio.hazer.util.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapView : FrameLayout {
    /**
     * Reading this before the getMapAsync callback has run, or in edit mode, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
    private val TAG: String = com.google.android.gms.maps.MapView::class.java.simpleName

    constructor(context: Context) : super(context) {
        initMapView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMapView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initMapView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initMapView()
    }

    private fun initMapView() {
        val mapFragment: SupportMapFragment = SupportMapFragment.newInstance()
        if (!isInEditMode) {
            CoroutineScope(Dispatchers.Default).launch {
                // getMapAsync has to be called on the main thread, so the coroutine launched on
                // Default switches back to Main before calling it.
                withContext(Dispatchers.Main) {
                    mapFragment.getMapAsync { googleMap = it }
                }
            }
        }
    }
}
