/*
 * Fills one credit intro page with a title, an image and a description taken from the entry list
 * of its parent CreditIntroBaseFragment. FIRST, SECOND and THIRD read indexes 0, 1 and 2 of that
 * list. The views are filled in onViewCreated, after the type has been restored in onCreate.
 */
package com.telnorio.hazer.ui.fragments.credit.intro

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.IntroEntity
import com.telnorio.hazer.core.data.source.entity.credit.CreditIntroType
import com.telnorio.hazer.databinding.FragmentCreditIntroDetailBinding
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes its page type through the constructor and keeps it in its saved state, so a page the
 * framework recreates through the no-argument constructor reads its type back in onCreate.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreditIntroDetailFragment(private var types: CreditIntroType) :
    Hilt_CreditIntroDetailFragment(R.layout.fragment_credit_intro_detail) {

    /**
     * The framework uses this constructor when it recreates the page, and FIRST holds only until
     * onCreate restores the saved type.
     */
    constructor() : this(CreditIntroType.FIRST)

    private val binding by viewLifecycleLazy(FragmentCreditIntroDetailBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null and the constructor value stays. On restore the
        // saved type replaces it, and a missing key yields null, which also keeps the current
        // value.
        types = savedInstanceState?.getSerializable("types") as CreditIntroType? ?: types
        fbLogScreen(CreditIntroDetailFragment::class.java.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one onCreate reads, or a page rebuilt through the no-argument
        // constructor falls back to FIRST.
        outState.putSerializable("types", types)
    }

    private val TAG = CreditIntroDetailFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        setUIElementsBaseOnPage()
    }

    private fun setUIElementsBaseOnPage() {
        Log.i(TAG, "setUIElementsBaseOnPage: ")
        // The cast throws unless this page is hosted as a child of CreditIntroBaseFragment.
        val crFragment: CreditIntroBaseFragment = parentFragment as CreditIntroBaseFragment
        val crList: List<IntroEntity> = (crFragment).getCreditIntroList()
        // Each branch needs the list to hold its index, so a two-entry list throws
        // IndexOutOfBoundsException on the THIRD page.
        when (types) {
            CreditIntroType.FIRST -> {
                binding.titleTv.text = crList[0].title
                ImageUtil(requireContext())
                    .loadImageWithAspectRatioOfImageView(binding.imageView, crList[0].image)
                binding.descriptionTv.text = crList[0].description
            }
            CreditIntroType.SECOND -> {
                binding.titleTv.text = crList[1].title
                ImageUtil(requireContext())
                    .loadImageWithAspectRatioOfImageView(binding.imageView, crList[1].image)
                binding.descriptionTv.text = crList[1].description
            }
            CreditIntroType.THIRD -> {
                binding.titleTv.text = crList[2].title
                ImageUtil(requireContext())
                    .loadImageWithAspectRatioOfImageView(binding.imageView, crList[2].image)
                binding.descriptionTv.text = crList[2].description
            }
            else -> {
            }
        }
    }

}
