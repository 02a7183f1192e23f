/*
 * Shop home screen with two vertical lists: rvShop shows the sectioned shop items that
 * MainShopAdapter takes from the view model's shopUIStateFlow, and rvStores shows banners that a
 * composite adapter gets once from getShopBanner(). Each new view runs the same steps in order:
 * set up banners and back handling, start observers, handle any deep-link arguments, request
 * chatbot info and sections, then build rvShop and collect its items. Clicks on items navigate
 * with Directions actions, or go through handleServicesNavigation with a code and the app
 * configuration. The view model is scoped to the fragment, so its state outlives each view while
 * the adapters are rebuilt for every view.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.BannerType
import com.telnorio.hazer.core.data.source.entity.config.ShopItemEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopType
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItemNavigation
import com.telnorio.hazer.core.data.source.entity.new_shop.toDisplayTitle
import com.telnorio.hazer.databinding.FragmentShopHostBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.new_shop.main_screen.MainShopAdapter
import com.telnorio.hazer.ui.adapter.shop.MultipleBannerAdapter
import com.telnorio.hazer.ui.adapter.shop.SimpleBannerAdapter
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.ItemOffsetDecoration
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The back-press delegation comes from a single OnBackPressedDelegationImpl instance created with
 * the fragment, and is wired up in initView.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShopHostFragment :
    Hilt_ShopHostFragment(R.layout.fragment_shop_host),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    /**
     * Assigned in setupRv for each new view; reading it before setupRv has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: MainShopAdapter

    @Inject
    lateinit var imageUtil: ImageUtil

    internal val viewModel by viewModels<ShopHostViewModel>()

    /**
     * The binding is tied to the view lifecycle, so it may only be used between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewLifecycleLazy { FragmentShopHostBinding.bind(it) }

    internal val TAG = ShopHostFragment::class.java.simpleName

    /**
     * Built in initView for each new view, after the view exists, because it reads
     * viewLifecycleOwner and requireContext. It uses the lifecycleScope of the current
     * view lifecycle.
     */
    private lateinit var compositeAdapter: MainCompositeAdapter

    /**
     * Both banner adapters report clicks to clickItem, and itemViewType picks which adapter
     * renders each position.
     */
    private fun buildCompositeAdapter(): MainCompositeAdapter {
        return MainCompositeAdapter.Builder()
            .add(
                SimpleBannerAdapter(
                    requireContext(),
                    this::clickItem,
                    viewLifecycleOwner.lifecycleScope
                )
            )
            .add(
                MultipleBannerAdapter(
                    requireContext(),
                    this::clickItem,
                    viewLifecycleOwner.lifecycleScope
                )
            )
            .build(
                this::itemViewType
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view recreation, so returning from the back
        // stack logs no new screen.
        fbLogScreen(ShopHostFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "onViewCreated: ")

        // initView has to run first, because it builds the banner adapter and registers back
        // handling before any navigation can happen in handleWebViewIntent.
        initView()
        initObserver()
        handleWebViewIntent()

        viewModel.getChatBotInfo()
        viewModel.getSections()

        // setupRv must come before the collector below, since the collector calls
        // adapter.submitList and adapter is lateinit.
        setupRv()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle ends; distinctUntilChanged compares lists
            // by equality, so a state change that leaves shopItem unchanged does not resubmit it.
            viewModel.shopUIStateFlow
                .map { it.shopItem } // Extract shop items
                .distinctUntilChanged() // Skip repeated lists
                .collect { shopItem ->
                    Log.i(TAG, "onViewCreated: shopUIStateFlow list size: ${shopItem.size}")
                    adapter.submitList(shopItem)
                }
        }
    }

    private fun setupRv() {
        Log.i(TAG, "setupRv: called")
        adapter = MainShopAdapter(
            imageUtil,
            onSearchClick = {
                navigateToWithMaterialFadeTransition(
                    ShopHostFragmentDirections.actionToSearchShopFragment()
                )
            },
            onBannerClicked = { key ->
                Log.d(TAG, "onBannerClicked: code >>> $key")
                lifecycleScope.launch {
                    // Uses the fragment's lifecycleScope rather than the view's, so the wait for
                    // configurationDeferred continues even if the view is destroyed meanwhile.
                    val appConfig = viewModel.configurationDeferred.await()
                    handleServicesNavigation(
                        code = key,
                        configuration = appConfig
                    )
                }

            },
            onFixedClicked = { type ->
                Log.d(TAG, "setupRv: onFixedClicked >>> $type")
            },
            onShopGuideClick = {
                navigateToWithMaterialFadeTransition(
                    ShopHostFragmentDirections.actionToShopFaqFragment()
                )
            },
            onCategoryClicked = { id, title ->
                navigateToWithMaterialFadeTransition(
                    ShopHostFragmentDirections.toShopList(
                        category = ShopItemNavigation(id, title),
                    )
                )
            },
            onSeeAllClick = { type, subTypeStr, categoryTitle ->
                when (type) {
                    ShopItem.ShopItemType.CATEGORIES -> {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.actionServiceFragmentToSeeAllCategories()
                        )
                    }

                    // ONLINE and QR open the shop list filtered by shop type, using the enum name
                    // as id and a localized display title.
                    ShopItem.ShopItemType.ONLINE -> {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.toShopList(
                                shopType = ShopItemNavigation(
                                    id = NewShopType.ONLINE.name,
                                    title = NewShopType.ONLINE.toDisplayTitle(requireContext())
                                )
                            )
                        )
                    }

                    ShopItem.ShopItemType.QR -> {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.toShopList(
                                shopType = ShopItemNavigation(
                                    id = NewShopType.QR.name,
                                    title = NewShopType.QR.toDisplayTitle(requireContext())
                                )
                            )
                        )
                    }

                    // Custom sections use subTypeStr as both id and title; a null subTypeStr turns
                    // into empty strings for both.
                    ShopItem.ShopItemType.CUSTOM -> {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.toShopList(
                                shopType = ShopItemNavigation(
                                    id = subTypeStr ?: "",
                                    title = subTypeStr ?: ""
                                )
                            )
                        )
                    }
                }
            }
        )

        binding.rvShop.layoutManager =
            LinearLayoutManager(requireContext())
                .apply { initialPrefetchItemCount = 10 }
        binding.rvShop.adapter = adapter
        binding.rvShop.setHasFixedSize(true)
        // Submits the current snapshot at once so rvShop has data on its first layout; the
        // collector started after this delivers the same value and any later ones.
        val dataOnFlow = viewModel.shopUIStateFlow.value.shopItem
        Log.d(TAG, "setupRv: data >>> $dataOnFlow")
        adapter.submitList(dataOnFlow)
    }


    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        // Asks the view model for information content each time a view is created.
        viewModel.getInformationContent()

        binding.searchContainer.singleClick {
        }
        binding.guideButton.singleClick {
            navigateToWithMaterialFadeTransition(
                ShopHostFragmentDirections.actionToShopFaqFragment()
            )
        }
        // Bound to the fragment lifecycle, not the view's; the cast assumes the host activity is
        // MainActivity and throws ClassCastException otherwise.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            (requireActivity() as MainActivity).showLoading(false)
            onBackPressed()
        }

        // Recycler view
        compositeAdapter = buildCompositeAdapter()
        binding.rvStores.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                ItemOffsetDecoration(
                    requireContext(),
                    R.dimen.spaceSmall
                )
            )
            adapter = compositeAdapter
        }
        // Banners come from the view model's getShopBanner() when the view is created; this
        // call does not observe later changes.
        compositeAdapter.submitList(viewModel.getShopBanner())

    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the status is read here; each emitted value is logged.
            viewModel.chatBot.collect {
                Log.i(TAG, "initObservers - chatBot is ${it.status}")
                when (it.status) {
                    "ACTIVE" -> {
                    }
                }
            }
        }


        // Only non-empty category lists that differ from the previous one get through to the log.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.shopUIStateFlow
                .map { it.categories }
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .collect { collect ->
                    Log.d(TAG, "initObserver: shopUIStateFlow >>> categories >>> $collect")
                }
        }

    }

    /**
     * Maps a position to 0 for a SIMPLE_BANNER entry in viewModel.shopList and to 1 for any other
     * type; positions outside the list fall back to 0. For example, with shopList of
     * [SIMPLE_BANNER, X], position 1 gives 1 and position 5 gives 0.
     */
    internal fun itemViewType(position: Int): Int {
        Log.d(TAG, "itemViewType: ")
        if (position in viewModel.shopList.indices) {
            return if (viewModel.shopList[position].type == BannerType.SIMPLE_BANNER.toString()) 0 else 1
        }
        return 0
    }

    internal fun clickItem(shopItem: ShopItemEntity) {
        Log.d(TAG, "clickItem: $shopItem")
        // Pending view model requests are cancelled before navigating away; shopItem.code must be
        // non-null, or the !! throws a NullPointerException.
        viewModel.cancelAllRequest()
        handleServicesNavigation(
            from = "shop",
            code = shopItem.code!!,
            configuration = viewModel.sharedConfig.configuration
        )
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Cancels requests before super so nothing keeps running for a view that is being torn
        // down.
        viewModel.cancelAllRequest()
        super.onDestroyView()
    }

    /**
     * Opens the shop or shop list passed in the arguments, then clears them.
     */
    private fun handleWebViewIntent() {
        Log.i(TAG, "handleWebViewIntent: ")
        // A null or empty code is skipped; otherwise the shop opens through the same path as a
        // banner click, with from set to "shop".
        val code = arguments?.getString("open_shop_code")
        Log.i(TAG, "handleWebViewIntent: code : $code")
        if (!code.isNullOrEmpty()) {
            handleServicesNavigation(
                from = "shop",
                code = code,
                configuration = viewModel.sharedConfig.configuration
            )
        }

        val shopListBalanceId = arguments?.getString("open_shop_list")
        Log.i(TAG, "handleWebViewIntent: shopListBalanceId: $shopListBalanceId")
        // The id is passed as a single payment type with an empty title; when both keys are
        // present, both navigations are triggered.
        if (!shopListBalanceId.isNullOrEmpty()) {
            navigateToWithMaterialFadeTransition(
                ShopHostFragmentDirections.toShopList(
                    paymentType = arrayOf(
                        ShopItemNavigation(shopListBalanceId, "")
                    )
                )
            )
        }
        // The arguments bundle stays with the fragment, so without removing these keys the next
        // onViewCreated, for example after returning from the back stack, would open the same
        // target again.
        arguments?.remove("open_shop_code")
        arguments?.remove("open_shop_list")

    }

}
