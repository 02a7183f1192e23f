package com.telnorio.hazer.util.view.snackBar

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.telnorio.hazer.databinding.LayoutSnackBarBinding
import com.telnorio.hazer.util.test.SnackBarIdlingResource
import java.lang.ref.WeakReference

/**
 * Shows a message with an icon in the app's snack bar layout over the topmost open sheet or dialog,
 * else over the activity's content; nothing is shown once the activity is gone.
 */
object SnackBarUtils {

    fun showSnackBar(rootViewReference: WeakReference<out Activity>, message: String, icon: Int) {
        val activity = rootViewReference.get() ?: return
        if (activity.isFinishing) return
        val content: View = activity.findViewById(android.R.id.content) ?: return
        // Posted, so that a sheet shown or dismissed along with the message is so first.
        content.post {
            val root: View = topDialogContent(activity) ?: content
            val snackBar = Snackbar.make(root, "", Snackbar.LENGTH_LONG)
            val layout = snackBar.view as Snackbar.SnackbarLayout
            layout.setBackgroundColor(Color.TRANSPARENT)
            val binding = LayoutSnackBarBinding.inflate(LayoutInflater.from(activity), layout, false)
            binding.tvMessage.text = message
            binding.ivSnackIcon.setImageResource(icon)
            layout.addView(binding.root, 0)
            snackBar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    SnackBarIdlingResource.setIdle()
                }
            })
            SnackBarIdlingResource.setBusy()
            snackBar.show()
        }
    }

    private fun topDialogContent(activity: Activity): View? =
        (activity as? FragmentActivity)?.let { shownDialogs(it.supportFragmentManager).lastOrNull() }
            ?.window?.findViewById(android.R.id.content)

    private fun shownDialogs(fragmentManager: FragmentManager): List<Dialog> =
        fragmentManager.fragments.flatMap {
            listOfNotNull((it as? DialogFragment)?.dialog?.takeIf { dialog -> dialog.isShowing }) +
                shownDialogs(it.childFragmentManager)
        }
}
