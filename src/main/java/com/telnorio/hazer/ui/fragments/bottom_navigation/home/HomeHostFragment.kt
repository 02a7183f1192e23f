/*
 * Builds the home tab from a stack of swipeable balance cards, an auto-scrolling banner pager,
 * grids of services and stores, and up to two value-proposition tiles. onViewCreated sets up the
 * adapters and starts collectors on the view model's flows, all scoped to the view lifecycle. It
 * then registers navigation and fragment-result listeners, asks for the wallet balance and reads
 * the launching intent. Taps, launcher shortcuts, notification extras, link query parameters, web
 * view redirects and invoice banner results all end in handleServicesNavigation with the view
 * model's configuration. Coroutine paths await configurationDeferred before that call. A scanned
 * third-party QR goes from getThirdPartyQrDetail to a confirmation sheet and the payment screen,
 * and comes back through the "PAYMENT_CONFIRMED" result to payThirdPartyQr.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.CloseCreditEntranceType
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrPaymentModel
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageStoreShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageValuePropositionEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.core.data.source.entity.home.BalanceBannerNavigateObject
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceEntity
import com.telnorio.hazer.core.data.source.entity.pagename.PageNameEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteRequest
import com.telnorio.hazer.core.domain.credit.close.CreditDeepLinkStep
import com.telnorio.hazer.core.util.extractPathSegment
import com.telnorio.hazer.data.enums.CoreServiceType
import com.telnorio.hazer.data.enums.NotificationCategoryType
import com.telnorio.hazer.databinding.FragmentHomeHostBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.findLocationOfCenterOnTheScreen
import com.telnorio.hazer.extension.getNavigationResult
import com.telnorio.hazer.extension.removeMoneyFormat
import com.telnorio.hazer.extension.removeNavigationResult
import com.telnorio.hazer.service.EwanoShortcutsRegistration
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.home.HomeBalanceAdapter
import com.telnorio.hazer.ui.adapter.home.HomeBannerAdapter
import com.telnorio.hazer.ui.adapter.home.HomeServiceAdapter
import com.telnorio.hazer.ui.adapter.home.HomeStoreAdapter
import com.telnorio.hazer.ui.bottom_sheet.EnterVoucherSerialBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.ThirdPartyQrConfirmationBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.VoucherBottomSheet
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailsEntity
import com.telnorio.hazer.ui.fragments.bottom_navigation.MoreHostFragment
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import dagger.hilt.android.AndroidEntryPoint
import ir.beltetra.android.sdk.InTrack
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HomeHostFragment : Hilt_HomeHostFragment(R.layout.fragment_home_host) {

    val TAG: String = HomeHostFragment::class.java.simpleName
    /**
     * Built from the fragment's view through viewLifecycleLazy. Every use below happens in
     * onViewCreated or in callbacks and collectors started from it.
     */
    val binding: FragmentHomeHostBinding by viewLifecycleLazy { FragmentHomeHostBinding.bind(it) }

    /**
     * Scoped to this fragment, so the view model outlives view recreation and holds the state
     * shared between collectors, such as configurations, thirdPartyQrCode and tempBalanceList.
     */
    val viewModel: HomeHostFragmentVM by viewModels()

    @Inject
    lateinit var imageUtil: ImageUtil

    private fun onStoreClicked(storeItem: HomePageStoreShortcutEntity) {
        Log.d(TAG, "onStoreClicked: ${storeItem.code}")
    }

    /**
     * Opens the shop graph for one balance card and passes that card's balanceId as the
     * "open_shop_list" argument.
     */
    private fun onShopClicked(homeBalanceEntity: HomeBalanceEntity) {

        // Stops when the current destination's display name lacks "homeHostFragment", so a tap
        // that arrives after another screen is on top does not navigate from there. With a null
        // destination the comparison is not false, and the method goes on.
        if (findNavController().currentDestination?.displayName?.contains("homeHostFragment") == false) return

        // navigate to shops fragment
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.homeHostFragment, false)
            .setLaunchSingleTop(true)
            .build()
        findNavController().navigate(
            R.id.shop_nav_graph,
            bundleOf("open_shop_list" to homeBalanceEntity.balanceId),
            navOptions
        )
    }

    private fun setupStoresRecyclerView() {
        binding.rvStores.apply {
            // Four columns, so for example nine stores fill two full rows and one store on a third
            // row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = storeAdapter
        }
    }

    /**
     * Lazy because requireContext needs the fragment to be attached. The empty click lambda means
     * a tap on a store cell triggers nothing from here.
     */
    val storeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(
                HomeStoreAdapter(
                    requireContext()
                ) { }
            )
            .build()
    }

    /**
     * Maps a balance card's type to the info content it shows. MCI and Camaraderie share
     * "mciCredit" and ORG uses "orgCredit". DIGITAL and TELECOM get a bullet-list dialog. Any
     * other type starting with "CC" is used as its own key: a type "CCX" shows the content stored
     * under "CCX". Other types show nothing.
     */
    private fun onBalanceInfoIconClickCallBack(type: String) {
        when (type) {
            "MCI", "Camaraderie" -> {
                showInfoFromContent("mciCredit")
            }
            "ORG" -> {
                showInfoFromContent("orgCredit")
            }

            "DIGITAL", "TELECOM" -> {
                // DIGITAL and TELECOM each read list content from their own fixed key. The else
                // branch gives an empty entity, so the dialog fields fall back to empty strings.
                val informationEntity = when (type) {
                    "DIGITAL" -> {
                        viewModel.getInformationContent("SCNY1403D")
                    }
                    "TELECOM" -> {
                        viewModel.getInformationContent("SCNY1403T")
                    }
                    else -> InformationDialogEntity()
                }

                // The dialog cannot be dismissed by tapping outside it. Null title, subtitle or
                // footer become empty strings.
                DialogUtil.showListDialog(
                    context = WeakReference(requireContext()),
                    title = informationEntity.title.orEmpty(),
                    subTitle = informationEntity.subTitle.orEmpty(),
                    infoMessage = informationEntity.footer.orEmpty(),
                    bulletList = getMessageList(informationEntity.body, false),
                    isTouchOutsideEnable = false
                )
            }
            else -> {
                if (type.startsWith("CC") || type.startsWith("CCORG"))
                    showInfoFromContent(type)
            }
        }

    }

    /**
     * Title and message come from the same content key. The message is the first body entry, or an
     * empty string when the content, its body or the body list is missing.
     */
    private fun showInfoFromContent(key: String) {
        DialogUtil.showInfoDialog(
            WeakReference(requireContext()),
            title = viewModel.getInfoContent(key)?.title.orEmpty(),
            message = if (viewModel.getInfoContent(key)?.body?.isNotEmpty() == true) viewModel.getInfoContent(key)?.body!![0] else "",
            okBtnTitle = getString(R.string.understood),
            isSingleBtn = true,
        )
    }

    /**
     * This factory and the three below wrap fragment methods as lambdas for the HomeBalanceAdapter
     * constructor. The adapter reports which card, hider state or type was touched.
     */
    private fun balanceBottomCenterIconClick(): (HomeBalanceEntity) -> Unit = {
        onBottomCenterIconClicked(it)
    }

    /**
     * The new hidden flag is stored in the view model. balancesHiderBoolean then pushes it back
     * through balancesHiderCollector to every card.
     */
    private fun balancesHiderClick(): (Boolean) -> Unit = {
        // the balances' hide toggle
        viewModel.storeBalancesHiderMode(it)
    }

    private fun balanceShopClick(): (HomeBalanceEntity) -> Unit = {
        onShopClicked(it)
    }

    private fun balanceInfoClick(): (String) -> Unit = {
        // icon info
        onBalanceInfoIconClickCallBack(
            it
        )
    }

    /**
     * Opens the detail screen for one balance card. A plain tap leaves both optional arguments
     * null. The credit deep-link paths fill stepDestination (native) or webViewDeepLink (web view)
     * so the detail screen can continue to that step.
     */
    private fun onBottomCenterIconClicked(
        homeBalanceEntity: HomeBalanceEntity,
        stepDestination: String? = null,
        webViewDeepLink: String? = null
    ) {
        Log.i(
            TAG,
            "onBottomCenterIconClicked: type: ${homeBalanceEntity.type}"
        )
        Log.i(
            TAG,
            "onBottomCenterIconClicked: destination name: ${findNavController().currentDestination?.displayName}"
        )
        // Same home-only guard as in onShopClicked: a destination whose name lacks
        // "homeHostFragment" ends the call before any logging or navigation.
        if (findNavController().currentDestination?.displayName?.contains("homeHostFragment") == false) return

        // The balance type serves as both the event name and the screen name.
        fbLogEvent(eventName = homeBalanceEntity.type)
        fbLogScreen(screenName = homeBalanceEntity.type)

        if (findNavController().currentDestination?.displayName?.contains("balanceBannerFragment") == true
            && findNavController().currentDestination?.displayName?.contains("campaignBalanceBannerFragment") == true
        ) {
            Log.i(TAG, "onBottomCenterIconClicked: incorrect current destination name")
            return
        }
        // Only cards whose data has been received open. A card still loading or in another status
        // ignores the tap.
        if (homeBalanceEntity.status != HomeBalanceEntity.HomeBalanceStatus.Received) return
        (requireActivity() as MainActivity).coordinate = binding.balanceContainer.findLocationOfCenterOnTheScreen()
        Log.i(
            TAG,
            "onBottomCenterIconClicked: homeBalanceEntity.dynamicBalanceTag: ${homeBalanceEntity.dynamicBalanceTag}"
        )
        // Collects everything the detail screen needs in one object. Colour and title come from
        // the card's type, the home tags (an empty list when none) and its dynamic tag. The credit
        // and wallet entities are whatever the view model holds at the moment of the tap.
        val navigationObject =
            BalanceBannerNavigateObject(
                location = binding.balanceContainer.findLocationOfCenterOnTheScreen(),
                backgroundColor = homeBalanceEntity.getColor(
                    homeBalanceEntity.type,
                    viewModel.getHomeTags().orEmpty(),
                    homeBalanceEntity.dynamicBalanceTag
                ),
                isVeeCardVisible = viewModel.veeCardVisibility,
                title = homeBalanceEntity.getTitle(
                    homeBalanceEntity.dynamicBalanceTag,
                    homeBalanceEntity.type,
                    viewModel.getHomeTags().orEmpty()
                ),
                balanceType = homeBalanceEntity.type,
                balanceAmount = homeBalanceEntity.amount,
                closeCreditInfo = homeBalanceEntity.closeCreditInfo,
                creditEntity = viewModel.creditEntity,
                walletBalanceEntity = viewModel.walletBalanceEntity,
                dynamicTag = homeBalanceEntity.dynamicBalanceTag,
                deepLinkDestination = stepDestination,
                webViewDeepLink = webViewDeepLink
            )

        Log.i(
            TAG,
            "onBottomCenterIconClicked: balance type: ${homeBalanceEntity.type}"
        )
        Log.i(
            TAG,
            "onBottomCenterIconClicked: deep link : $webViewDeepLink"
        )
        Log.i(
            TAG,
            "onBottomCenterIconClicked: destination : $stepDestination"
        )

        // DIGITAL and TELECOM cards go to the campaign banner screen. Every other type goes to the
        // plain balance banner. Both get the same navigation object.
        if (homeBalanceEntity.type == "DIGITAL" || homeBalanceEntity.type == "TELECOM") {
            Log.d(TAG, "onBottomCenterIconClicked: navigate to campaign balance banner")
            navigateToWithMaterialFadeTransition(
                HomeHostFragmentDirections
                    .actionHomeHostFragmentToCampaignBalanceBannerFragment(
                        navigationObject
                    )
            )
        } else {
            navigateToWithMaterialFadeTransition(
                HomeHostFragmentDirections
                    .actionHomeHostFragmentToBalanceBannerFragment(
                        navigationObject
                    )
            )
        }
    }

    /**
     * The service code is sent with isFromShortcut set to true. viewModel.configurations is read
     * directly, so configuration must have loaded before a service can be tapped.
     */
    private fun onServiceClicked(homePageShortcutEntity: HomePageShortcutEntity) {
        Log.d(TAG, "onServiceClicked: $homePageShortcutEntity")
        handleServicesNavigation(
            code = homePageShortcutEntity.code,
            configuration = viewModel.configurations!!,
            isFromShortcut = true
        )
    }

    private fun serviceAdapterClick(): (HomePageShortcutEntity) -> Unit = {
        onServiceClicked(it)
    }

    /**
     * Lazy like storeAdapter. Its click factory routes each service cell to onServiceClicked.
     */
    private val serviceAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(
                HomeServiceAdapter(
                    requireContext(),
                    serviceAdapterClick()
                )
            )
            .build()
    }

    /**
     * Uses the list and configuration captured when the tiles were set up in
     * setupValuePropositions. The first tile always maps to index 0.
     */
    private fun firstValuePropositionClick(
        valuePropositionEntities: List<HomePageValuePropositionEntity>,
        configuration: NewConfigurationEntity
    ) {
        Log.d(TAG, "setupValuePropositions: ${valuePropositionEntities[0].code}")
        val code = valuePropositionEntities[0].code
        handleServicesNavigation(
            code = code,
            configuration = configuration
        )
    }

    /**
     * Bound only when setupValuePropositions saw at least two entries, so index 1 exists here.
     */
    private fun secondValuePropositionClick(
        valuePropositionEntities: List<HomePageValuePropositionEntity>,
        configuration: NewConfigurationEntity
    ) {
        Log.d(TAG, "setupValuePropositions: ${valuePropositionEntities[1].code}")
        val code = valuePropositionEntities[1].code
        handleServicesNavigation(
            code = code,
            configuration = configuration
        )
    }

    /**
     * Always asks for the wallet balance first, then checks a locally stored gateway callback. A
     * successful callback pays the QR again: its objectModel JSON is decoded into
     * ThirdPartyQrPaymentModel and submitModel.qrCode is sent with the used balances, or an empty
     * list when those are null. A failed callback opens the invoice for its payment and then
     * removes the stored callback.
     */
    private fun callNeededAPIs() {
        Log.i(TAG, "callNeededAPIs: ")

        Log.i(TAG, "getWalletBalance: callNeededAPIs: request wallet ")
        viewModel.getWalletBalance()

        if (viewModel.getIpgCallbackFromLocal() != null) {
            if (viewModel.getIpgCallbackFromLocal()?.paymentStatus!!) {
                showLoading(true)
                viewModel.payThirdPartyQr(
                    Gson().fromJson(
                        viewModel.getIpgCallbackFromLocal()?.objectModel,
                        ThirdPartyQrPaymentModel::class.java
                    ).submitModel.qrCode,
                    viewModel.getIpgCallbackFromLocal()?.usedBalances ?: arrayListOf()
                )
            } else {
                Log.i(
                    TAG,
                    "callNeededAPIs: paymentId : ${viewModel.getIpgCallbackFromLocal()?.paymentId}"
                )
                // A missing payment id becomes a single empty string, so the invoice screen always
                // gets a one-element array.
                val arrayId = arrayOf(viewModel.getIpgCallbackFromLocal()?.paymentId ?: "")
                navigateToWithMaterialFadeTransition(
                    HomeHostFragmentDirections.actionHomeHostFragmentToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayId,
                        ""
                    )
                )
                viewModel.removeIpgCallback()
            }
        }

    }

    /**
     * The shimmer covers the balance area until listOfBalancesCollector receives a list and stops
     * it.
     */
    private fun showLoadingForBalances() {
        Log.i(
            TAG,
            "showLoadingForBalances: "
        )
        binding.shimmer.startShimmer()
        binding.shimmer.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is rebuilt, because it sits in
        // onCreate and not in onViewCreated.
        fbLogScreen(TAG)
    }


    /**
     * Order matters here. injectNeededStringInVM runs before anything can ask the view model for
     * info text. initView creates bannersListLayoutManager, which setupBannerRecyclerView reads,
     * so swapping them would throw on the uninitialised lateinit. Observers and result listeners
     * are launched before callNeededAPIs starts requests. handleIntents runs before
     * handleDeepLinkIntent and clears the intent data that the link branch there would read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(
            TAG,
            "test:  onViewCreated: start"
        )

        // The simple name of MoreHostFragment is passed, not this class's name.
        changeConfigUi(MoreHostFragment::class.java.simpleName)



        injectNeededStringInVM()

        initView()

        handleIntents()

        setupBannerRecyclerView()

        setupBalanceRecyclerView()

        setupServiceRecyclerView()

        setupStoresRecyclerView()

        initObservers()

        handleResults()

        callNeededAPIs()

        showLoadingForBalances()

        handleDeepLinkIntent()

        registerShortcutsObserver()

        Log.i(
            TAG,
            "onViewCreated: end"
        )
    }

    /**
     * Both collectors run in the view lifecycle scope, so they stop when the view is destroyed and
     * start again with the next onViewCreated.
     */
    private fun registerShortcutsObserver() {
        Log.i(
            TAG,
            "registerShortcutsObserver: "
        )
        // handle shortcut global code
        viewLifecycleOwner.lifecycleScope.launch {
            EwanoShortcutsRegistration.globalCodePublisher.collect(globalCodeCollector())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            EwanoShortcutsRegistration.shortcutErrorPublisher.collect(
                shortcutErrorCollector()
            )
        }
    }

    /**
     * Null codes, including the reset below, are ignored. The launch awaits configurationDeferred,
     * so a shortcut published before configuration loads waits instead of navigating without it.
     */
    private fun globalCodeCollector(): FlowCollector<CoreServiceType?> = FlowCollector {
        // The launcher shortcuts publish the code of a native core service (cardTransfer, topup,
        // packages), which the services navigation opens like a tap on that service.
        if (it != null) {
            lifecycleScope.launch {
                val configs = viewModel.configurationDeferred.await()
                handleServicesNavigation(
                    code = it.name,
                    configuration = configs,
                    isFromShortcut = true
                )
                // reset it to null because we consume it here
                EwanoShortcutsRegistration.globalCodePublisher.value = null
            }
        }
    }

    /**
     * Each published shortcut error string is shown as-is through showErrorMessage.
     */
    private fun shortcutErrorCollector(): FlowCollector<String> = FlowCollector {
        showErrorMessage(it)
    }

    /**
     * Reads three things from MainActivity's current intent. A "token" extra is reported to
     * InTrack as a custom channel click. A VIEW action with a "page" query parameter is routed as
     * a service code once configuration is ready, and the activity intent is then cleared. A
     * notification "Category" extra picks among opening a URL, opening a page, or nothing.
     */
    fun handleDeepLinkIntent() {
        Log.i(TAG, "handleDeepLinkIntent: ")
        val activity = requireActivity() as MainActivity
        activity.apply {
            // The token is recorded whether or not the intent also carries an action or a
            // category.
            intent?.getStringExtra("token")?.let {
                InTrack.recordCustomChannelClick(
                    context,
                    it
                )
            }

            intent?.action?.let { action ->
                Log.d(TAG, "handleDeepLinkIntent: intent has action $action")
                Log.d(TAG, "handleDeepLinkIntent: intent has data ${intent?.data}")
                when (action) {
                    Intent.ACTION_VIEW -> {
                        intent?.data?.let { uri ->
                            uri.getQueryParameter("page")?.let {
                                Log.d(TAG, "handleDeepLinkIntent: dl pageName --> $it")
                                this@HomeHostFragment.lifecycleScope.launch {
                                    val configuration = this@HomeHostFragment.viewModel.configurationDeferred.await()
                                    handleServicesNavigation(
                                        code = it,
                                        configuration = configuration
                                    )
                                    // Clears the activity's intent after navigating, so a later
                                    // call to handleDeepLinkIntent does not route the same page
                                    // again.
                                    intent = null
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }

            // notification category extras
            val bundle = intent?.extras
            // With no "Category" extra, only the log on the elvis branch runs and the intent is
            // left as it is.
            bundle?.getString("Category")?.let { category ->
                Log.d(TAG, "handleDeepLinkIntent: category: $category")
                when (category) {
                    NotificationCategoryType.Action.toString() -> {
                        // The Action category opens its "Action_Url" in whatever app handles the
                        // URI and then finishes the activity. If starting fails, for example
                        // because no app can handle it, the activity stays open and an error
                        // message is shown.
                        bundle?.getString("Action_Url")?.let { url ->
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                this@HomeHostFragment.startActivity(intent)
                                requireActivity().finish()
                            } catch (e: Exception) {
                                val noReActionHandledStr =
                                    getString(R.string.no_application_found)
                                showErrorMessage(noReActionHandledStr)
                            }

                        }
                    }
                    // The Page category treats "Page_Name" as a service code, after awaiting
                    // configuration like the link branch.
                    NotificationCategoryType.Page.toString() -> {
                        bundle?.getString("Page_Name")?.let { pageName ->
                            Log.d(TAG, "handleDeepLinkIntent: page--> $pageName")
                            this@HomeHostFragment.lifecycleScope.launch {
                                val configs = this@HomeHostFragment.viewModel.configurationDeferred.await()
                                handleServicesNavigation(
                                    code = pageName,
                                    configuration = configs
                                )
                            }
                        }
                    }
                    // Web_View notifications are accepted but do nothing here. The intent is still
                    // cleared below.
                    NotificationCategoryType.Web_View.toString() -> {
                    }
                }
                // Runs for every category, so the same notification extras are not handled twice.
                intent = null
            } ?: Log.d(TAG, "handleDeepLinkIntent: no extras")
        }
    }

    /**
     * The sheet gets the balance and the parsed order. When the user confirms, its callback passes
     * an order to navigateToPayment, which opens the payment screen.
     */
    fun showThirdPartyQrConfirmationBottomSheet(
        thirdPartyQrData: ThirdPartyQrEntity,
        balance: Long
    ) {
        Log.i(TAG, "showThirdPartyQrConfirmationBottomSheet: ")
        val bottomSheet = ThirdPartyQrConfirmationBottomSheet(
            balance,
            thirdPartyQrData
        ) {
            Log.i(
                TAG,
                "showThirdPartyQrConfirmationBottomSheet: data received"
            )
            navigateToPayment(it)
        }
        bottomSheet.show(childFragmentManager, "tag")
    }

    /**
     * Each flow gets its own coroutine in the view lifecycle scope, so one collector that never
     * finishes does not block the others. All of them are cancelled with the view.
     */
    private fun initObservers() {
        Log.i(
            TAG,
            "initObservers: "
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the previous redraw if the flag changes again before it
            // finishes. The adapter takes the hidden state and rebinds every card.
            viewModel.balancesHiderBoolean.collectLatest {
                balancesHiderCollector(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted store list replaces the stores grid's contents.
            viewModel.homeShopsSharedFlow.collect(homeShopsCollector())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Banners are assigned to the adapter's list property and not passed through
            // submitList.
            viewModel.homeBannersFlow.collect { bannerAdapter.list = it }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chatBot.collect(
                chatBotCollector()
            )
        }

        // PageNameCollector handles the result of the getPageName request made in handleIntents.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pageNameStateFlow.collect(
                PageNameCollector(this@HomeHostFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A credit page resolved from a link (PageNameCollector): open credit goes to its web view, close credit by its entrance.
            viewModel.creditDeepLink.filterNotNull().collect { page ->
                viewModel.creditDeepLink.value = null
                // The value is reset before handling, so re-collection does not replay it. A page
                // starting with "OCREDIT" (for example "OCREDIT1") goes to
                // provideOpenCreditDeepLink, and any other page goes through the entrance check.
                if (page.startsWith("OCREDIT")) provideOpenCreditDeepLink(page) else checkCreditDeepLinkEntranceAndItsType(page)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            PayThirdPartyQrObserver(this@HomeHostFragment).observe()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            WalletBalanceObserver(this@HomeHostFragment).observe()
        }

        viewLifecycleOwner.lifecycleScope.launch {

            // Each configuration emission re-registers the "invoiceBannerRequestCode" result
            // listener. The fragment manager keeps one listener per key, so a new registration
            // replaces the old one.
            viewModel.configSharedFlow.collect(
                configCollector()
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.valuePreposition.collect(valuePropositionCollector())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.servicesSharedFlow.collect(
                servicesCollector()
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listOfBalances.collect(
                listOfBalancesCollector()
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This block and the two whenStarted blocks below only log once the view reaches
            // STARTED.
            whenStarted {
                balancesWhenStarted()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getThirdPartyQr.collect(getThirdPartyQrCollector())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.voucherDetails.collect(voucherDetailsCollector())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                thirdPartyWhenStarted()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                shortcutsWhenStarted()
            }
        }

    }

    /**
     * The adapter applies the hidden flag to its cards. The collectLatest caller means only the
     * newest flag is guaranteed to be applied.
     */
    private fun balancesHiderCollector(isHidden: Boolean) {
        Log.i(TAG, "initObservers: balancesHiderBoolean: $isHidden")
        balanceAdapter.balancesHiderMode(isHidden)
    }

    private fun homeShopsCollector(): FlowCollector<List<HomePageStoreShortcutEntity>> = FlowCollector {
        storeAdapter.submitList(it)
    }

    /**
     * Chat bot emissions are only logged.
     */
    private fun chatBotCollector(): FlowCollector<WebViewServicesEntity> = FlowCollector {
        Log.i(TAG, "initObservers: chatBot: $it")
    }

    /**
     * The emitted configuration itself is not read. The emission only triggers the listener
     * registration.
     */
    private fun configCollector(): FlowCollector<NewConfigurationEntity> = FlowCollector {
        handleInvoiceBannerNavigatorIfNeeded()
    }

    private fun valuePropositionCollector(): FlowCollector<List<HomePageValuePropositionEntity>> = FlowCollector {
        Log.i(TAG, "initObservers: valuePreposition size: ${it.size}")
    }

    private fun servicesCollector(): FlowCollector<List<HomePageShortcutEntity>> = FlowCollector {
        serviceAdapter.submitList(it)
    }

    /**
     * Each emission replaces the cards, stops and hides the shimmer, and scrolls the stack back to
     * the first card at index 0.
     */
    private fun listOfBalancesCollector(): FlowCollector<List<HomeBalanceEntity>> = FlowCollector {
        balanceAdapter.submitList(it)
        binding.shimmer.stopShimmer()
        binding.shimmer.hide()
        scrollToPositionZeroBalance(binding.balanceRecycler)
    }

    /**
     * Hides the loader on every emission, whatever state it carries. A Success with null data and
     * any state other than Success or Error change nothing else.
     */
    private fun getThirdPartyQrCollector(): FlowCollector<ResponseState<ThirdPartyQrEntity>> = FlowCollector {
        showLoading(false)
        Log.i(TAG, "initObservers: getThirdPartyQr: $it")
        // The order read from the code is kept for the confirmation sheet, which opens once the
        // wallet balance for its client arrives (WalletBalanceCollector).
        when (it) {
            is ResponseState.Success -> it.data?.let { order ->
                viewModel.thirdPartyQrData = order
                viewModel.getWalletBalanceForQr()
            }
            is ResponseState.Error -> showErrorMessage(it.localException)
            else -> {}
        }
    }

    /**
     * A successful voucher lookup opens VoucherBottomSheet with the details. That sheet's (id,
     * title) callback opens the serial entry sheet through addVoucherSerialCard. Errors hide the
     * loader and show the error.
     */
    private fun voucherDetailsCollector(): FlowCollector<ResponseState<GiftCardDetailsEntity>> = FlowCollector {
        when (it) {
            is ResponseState.Success -> {
                showLoading(false)
                VoucherBottomSheet(it.data) { id, title -> addVoucherSerialCard(id, title) }
                    .show(childFragmentManager, VoucherBottomSheet::class.java.simpleName)
            }
            is ResponseState.Error -> {
                showLoading(false)
                showErrorMessage(it.localException)
            }
            else -> {}
        }
    }

    private suspend fun balancesWhenStarted() {
        Log.i(TAG, "initObservers: balances started")
    }

    private suspend fun thirdPartyWhenStarted() {
        Log.i(TAG, "initObservers: third party started")
    }

    private suspend fun shortcutsWhenStarted() {
        Log.i(TAG, "initObservers: shortcuts started")
    }

    /**
     * The scroll sits in a try block so an exception is logged instead of propagating. The log
     * text names walletBalanceFlow.
     */
    private fun scrollToPositionZeroBalance(it: RecyclerView) {
        try {
            it.scrollToPosition(0)
        } catch (e: Exception) {
            Log.e(
                TAG,
                "initObservers: walletBalanceFlow catch",
                e
            )
        }
    }

    /**
     * The banner layout manager is horizontal and reversed, so position 0 sits at the end edge of
     * the row.
     */
    private fun initView() {
        bannersListLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            true
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                // Value-proposition tiles are filled once the view is started. Their setup
                // suspends on two deferreds, which is why it runs in a coroutine.
                initViewWhenStarted()
            }
        }
        // The scan card opens the scanner, whose codes come back here (handleResults).
        binding.scanCardContainer.singleClick {
            handleServicesNavigation(code = CoreServiceType.qrScanner.toString(), configuration = viewModel.configurations!!)
        }
        binding.bannerRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                Log.i(
                    TAG,
                    "onScrollStateChanged: newState: $newState"
                )
                // True while the user drags and while the list settles, including settling after
                // the auto-scroll's own smooth scroll. It returns to false only at idle.
                viewModel.userIsTouchingBannerListView.value =
                    newState == RecyclerView.SCROLL_STATE_DRAGGING
                            ||
                            newState == RecyclerView.SCROLL_STATE_SETTLING
            }
        })
    }

    private fun setupBannerRecyclerView() {
        binding.bannerRecycler.apply {
            layoutManager = bannersListLayoutManager
            adapter = bannerAdapter
            // The snap helper stops each fling on exactly one banner, so the list pages one banner
            // at a time.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        autoScrollBannerList()
    }

    private fun autoScrollBannerList() {
        Log.i(
            TAG,
            "autoScrollBannerList: "
        )

        // whenStarted pauses the loop while the view is below STARTED, and the view scope cancels
        // it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                autoScrollWhenStarted()
            }
        }
    }

    // moves the banner list one page forward while the user is not touching it
    private suspend fun autoScrollWhenStarted() {
        // Every five seconds the list advances one page. It skips the step while the list is being
        // touched or settling, and when there are fewer than two banners.
        while (true) {
            delay(5000L)
            val itemCount = bannerAdapter.itemCount
            if (viewModel.userIsTouchingBannerListView.value != true && itemCount > 1) {
                // Wraps at the end. With 4 banners and position 3 first visible, (3 + 1) % 4 = 0.
                // When no item is visible, the position is -1 and (-1 + 1) % 4 also gives 0.
                val nextPosition = (bannersListLayoutManager.findFirstVisibleItemPosition() + 1) % itemCount
                binding.bannerRecycler.smoothScrollToPosition(nextPosition)
            }
        }
    }

    /**
     * Assigned in initView and read in setupBannerRecyclerView and the auto-scroll loop, so
     * initView must run first.
     */
    private lateinit var bannersListLayoutManager: LinearLayoutManager


    private fun setupServiceRecyclerView() {
        binding.serviceRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = serviceAdapter
        }
    }

    private lateinit var cardStackLayoutManager: CardStackLayoutManager

    /**
     * Balance cards form a stack built from the bottom, with three cards visible. Each card behind
     * is scaled by 0.9 and offset by 3 dp, with no rotation. Only vertical swipes are allowed, and
     * a swipe counts once it passes the 0.3 threshold. The listener callbacks are all empty, so
     * swipes are not reported to this fragment.
     */
    private fun setupBalanceRecyclerView() {
        cardStackLayoutManager = CardStackLayoutManager(
            requireContext(),
            object : CardStackListener {
                override fun onCardDragging(direction: Direction?, ratio: Float) {}
                override fun onCardSwiped(direction: Direction?) {}
                override fun onCardRewound() {}
                override fun onCardCanceled() {}
                override fun onCardAppeared(view: View?, position: Int) {}
                override fun onCardDisappeared(view: View?, position: Int) {}
            }
        ).apply {
            setStackFrom(StackFrom.Bottom)
            setVisibleCount(3)
            setScaleInterval(0.9f)
            setTranslationInterval(3.0f.dpToPx())
            setMaxDegree(0f)
            setDirections(Direction.VERTICAL)
            setCanScrollHorizontal(false)
            setCanScrollVertical(true)
            setSwipeThreshold(0.3f)
            setOverlayInterpolator(LinearInterpolator())
        }

        binding.balanceRecycler.apply {
            (this@apply as? CardStackView)?.apply {
                layoutManager = (cardStackLayoutManager)
                adapter = balanceAdapter
                (itemAnimator as? DefaultItemAnimator)?.apply {
                    // Turning off change animations keeps a rebind, such as the hider toggle, from
                    // cross-fading each card.
                    supportsChangeAnimations = false
                }
            }
        }
    }

    /**
     * Converts dp to pixels with the current display density. On a density of 2.0, 3 dp becomes 6
     * px.
     */
    private fun Float.dpToPx(): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            resources.displayMetrics
        )

    /**
     * Home tags are read once, when the adapter is first created, and passed to its constructor.
     */
    private val balanceAdapter: HomeBalanceAdapter by lazy {
        HomeBalanceAdapter(
            balanceBottomCenterIconClick(),
            balanceShopClick(),
            balancesHiderClick(),
            balanceInfoClick(),
            viewModel.getHomeTags().orEmpty()
        )
    }

    private val bannerAdapter: HomeBannerAdapter by lazy {
        HomeBannerAdapter(
            requireContext(),
            bannerAdapterClick()
        )
    }

    private fun bannerAdapterClick(): (HomeBannerEntity, Int) -> Unit = { homeBannerEntity, pos ->
        onBannerClicked(homeBannerEntity, pos)
    }

    /**
     * The banner position is zero-based, so one is added before naming it. A tap on position 0
     * logs "cl_1st_banner" to adTraceCallEvent and "cl_first_banner" to InTrack. Position 4 logs
     * "cl_5th_banner" and "cl_fifth_banner". A banner without a code is tracked but does not
     * navigate.
     */
    private fun onBannerClicked(homeBannerEntity: HomeBannerEntity, pos: Int) {
        Log.d(TAG, "onBannerClicked: $homeBannerEntity")
        adTraceCallEvent("cl_" + mapPositionForEvent(pos + 1) + "_banner")
        recordInTrackEvent("cl_X_banner".replace("X", mapPositionForEvent(pos + 1, true)), hashMapOf())

        homeBannerEntity.code?.let {
            handleServicesNavigation(
                code = it,
                configuration = viewModel.configurations!!
            )
        }
    }

    /**
     * The default mode returns "1st", "2nd", or the number followed by "th". The InTrack mode
     * spells out one to five, and every other value, including 0 or 9, becomes "sixth".
     */
    private fun mapPositionForEvent(pos: Int, isInTrack: Boolean = false): String {
        if (!isInTrack) {
            return when (pos) {
                1 -> "1st"
                2 -> "2nd"
                else -> "${pos}th"
            }
        }
        return when (pos) {
            1 -> "first"
            2 -> "second"
            3 -> "third"
            4 -> "fourth"
            5 -> "fifth"
            else -> "sixth"
        }

    }

    override fun onResume() {
        Log.i(
            TAG,
            "onResume: "
        )
        super.onResume()
    }

    private suspend fun initViewWhenStarted() {
        setupValuePropositions()
    }

    /**
     * A launching URI's extracted path segment goes into codeStateFlow, the intent data is
     * cleared, and the page name is requested with both the code and the URI. Since this runs
     * before handleDeepLinkIntent, that method then sees no data, and its "page" query branch does
     * not fire for this intent.
     */
    private fun handleIntents() {
        Log.i(TAG, "handleIntents: called")
        val intentUri = (requireActivity() as MainActivity).intent?.data
        when (intentUri) {
            null -> {
            }

            else -> {
                viewModel.codeStateFlow.value = intentUri.extractPathSegment()
                // clear user request data from intent
                clearIntentData()
                // request the page name for the extracted code
                viewModel.codeStateFlow.value?.let { code ->
                    viewModel.getPageName(code, intentUri)
                }
            }
        }
    }

    /**
     * Only sets the data to null when the activity is a MainActivity with an intent. Otherwise it
     * does nothing.
     */
    private fun clearIntentData() {
        (requireActivity() as? MainActivity)?.intent?.data = null
    }

    fun handleInvoiceBannerNavigatorIfNeeded() {
        // An empty or missing "invoiceBannerKey" is ignored. A non-empty key is routed as a
        // service code through the configuration loaded in the view model.
        setFragmentResultListener("invoiceBannerRequestCode") { _, bundle ->
            val code: String = bundle.getString("invoiceBannerKey", "")
            Log.i(
                TAG,
                "handleInvoiceBannerNavigatorIfNeeded: $code"
            )
            if (code.isNotEmpty()) {
                handleServicesNavigation(
                    code = code,
                    configuration = viewModel.configurations!!
                )
                Log.i(
                    TAG,
                    "handleInvoiceBannerNavigatorIfNeeded handled by this code -> $code"
                )
            }
        }
    }


    /**
     * Suspends until both the value propositions and the configuration are ready. The first tile
     * is always shown, so the list must hold at least one entry. The second tile appears only when
     * there are two or more. Each shown tile needs a non-null activeImageUrl. Both tiles share one
     * scale-up animation.
     */
    private suspend fun setupValuePropositions() {

        val data = viewModel.valuePropositionDeferred.await()
        val configuration = this@HomeHostFragment.viewModel.configurationDeferred.await()
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_up)
        binding.firstValuePropositionContainer.apply {
            startAnimation(animation)
            visibility = View.VISIBLE
            binding.firstValuePropositionTv.text = data[0].title

            imageUtil.loadImageNormal(
                imageView = binding.firstValuePropositionIv,
                url = data[0].activeImageUrl!!
            )
            singleClick {
                firstValuePropositionClick(data, configuration)
            }
        }
        if (data.size > 1) {
            binding.secondValuePropositionContainer.apply {
                startAnimation(animation)
                visibility = View.VISIBLE
                binding.secondValuePropositionTv.text = data[1].title

                imageUtil.loadImageNormal(
                    imageView = binding.secondValuePropositionIv,
                    url = data[1].activeImageUrl!!
                )
                singleClick {
                    secondValuePropositionClick(data, configuration)
                }
            }
        }

    }

    private fun injectNeededStringInVM() {
        // inject needed string to vm
        val strNoInfoFound = getString(R.string.no_information_is_found)
        // The view model receives this resource string here, before any observer or request
        // starts.
        viewModel.noInfoFoundStr = strNoInfoFound
    }

    private fun handleResults() {
        Log.i(
            TAG,
            "handleResults: "
        )
        // Each navigation-result handler removes its key before acting, so the same scan result is
        // not processed twice. A third-party QR result shows the loader and asks for the order
        // details, which arrive in getThirdPartyQrCollector.
        getNavigationResult<String>("THIRD_PARTY_QR")?.observe(
            viewLifecycleOwner
        ) { result ->
            removeNavigationResult<String>("THIRD_PARTY_QR")
            showLoading(true)
            viewModel.getThirdPartyQrDetail(result!!)
        }
        getNavigationResult<String>("BILL_QR")?.observe(
            viewLifecycleOwner
        ) { code ->
            removeNavigationResult<String>("BILL_QR")
            // Only the first 13 characters of a bill code are used, both in the fragment result
            // and in the utility bill arguments, so the code must be at least that long. For
            // example, "1234567890123XYZ" becomes "1234567890123".
            setFragmentResult("BILL_QR", bundleOf("BILL_QR" to code!!.substring(0, 13)))
            val configurations = viewModel.configurations
            val pageTitle = configurations?.coreServices?.serviceBill?.title

            HomeHostFragmentDirections.actionToUtilityBill(pageTitle, code.substring(0, 13)).also {
                navigateToWithMaterialFadeTransition(it)
            }
        }

        // Returning from the balance detail screen always refreshes the wallet balance.
        setFragmentResultListener("BACK_FROM_BALANCE_BANNER") { _, bundle ->
            viewModel.getWalletBalance()
        }

        // Activation success is only logged with its balance type.
        setFragmentResultListener("ACTIVATION_SUCCESS") { _, bundle ->
            val balanceType = bundle.getString("balanceType")
            Log.i(
                TAG,
                "Activation success for balance type: $balanceType"
            )
        }

        getNavigationResult<String>("voucher.ewano.app")?.observe(
            viewLifecycleOwner
        ) { it ->
            removeNavigationResult<String>("voucher.ewano.app")
            var itTrim = it!!.replace("https://", "")
            itTrim = itTrim.replace("http://", "")
            showLoading(true)
            viewModel.getVoucherDetails(itTrim)
        }

        // Shows the loader, then reads the payment result. On API 33 and above it uses the typed
        // getParcelable, and a missing parcel counts as not confirmed. On older versions the
        // parcel is cast, so it must be present. A confirmed payment refreshes the wallet and pays
        // viewModel.thirdPartyQrCode with the used balances. Otherwise the loader is hidden.
        setFragmentResultListener(
            "PAYMENT_CONFIRMED"
        ) { _, bundle ->
            Log.d(
                TAG,
                "handleResults: setFragmentResultListener : PaymentConfirmed "
            )
            showLoading(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Log.i(
                    TAG,
                    "handleResults: TIRAMISU"
                )
                val paymentConfirmed =
                    bundle.getParcelable(
                        "PAYMENT_CONFIRMED",
                        PaymentNavigationResul::class.java
                    )
                if (paymentConfirmed?.status == true) {
                    Log.i(
                        TAG,
                        "handleResults: status true"
                    )
                    viewModel.getWalletBalance()
                    viewModel.payThirdPartyQr(
                        viewModel.thirdPartyQrCode,
                        paymentConfirmed.usedBalances ?: arrayListOf()
                    )
                } else showLoading(false)
            } else {
                val paymentConfirmed =
                    bundle.getParcelable<PaymentNavigationResul>("PAYMENT_CONFIRMED") as PaymentNavigationResul
                if (paymentConfirmed.status) {
                    viewModel.getWalletBalance()
                    viewModel.payThirdPartyQr(
                        viewModel.thirdPartyQrCode,
                        paymentConfirmed.usedBalances
                    )
                } else showLoading(false)
            }
        }

        // handle redirection requests from web view deep links
        setFragmentResultListener(
            "web_view_dl"
        ) { _, bundle ->
            Log.d(
                TAG,
                "handleResults: WEB_VIEW_DL"
            )

            // A web view redirect carries a "PageName". Without one, nothing happens. With one, it
            // is routed after awaiting configuration.
            val pageName = bundle.getString("PageName")
            pageName?.let {
                Log.i(
                    TAG,
                    "handleResults: page name : $it"
                )
            }
            pageName?.also {

                lifecycleScope.launch {
                    val configuration = this@HomeHostFragment.viewModel.configurationDeferred.await()
                    handleServicesNavigation(
                        code = it,
                        configuration = configuration
                    )
                }
            }


        }
    }

    override fun onDestroyView() {
        Log.i(
            TAG,
            "test: onDestroyView: "
        )
        super.onDestroyView()
    }

    override fun onDestroy() {
        Log.i(
            TAG,
            "test: onDestroy: "
        )
        // Runs when the fragment itself is destroyed, not each time only its view is torn down.
        viewModel.resetCounterOfGetHomeBanner()
        super.onDestroy()
    }


    // --------------------------- Developer Methods --------------------------- //

    fun showLoading(boolean: Boolean) {
        Log.d(TAG, "showLoading: $boolean")

        // show or hide loading
        binding.loadingLayout.root.apply {
            if (boolean) this.show() else this.hide()
        }
    }


    // ///////////////////////////////////// VOUCHER CARD /////////////////////////////////////////////

    private fun addVoucherSerialCard(id: String, title: String?) {
        Log.d(TAG, "addVoucherSerialCard: $id")
        EnterVoucherSerialBottomSheet { isSuccess, error ->
            registerVoucherCard(isSuccess, error)
        }.apply {
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("title", title)
            arguments = bundle
        }.also {
            it.show(childFragmentManager, EnterVoucherSerialBottomSheet::class.java.simpleName)
        }
    }

    /**
     * A registered card shows a success message and refreshes the wallet balance, so the new
     * card's balance can appear in the stack. A failure shows the returned error, which may be
     * null.
     */
    private fun registerVoucherCard(isSuccess: Boolean, error: LocalException?) {
        if (isSuccess) {
            showMessage(getString(R.string.voucher_card_registered))
            viewModel.getWalletBalance()
        } else {
            showErrorMessage(error)
        }
    }


    /**
     * Builds a THIRD_PARTY_QR payment: the order's amount text is passed through removeMoneyFormat
     * and converted with toLong, which throws when the remaining text is not a whole number. The
     * client id and viewModel.thirdPartyQrCode are wrapped as the submit model that
     * payThirdPartyQr later sends.
     */
    private fun navigateToPayment(thirdPartyQrEntity: ThirdPartyQrEntity) {
        with(HomeHostFragmentDirections.actionToPayment(
            PaymentModelEntity(
                PaymentType.THIRD_PARTY_QR,
                thirdPartyQrEntity.amount.removeMoneyFormat().toLong(),
                null,
                thirdPartyQrEntity.branchTitle,
                ThirdPartyQrPaymentModel(
                    thirdPartyQrEntity.clientId,
                    ThirdPartyQrRemoteRequest(viewModel.thirdPartyQrCode)
                )
            ),
            true
        )) {
            navigateToWithMaterialFadeTransition(this)
        }

    }

    /**
     * The entrance type picks the step. PWA resolves a web view link, and NATIVE resolves an
     * in-app destination. Any other entrance does nothing. Both branches find the first cached
     * balance card of the step's type, scroll the stack to it, wait 300 ms, and then open it as a
     * tap would. The guards in onBottomCenterIconClicked still apply, so a card whose status is
     * not Received stays closed.
     */
    private suspend fun checkCreditDeepLinkEntranceAndItsType(pageName: String) {
        Log.i(TAG, "checkCreditDeepLinkEntranceAndItsType: pageName: $pageName")
        when (viewModel.getEntranceType()) {
            CloseCreditEntranceType.PWA -> {
                Log.i(TAG, "onViewCreated: entrance is PWA")
                val step = viewModel.provideCreditWebViewDeepLink(pageName)
                Log.i(TAG, "onViewCreated: step :$step")
                // A step of any other kind, for example a failed resolution, ends the flow here.
                if (step !is CreditDeepLinkStep.WebViewDeepLink) return
                val index = viewModel.tempBalanceList.indexOfFirst { it.type == step.type }
                if (index == -1) {
                    Log.d(TAG, "onViewCreated: index is -1")
                    return
                }
                val homeBalanceEntity = viewModel.tempBalanceList.getOrNull(index)
                if (homeBalanceEntity == null) {
                    Log.d(TAG, "onViewCreated: homeBalanceEntity is null")
                    return
                }
                binding.balanceRecycler.smoothScrollToPosition(index)
                // The pause gives the smooth scroll time to bring the card forward before the
                // detail screen opens from it.
                delay(300L)
                onBottomCenterIconClicked(homeBalanceEntity, webViewDeepLink = step.deepLinkUrl)
            }

            CloseCreditEntranceType.NATIVE -> {
                Log.d(TAG, "onViewCreated: entrance is NATIVE")
                val step = viewModel.provideCreditNativeDeepLink(pageName)
                Log.i(TAG, "onViewCreated: step :$step")
                Log.i(TAG, "onViewCreated: step: $step")
                if (step !is CreditDeepLinkStep.NativeDeepLink) return
                Log.i(
                    TAG,
                    "onViewCreated: tempBalanceList size: ${viewModel.tempBalanceList.size} type: " +
                            viewModel.tempBalanceList.joinToString(", ") { it.type }
                )
                // Only the first card of a matching type is used. When no card matches, the index
                // is -1 and nothing opens.
                val index = viewModel.tempBalanceList.indexOfFirst { it.type == step.type }
                if (index == -1) {
                    Log.d(TAG, "onViewCreated: index is -1")
                    return
                }
                val homeBalanceEntity = viewModel.tempBalanceList.getOrNull(index)
                if (homeBalanceEntity == null) {
                    Log.d(TAG, "onViewCreated: homeBalanceEntity is null")
                    return
                }
                binding.balanceRecycler.smoothScrollToPosition(index)
                delay(300L)
                onBottomCenterIconClicked(homeBalanceEntity, step.destination)
            }

            else -> {}
        }
    }

    /**
     * Open-credit pages skip the entrance check and always resolve to a web view link. They then
     * follow the same path as the PWA branch above: find the card, scroll to it, wait 300 ms, and
     * open it with the link attached.
     */
    private suspend fun provideOpenCreditDeepLink(pageName: String) {
        Log.i(TAG, "provideOpenCreditDeepLink: ")
        val step = viewModel.provideCreditWebViewDeepLink(pageName)
        Log.i(TAG, "provideOpenCreditDeepLink: step :$step")
        if (step !is CreditDeepLinkStep.WebViewDeepLink) return
        val index = viewModel.tempBalanceList.indexOfFirst { it.type == step.type }
        if (index == -1) {
            Log.d(TAG, "provideOpenCreditDeepLink: index is -1")
            return
        }
        val homeBalanceEntity = viewModel.tempBalanceList.getOrNull(index)
        if (homeBalanceEntity == null) {
            Log.d(TAG, "provideOpenCreditDeepLink: homeBalanceEntity is null")
            return
        }
        binding.balanceRecycler.smoothScrollToPosition(index)
        delay(300L)
        onBottomCenterIconClicked(homeBalanceEntity, webViewDeepLink = step.deepLinkUrl)
    }

}
