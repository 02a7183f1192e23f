/*
 * Shows one intro page: an image, a title and a description, all read from the arguments that
 * newInstance builds. Each time the view is created, initView fetches ImageUtil through a Hilt
 * entry point on the application. It passes ImageUtil the image string together with the image
 * view and the rlImage container, then fills the two text views.
 */
package com.telnorio.hazer.ui.fragments.close_credit.intro

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.telnorio.hazer.R
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.databinding.FragmentCloseCreditIntroContentBinding
import dagger.hilt.android.EntryPointAccessors

class CloseCreditIntroContentFragment : BaseFragment(R.layout.fragment_close_credit_intro_content) {

    private val TAG = CloseCreditIntroContentFragment::class.java.simpleName
    /**
     * Assigned only in initView, so any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageUtil: ImageUtil

    private val binding by viewLifecycleLazy { FragmentCloseCreditIntroContentBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")

        val imgEntryPoint = EntryPointAccessors.fromApplication(
            requireContext(),
            AdapterEntryPoint::class.java
        )
        imageUtil = imgEntryPoint.imageUtil

        // Throws IllegalStateException if the fragment was created with the constructor instead of
        // newInstance, because then it has no arguments.
        val args = requireArguments()
        imageUtil.loadImage(binding.imageView, args.getString(ARG_IMAGE), binding.rlImage)

        // getString returns null for a missing key, and the TextView then shows empty text.
        binding.tvTitle.text = args.getString(ARG_TITLE)
        binding.tvDesc.text = args.getString(ARG_DESC)
    }

    companion object {
        /**
         * These keys are shared by newInstance and initView, so renaming one side alone makes
         * every value read back as null.
         */
        private const val ARG_IMAGE = "image"
        private const val ARG_TITLE = "title"
        private const val ARG_DESC = "desc"

        /**
         * Lets Java callers call newInstance on the class without going through Companion.
         */
        @JvmStatic
        fun newInstance(image: String, title: String, desc: String): CloseCreditIntroContentFragment {
            val f = CloseCreditIntroContentFragment()
            f.arguments = bundleOf(
                ARG_IMAGE to image,
                ARG_TITLE to title,
                ARG_DESC to desc
            )
            return f
        }
    }
}
