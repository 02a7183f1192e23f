/*
 * Lists the packages that can be bought for one mobile number, lets the user narrow them with
 * filter chips and toggle between two sort orders, and runs the purchase flow. readArgs sets
 * operator, SIM type, number and package type. getAllPackages then asks the view model to load
 * packages. The packages collector caches the result in allPackagesList, builds chips from
 * viewModel.getFilters and fills the list. Tapping a row opens a bottom sheet, and buying stores
 * the package in viewModel.selectedPackage before going to payment. The payment outcome returns
 * either as the PAYMENT_CONFIRMED fragment result or as a payModel nav argument, and leads to
 * viewModel.buyPackage, whose success opens the invoice. payModelHandled is saved with instance
 * state so a payModel argument is acted on only once.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageFiltersEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageFilterEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.TransactionInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.PackageSubmitRequest
import com.telnorio.hazer.databinding.FragmentPackagesPlpBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.adapter.packages.PackageDetailsAdapter
import com.telnorio.hazer.ui.adapter.packages.PackagesFilterAdapter
import com.telnorio.hazer.ui.bottom_sheet.PackagesPDPBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_PackagesPLPFragment as a subclass of BaseFragment, and this class extends
 * that generated class so its fields can be injected.
 */
@AndroidEntryPoint(BaseFragment::class)
class PackagesPLPFragment : Hilt_PackagesPLPFragment(R.layout.fragment_packages_plp) {
    /**
     * The binding is created with FragmentPackagesPlpBinding::bind on the fragment's view, so it
     * can only be used once a view exists.
     */
    private val binding by viewLifecycleLazy(FragmentPackagesPlpBinding::bind)
    internal val TAG = PackagesPLPFragment::class.java.simpleName
    internal val viewModel: PackagesPLPFragmentVM by viewModels()
    private val args: PackagesPLPFragmentArgs by navArgs()
    /**
     * Holds the texts of the currently checked chips and is rebuilt on every chip-group change.
     * When it is empty, decideToUseWhichSort sorts the full list instead of the filtered one.
     */
    private val filtersList = ArrayList<String>()
    /**
     * Stays null until the first successful load. Keeping it lets a recreated view reuse the list
     * without loading again. Sorting with no filter replaces it with a reordered copy.
     */
    var allPackagesList: List<PackagesListItemEntity>? = null
    /**
     * These defaults stay in place when no mobileNumber argument is passed.
     */
    private var operator = "MCI"
    private var simType = "PREPAID"
    private var mobileNumber = ""
    /**
     * Stays empty unless readArgs finds a mobile number, in which case it becomes "DATA".
     */
    var packageType = ""
    /**
     * Set once args.payModel has been processed. Nav args survive view recreation and process
     * restore, so without this flag the same payment would be bought or shown again.
     */
    private var payModelHandled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
        // Restores the flag written in onSaveInstanceState. A fresh start defaults to false.
        payModelHandled = savedInstanceState?.getBoolean("pay_model_handled") ?: false
        fbLogScreen(PackagesPLPFragment::class.java.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("pay_model_handled", payModelHandled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        // readArgs must run before getAllPackages because the load reads operator, packageType and
        // simType. handleArgsForPayments runs last, after the observers that react to buyPackage
        // have been launched.
        readArgs()
        handlePaymentIntents()
        getAllPackages()
        initObservers()
        initViews()
        handleArgsForPayments()
    }

    private fun handleArgsForPayments() {
        Log.i(TAG, "handleArgsForPayments: ")
        // takeIf yields null once the flag is set, so on a recreated view the whole block is
        // skipped.
        args.payModel?.takeIf { !payModelHandled }?.let { model ->
            payModelHandled = true
            Log.d(TAG, "handleArgsForPayments: paymentModel: $model")
            // If the payment succeeded, the PackageSubmitRequest is rebuilt from the JSON in
            // objectModel and bought, with a null usedBalances replaced by an empty list.
            // Otherwise the invoice screen opens for model.paymentId.
            if (model.paymentStatus) {
                showLoading(true)
                viewModel.buyPackage(
                    Gson().fromJson(model.objectModel, PackageSubmitRequest::class.java),
                    model.usedBalances ?: arrayListOf()
                )
            } else {
                navigateToWithMaterialFadeTransition(
                    PackagesPLPFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(model.paymentId),
                        InvoiceNameType.PACKAGE.toString()
                    )
                )
            }
        }
    }

    private fun getAllPackages() {
        Log.d(TAG, "getAllPackages: ")
        // If no list has loaded yet, it is requested from the view model. Otherwise the cached
        // list is bound directly and no new request is made.
        if (allPackagesList == null) {
            viewModel.getAllPackages(operator, packageType, simType)
        } else {
            setupPackageRv(allPackagesList!!)
        }
    }

    private fun readArgs() {
        Log.i(TAG, "getArgs: ")
        // Fields change only when a mobile number argument is present. Inside this block the
        // number is non-null, so its empty fallback is never taken, while a null operator or
        // simType falls back to "MCI" or "PREPAID".
        args.mobileNumber?.let {
            operator = args.operator ?: "MCI"
            simType = args.simType ?: "PREPAID"
            mobileNumber = args.mobileNumber ?: ""
            packageType = "DATA"
        }
    }

    private fun handlePaymentIntents() {
        Log.i(TAG, "handlePaymentIntents: ")
        // Android 13 and later get the typed getParcelable overload. Older versions use the
        // untyped call plus a cast.
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            val result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable(
                        "PAYMENT_CONFIRMED",
                        PaymentNavigationResul::class.java
                    )
                else
                    bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            Log.i(
                TAG,
                "handlePaymentIntents: setFragmentResultListener PAYMENT_CONFIRMED: result: $result"
            )
            result?.let {
                // The purchase is only triggered when status is true. The package id and title
                // come from viewModel.selectedPackage, which onBuyClicked set before navigating to
                // payment.
                if (it.status) {
                    Log.d(TAG, "handlePaymentIntents: id: ${viewModel.selectedPackage.value.id}")
                    val packageSubmitRequest = PackageSubmitRequest(
                        ValidationUtil.removeZeroIfNeeded(mobileNumber),
                        operator,
                        viewModel.selectedPackage.value.id,
                        TransactionInfoRemoteResponse(
                            msisdn = mobileNumber,
                            title = viewModel.selectedPackage.value.titleName
                        )
                    )
                    showLoading(true)
                    viewModel.buyPackage(packageSubmitRequest, it.usedBalances)
                }
            }
            // Clears any result still stored under this key so the same payment result is not
            // delivered to this listener a second time.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { _, _ ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            // Passes this class's simple name to changeConfigUi when the payment screen reports
            // going back.
            changeConfigUi(PackagesPLPFragment::class.simpleClassName())
        }
    }


    private fun initObservers() {
        Log.d(TAG, "initObservers: called")
        // This collector is tied to the view lifecycle scope but, unlike the two below, is not
        // limited to the STARTED state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.packages.collect { event ->
                when (event) {
                    is ResponseState.Success -> {
                        showLoading(false)
                        // The list must be stored before addFilterItem runs, because the chip
                        // rules read allPackagesList. Each success adds chips again, since
                        // addFilterItem only appends.
                        allPackagesList = event.data
                        allPackagesList?.let {
                            addFilterItem()
                            setupPackageRv(it)
                        }
                    }

                    is ResponseState.Error -> {
                        showLoading(false)
                        showErrorMessage(event.localException)
                    }

                    ResponseState.Loading -> showLoading(true)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted runs the block only while the view lifecycle is at least STARTED and
            // suspends it otherwise.
            whenStarted {
                viewModel.buyPackage.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            prepareInTrackEvent(
                                "cl_packages_buy_finalize_success",
                                viewModel.selectedPackage.value
                            )
                            showLoading(false)
                            // The invoice is opened only when the fragment is RESUMED. A success
                            // that arrives while the fragment is merely started just hides the
                            // loading view. A null data gives an empty reference id.
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                                navigateToWithMaterialFadeTransition(
                                    PackagesPLPFragmentDirections.actionToInvoiceFragment(
                                        InvoiceTransactionType.PAYMENT.toString(),
                                        arrayOf(it.data?.referenceId ?: ""),
                                        InvoiceNameType.PACKAGE.toString()
                                    )
                                )
                        }

                        is ResponseState.Error -> {
                            prepareInTrackEvent(
                                "cl_packages_buy_finalize_error",
                                viewModel.selectedPackage.value
                            )
                            fbLogEvent("packages_buy_finalize_error")
                            showLoading(false)
                            showErrorMessage(it.localException)
                        }

                        ResponseState.Loading -> showLoading(true)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                // A true sortState mirrors the sort icon by 180 degrees, and false restores it, so
                // the icon follows each toggle made in decideToUseWhichSort.
                viewModel.sortState.collect {
                    if (it) {
                        binding.header.sortIcon.rotationY = 180F
                    } else {
                        binding.header.sortIcon.rotationY = 0F
                    }
                }
            }
        }
    }

    private fun startFiltersAnimation() {
        // The hint animation only runs on API 22 and above, and nothing happens on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Scrolls the filter chips from the current position to the end of the first chip
            binding.horizontalScrollView.post {
                // The first child exists because addFilterItem only calls this when childCount is
                // above zero.
                val endX = binding.filterChipGroup.getChildAt(0).right
                val startX = binding.horizontalScrollView.scrollX
                Log.d(TAG, "startFiltersAnimation: startX $startX endX $endX")

                // For example, startX 0 and endX 240 give a distance of 240, which picks the
                // accelerating curve and scrolls 0→240 over 3.2 s. If the view is already scrolled
                // past 240, the distance is negative and it scrolls back with the decelerating
                // curve.
                val distance = endX - startX
                val duration = 3200L
                val valueAnimator = ValueAnimator.ofInt(startX, endX).apply {
                    this.interpolator =
                        if (distance > 0) AccelerateInterpolator() else DecelerateInterpolator()
                    this.duration = duration
                    addUpdateListener { animator ->
                        val animatedValue = animator.animatedValue as Int
                        // Frames that arrive while the fragment is not resumed are skipped, so no
                        // scroll is applied then.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            binding.horizontalScrollView.scrollTo(animatedValue, 0)
                        }
                    }
                }

                valueAnimator.start()
            }
        }
    }

    private fun initViews() {
        Log.d(TAG, "initViews: ")
        binding.header.title.text = getString(R.string.buy_package)
        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.header.sortIcon.singleClick {
            decideToUseWhichSort()
            // Delaying the scroll by 500 ms gives the adapter time to apply the re-sorted list
            // before the view jumps to the top.
            binding.packagesItemListRv.postDelayed({

                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    binding.packagesItemListRv.smoothScrollToPosition(0)
                }
            }, 500)
        }
        binding.filterChipGroup.getChildAt(filtersList.size - 1)
        // Each change rebuilds filtersList from scratch using the texts of the chips whose ids are
        // currently checked.
        binding.filterChipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            filtersList.clear()
            checkedIds.forEach { id ->

                val chip: Chip? = group.findViewById(id)

                chip?.let {
                    if (it.isChecked) {
                        filtersList.add(it.text.toString())
                    } else {
                        filtersList.remove(it.text)
                    }
                }
            }
            if (filtersList.isNotEmpty()) {
                Log.d(TAG, "initViews: filtering $filtersList")
                // The view model gets the cached full list plus two flags that say whether the
                // "recent" and "uppermost" chips are among the checked ones.
                val list = viewModel.getPackagesByFilter(
                    allPackagesList,
                    filtersList,
                    filtersList.contains(getString(R.string.recent)),
                    filtersList.contains(getString(R.string.uppermost))
                )
                // Remembering the filtered list lets the sort icon reorder only what is on screen.
                selectedPackageList = list
                // Submitting null first empties the adapter, so the new list replaces the old rows
                // instead of being merged with them.
                compositePackagesAdapter.submitList(null)
                compositePackagesAdapter.submitList(list)
                binding.packagesItemListRv.post {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        binding.packagesItemListRv.smoothScrollToPosition(0)
                    }
                }
            } else {
                // With no chips checked, the full cached list is shown again. selectedPackageList
                // is left as is, but decideToUseWhichSort resets it whenever filtersList is empty.
                compositePackagesAdapter.submitList(allPackagesList)
                binding.packagesItemListRv.post {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        binding.packagesItemListRv.smoothScrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * The list the sort icon reorders, either the filtered list or, with no filter, the full list.
     */
    private var selectedPackageList: List<PackagesListItemEntity>? = null
    /**
     * Both orders rely on stable sorts. The first sort sets the tie-break and the second sets the
     * main key. Example with no filter and sortState false, for A(50, no category), B(30, category
     * X) and C(30, no category): sorting by whether a category exists gives A, C, B. Sorting by
     * price then gives C, B, A. With sortState true, items are grouped by top, and each group
     * keeps its descending categoryTitle order.
     */
    private fun decideToUseWhichSort() {
        Log.d(TAG, "decideToUseWhichSort: called")
        if (filtersList.isEmpty()) {
            selectedPackageList = allPackagesList
        }
        // The else branch runs only when the list to sort is null or empty. It applies the
        // opposite order mapping to allPackagesList and still flips sortState.
        if (!selectedPackageList.isNullOrEmpty()) {
            selectedPackageList = if (viewModel.sortState.value) {
                selectedPackageList?.sortedByDescending { p -> p.categoryTitle }
                    ?.sortedBy { p -> p.top }
            } else {
                selectedPackageList?.sortedBy { p -> !p.categoryTitle.isNullOrEmpty() }
                    ?.sortedBy { p -> p.priceAmount }
            }
            // sortState is flipped after sorting, so the next tap uses the other order, and the
            // observer above rotates the icon.
            viewModel.sortState.value = !viewModel.sortState.value
            compositePackagesAdapter.submitList(null)
            compositePackagesAdapter.submitList(selectedPackageList)
            binding.packagesItemListRv.smoothScrollToPosition(0)
        } else {
            allPackagesList = if (viewModel.sortState.value) {
                allPackagesList?.sortedBy { p -> !p.categoryTitle.isNullOrEmpty() }
                    ?.sortedBy { p -> p.priceAmount }
            } else {
                allPackagesList?.sortedByDescending { p -> p.categoryTitle }
                    ?.sortedBy { p -> p.top }
            }
            viewModel.sortState.value = !viewModel.sortState.value
            compositePackagesAdapter.submitList(null)
            compositePackagesAdapter.submitList(allPackagesList)
            binding.packagesItemListRv.smoothScrollToPosition(0)
        }
    }

    /**
     * Appends one chip per filter from the view model, following three rules, and never removes
     * existing chips.
     */
    internal fun addFilterItem() {
        Log.d(TAG, "addFilterItem: ")
        val filterList = getFiltersFromLocal()
        // anyTop is null when no list is loaded. Then the "top" rule below does not match, and
        // that chip is added.
        val anyTop = allPackagesList?.any { it.top == true }
        Log.d(TAG, "addFilterItem: anyTop: $anyTop")
        for (filter in filterList) {
            if (filter.title.contains(getString(R.string.recent))) {
                binding.filterChipGroup.addView(
                    (layoutInflater.inflate(
                        R.layout.layout_chip,
                        binding.filterChipGroup,
                        false
                    ) as Chip)
                        .apply { text = filter.title }
                )
            } else if (filter.durationType != null) {
                // A duration filter is shown if some package has the same duration type and the
                // same duration (converted with toInt), or if any package has a non-empty
                // categoryTitle.
                val shouldAdd = allPackagesList?.any {
                    (it.durationType == filter.durationType && it.duration == filter.duration?.toInt()) || it.categoryTitle.isNotEmpty()
                }
                Log.d(TAG, "addFilterItem: shouldAdd ${filter.title} : $shouldAdd")
                if (shouldAdd == true)
                    binding.filterChipGroup.addView(
                        (layoutInflater.inflate(
                            R.layout.layout_chip,
                            binding.filterChipGroup,
                            false
                        ) as Chip)
                            .apply { text = filter.title }
                    )
            } else if (filter.title.contains(getString(R.string.top)) && anyTop == false) {
                Log.d(TAG, "addFilterItem: other top should not added")
            } else {
                Log.d(TAG, "addFilterItem: other ${filter.title}")
                binding.filterChipGroup.addView(
                    (layoutInflater.inflate(
                        R.layout.layout_chip,
                        binding.filterChipGroup,
                        false
                    ) as Chip)
                        .apply { text = filter.title }
                )
            }
        }
        // The scroll hint runs only when at least one chip was added.
        if (binding.filterChipGroup.childCount > 0) startFiltersAnimation()
    }

    private fun getFiltersFromLocal(): List<PackageFiltersEntity> =
        viewModel.getFilters(allPackagesList)

    private fun setPackageInfoItemList(): List<PackagesListItemEntity> {
        Log.d(TAG, "setFilterTypes: ")
        return mutableListOf<PackagesListItemEntity>()
    }

    private var filters: MutableList<PackageFilterEntity>? = null
    private val compositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(PackagesFilterAdapter(this::filterSelected))
            .build()
    }

    /**
     * Moves the isSelected flag from the old position to the new one and refreshes just those two
     * rows. Selecting the same position again does nothing.
     */
    internal fun filterSelected(position: Int, lastPositionSelected: Int) {
        Log.d(TAG, "filterSelected: $position  $lastPositionSelected")
        if (lastPositionSelected != position) {
            filters?.get(lastPositionSelected)?.isSelected = false
            filters?.get(position)?.isSelected = true
            compositeAdapter.notifyItemChanged(lastPositionSelected)
            compositeAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Created on first use and shared by initial binding, filtering and sorting, so every
     * submitList call goes to the same adapter instance.
     */
    private val compositePackagesAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(PackageDetailsAdapter(this::packagesItemSelected))
            .build()
    }

    /**
     * Sets the layout manager and adapter on each call. The load observer and the cached-list path
     * of getAllPackages both use it.
     */
    internal fun setupPackageRv(packagesList: List<PackagesListItemEntity>) {
        binding.packagesItemListRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = compositePackagesAdapter
        }
        compositePackagesAdapter.submitList(packagesList)
    }

    internal fun packagesItemSelected(packagesListItemEntity: PackagesListItemEntity, position: Int) {
        Log.d(TAG, "packagesItemSelected: ")
        openBuyPackageBottomSheet(packagesListItemEntity)
    }

    private fun openBuyPackageBottomSheet(item: PackagesListItemEntity) {
        Log.d(TAG, "openBuyPackageBottomSheet: ${item.code}")
        // The bottom sheet receives the item, the tax from the view model, the item's category
        // title and onBuyClicked as its buy callback.
        val bottomSheet =
            PackagesPDPBSH(item, viewModel.getTax(), this::onBuyClicked, item.categoryTitle)
        bottomSheet.show(childFragmentManager, "")
    }

    internal fun onBuyClicked(item: PackagesListItemEntity) {
        Log.d(TAG, "onBuyClicked: ")
        prepareInTrackEvent("cl_packages_buy", item)
        fbLogEvent("packages_buy")
        // The package is stored before navigateToPayment, because both that method and the
        // PAYMENT_CONFIRMED listener read its id and title from the view model.
        viewModel.selectedPackage.value = item
        navigateToPayment(item)
    }

    private fun prepareInTrackEvent(event: String, item: PackagesListItemEntity) {
        Log.i(TAG, "prepareInTrackEvent: ")
        val durationTitle: String =
            viewModel.getTitleByDurationAndType(item.duration.toString(), item.durationType)
        // The tracking event is recorded only when the view model turns the item's duration and
        // type into a non-empty title.
        if (durationTitle.isNotEmpty()) {
            val map: HashMap<String, String> = hashMapOf(
                "packageName" to item.titleName,
                "packageCategory" to durationTitle,
                "packagePrice" to item.priceAmount.toString()
            )
            recordInTrackEvent(event, map)
        }
    }

    private fun navigateToPayment(item: PackagesListItemEntity) {
        Log.i(TAG, "navigateToPayment: ")
        // Builds the request from the number, the operator and the selected package.
        // handleArgsForPayments later decodes a PackageSubmitRequest from the objectModel of the
        // payModel it receives.
        val packageSubmitRequest = PackageSubmitRequest(
            ValidationUtil.removeZeroIfNeeded(mobileNumber),
            operator,
            viewModel.selectedPackage.value.id,
            TransactionInfoRemoteResponse(
                msisdn = mobileNumber,
                title = viewModel.selectedPackage.value.titleName
            )
        )
        navigateToWithMaterialFadeTransition(
            PackagesPLPFragmentDirections.actionPackagesListFragmentToPaymentFragment(
                PaymentModelEntity(
                    paymentType = PaymentType.packages,
                    amount = item.priceAmount,
                    title = getString(R.string.buy_package),
                    description = item.titleName,
                    objectModel = packageSubmitRequest

                )
            )
        )
    }

    /**
     * Shows the shared loading overlay when show is true and hides it otherwise. The load,
     * purchase and payment-result paths all call it.
     */
    internal fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) binding.loading.root.show()
        else binding.loading.root.hide()
    }

}
