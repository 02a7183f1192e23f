/*
 * Shows a full-screen, transparent dialog with a blurred copy of the host activity's content
 * behind a paged grid of sub-services. The panel grows out of an anchor point when it opens and
 * shrinks back into that point when it closes. Callers use the three-argument constructor and may
 * call setAnchorPosition before the dialog is shown. The back key, cancel, a tap on the blur layer
 * and the back delegation all lead to dismissWithAnimation. A service tap calls onServiceClick and
 * then dismisses at once, without the animation.
 */
package com.telnorio.hazer.ui.dialog.folder_view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.ServiceCodeEntity
import com.telnorio.hazer.databinding.DialogBlurFolderBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl

class BlurFolderDialogFragment() : DialogFragment(), OnBackPressedDelegation {
    /**
     * These are held only in memory and set by the secondary constructor, so a fragment rebuilt
     * through the no-arg constructor has no services; onViewCreated checks for that case.
     */
    lateinit var subServices: List<ServiceCodeEntity>
    private lateinit var binding: DialogBlurFolderBinding
    private val onBackPressedDelegation = OnBackPressedDelegationImpl()
    lateinit var onServiceClick: (ServiceCodeEntity) -> Unit
    private var folderName = ""
    /**
     * The default of -1 means no anchor was given, and the panel then animates from and to the
     * point (-1, -1).
     */
    private var anchorX: Int = -1
    private var anchorY: Int = -1

    constructor(
        subServices: List<ServiceCodeEntity>,
        folderName: String,
        onServiceClick: (ServiceCodeEntity) -> Unit
    ) : this() {
        this.subServices = subServices
        this.folderName = folderName
        this.onServiceClick = onServiceClick
    }

    /**
     * Returns this so it can be chained after the constructor, and it must run before the posted
     * opening animation reads the anchor.
     */
    fun setAnchorPosition(x: Int, y: Int): BlurFolderDialogFragment {
        anchorX = x
        anchorY = y
        return this
    }

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature can only be requested before content is set, and at this point super
        // has created the dialog but not its content.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Handle back button press
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the up event runs the close animation and is consumed, so each press starts
                // one animation and the down event is reported as unhandled.
                if (event.action == KeyEvent.ACTION_UP) {
                    dismissWithAnimation(binding.content)
                    true
                } else false
            } else false
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window fills the screen and has a transparent background, so the blur layer is
            // the only backdrop.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBlurFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without services there is nothing to page through, so the dialog closes before any view
        // work.
        if (!::subServices.isInitialized) {
            dismiss()
            return
        }

        // A tap calls dismiss() directly and does not play the shrink animation.
        FolderSubServicesVPAdapter(requireContext()) {
            onServiceClick(it)
            dismiss()
        }.also { adapter ->
            binding.viewPager.adapter = adapter
            binding.indicator.attachToPager(binding.viewPager)
            adapter.submitList(subServices)
        }
        binding.folderName.text = folderName

        val radius = 2f
        val decorView = requireActivity().window.decorView
        // The blur is taken from the activity's own content view, not from this dialog's window.
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)

        binding.blurView
            .setupWith(rootView)
            .setBlurRadius(radius)

        binding.content.apply {
            // The panel starts at zero size and fully transparent, so it stays hidden until the
            // posted animation moves it.
            scaleX = 0f
            scaleY = 0f
            alpha = 0f

            // Posting waits for layout, so x, y, width and height hold real values.
            post {
                val centerX = x + width / 2
                val centerY = y + height / 2

                // For example, with the panel at x=100 and width 600 its centre is 400, so anchorX
                // 900 gives a 500 px shift that places it over the anchor.
                val translationX = anchorX - centerX
                val translationY = anchorY - centerY

                this.translationX = translationX.toFloat()
                this.translationY = translationY.toFloat()

                // Runs over 400 ms back to the laid-out position at full size and opacity.
                animate()
                    .translationX(0f)
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
        binding.blurView.singleClick {
            dismissWithAnimation(binding.content)
        }
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            dismissWithAnimation(binding.content)
        }
    }

    /**
     * The offset is the same as in the opening animation, worked out from the view's current x and
     * y so the panel ends over the anchor.
     */
    private fun dismissWithAnimation(folderView: View) {
        val centerX = folderView.x + folderView.width / 2
        val centerY = folderView.y + folderView.height / 2

        val translationX = anchorX - centerX
        val translationY = anchorY - centerY

        folderView.animate()
            .translationX(translationX.toFloat())
            .translationY(translationY.toFloat())
            .scaleX(0f)
            .scaleY(0f)
            .alpha(0f)
            .setDuration(350)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                // The dialog is removed only after the 350 ms shrink has finished.
                dismiss()
            }
            .start()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling takes the same animated close path.
        dismissWithAnimation(binding.content)
    }

    /**
     * Forwards unchanged to the held OnBackPressedDelegationImpl instance.
     */
    override fun registerOnBackPressedDelegation(
        fragmentActivity: FragmentActivity?,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) = onBackPressedDelegation.registerOnBackPressedDelegation(
        fragmentActivity,
        lifecycle,
        onBackPressed
    )
}
