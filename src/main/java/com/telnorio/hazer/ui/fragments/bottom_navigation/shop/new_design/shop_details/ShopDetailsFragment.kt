/*
 * Shows one shop, chosen by the shopId navigation argument: its title, logo, labels, supported
 * balances, an about block and its branches. Two toggle buttons switch between the full branch
 * list and the about block with only as many branches as fit beneath it. onCreate asks the view
 * model for the shop entity and wallet balance. onViewCreated wires the recyclers, starts
 * collecting shopDetails, and requests branches only when shopStatusStateFlow is not already
 * Success. Branch data is kept in a fragment field, so a recreated view can be refilled without a
 * new request. Tapping a branch opens a bottom sheet that either dials a number or launches a geo
 * intent.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.configuration.ShopBranchesEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.LabelEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopStoresAddressEntity
import com.telnorio.hazer.databinding.FragmentShopDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.shop.ShopDetailsBranchesAdapter
import com.telnorio.hazer.ui.adapter.shop.ShopDetailsTagAdapter
import com.telnorio.hazer.ui.adapter.shop.ShopSupportedBalancesAdapter
import com.telnorio.hazer.ui.bottom_sheet.QrShopPDPOptionsBSH
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.FlexBoxSpacingDecoration
import com.telnorio.hazer.util.NoScrollLinearLayoutManager
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Hilt generates Hilt_ShopDetailsFragment as a subclass of BaseFragment, and extending it is what
 * lets viewModels() and injection work here. The layout id goes up through the generated base's
 * constructor.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShopDetailsFragment : Hilt_ShopDetailsFragment(R.layout.fragment_shop_details) {



    private val TAG = this::class.java.simpleName

    private var buttonSelected = ButtonSelected.BRANCHES
    private var currentPage = 0
    private val args: ShopDetailsFragmentArgs by navArgs()
    /**
     * Binds to the already inflated root view through FragmentShopDetailsBinding.bind, so it is
     * only usable while the fragment has a view.
     */
    private val binding: FragmentShopDetailsBinding by viewLifecycleLazy(FragmentShopDetailsBinding::bind)
    private var currentOffset = 0
    private val viewModel: ShopDetailsFragmentViewModel by viewModels()
    /**
     * Created once per fragment instance, not once per view, so it outlives view recreation and is
     * reattached in setUpShopBranchesRv. A tapped row is forwarded to onShopItemsClick.
     */
    private val shopBranchesAdapter =
        ShopDetailsBranchesAdapter(callback = {
            onShopItemsClick(it)
        })
    /**
     * Full branch list from the last Success. The adapter may hold only a prefix of it, either
     * after the about tab trims it or while submitRemaining grows it back.
     */
    private val shopBranchesList = mutableListOf<NewShopStoresAddressEntity>()
    /**
     * Attached to ShopDetailsTagAdapter in setUpTagsRecycler and only filled later in
     * onViewCreated, so its contents come from clear and addAll on this same object.
     */
    private val shopLabelList = arrayListOf<LabelEntity>()
    /**
     * Drives the branch recycler's view cache size and initial prefetch count. submitRemaining
     * uses its own batch size.
     */
    private val PAGE_SIZE = 10
    private var hasMoreData = true

    /**
     * These requests run once per fragment instance, so returning from the back stack with a new
     * view does not repeat them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
        viewModel.getShopEntity(args.shopId)
        viewModel.getWalletBalanceId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        setUpTagsRecycler()
        setUpBalances()
        // Restores the branch tab: it hides the about block and grows the adapter from whatever
        // prefix it holds back to the full shopBranchesList.
        binding.branchesBtn.singleClick {
            changeStylesOfBtn(ButtonSelected.BRANCHES)
            viewLifecycleOwner.lifecycleScope.launch {
                binding.infoLl.visibility = View.GONE
                binding.storesLl.visibility = View.VISIBLE
                // submitRemaining launches its own coroutine, so this call returns at once and
                // batches follow asynchronously.
                submitRemaining(shopBranchesList, shopBranchesAdapter)
            }
        }

        // The about tab shows the info block and trims the branch list to the rows that fit.
        // Measuring happens inside post, so positions and heights are read after the click's own
        // frame work has run.
        binding.aboutStoreBtn.singleClick {
            changeStylesOfBtn(ButtonSelected.STORES)
            binding.aboutStoreBtn.post {
                // Worked example: a 2400 px screen at density 3, with buttonHolders ending at 900
                // px, gives (2400 - 900) / 3 = 500 dp.
                val emptySpaceInDp = calculateSpaceToBottomInDpLegacy(binding.buttonHolders)
                val getInfoHeightPx = binding.infoLl.height
                val convertedGetInfoHeightDp =
                    convertPxToDp(getInfoHeightPx, view.context.resources.displayMetrics).toInt()
                Log.i(TAG, "onViewCreated: empty space : $emptySpaceInDp")
                Log.i(TAG, "onViewCreated: getInfo LL height  : $convertedGetInfoHeightDp")
                Log.i(
                    TAG,
                    "onViewCreated: child adapter height : ${shopBranchesAdapter.immediateHeightInPx}"
                )
                Log.i(
                    TAG,
                    "onViewCreated: how much space we have ? ${(emptySpaceInDp - convertedGetInfoHeightDp) - (shopBranchesAdapter.immediateHeightInPx)}"
                )
                Log.i(
                    TAG,
                    "onViewCreated: 1/3 of card view in recycler ? ${shopBranchesAdapter.immediateHeightInPx % 3}"
                )
                // The space left is measured in dp, and the adapter already stores the row height
                // in dp despite its name, so both are compared and divided as is. The threshold
                // is a third of the row height.
                val rowHeightDp = shopBranchesAdapter.immediateHeightInPx
                // The check subtracts one row, but the division does not. With 500 dp of space and
                // a 100 dp row: a 200 dp info block gives 500 - 200 - 100 = 200, which is not
                // below 33, so the count is 300 / 100 = 3. A 350 dp block gives 50, so the count
                // is 150 / 100 = 1. A 380 dp block gives 20 < 33, so the count is 0.
                val countsOfRecycler = if (
                    (emptySpaceInDp - convertedGetInfoHeightDp) - rowHeightDp < rowHeightDp / 3
                ) {
                    // Roughly, less than one and a third rows of free space shows no branches at
                    // all.
                    0
                } else {
                    // This guards against dividing by zero when no row has been measured yet,
                    // which yields zero branches. When it does divide, it uses the empty space
                    // left below the info block. For example, 600 dp / 200 dp gives 3.
                    if (rowHeightDp != 0)
                        ((emptySpaceInDp - convertedGetInfoHeightDp) / rowHeightDp)
                    else
                        0
                }
                Log.i(TAG, "onViewCreated: counts of recycler : $countsOfRecycler")
                viewLifecycleOwner.lifecycleScope.launch {
                    // Show the shop info and only as many branches as fit below it
                    binding.infoLl.visibility = View.VISIBLE
                    // take returns a new prefix list, and shopBranchesList stays intact for the
                    // branch tab. A count of 0 leaves the adapter empty.
                    shopBranchesAdapter.changeItemCount(shopBranchesList.take(countsOfRecycler).toMutableList())
                }
            }
        }

        // Cleared first so a recreated view does not append the labels a second time.
        shopLabelList.clear()
        shopLabelList.addAll(viewModel.getLabels())
        binding.shopTitleTv.text = viewModel.provideShopTitle()
        initObserver()
        Log.i(TAG, "onViewCreated: viewmodel state :${viewModel.shopStatusStateFlow.value}")

        // A Success status means this fragment instance already loaded its branches, so the kept
        // list is shown again instead of fetched. An empty kept list shows nothing from here.
        // Otherwise getShops starts a load whose result arrives through shopDetails in
        // initObserver.
        if (viewModel.shopStatusStateFlow.value is ResponseState.Success) {
            if (shopBranchesList.isNotEmpty()) {
                Log.i(TAG, "onViewCreated: shop branches is not empty ")
                binding.infoLl.visibility = View.GONE
                binding.buttonsContainers.visibility = View.VISIBLE
                binding.storesLl.visibility = View.VISIBLE
                shopBranchesAdapter.changeItemCount(shopBranchesList)
            }
        } else viewModel.getShops(args.shopId)
        // Runs after the possible changeItemCount above, so the adapter already holds the restored
        // list when it is attached.
        setUpShopBranchesRv()
        ImageUtil(
            requireContext()
        ).loadImageNormal(binding.logoIv, viewModel.getShopLogo())
        uiBindings()
    }


    /**
     * infoTitle keeps the literal set first when getAbout returns null. Otherwise both the title
     * and the caption come from that object.
     */
    private fun uiBindings() {
        Log.i(TAG, "uiBindings: ")
        binding.infoTitle.text = "text"
        binding.backView.setOnClickListener { onBackPressed() }

        viewModel.getAbout()?.let {
            binding.infoTitle.text = it.title
            binding.InfoCaptionTv.text = it.description
        }

        // The shop code and configuration are read at click time, not when the listener is set.
        binding.onlineBtn.singleClick {
            handleServicesNavigation("shop", viewModel.getCode(), viewModel.getConfiguration())
        }

        // The online button's container is shown only when the view model reports the shop as
        // online.
        binding.onlineBtnContainer.visibility =
            if (viewModel.isOnlineOrNot()) View.VISIBLE else View.GONE
        binding.guidTv.singleClick {
            navigateToWithMaterialFadeTransition(ShopDetailsFragmentDirections.actionToFaq())
        }
    }

    /**
     * Label chips flow left to right and wrap onto new rows, with FlexBoxSpacingDecoration adding
     * a gap of 4 between them.
     */
    private fun setUpTagsRecycler() {
        Log.i(TAG, "setUpTagsRecycler: ")
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        binding.flexLayout.layoutManager = flexboxLayoutManager
        binding.flexLayout.adapter =
            ShopDetailsTagAdapter(shopLabelList)
        binding.flexLayout.addItemDecoration(FlexBoxSpacingDecoration(4))
    }

    /**
     * The balances list is built once per view from provideListOfBalances. Scrolling is disabled
     * so the outer layout scrolls it as a whole.
     */
    private fun setUpBalances() {
        Log.i(TAG, "setUpBalances: ")

        binding.balancesRv.apply {

            layoutManager = NoScrollLinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            adapter =
                ShopSupportedBalancesAdapter(viewModel.provideListOfBalances())
        }
    }

    /**
     * The chosen button gets a green tint with white text and ripple, and the other gets the
     * background tint, green text and the secondary ripple. Only the branches case also sets
     * isPressed.
     */
    private fun changeStylesOfBtn(buttonSelected: ButtonSelected) {
        Log.i(TAG, "changeStylesOfBtn: ")
        when (buttonSelected) {
            ButtonSelected.BRANCHES -> {
                Log.i(TAG, "changeStylesOfBtn: branches")

                binding.branchesBtn.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.green_persian)
                binding.branchesBtn.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.branchesBtn.isPressed = true
                binding.branchesBtn.setRippleColorResource(R.color.white)

                binding.aboutStoreBtn.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.backgroundColor)
                binding.aboutStoreBtn.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.green_persian
                    )
                )
                binding.aboutStoreBtn.setRippleColorResource(R.color.green_secondary)

            }

            ButtonSelected.STORES -> {
                Log.i(TAG, "changeStylesOfBtn: stores")

                binding.aboutStoreBtn.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.green_persian)
                binding.aboutStoreBtn.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.aboutStoreBtn.setRippleColorResource(R.color.white)

                binding.branchesBtn.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.backgroundColor)
                binding.branchesBtn.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.green_persian
                    )
                )
                binding.branchesBtn.setRippleColorResource(R.color.green_secondary)

            }

            else -> {}
        }
    }

    /**
     * The no-scroll layout manager and disabled nested scrolling let the enclosing layout scroll
     * the branch rows.
     */
    private fun setUpShopBranchesRv() {
        Log.i(TAG, "setUpShopBranchesRv: ")
        binding.storesRv.apply {
            layoutManager = NoScrollLinearLayoutManager(requireContext())
            setItemViewCacheSize(PAGE_SIZE)
            (layoutManager as LinearLayoutManager).initialPrefetchItemCount = (PAGE_SIZE)
            adapter = shopBranchesAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * A 120 px target moves viewToCompensate to -120 px and animates it back to 0 over 10 ms,
     * offsetting the target appearing above it.
     */
    fun showViewWithoutJump(targetView: View, viewToCompensate: View) {
        val height = targetView.height.toFloat()

        // View not measured yet, fallback: just show normally
        if (height == 0f) {
            targetView.visibility = View.VISIBLE
            return
        }

        // 1) Push layout up logically
        viewToCompensate.translationY = -height

        // 2) Show the new view
        targetView.visibility = View.VISIBLE

        // 3) Smoothly restore layout (cancels jump)
        viewToCompensate.animate()
            .translationY(0f)
            .setDuration(10)
            .start()
    }

    /**
     * Returns the dp distance from the view's bottom edge to the bottom of the real screen height.
     * For example, a view at y 600 px and 300 px tall on a 2400 px screen at density 3 gives (2400
     * - 900) / 3 = 500. toInt truncates any fraction, and the result is negative when the view
     * ends below that height.
     */
    fun calculateSpaceToBottomInDpLegacy(view: View): Int {
        Log.i(TAG, "calculateSpaceToBottomInDpLegacy: ")

        // Get the view's position relative to the screen's top-left corner
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // The y-coordinate of the bottom edge of the view
        val viewBottomYPx = location[1] + view.height

        // Get the real screen height
        val screenHeightPx = view.context.getRealScreenHeightPx()
        Log.i(TAG, "calculateSpaceToBottomInDpLegacy: screen hight px : $screenHeightPx")


        // Calculate space in pixels and convert to dp
        val spaceInPx = screenHeightPx - viewBottomYPx
        val spaceInDp = convertPxToDp(spaceInPx, view.context.resources.displayMetrics)

        Log.i(TAG, "calculateSpaceToBottomInDpLegacy: space between : $spaceInDp")
        return spaceInDp.toInt()
    }

    /**
     * Gets the full, unobstructed screen height in pixels.
     * Uses `WindowMetrics` on Android R (API 30) and above.
     */
    private fun Context.getRealScreenHeightPx(): Int {
        // On API 30 and above, the height comes from the current window metrics' bounds. Older
        // versions read the default display's real metrics.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = getSystemService(WindowManager::class.java)
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            // Fallback for older APIs
            @Suppress("DEPRECATION")
            val windowManager =
                getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    /**
     * Converts a value from pixels (px) to density-independent pixels (dp).
     */
    fun convertPxToDp(px: Int, displayMetrics: DisplayMetrics): Float {
        // Density is a Float, so this is float division: 300 px at density 2.75 gives about 109.09
        // dp.
        return px / displayMetrics.density
    }



    /**
     * Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
     * restarts with the next onViewCreated.
     */
    fun initObserver() {
        Log.i(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.shopDetails.collect { state ->
                when (state) {
                    is ResponseState.Loading -> showLoading(true)

                    is ResponseState.Success -> {
                        // A Success replaces the kept list entirely and switches the layout to the
                        // branch view with the full list. Button styles are not changed here.
                        shopBranchesList.clear()
                        // orEmpty turns null data into an empty list, so a Success with no data
                        // clears the branches.
                        shopBranchesList.addAll(state.data.orEmpty())
                        binding.infoLl.visibility = View.GONE
                        binding.buttonsContainers.visibility = View.VISIBLE
                        binding.storesLl.visibility = View.VISIBLE
                        shopBranchesAdapter.changeItemCount(state.data.orEmpty().toMutableList())
                        showLoading(false)
                    }

                    is ResponseState.Error -> {
                        binding.buttonsContainers.visibility = View.VISIBLE
                        // INVISIBLE keeps the stores block's space in the layout while hiding its
                        // content.
                        binding.storesLl.visibility = View.INVISIBLE
                        showLoading(false)
                        showErrorMessage(state.localException)
                    }

                }
            }
        }
    }


    /**
     * The shop geo's lon field becomes the entity's lng.
     */
    private fun onShopItemsClick(item: NewShopStoresAddressEntity) {
        Log.i(TAG, "onShopItemsClick: ")
        onBranchClick(
            ShopBranchesEntity(
                name = item.shopTitle,
                address = item.address,
                tel = item.shopPhone,
                lat = item.shopGeo.lat,
                lng = item.shopGeo.lon
            )
        )
    }

    private fun onBranchClick(branch: ShopBranchesEntity) {
        Log.d(TAG, "onBranchClick: $branch")
        // The sheet is shown on the activity's fragment manager, tagged with its class name. Its
        // callback receives a value and the chosen contact type.
        QrShopPDPOptionsBSH(branch) { callback, contactType ->
            onBottomSheetClick(callback, contactType)
        }.show(
            requireActivity().supportFragmentManager,
            QrShopPDPOptionsBSH::class.java.simpleName
        )
    }

    private fun onBottomSheetClick(callback: String, contactType: String) {
        Log.d(TAG, "onBottomSheetClick: ")

        // The contact type is compared with the localized R.string.call text. On a match, callback
        // is treated as the number to dial.
        if (contactType == getString(R.string.call)) AppUtils.callNumber(
            callback,
            requireActivity()
        )
        else
            try {
                // Any other type uses callback as both the position and the query of a geo URI. A
                // failure to start the activity, such as no handler, is logged and reported to the
                // user.
                val genLocation = "geo:$callback?q=$callback"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(genLocation)))
            } catch (e: Exception) {
                Log.i(TAG, "onBottomSheetClick: exception: $e")
                showErrorMessage(getString(R.string.no_app_to_handle_intent))

            }
    }

    /**
     * Worked example: with 25 branches and 3 already in the adapter, the loop submits prefixes of
     * 13, 23 and 25 rows. If the adapter already holds the full count, nothing is submitted.
     */
    fun submitRemaining(
        fullList: List<NewShopStoresAddressEntity>,
        adapter: ShopDetailsBranchesAdapter
    ) {
        Log.i(TAG, "submitRemaining: ")
        val batchSize = 10
        val initialSize = adapter.currentList.size
        viewLifecycleOwner.lifecycleScope.launch {
            // Grow the adapter's list batch by batch until it holds the full list
            var index = initialSize
            while (index < fullList.size) {
                val end = minOf(index + batchSize, fullList.size)
                // subList is a view of fullList, so each batch is copied into a new list before it
                // is handed to the adapter.
                adapter.changeItemCount(fullList.subList(0, end).toMutableList())
                index = end
                // Suspends between batches so other queued work on the main thread can run before
                // the next prefix is submitted.
                yield()
            }
        }
    }

    private fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show) binding.loading.root.show()
        else binding.loading.root.hide()
    }



    /**
     * STORES is the state of the about-store button.
     */
    private enum class ButtonSelected {
        BRANCHES, STORES;
    }


}
