/*
 * Shows a swipeable carousel of card styles, lets the user pick one and confirms the choice.
 * onViewCreated builds the pager, starts three flow collectors and sets up the button, and
 * onResume asks the view model for the styles. A page selection goes from the pager callback into
 * selectedCardStyleFlow, which enables or disables the button. Pressing the button calls
 * cardIssuanceUpdateInProfile, and both the Success and the Error result of that update pass the
 * selected style to onFinished. The isErrorForCardStylesApi flag, set by errorMode, decides
 * whether the button retries the fetch or continues.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.databinding.FragmentCardIssuanceStyleBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.card_registration.CardIssuanceAdapter
import com.telnorio.hazer.ui.view.HorizontalMarginItemDecoration
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint(BaseFragment::class)
class CardIssuanceStyleFragment(private val onFinished:(CardStyleEntity?) -> Unit) : Hilt_CardIssuanceStyleFragment(R.layout.fragment_card_issuance_style) {

    private val TAG = CardIssuanceStyleFragment::class.java.simpleName
    private val viewModel: CardIssuanceStyleVM by viewModels()
    private val binding by viewLifecycleLazy { FragmentCardIssuanceStyleBinding.bind(it) }
    /**
     * This is assigned in setupViewPager, which onViewCreated calls before registerObservers, so
     * the collectors never reach submitList before the adapter exists.
     */
    lateinit var adapter: CardIssuanceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(CardIssuanceStyleFragment::class.java.simpleName)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        registerObservers()
        setupClickListeners()

    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        // Styles are requested each time the fragment resumes, not only when the view is first
        // created.
        invokeNeededData()
    }

    /**
     * Only stores the given value on the view model; nothing in this fragment reads it back.
     */
    fun updatedCreditInfoFromPreviewsSteps(profileCreditInfoEntity: ProfileCreditInfoEntity?){
        Log.i(TAG, "updatedCreditInfoFromPreviewsSteps: ")
        viewModel.profileCreditInfoEntity = profileCreditInfoEntity
    }
    private fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData: ")
        viewModel.getCardStyles()
    }

    private fun registerObservers() {

        Log.i(TAG, "registerObservers: ")
        /**
         * Check and retrieve card style from API
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardStylesFlow.collect{
                if (it==null){
                    return@collect
                }
                when(it){
                    is ResponseState.Success -> {
                        Log.i(TAG, "cardStylesFlow ResponseState.Success: ${Gson().toJson(it.data)}")
                        // A success with null data submits an empty list, which empties the
                        // carousel.
                        adapter.submitList(it.data ?: ArrayList())
                        binding.loadingButton.showLoading(false)
                        // Jumps back to the first style after a load, replacing the start page of
                        // 1 set in setupViewPager.
                        binding.cardsViewPager.currentItem = 0
                        errorMode(false)
                    }
                    is ResponseState.Loading -> {
                        Log.i(TAG, "cardStylesFlow ResponseState.Loading: ")
                        binding.loadingButton.showLoading(true)
                    }
                    is ResponseState.Error -> {
                        Log.i(TAG, "cardStylesFlow ResponseState.Error: ")
                        // Falls back to the generic exception text when the error carries no
                        // message of its own.
                        showErrorMessage(it.localException?.errorMessage?:getString(R.string.exception_mode_message))
                        binding.loadingButton.showLoading(false)
                        errorMode(true)
                    }
                }

            }
        }

        /**
         * Check Card Style Issuance registration state
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardIssuanceUpdateState.collect{
                if (it==null){
                    return@collect
                }
                when(it){
                    is ResponseState.Success -> {
                        Log.i(TAG, "cardIssuanceUpdateState ResponseState.Success: ")
                        binding.loadingButton.showLoading(false)
                        binding.cardsViewPager.setViewClickable(true)
                        onFinished(viewModel.selectedCardStyleFlow.value)
                    }
                    is ResponseState.Loading ->{
                        Log.i(TAG, "cardIssuanceUpdateState ResponseState.Loading: ")
                        binding.loadingButton.showLoading(true)
                        // The pager stays unclickable while the update runs, and both outcomes
                        // make it clickable again.
                        binding.cardsViewPager.setViewClickable(false)
                    }
                    is ResponseState.Error ->{
                        Log.i(TAG, "cardIssuanceUpdateState ResponseState.Error: ")
                        binding.loadingButton.showLoading(false)
                        binding.cardsViewPager.setViewClickable(true)
                        showErrorMessage(it.localException?.errorMessage?:getString(R.string.exception_mode_message))
                        // The flow continues after an error as well, once the message is shown.
                        onFinished(viewModel.selectedCardStyleFlow.value)
                    }
                }
            }
        }

        /**
         * Check if card style is changing or not
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedCardStyleFlow.collect { cardStyle ->
                Log.i(TAG, "card style is not null : ${cardStyle != null}")
                // The button is enabled only while a style is selected, so a null selection leaves
                // it disabled.
                binding.loadingButton.setLbIsEnable(cardStyle != null)
            }
        }
    }

    private fun setupClickListeners() {
        Log.i(TAG, "setupClickListeners: ")
        binding.loadingButton.setClickListener {
            onContinueClick()
        }
    }

    /**
     * The retry check comes first, so after a failed fetch the button reloads the styles even if a
     * style is still selected from before.
     */
    private fun onContinueClick() {
        Log.i(TAG, "onContinueClick: ")
        if (viewModel.isErrorForCardStylesApi) {
            Log.d(TAG, "onContinueClick: ${viewModel.isErrorForCardStylesApi} ")
            invokeNeededData()
        } else if (viewModel.selectedCardStyleFlow.value != null) {
            Log.i(TAG, "card style is not null : ${viewModel.selectedCardStyleFlow.value != null}")
            viewModel.cardIssuanceUpdateInProfile(true)
        } else {
            showErrorMessage(getString(R.string.no_card_style_selected_message))
        }
    }

    private fun setupViewPager() {
        Log.i(TAG, "setUpRecyclerView: ")

        adapter = CardIssuanceAdapter()

        // Apply on ViewPager2
        binding.cardsViewPager.adapter = adapter
        // Keeping up to 3 neighbouring pages laid out, together with clipToPadding set to false,
        // lets the pages beside the current one show in the padding.
        binding.cardsViewPager.offscreenPageLimit = 3
        binding.cardsViewPager.currentItem = 1
        binding.cardsViewPager.clipToPadding = false


        // Adjust these values to change the space between pages
        val nextItemVisiblePx = 100
        val currentItemHorizontalMarginPx = 50
        // The shift applied to each page is 100 + 50 = 150 px for each page of distance from the
        // centre.
        val pageTranslationX = nextItemVisiblePx+currentItemHorizontalMarginPx


        // For example, the next page at position 1 moves 150 px to the left and is scaled to 0.75
        // in height, the current page at position 0 stays unchanged, and the previous page at -1
        // moves 150 px to the right.
        val pageTransformer = ViewPager2.PageTransformer{ page, position ->
            page.translationX = -pageTranslationX * position

            page.scaleY = 1 - ( 0.25f * abs(position) )
        }
        binding.cardsViewPager.setPageTransformer(pageTransformer)

        val itemDecoration = HorizontalMarginItemDecoration(
            requireContext()
        )
        binding.cardsViewPager.addItemDecoration(itemDecoration)

        binding.cardsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Writing the selection into the flow is what enables the button through the third
                // collector in registerObservers.
                viewModel.selectedCardStyleFlow.value = adapter.getSelectedCardStyle(position)
                Log.i(TAG, "onPageSelected: ${adapter.getSelectedCardStyle(position).image}")
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Replaces the click listener that setupClickListeners set. In error mode the carousel is
     * hidden and the button shows the retry text and refetches. Otherwise the button goes back to
     * onContinueClick. The flag it stores is read again by onContinueClick.
     */
    fun errorMode(isError: Boolean) {
        Log.i(TAG, "errorMode: $isError ")
        viewModel.isErrorForCardStylesApi = isError
        if (viewModel.isErrorForCardStylesApi) {
            binding.errorLottieContainer.show()
            binding.cardsViewPager.hide()
            binding.guideLine.hide()
            binding.loadingButton.binding.btn.text = getString(R.string.retry)
            binding.loadingButton.setClickListener {
                invokeNeededData()
            }
        } else {
            binding.errorLottieContainer.hide()
            binding.cardsViewPager.show()
            binding.guideLine.show()
            binding.loadingButton.binding.btn.text = getString(R.string.confirmAndContinue)
            binding.loadingButton.setClickListener {
                onContinueClick()
            }
        }
    }
}
