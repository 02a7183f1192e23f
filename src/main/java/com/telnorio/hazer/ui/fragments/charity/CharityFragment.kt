/*
 * Shows a charity screen: a header whose info icon opens a list dialog, a horizontal carousel of
 * campaign entries and a vertical list of the remaining charities. Each UI piece is driven by a
 * separate view-model flow collected in initObservers on the view lifecycle scope. A Success from
 * allCharities splits the entities by whether campaign is null, feeds both adapters and stores the
 * campaigns in campaignsList. handleCampaignsUiState reads that list to expand or collapse the app
 * bar, both after each load and in onResume. Long-clicking a charity changes its favorite state,
 * and a successful change reloads the whole list.
 */
package com.telnorio.hazer.ui.fragments.charity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.databinding.FragmentCharityBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.charity.CharityAdapter
import com.telnorio.hazer.ui.adapter.charity.CharityCampaignAdapter
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.appbar.AppBarLayout
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CharityFragment : Hilt_CharityFragment(R.layout.fragment_charity) {

    private val TAG = CharityFragment::class.java.simpleName
    /**
     * Built from the fragment's view through viewLifecycleLazy, so it is used only from code that
     * runs while a view exists: the view-lifecycle coroutines, the setup methods and onResume.
     */
    private val binding by viewLifecycleLazy(FragmentCharityBinding::bind)
    private val viewModel: CharityFragmentVM by viewModels()
    private val args by navArgs<CharityFragmentArgs>()

    /**
     * Plain charities are shown through this adapter, with a tap opening the detail screen and a
     * long press toggling the favorite.
     */
    private val charityAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(CharityAdapter(::onCharityItemClicked , ::onCharityItemLongClicked))
            .build()
    }

    /**
     * Created on first access, which happens in setupCampaignRecyclerView through the composite
     * adapter, so requireContext is called while attached; the date captured here is only the
     * starting value and the currentDateFlow collector replaces it later.
     */
    private val charityCampaignAdapter: CharityCampaignAdapter by lazy {
        CharityCampaignAdapter(requireContext(), viewModel.currentDateFlow.value , ::onCharityCampaignItemClicked)
    }

    private val charityCampaignCompositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(charityCampaignAdapter)
            .build()
    }

    /**
     * Last campaign set from a Success response; it is a fragment field rather than view state, so
     * it keeps its contents while the view is recreated and stays empty until the first Success
     * arrives.
     */
    private val campaignsList : ArrayList<AllCharitiesEntity> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
        val screenName = CharityFragment::class.java.simpleName
        // Runs once per fragment instance rather than once per view, passing the class's simple
        // name to fbLogScreen.
        fbLogScreen(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        getNationalCodeIfNeeded()
        initView()
        initObservers()

        // The fetch is skipped when viewModel.charityList already has entries, so recreating the
        // view does not by itself start a new request.
        if (viewModel.charityList.isEmpty())
            viewModel.getAllCharities()
    }

    private fun initObservers() {

        viewLifecycleOwner.lifecycleScope.launch {
            // On every emission the header title is reset from args.title and the title and back
            // arrow are tinted for a colored background, whether or not the info icon is shown.
            viewModel.informationContent.collect{ informationContent ->
                Log.i(TAG, "initObserves -> informationContent: ${informationContent}")
                binding.header.apply {
                    title.setText(args.title)
                    title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_for_coloredBackground))
                    backView.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_for_coloredBackground
                        )
                    )

                    infoIcon.apply {

                        // The icon is shown only when the info title has at least one character; a
                        // null or "" title hides it but keeps its space because INVISIBLE is used
                        // instead of GONE.
                        if (!informationContent.title.isNullOrEmpty())
                        {
                            visibility = View.VISIBLE
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_snack_bar_info
                                )
                            )

                            setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_color_for_coloredBackground
                                )
                            )

                            setOnClickListener {
                                // The branch checks that title is non-empty; a null subTitle is
                                // shown as empty text.
                                DialogUtil.showListDialog(
                                    WeakReference(requireContext()),
                                    informationContent.title!!,
                                    informationContent.subTitle.orEmpty(),
                                    informationContent.footer,
                                    getMessageList(informationContent.body)
                                )
                            }
                        }
                        else
                        {
                            // Without an info title the header setup stops here
                            visibility = View.INVISIBLE
                            // Returning from the collect lambda skips the back-button click
                            // binding below for this emission, so the back view is bound here too.
                            backView.singleClick { onBackPressed() }
                            return@collect
                        }

                    }

                    // Reached only on the branch where the info icon is visible.
                    backView.singleClick { onBackPressed() }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted pauses this block while the lifecycle is below STARTED, so date updates
            // are applied only while the screen is at least started.
            whenStarted {
                viewModel.currentDateFlow.collect{
                    Log.i(TAG, "initObservers: current date time: ${it}")
                    charityCampaignAdapter.setCurrentDate(it)
                    // The whole carousel is rebound because every campaign item may depend on the
                    // new date.
                    charityCampaignCompositeAdapter.notifyDataSetChanged()
                }
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Loading shows the spinner; Error shows the message and hides it; Success hides it
            // only after both adapters and the campaign header have been updated.
            viewModel.allCharities.collect{response ->

                if (response is ResponseState.Loading)
                {
                    showLoading(true)
                    Log.i(TAG, "initObservers: all charities : Loading")
                }else if (response is ResponseState.Error)
                {
                    Log.e(TAG, "initObservers: all charities : Error")
                    showErrorMessage(response.localException)
                    showLoading(false)
                }
                else if (response is ResponseState.Success)
                {
                    Log.i(TAG, "initObservers: all charities : Success")
                    // Null data is treated as an empty list, which leaves both lists empty and
                    // collapses the campaign header.
                    val allCharities = response.data ?: ArrayList()
                    // Entities with a campaign go to the carousel and the rest to the list; for 5
                    // entities where 2 have a campaign, the carousel gets 2, the list gets 3 and
                    // the campaign title is shown.
                    val campaigns = allCharities.filter { it.campaign != null }
                    val charities = allCharities.filter { it.campaign == null }

                    Log.i(TAG, "initObservers: campaings : ${campaigns.size}")

                    binding.campaignTitleTv.isVisible = campaigns.isNotEmpty()
                    // toList hands each adapter its own list instance, separate from the filtered
                    // results.
                    charityCampaignCompositeAdapter.submitList(campaigns.toList())
                    charityAdapter.submitList(charities.toList())
                    showLoading(false)

                    Log.i(TAG, "campaigns.isEmpty() :  ${!campaigns.isEmpty()} size = ${campaigns.size}")
                    // campaignsList must be refilled before handleCampaignsUiState runs, since
                    // that method decides the header layout only from this list.
                    with(campaignsList){
                        clear()
                        addAll(campaigns)
                    }

                    handleCampaignsUiState()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A successful favorite change is not applied locally; the full list is fetched again,
            // and the spinner shown on Loading is cleared only when allCharities reports Success
            // or Error.
            viewModel.charityFavorite.collect{

                if (it is ResponseState.Success)
                {
                    viewModel.getAllCharities()
                }else if(it is ResponseState.Error){
                    showLoading(false)
                    showErrorMessage(it.localException)
                }else if(it is ResponseState.Loading){
                   showLoading(true)
                }
            }
        }

    }

    /**
     * With no campaigns the app bar is collapsed without animation and shrunk to wrap its content,
     * the carousel and its title are hidden and the list sits closer to the top; otherwise the
     * opposite is applied.
     */
    private fun handleCampaignsUiState() {
        if (campaignsList.isEmpty())
        {
           binding.appBarLayout.apply {
               setExpanded(false, false)
               isActivated = false
               layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
           }
            binding.campaignRecycler.hide()
            binding.campaignTitleTv.hide()
            (binding.nestedScrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // This margin is in raw pixels, while the other branch converts a dimension
                // resource to pixels.
                topMargin = 16
                binding.nestedScrollView.layoutParams = this
            }

        }else{

            (binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).apply {
                // Clearing the scroll flags keeps the collapsing toolbar from scrolling away with
                // the content while the campaign carousel is shown.
                scrollFlags = 0
                binding.collapsingToolbarLayout.layoutParams = this
            }
            binding.appBarLayout.apply {
                setExpanded(true, false)
                isActivated = true
                // getDimension returns pixels as a float, truncated here to an Int height.
                layoutParams.height = resources.getDimension(R.dimen.longToolbarHeight).toInt()
            }
            binding.campaignRecycler.show()
            binding.campaignTitleTv.show()
            (binding.nestedScrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {

                topMargin = resources.getDimension(R.dimen.layoutSmall).toInt()
                binding.nestedScrollView.layoutParams = this
            }

        }
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        setupCampaignRecyclerView()
        setupCharityRecyclerView()
    }

    private fun setupCampaignRecyclerView() {
        Log.i(TAG, "setupCampaignRecyclerView: ")
        binding.campaignRecycler.apply {
            // The third argument reverses the layout, so items are placed from the end edge; the
            // snap helper then settles the item nearest the center after each fling.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL , true)
            adapter = charityCampaignCompositeAdapter
            LinearSnapHelper().attachToRecyclerView(this)
        }
    }

    private fun setupCharityRecyclerView() {
        Log.i(TAG, "setupCharityRecyclerView: ")
        binding.charityRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = charityAdapter
        }
    }


    private fun onCharityItemClicked(charityModel: AllCharitiesEntity) {
        Log.i(TAG, "onCharityItemClicked: ")
        // Charity taps record a tracking event with the title before navigating; campaign taps
        // navigate without one.
        recordInTrackEvent("cl_charity_select", hashMapOf("charityName" to charityModel.title))
        val navDirection = CharityFragmentDirections.actionCharityFragmentToCharityPDPFragment(
            charityModel
        )
        navigateToWithMaterialFadeTransition(navDirection)
    }

    private fun onCharityItemLongClicked(charityModel: AllCharitiesEntity,position : Int){
        // The result of this change arrives through the charityFavorite collector in
        // initObservers.
        viewModel.saveOrRemoteCharityFavorite(charityModel)
    }

    private fun onCharityCampaignItemClicked(charityModel: AllCharitiesEntity) {
        val navDirection = CharityFragmentDirections.actionCharityFragmentToCharityPDPFragment(
            charityModel
        )
        navigateToWithMaterialFadeTransition(navDirection)
    }

    private fun showLoading(show : Boolean){
        Log.d(TAG, "showLoading: $show")
        binding.loading.root.isVisible = show
    }


    override fun onResume() {
        super.onResume()
        // Applies the header layout again for the current view, using whatever campaignsList holds
        // from the last Success, which is empty before any data has loaded.
        handleCampaignsUiState()
    }
}
