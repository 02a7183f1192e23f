/*
 * Shows one violation photo in a centred dialog with its description, place and time, plus a
 * button that closes it. onCreateView inflates the layout and sets a full-size, untitled,
 * transparent window. onViewCreated then narrows the window to 85% of the screen width with
 * wrapped height and a drawable background, logs the screen through MainActivity and calls
 * initView. initView fills the texts and decodes the image only when the item carries a stream.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car.ViolationPhotoItem
import com.telnorio.hazer.databinding.LayoutDialogViolationPhotoBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import javax.inject.Inject

/**
 * Hilt injects imageUtil before onCreate, and viewModels() resolves ViolationPhotoVM through the
 * same graph.
 */
@AndroidEntryPoint(DialogFragment::class)
class ViolationPhotoDialog(private val violationPhotoItem: ViolationPhotoItem) :
    Hilt_ViolationPhotoDialog() {
    private lateinit var binding: LayoutDialogViolationPhotoBinding

    @Inject
    lateinit var imageUtil: ImageUtil

    private val TAG = "ViolationPhotoDialog"
    private val viewModel: ViolationPhotoVM by viewModels()

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(ViolationPhotoItem(null, "", "", ""))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDialogViolationPhotoBinding.inflate(inflater, container, false)
        // requestFeature only works before the dialog's content is set, which is why it runs here
        // and not in onViewCreated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable( ColorDrawable( Color. TRANSPARENT));
        dialog?.window?.setLayout(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )

        return binding.root

    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        // The fragment is attached by this point, so the context is present for the !! calls.
        val displayMetrics: DisplayMetrics = context?.resources!!.displayMetrics
        val width = displayMetrics.widthPixels
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // The window takes 85% of the screen width and its content's height, e.g. 1080 px wide
        // gives (1080 * 0.85).toInt() = 918 px.
        dialog!!.window!!.setLayout((width * 0.85).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.attributes.gravity = Gravity.CENTER
        // This replaces the white background set above; the last background call decides what is
        // shown.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_background_violation_photo_dialog)
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.descriptionTv.text = violationPhotoItem.description
        binding.placeValue.text = violationPhotoItem.address
        binding.timeValue.text = violationPhotoItem.dateAndTime
        // The no-argument constructor's item has a null stream, so no image is decoded in that
        // case.
        violationPhotoItem.inputStream?.let { decodeImage(it) }


        binding.button.setOnClickListener {
            dismiss()

        }

    }

    private fun decodeImage(imageByteArray: InputStream) {
        Log.i(TAG, "decodeImage: ")
        // decodeStream reads the whole stream to build the bitmap.
        val decodedImage = BitmapFactory.decodeStream(imageByteArray)
        val imageWidth = decodedImage.width
        val imageHeight = decodedImage.height
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Width over height keeps the photo's proportions, e.g. 1600 x 1200 gives about 1.333.
        val ratio = imageWidth.toFloat() / imageHeight
        Log.i(TAG, "loadImageWithAspectRatioOfImageView : onResourceReady: ratio : $ratio")
        // Uses the full screen width, not the dialog's 85%, and falls back to 0, which makes the
        // image 0 x 0.
        val width = context?.resources?.displayMetrics?.widthPixels ?: 0
        layoutParams.width = width
        // Height follows from the ratio, e.g. 1080 / 1.333 gives 810 px.
        layoutParams.height = (width / ratio).toInt()
        binding.image.layoutParams = layoutParams
        binding.image.setImageBitmap(decodedImage)


    }
}
