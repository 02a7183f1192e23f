/*
 * Supplies the shared behaviour for the app's bottom sheets: a common style, a sheet that starts
 * collapsed and is pushed back to collapsed whenever it expands, optional blocking of outside
 * taps, and snackbar error helpers. The public flags are read only at particular lifecycle points.
 * preventTouchOutsideToDismissSheet is read in onActivityCreated, while canTouch and
 * listenToBottomSheetStateCallBack are read once the dialog is shown. A subclass or caller must
 * therefore set them before calling show or singleShow.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.util.view.snackBar.SnackBarUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference

abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    var preventTouchOutsideToDismissSheet: Boolean = false
    private val TAG: String = BaseBottomSheet::class.java.simpleName
    /**
     * Applied as both isHideable and isDraggable when the dialog is shown, so false keeps the
     * sheet from being dragged or swiped away.
     */
    var canTouch = true
    /**
     * When false, the state callback returns early and the sheet may stay expanded.
     */
    var listenToBottomSheetStateCallBack = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Log.d(TAG, "onActivityCreated: ")
        super.onActivityCreated(savedInstanceState)

        /* Tapping outside the sheet no longer dismisses it */
        if (preventTouchOutsideToDismissSheet) {
            // Clearing the click listener on the touch_outside view means taps there no longer
            // cancel the dialog.
            dialog!!.window!!.decorView.findViewById<View>(com.obvaria.chuckmqtt.R.id.touch_outside)
                .setOnClickListener(null)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up in the show listener because it is only reachable once the
        // dialog is shown; if it is missing, the behaviour is left unchanged.
        dialog.setOnShowListener {
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.obvaria.chuckmqtt.R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                behavior.isHideable = canTouch
                behavior.isDraggable = canTouch

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        if (!listenToBottomSheetStateCallBack) return
                        // Keep the sheet collapsed instead of letting it expand
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            val behaviorBottomSheet = BottomSheetBehavior.from(bottomSheet)
                            behaviorBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED

                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                    }

                })
            }
        }
        return dialog
    }

    fun showErrorMessage(
        localException: LocalException?,
        autoHide: Boolean = true
    ) {
        // Starts from the exception's own message; with a null exception the value stays null and
        // the snackbar shows the text "null".
        var errorMessage: Any? = localException?.errorMessage

        if (localException != null) {
            // An httpCode of 1 or 2 replaces the message with a generic string resource, and every
            // other code keeps errorMessage.
            if (localException.httpCode == 1) {
                errorMessage = getString(R.string.someErrorHappened)
            } else if (localException.httpCode == 2) {
                errorMessage = getString(R.string.someErrorHappenedCheckNetwork)
            }
        }

        // requireActivity throws if the sheet is not attached, so this must be called only while
        // the fragment has an activity.
        SnackBarUtils.showSnackBar(
            WeakReference(requireActivity()),
            errorMessage.toString(),
            R.drawable.ic_snack_bar_error
        )
    }

    fun showErrorMessage(message: String) {
        Log.e(TAG, "showErrorMessage: Error")
        SnackBarUtils.showSnackBar(
            WeakReference(requireActivity()),
            message,
            R.drawable.ic_snack_bar_error
        )
    }

    fun singleShow(fragmentManager: FragmentManager) {
        Log.i(TAG, "singleShow: single show :")
        // Pops one entry only when there are more than two, so a stack of 3 drops to 2, and a
        // stack of 2 or fewer is left as it is.
        if (fragmentManager.backStackEntryCount > 2) {
            Log.i(TAG, "singleShow: if it is more than one in back stack ")
            fragmentManager.popBackStack()
        }
        // Every sheet shown this way uses the same fixed tag "tag", so findFragmentByTag cannot
        // tell these sheets apart.
        show(fragmentManager, "tag")
    }


}
