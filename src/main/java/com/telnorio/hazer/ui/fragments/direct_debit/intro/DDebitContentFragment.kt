package com.telnorio.hazer.ui.fragments.direct_debit.intro

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.IntroType
import com.telnorio.hazer.databinding.FragmentDdebitContentBinding
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.util.view.image.ImageUtil

/**
 * One intro page shown inside DirectDebitParentFragment; create it through newInstance so the type
 * argument is always present.
 */
class DDebitContentFragment : BaseFragment(R.layout.fragment_ddebit_content) {

    // The intro page type passed to this fragment
    private lateinit var type: IntroType

    companion object {

        /**
         * Bundle key shared by newInstance and onCreate; both must use the same key.
         */
        private const val ARG_TYPE = "arg_type"

        // Create a new instance of DDebitContentFragment with a given type
        fun newInstance(type: IntroType): DDebitContentFragment {
            // Create a new instance of DDebitContentFragment
            val fragment = DDebitContentFragment()
            // Create a bundle to pass the type argument
            val args = Bundle()
            // Put the type argument in the bundle
            args.putParcelable(ARG_TYPE, type)
            // Set the arguments for the fragment
            fragment.arguments = args
            // Return the new instance
            return fragment
        }


    }

    // View binding for accessing the views in the layout
    private val binding by viewLifecycleLazy {
        // Bind the layout to the view binding
        FragmentDdebitContentBinding.bind(it)
    }

    /**
     * Holds the class simple name, so the log tag follows the class name if it is renamed.
     */
    private val TAG = DDebitContentFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)

        // A missing arguments bundle throws, but a present bundle with a missing or non-IntroType
        // value falls back to FIRST instead of failing.
        arguments?.let { arguments ->

            // Retrieve the type argument passed to this fragment, falling back to the first page
            type = when (val parcelable = arguments.getParcelable<Parcelable>(ARG_TYPE)) {
                is IntroType -> parcelable
                else -> IntroType.FIRST
            }

        } ?: throw IllegalStateException("Type must be provided")

        // Logs the screen once per fragment creation, after the type has been resolved.
        fbLogScreen(DDebitContentFragment::class.java.simpleName)

    }

    /**
     * Views are populated only here, because the binding is tied to the view lifecycle and cannot
     * be used before the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)

        setScreenByType()

    }

    /**
     * Assumes the parent fragment is a DirectDebitParentFragment and that its list holds at least
     * three entries; FIRST, SECOND and THIRD read indexes 0, 1 and 2, so a shorter list throws
     * IndexOutOfBoundsException.
     */
    private fun setScreenByType() {
        Log.i(TAG, "setUIElementsBaseOnPage: ")
        // Get the list of DDebitIntroEntity objects from the parent fragment
        val list = (parentFragment as DirectDebitParentFragment).getList()

        // Check the type of this fragment
        when (type) {

            // If the type is the first one
            IntroType.FIRST -> {
                // Set the title text
                binding.titleTv.text = list[0].title
                // Load the image into the ImageView
                ImageUtil(requireContext()).loadImageWithAspectRatioOfImageViewWithEwanoLoading(
                    binding.imageViewContainer, list[0].imageUrl,
                    binding.loadingAnimation, R.drawable.ic_direct_debit_desc
                )
                // Set the content text
                binding.contentTv.text = list[0].description
            }
            // If the type is the second one
            IntroType.SECOND -> {
                // Set the title text
                binding.titleTv.text = list[1].title
                // Load the image into the ImageView
                ImageUtil(requireContext()).loadImageWithAspectRatioOfImageViewWithEwanoLoading(
                    binding.imageViewContainer, list[1].imageUrl,
                    binding.loadingAnimation, R.drawable.ic_direct_debit_desc
                )
                // Set the content text
                binding.contentTv.text = list[1].description
            }

            // If the type is the third one
            IntroType.THIRD -> {
                // Set the title text
                binding.titleTv.text = list[2].title
                // Load the image into the ImageView
                ImageUtil(requireContext()).loadImageWithAspectRatioOfImageView(
                    binding.imageViewContainer, list[2].imageUrl
                )
                // Set the content text
                binding.contentTv.text = list[2].description
            }
        }
    }
}
