/*
 * Hosts the app's single-activity navigation. It inflates the splash navigation graph into the nav
 * host, wires the bottom bar to four tab graphs, and sets the status bar and bottom bar whenever a
 * started fragment matches the current destination. Intents arriving in onCreate and onNewIntent
 * are read here. Payment and direct-debit deep links are verified through MainActivityViewModel,
 * and the results are kept in public fields for fragments to read. One back callback chooses
 * between finishing, a reveal animation, popping to the More tab or navigating up, and
 * setupNavigation must run before anything reads navController.
 */
package com.telnorio.hazer.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.ui.setupWithNavController

import com.telnorio.hazer.R
import com.telnorio.hazer.core.THEME_SYSTEM_DEFAULT
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.data.enums.CoreServiceType
import com.telnorio.hazer.data.enums.NotificationCategoryType
import com.telnorio.hazer.data.enums.StaticService
import com.telnorio.hazer.databinding.ActivityMainBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.exitCircularReveal
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.isEnabledDarkMode
import com.telnorio.hazer.extension.setStatusBarColor
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.extension.statusBarIconsColor
import com.telnorio.hazer.service.EwanoShortcutsRegistration
import com.telnorio.hazer.ui.fragments.balance.CardBalanceFragment
import com.telnorio.hazer.ui.fragments.bill.operator_bill.OperatorBillFragment
import com.telnorio.hazer.ui.fragments.bill.operator_bill.OperatorBillPDPFragment
import com.telnorio.hazer.ui.fragments.bill.service_bill.ServiceBillFragment
import com.telnorio.hazer.ui.fragments.bill.service_bill.ServiceBillPDPFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.MoreHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.ServicesHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.home.HomeHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.ShopHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.ShopFaqFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details.ShopDetailsFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_list.ShopListFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main.ShopCategoryFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search.ShopSearchFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop.OnlineShopPLPFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order.StoreOrderDetailsFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order.StoreOrderListFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop.QrShopPDPFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop.QrShopPLPFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.storeViewPager.StoreViewPagerFragment
import com.telnorio.hazer.ui.fragments.campaign_score.CampaignBalanceBannerFragment
import com.telnorio.hazer.ui.fragments.car.active_plates.ActivePlatesFragment
import com.telnorio.hazer.ui.fragments.car.active_plates.ActivePlatesReportFragment
import com.telnorio.hazer.ui.fragments.car.addPlate.AddPlateFragment
import com.telnorio.hazer.ui.fragments.car.all_inquiry.CarViolationAllInquiryFragment
import com.telnorio.hazer.ui.fragments.car.bill.PayViolationBillFragment
import com.telnorio.hazer.ui.fragments.car.details.CarViolationPLPFragment
import com.telnorio.hazer.ui.fragments.car.driving_license.DrivingLicenseFragment
import com.telnorio.hazer.ui.fragments.car.driving_license.DrivingLicenseReportFragment
import com.telnorio.hazer.ui.fragments.car.driving_negative_score.DrivingNegativeScoreFragment
import com.telnorio.hazer.ui.fragments.car.driving_negative_score.DrivingNegativeScoreReportFragment
import com.telnorio.hazer.ui.fragments.car.last_inquiry.CarViolationLastInquiryContainerFragment
import com.telnorio.hazer.ui.fragments.car.passport.PassportFragment
import com.telnorio.hazer.ui.fragments.car.passport.PassportReportFragment
import com.telnorio.hazer.ui.fragments.car.tolls.CarTollFragment
import com.telnorio.hazer.ui.fragments.car.tolls.CarTollPLPFragment
import com.telnorio.hazer.ui.fragments.car.vehicle_violation.CarViolationFragment
import com.telnorio.hazer.ui.fragments.car_price.VehicleInquiryContainerFragment
import com.telnorio.hazer.ui.fragments.car_price.VehiclePriceFragment
import com.telnorio.hazer.ui.fragments.car_price.VehiclePriceInvoiceFragment
import com.telnorio.hazer.ui.fragments.card_management.CardManagementFragment
import com.telnorio.hazer.ui.fragments.card_management.add_update.CardManagementAddUpdateFragment
import com.telnorio.hazer.ui.fragments.card_to_sheba.CardInfoFragment
import com.telnorio.hazer.ui.fragments.card_transfer.CardTransferFragment
import com.telnorio.hazer.ui.fragments.card_transfer.CardTransferPDPFragment
import com.telnorio.hazer.ui.fragments.charity.CharityFragment
import com.telnorio.hazer.ui.fragments.charity.CharityPDPFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.CreditActivationParentFragment
import com.telnorio.hazer.ui.fragments.close_credit.intro.CloseCreditIntroParentFragment
import com.telnorio.hazer.ui.fragments.close_credit.manage.CloseCreditManagementFragment
import com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay.DebtsFragment
import com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status.DebtsStatusFragment
import com.telnorio.hazer.ui.fragments.close_credit.manage.details.CloseCreditDetailItemsFragment
import com.telnorio.hazer.ui.fragments.close_credit.manage.faq.CloseCreditFaqFragment
import com.telnorio.hazer.ui.fragments.close_credit.manage.invoice.CloseCreditInvoiceFragment
import com.telnorio.hazer.ui.fragments.close_credit.manage.result.CloseCreditExitResultFragment
import com.telnorio.hazer.ui.fragments.close_credit.manage.rules.CloseCreditRulesAndContractFragment
import com.telnorio.hazer.ui.fragments.close_credit.manage.transaction.CloseCreditTransactionListFragment
import com.telnorio.hazer.ui.fragments.comment.CommentFragment
import com.telnorio.hazer.ui.fragments.credit.activation.CreditActivationFragment
import com.telnorio.hazer.ui.fragments.credit.activation.CreditActivationResultFragment
import com.telnorio.hazer.ui.fragments.credit.activation.editInformation.EditInformationFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container.CardRegistrationContainerFragment
import com.telnorio.hazer.ui.fragments.credit.credit_managment.CreditDetailFragment
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.CreditBillFragment
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement.BillDetailsFragments
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record.CardManageAddressRecordFragment
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record.CreditAddressRecordFragment
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card.EwanoCardManagementFragment
import com.telnorio.hazer.ui.fragments.credit.intro.CreditIntroBaseFragment
import com.telnorio.hazer.ui.fragments.credit.register.CreditAuthorizationFragment
import com.telnorio.hazer.ui.fragments.credit.rules.CreditRulesAndContractFragment
import com.telnorio.hazer.ui.fragments.credit.webview.CreditWebViewFragment
import com.telnorio.hazer.ui.fragments.creditTransfer.BalanceBannerFragment
import com.telnorio.hazer.ui.fragments.creditTransfer.CreditTransferFragment
import com.telnorio.hazer.ui.fragments.direct_debit.ContractConfigurationFragment
import com.telnorio.hazer.ui.fragments.direct_debit.ManageDDebitFragment
import com.telnorio.hazer.ui.fragments.direct_debit.intro.DDebitContentFragment
import com.telnorio.hazer.ui.fragments.direct_debit.intro.DirectDebitParentFragment
import com.telnorio.hazer.ui.fragments.ibn.IbanReceiptFragment
import com.telnorio.hazer.ui.fragments.intro.IntroServiceDetailsFragment
import com.telnorio.hazer.ui.fragments.intro.IntroServicesFragment
import com.telnorio.hazer.ui.fragments.invoice.InvoiceFragment
import com.telnorio.hazer.ui.fragments.login.LoginEnterMobileNumberFragment
import com.telnorio.hazer.ui.fragments.login.ReferralNumberFragment
import com.telnorio.hazer.ui.fragments.map.MapFragment
import com.telnorio.hazer.ui.fragments.mpg.MpgFragment
import com.telnorio.hazer.ui.fragments.other.about.AboutUsFragment
import com.telnorio.hazer.ui.fragments.other.faq.FaqFragment
import com.telnorio.hazer.ui.fragments.packages.PackagesFragment
import com.telnorio.hazer.ui.fragments.packages.PackagesPLPFragment
import com.telnorio.hazer.ui.fragments.payment.PaymentFragment
import com.telnorio.hazer.ui.fragments.profile.ProfileFragment
import com.telnorio.hazer.ui.fragments.redeemCard.RedeemCardFragment
import com.telnorio.hazer.ui.fragments.redeemCard.RedeemCardPDPPrePaymentFragment
import com.telnorio.hazer.ui.fragments.redeemCard.RedeemCardPLPFragment
import com.telnorio.hazer.ui.fragments.scanner.QrScannerFragment
import com.telnorio.hazer.ui.fragments.setting.AuthenticationOtpFragment
import com.telnorio.hazer.ui.fragments.setting.PasswordSettingFragment
import com.telnorio.hazer.ui.fragments.setting.SecuritySettingFragment
import com.telnorio.hazer.ui.fragments.setting.SessionFragment
import com.telnorio.hazer.ui.fragments.splash.SplashFragment
import com.telnorio.hazer.ui.fragments.topup.TopUpCustomPDPAmountFragment
import com.telnorio.hazer.ui.fragments.topup.TopUpFragment
import com.telnorio.hazer.ui.fragments.transactions.tabs.container.TransactionsFragment
import com.telnorio.hazer.ui.fragments.transactions.tabs.transfer.CardTransferTransactionsFragment
import com.telnorio.hazer.ui.fragments.transactions.tabs.wallet.WalletTransactionsFragment
import com.telnorio.hazer.ui.fragments.wallet.CardRefundFragment
import com.telnorio.hazer.ui.fragments.wallet.WalletIncreaseFragment
import com.telnorio.hazer.ui.fragments.webview.WebViewFragment
import androidx.navigation.fragment.NavHostFragment
import com.telnorio.hazer.util.keyboard.InsetsWithKeyboardCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import io.adtrace.sdk.AdTrace

import ir.beltetra.android.sdk.InTrack

import kotlinx.coroutines.launch

/**
 * Hilt injection entry point whose superclass is BaseMainActivity, reached through
 * Hilt_MainActivity.
 */
@AndroidEntryPoint(BaseMainActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Backing view binding, set in onCreate and cleared in onDestroy, so any access through
     * binding after destruction sees null.
     */
    private var _binding: ActivityMainBinding? = null
    /**
     * Read-only view of _binding. Callers using ?. do nothing after onDestroy, while the !! uses
     * during onCreate setup assume inflation has already run.
     */
    private val binding: ActivityMainBinding?
        get() = _binding

    /**
     * Log tag shared by every log call in this activity.
     */
    internal val TAG = MainActivity::class.simpleName


    /**
     * Assigned by setupNavigation. The fragment callback, back handler, onNewIntent and
     * changeCurrentBottomNavItem all read it, so none of them may run before setupNavigation or
     * they throw UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * Set true in onPause and false in onResume, so it tracks whether the activity is in the
     * foreground.
     */
    private var isInBackGround = false
    val viewModel: MainActivityViewModel by viewModels()
    /**
     * Screen position used as the center of the exit reveal on the balance banner. If nothing
     * assigned it before a back press, handleOnBackPressedForBalanceBanner fills it with (0, 0).
     */
    lateinit var coordinate: IntArray
    /**
     * Result of verifying a payment callback deep link, set by handleIntent and onNewIntent. It is
     * cleared on a relaunch from recents, or when a new intent is neither payment, direct-debit
     * nor notification/VIEW.
     */
    var paymentCallBackModel: IpgCallBackModel? = null
    /**
     * Raw data string of the last intent that arrived while a payment screen was current. It is ""
     * when that intent had no data and null after a reset.
     */
    var intentDataString: String? = null
    /**
     * Raised when an intent's URI carries page=DDEBIT, ignoring case. Nothing in this class lowers
     * it again.
     */
    var isDDEBITPageDLINK = false
    /**
     * Result of ddebitVerify for an intent whose data string contains "ddebit" but has no
     * page=DDEBIT query.
     */
    var ddebitCallbackModel: DDebitCallbackModel? = null
    /**
     * Last segment of the current destination's display name, refreshed by the fragment start
     * callback and the back handler. onNewIntent uses a local of the same name and leaves this
     * field untouched.
     */
    var currentDestinationName: String? = null

    /**
     * Starts true, and the balance-banner back path sets it false before its exit animation.
     */
    var shouldHideBottomNav = true

    /**
     * Last started fragment whose class name matched the current destination, set before the
     * validity check. The back handler tests isInitialized because no matching fragment may have
     * started yet.
     */
    lateinit var lastFragment: Fragment

    /**
     * Order matters here. The URI grant flags are stripped before super.onCreate sees the intent,
     * and the notification deep link may finish this activity before any layout exists.
     * setContentView comes before every step that reads binding, and setupNavigation comes before
     * the fragment callback and intent handling that read navController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate: ")
        // On API 26 and later, removes the read and write URI grant flags from the launching
        // intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        super.onCreate(savedInstanceState)
        // May call finish() and set intent to null, but the rest of onCreate still runs, which is
        // why handleIntent checks intent for null.
        handleIntentForDeepLink()
        // Registers shortcuts against this activity and passes the launch intent to the shortcut
        // emitter; onDestroy unregisters them.
        EwanoShortcutsRegistration.register(this)
        EwanoShortcutsRegistration.shortcutEmitter(intent)
        installSplashScreen()
        // Inflates and attaches the layout before keyboard and navigation setup, both of which
        // dereference binding with !!.
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        onBackPressDispatcher()
        setupKeyboardBehavior()
        setupNavigation()
        addFcmCallbackCompleted()
        handleIntent()
        configBottomNavAndStatusBarOfFragments()
        initObserver()
        fbLogScreen(MainActivity::class.java.simpleName)
    }

    override fun onStart() {
        Log.i(TAG, "onStart: ")
        super.onStart()
        // Forwards the start event to the imported tracking SDK after the framework's onStart.
        InTrack.onStart(this);
    }


    /**
     * Handles a notification launch. When the extras carry a "Category" equal to
     * NotificationCategoryType.Action's string form and an "Action_Url", it opens that URL with
     * ACTION_VIEW, finishes this activity and drops its intent. Any other category, a missing URL
     * or missing extras leave the activity untouched.
     */
    private fun handleIntentForDeepLink() {
        Log.i(TAG, "handleIntentForDeepLink: ")
        Log.d(TAG, "handleIntentForDeepLink: action-->${intent.action}")
        val extras = intent.extras
        Log.i(TAG, "handleIntentForDeepLink: extras : $extras")
        extras?.let { bundle ->
            bundle.getString("Category")?.let { notifCategory ->
                Log.i(TAG, "handleIntentForDeepLink: category : $notifCategory")
                if (notifCategory == NotificationCategoryType.Action.toString()) {
                    val actionUrl = bundle.getString("Action_Url")
                    actionUrl?.let { url ->
                        try {
                            val activity = Intent(Intent.ACTION_VIEW, url.toUri())
                            startActivity(activity)
                            this.finish()
                            // Clearing the intent stops handleIntent from also processing this
                            // launch's data later in onCreate.
                            this.intent = null
                        } catch (_: Exception) {
                        }
                    }
                }

            }
        }

    }


    /**
     * Requests the current Firebase messaging token and only logs it or the failure; nothing is
     * stored.
     */
    private fun addFcmCallbackCompleted() {
        Log.i(TAG, "addFcmCallbackCompleted: called")
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                Log.d(TAG, "addFcmCallbackCompleted: token : $token")
            } else {
                Log.d(TAG, "addFcmCallbackCompleted: failed ${task.exception}")
            }
        }
    }


    /**
     * Configures the bottom navigation and status bar appearance for fragments.
     */
    private fun configBottomNavAndStatusBarOfFragments() {
        Log.d(TAG, "configBottomNavAndStatusBarOfFragments: ")
        // Registered with recursive true, so fragments nested inside other fragments also report
        // here. The name comparison below filters them down to the one fragment that is the
        // navigation destination.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                    super.onFragmentStarted(fm, fragment)
                    // The display name of a resource-id destination ends in "id/<name>", so the
                    // last "/" segment is the id's entry name; for example
                    // "pkg:id/paymentFragment" gives "paymentFragment".
                    currentDestinationName = navController.currentDestination?.displayName?.split("/")?.last()
                    Log.i(
                        TAG, "onFragmentStarted: f.d (" + fragment.javaClass.simpleName + "," +
                                "" + currentDestinationName + ")"
                    )
                    // Case-insensitive match between the class's simple name and the destination's
                    // id name. PaymentFragment matches "paymentFragment", while a child fragment
                    // of that destination does not match and is ignored.
                    if (fragment.javaClass.simpleName.lowercase() != currentDestinationName?.lowercase()) {
                        Log.i(
                            TAG, "onFragmentStarted: not equal (" + fragment.javaClass.simpleName + "," +
                                    "" + currentDestinationName + ")"
                        )
                        return
                    }
                    // Recorded before the validity check, so the back handler sees the destination
                    // fragment even when its UI config is skipped.
                    lastFragment = fragment
                    // Fragments not listed in isValidFragments keep whatever bar and status-bar
                    // state the previous screen set.
                    if (!isValidFragments(fragment)) {
                        Log.i(TAG, "onFragmentStarted: ${fragment.javaClass.simpleName} is not valid fragment")
                        return
                    }
                    changeConfigUiByDestinationName(currentDestinationName)
                }
            }, true
        )


    }

    /**
     * Maps a destination name to a status-bar color, icon style and bottom-bar visibility through
     * configUI, and does nothing for a null name. Names are compared for exact equality with
     * simpleClassName(), unlike the case-insensitive check in onFragmentStarted, so a name
     * matching none of the lists falls to the else branch.
     */
    fun changeConfigUiByDestinationName(destinationName: String?) {
        Log.i(TAG, "changeConfigUiByDestinationName: name: $destinationName")
        if (destinationName == null) {
            return
        }
        when {
            // The four tab hosts are the only destinations that show the bottom bar, and they use
            // the green status bar.
            destinationName == HomeHostFragment::class.simpleClassName()
                    || destinationName == ShopHostFragment::class.simpleClassName()
                    || destinationName == ServicesHostFragment::class.simpleClassName()
                    || destinationName == MoreHostFragment::class.simpleClassName() -> {

                configUI(showBottomNav = true, lightStatusBar = true, statusBarColor = R.color.green_persian)
            }

            // Splash and the bare nav host hide the bottom bar but keep the green status bar.
            destinationName == SplashFragment::class.simpleClassName()
                    || destinationName == NavHostFragment::class.simpleClassName() -> {
                configUI(false, lightStatusBar = true, R.color.green_persian)
            }

            // These entry screens get the same green status bar as the tabs, with the bottom bar
            // hidden.
            destinationName == CharityFragment::class.simpleClassName() ||
                    destinationName == CardInfoFragment::class.simpleClassName() ||
                    destinationName == PackagesFragment::class.simpleClassName() ||
                    destinationName == RedeemCardFragment::class.simpleClassName() ||
                    destinationName == TopUpFragment::class.simpleClassName() ||
                    destinationName == CarViolationFragment::class.simpleClassName() ||
                    destinationName == EwanoCardManagementFragment::class.simpleClassName() ||
                    destinationName == CardTransferFragment::class.simpleClassName() ||
                    destinationName == CardBalanceFragment::class.simpleClassName() ||
                    destinationName == CardRefundFragment::class.simpleClassName() ||
                    destinationName == WalletIncreaseFragment::class.simpleClassName() ||
                    destinationName == OperatorBillFragment::class.simpleClassName() ||
                    destinationName == ServiceBillFragment::class.simpleClassName() ||
                    destinationName == QrScannerFragment::class.simpleClassName() ||
                    destinationName == DrivingLicenseFragment::class.simpleClassName() ||
                    destinationName == DrivingNegativeScoreFragment::class.simpleClassName() ||
                    destinationName == ActivePlatesFragment::class.simpleClassName() ||
                    destinationName == PassportFragment::class.simpleClassName() ||
                    destinationName == VehiclePriceFragment::class.simpleClassName() ||
                    destinationName == CloseCreditManagementFragment::class.simpleClassName() ||
                    destinationName == CloseCreditDetailItemsFragment::class.simpleClassName() ||
                    destinationName == ShopDetailsFragment::class.simpleClassName() ||
                    destinationName == CarTollFragment::class.simpleClassName()
            -> {
                configUI(false, lightStatusBar = true, R.color.green_persian)
            }

            // These inner screens use the themed status-bar color, take the icon flag from
            // isDarkModeTheme, and hide the bottom bar.
            destinationName == CreditActivationParentFragment::class.simpleClassName() || destinationName == DrivingLicenseReportFragment::class.simpleClassName() ||
                    destinationName == DrivingNegativeScoreReportFragment::class.simpleClassName() ||
                    destinationName == ActivePlatesReportFragment::class.simpleClassName() ||
                    destinationName == PassportReportFragment::class.simpleClassName() ||
                    destinationName == RedeemCardPLPFragment::class.simpleClassName() ||
                    destinationName == TopUpCustomPDPAmountFragment::class.simpleClassName() ||
                    destinationName == CharityPDPFragment::class.simpleClassName() ||
                    destinationName == RedeemCardPDPPrePaymentFragment::class.simpleClassName() ||
                    destinationName == PackagesPLPFragment::class.simpleClassName() ||
                    destinationName == ServiceBillPDPFragment::class.simpleClassName() ||
                    destinationName == CreditAddressRecordFragment::class.simpleClassName() || destinationName == MapFragment::class.simpleClassName() || destinationName == AddPlateFragment::class.simpleClassName() ||
                    destinationName == PasswordSettingFragment::class.simpleClassName() || destinationName == SessionFragment::class.simpleClassName() ||
                    destinationName == CardManagementAddUpdateFragment::class.simpleClassName() ||
                    destinationName == CardManagementFragment::class.simpleClassName() ||
                    destinationName == InvoiceFragment::class.simpleClassName() ||
                    destinationName == QrShopPDPFragment::class.simpleClassName() ||
                    destinationName == SecuritySettingFragment::class.simpleClassName() ||
                    destinationName == CardRegistrationContainerFragment::class.simpleClassName() ||
                    destinationName == OperatorBillPDPFragment::class.simpleClassName() ||
                    destinationName == PaymentFragment::class.simpleClassName() ||
                    destinationName == StoreViewPagerFragment::class.simpleClassName() ||
                    destinationName == CardTransferPDPFragment::class.simpleClassName() ||
                    destinationName == StoreOrderListFragment::class.simpleClassName() ||
                    destinationName == StoreOrderDetailsFragment::class.simpleClassName() ||
                    destinationName == OnlineShopPLPFragment::class.simpleClassName() ||
                    destinationName == QrShopPLPFragment::class.simpleClassName() ||
                    destinationName == CardManageAddressRecordFragment::class.simpleClassName() ||
                    destinationName == CreditRulesAndContractFragment::class.simpleClassName() ||
                    destinationName == CreditAuthorizationFragment::class.simpleClassName() ||
                    destinationName == CreditActivationResultFragment::class.simpleClassName() ||
                    destinationName == CreditIntroBaseFragment::class.simpleClassName() ||
                    destinationName == CreditActivationFragment::class.simpleClassName() ||
                    destinationName == EditInformationFragment::class.simpleClassName() ||
                    destinationName == TransactionsFragment::class.simpleClassName() ||
                    destinationName == ProfileFragment::class.simpleClassName() ||
                    destinationName == CreditBillFragment::class.simpleClassName() ||
                    destinationName == BillDetailsFragments::class.simpleClassName() ||
                    destinationName == CommentFragment::class.simpleClassName() ||
                    destinationName == WebViewFragment::class.simpleClassName() ||
                    destinationName == CreditWebViewFragment::class.simpleClassName() ||
                    destinationName == AboutUsFragment::class.simpleClassName() ||
                    destinationName == FaqFragment::class.simpleClassName() ||
                    destinationName == ShopFaqFragment::class.simpleClassName() ||
                    destinationName == ShopCategoryFragment::class.simpleClassName() ||
                    destinationName == CreditTransferFragment::class.simpleClassName() ||
                    destinationName == LoginEnterMobileNumberFragment::class.simpleClassName() ||
                    destinationName == IntroServicesFragment::class.simpleClassName() ||
                    destinationName == CarViolationLastInquiryContainerFragment::class.simpleClassName() ||
                    destinationName == CarViolationPLPFragment::class.simpleClassName() ||
                    destinationName == CreditDetailFragment::class.simpleClassName() ||
                    destinationName == CarTollPLPFragment::class.simpleClassName() ||
                    destinationName == DirectDebitParentFragment::class.simpleClassName() ||
                    destinationName == ContractConfigurationFragment::class.simpleClassName() ||
                    destinationName == DDebitContentFragment::class.simpleClassName() ||
                    destinationName == ManageDDebitFragment::class.simpleClassName() ||
                    destinationName == VehicleInquiryContainerFragment::class.simpleClassName() ||
                    destinationName == VehiclePriceInvoiceFragment::class.simpleClassName() ||
                    destinationName == MpgFragment::class.simpleClassName() ||
                    destinationName == ShopSearchFragment::class.simpleClassName() ||
                    destinationName == ShopListFragment::class.simpleClassName() ||
                    destinationName == CloseCreditRulesAndContractFragment::class.simpleClassName() ||
                    destinationName == CloseCreditTransactionListFragment::class.simpleClassName() ||
                    destinationName == CloseCreditIntroParentFragment::class.simpleClassName() ||
                    destinationName == CloseCreditInvoiceFragment::class.simpleClassName() ||
                    destinationName == CloseCreditExitResultFragment::class.simpleClassName() ||
                    destinationName == CarViolationAllInquiryFragment::class.simpleClassName()

            -> {
                configUI(false, lightStatusBar = isDarkModeTheme(), R.color.statusBar_BackgroundColor)
            }

            else -> {
                // Reads the currentDestinationName field rather than the argument;
                // onFragmentStarted sets both to the same value before calling.
                Log.i(TAG, "else blocked called in the changeConfigUiByDestinationName function by this currentDestinationName $currentDestinationName")
                // The two balance banner destinations leave the UI unchanged, because their back
                // handling restores the bar itself.
                if (currentDestinationName == "balanceBannerFragment" || currentDestinationName == "campaignBalanceBannerFragment") {
                    return
                }
                Log.i(TAG, "setupNavigation: going to change UI")
                configUI(false, lightStatusBar = isDarkModeTheme(), R.color.statusBar_BackgroundColor)
            }
        }
    }

    /**
     * Lists the fragment types whose start may change the bars. It uses is, so subclasses of these
     * types also pass. BalanceBannerFragment and CampaignBalanceBannerFragment are not listed, so
     * their start never reaches changeConfigUiByDestinationName.
     */
    private fun isValidFragments(fragment: Fragment): Boolean {
        return fragment is ShopFaqFragment ||
                fragment is ShopCategoryFragment ||
                fragment is TopUpCustomPDPAmountFragment ||
                fragment is ServiceBillPDPFragment ||
                fragment is RedeemCardPDPPrePaymentFragment ||
                fragment is RedeemCardPLPFragment ||
                fragment is StoreOrderDetailsFragment ||
                fragment is OnlineShopPLPFragment ||
                fragment is QrShopPLPFragment ||
                fragment is CardManageAddressRecordFragment ||
                fragment is CreditRulesAndContractFragment ||
                fragment is CreditAuthorizationFragment ||
                fragment is CreditActivationResultFragment ||
                fragment is CreditIntroBaseFragment ||
                fragment is CreditActivationFragment ||
                fragment is EditInformationFragment ||
                fragment is OperatorBillFragment ||
                fragment is ShopSearchFragment ||
                fragment is CreditBillFragment ||
                fragment is BillDetailsFragments ||
                fragment is CreditDetailFragment ||
                fragment is CardTransferTransactionsFragment ||
                fragment is InvoiceFragment ||
                fragment is CardRegistrationContainerFragment ||
                fragment is CharityPDPFragment ||
                fragment is CharityFragment ||
                fragment is CardInfoFragment ||
                fragment is SecuritySettingFragment ||
                fragment is AddPlateFragment ||
                fragment is CarViolationFragment ||
                fragment is PayViolationBillFragment ||
                fragment is PaymentFragment ||
                fragment is StoreViewPagerFragment ||
                fragment is CreditTransferFragment ||
                fragment is EwanoCardManagementFragment ||
                fragment is TransactionsFragment ||
                fragment is HomeHostFragment ||
                fragment is ServicesHostFragment ||
                fragment is ShopHostFragment ||
                fragment is MoreHostFragment ||
                fragment is SplashFragment ||
                fragment is ProfileFragment ||
                fragment is CardTransferPDPFragment ||
                fragment is CardTransferFragment ||
                fragment is CardBalanceFragment ||
                fragment is CardRefundFragment ||
                fragment is WalletIncreaseFragment ||
                fragment is OperatorBillPDPFragment ||
                fragment is IntroServicesFragment ||
                fragment is IntroServiceDetailsFragment ||
                fragment is LoginEnterMobileNumberFragment ||
                fragment is ReferralNumberFragment ||
                fragment is TopUpFragment ||
                fragment is RedeemCardFragment ||
                fragment is PackagesFragment ||
                fragment is CarViolationPLPFragment ||
                fragment is PackagesPLPFragment ||
                fragment is WebViewFragment ||
                fragment is CardManagementFragment ||
                fragment is CreditWebViewFragment ||
                fragment is WalletTransactionsFragment ||
                fragment is FaqFragment ||
                fragment is CommentFragment ||
                fragment is DrivingLicenseFragment ||
                fragment is DrivingLicenseReportFragment ||
                fragment is PassportFragment ||
                fragment is PassportReportFragment ||
                fragment is DrivingNegativeScoreFragment ||
                fragment is DrivingNegativeScoreReportFragment ||
                fragment is ActivePlatesFragment ||
                fragment is ActivePlatesReportFragment ||
                fragment is AboutUsFragment ||
                fragment is AuthenticationOtpFragment ||
                fragment is StoreOrderListFragment ||
                fragment is ServiceBillFragment ||
                fragment is CarTollFragment ||
                fragment is CarTollPLPFragment ||
                fragment is CarViolationAllInquiryFragment ||
                fragment is QrScannerFragment ||
                fragment is CarViolationLastInquiryContainerFragment ||
                fragment is VehiclePriceFragment ||
                fragment is VehicleInquiryContainerFragment ||
                fragment is VehiclePriceInvoiceFragment ||
                fragment is ManageDDebitFragment ||
                fragment is DirectDebitParentFragment ||
                fragment is ContractConfigurationFragment ||
                fragment is DDebitContentFragment ||
                fragment is IbanReceiptFragment ||
                fragment is DebtsFragment ||
                fragment is DebtsStatusFragment ||
                fragment is CloseCreditManagementFragment ||
                fragment is CloseCreditFaqFragment ||
                fragment is CloseCreditDetailItemsFragment ||
                fragment is CloseCreditTransactionListFragment ||
                fragment is CloseCreditRulesAndContractFragment ||
                fragment is CreditActivationParentFragment ||
                fragment is CloseCreditIntroParentFragment ||
                fragment is CloseCreditInvoiceFragment ||
                fragment is CloseCreditExitResultFragment ||
                fragment is ShopDetailsFragment ||
                fragment is ShopListFragment ||
                fragment is MpgFragment

    }


    /**
     * Registers the back press callback.
     */
    private fun onBackPressDispatcher() {
        // Adds the callback with this activity as lifecycle owner, so the dispatcher drops it when
        // the activity is destroyed.
        Log.d(TAG, "onBackPressDispatcher: ")
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Lets fragments run the same back logic as a system back press without going through the
     * dispatcher.
     */
    fun onCustomBackPressed() {
        onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * Enabled from construction, so it takes every back press the dispatcher delivers to this
     * activity. Branch order matters: the balance banner check comes before the home/login check,
     * and the direct-debit screens skip a plain navigateUp.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Hides the soft keyboard before any navigation happens.
            this@MainActivity.hideKeyboard()
            // Refreshed here because the destination can change without a matching fragment start.
            currentDestinationName = navController.currentDestination?.displayName?.split("/")?.last()
            Log.i(TAG, "handleOnBackPressed: on back pressed call fragment: ${if (::lastFragment.isInitialized) lastFragment else null}")
            Log.i(TAG, "handleOnBackPressed: on back pressed call destination bot: $currentDestinationName")
            // Before any destination fragment has started there is nothing to test, so the back
            // press simply navigates up.
            if (!::lastFragment.isInitialized) {
                Log.i(TAG, "handleOnBackPressed: fragment is not initialized")
                navController.navigateUp()
                return
            }
            when {
                currentDestinationName == "balanceBannerFragment" ||
                        currentDestinationName == "campaignBalanceBannerFragment" -> {
                    Log.i(TAG, "handleOnBackPressed: name: balanceBannerFragment")
                    handleOnBackPressedForBalanceBanner()
                }

                // Back on the home tab host or the mobile number login screen closes the activity
                // instead of navigating.
                lastFragment is HomeHostFragment || lastFragment is LoginEnterMobileNumberFragment -> {
                    Log.i(TAG, "handleOnBackPressed: fragment is home ot login")
                    finish()
                }

                // From the direct-debit management or contract screens, back pops the stack down
                // to and including the More host. It then navigates to the More graph so the bar
                // shows that tab.
                currentDestinationName == "manageDDebitFragment" ||
                        currentDestinationName == "contractConfigurationFragment" -> {
                    try {

                        Log.d(TAG, "handleOnBackPressed: navigate to more from ddebit management")
                        navController.popBackStack(R.id.moreHostFragment, true)
                        changeCurrentBottomNavItem(StaticService.MORE)
                    } catch (e: Exception) {
                        Log.d(TAG, "handleOnBackPressed: just navigate up from ddebit management $e")
                        navController.navigateUp()
                    }
                }

                else -> {
                    Log.i(TAG, "handleOnBackPressed: else navigate up : name  $currentDestinationName")
                    // Catches the splash or home host when lastFragment is a different fragment,
                    // for example when the destination changed without a matching fragment start.
                    if (currentDestinationName == SplashFragment::class.simpleClassName() ||
                        currentDestinationName == HomeHostFragment::class.simpleClassName()
                    ) {
                        Log.i(TAG, "handleOnBackPressed: current destination is splash or home")
                        finish()
                    } else {
                        Log.i(TAG, "handleOnBackPressed: navigate up")
                        navController.navigateUp()
                    }

                }
            }
        }
    }

    /**
     * Closes a balance banner with an exit reveal centered on coordinate, then navigates up. If
     * lastFragment is not a banner, or its view is gone, it navigates up at once.
     */
    private fun handleOnBackPressedForBalanceBanner() {
        Log.i(TAG, "handleOnBackPressedForBalanceBanner: ")
        // Without a stored origin, the reveal is centered at (0, 0).
        if (!::coordinate.isInitialized) {
            coordinate = intArrayOf(0, 0)
        }
        Log.i(TAG, "handleOnBackPressedForBalanceBanner: last fragment: $lastFragment")
        if (lastFragment is BalanceBannerFragment || lastFragment is CampaignBalanceBannerFragment) {
            val frag = lastFragment
            Log.i(TAG, "handleOnBackPressedForBalanceBanner: frag: ${frag.javaClass.simpleName}")
            shouldHideBottomNav = false
            val mView = frag.view
            if (mView != null) {
                // The doOnPreview lambda puts the bottom bar back with the themed status bar, and
                // the trailing lambda is the only place this path calls navigateUp.
                mView.exitCircularReveal(coordinate[0], coordinate[1], doOnPreview = {
                    configUI(
                        showBottomNav = true, lightStatusBar = isDarkModeTheme(),
                        R.color.statusBar_BackgroundColor
                    )
                }) {
                    Log.i(TAG, "handleOnBackPressedForBalanceBanner: exit circular reveal")
                    navController.navigateUp()
                }

            } else {
                Log.i(TAG, "handleOnBackPressedForBalanceBanner: view is null")
                navController.navigateUp()
            }
        } else {
            Log.i(TAG, "handleOnBackPressedForBalanceBanner: last fragment is not balance banner fragment")
            navController.navigateUp()
        }
    }

    /**
     * statusBarColor is a color resource id resolved through ContextCompat.getColor, so it follows
     * the current night-mode resources; passing a raw ARGB value instead would fail the resource
     * lookup. lightStatusBar goes to statusBarIconsColor, and showBottomNav false makes the bar
     * GONE.
     */
    fun configUI(showBottomNav: Boolean, lightStatusBar: Boolean, statusBarColor: Int) {
        Log.i(
            TAG,
            "configUI: showBottomNav: $showBottomNav lightStatusBar: $lightStatusBar statusBarColor: $statusBarColor",
        )
        this.setStatusBarColor(ContextCompat.getColor(this, statusBarColor))
        this.statusBarIconsColor(lightStatusBar)
        binding?.bottomNavView?.isVisible = showBottomNav
    }

    /**
     * Same as configUI, but statusBarColor is already an ARGB color, so it is applied without a
     * resource lookup.
     */
    fun configUIWithoutResource(showBottomNav: Boolean, lightStatusBar: Boolean, @ColorInt statusBarColor: Int) {
        Log.i(TAG, "configUI: showBottomNav: $showBottomNav lightStatusBar: $lightStatusBar statusBarColor: $statusBarColor")
        this.setStatusBarColor(statusBarColor)
        this.statusBarIconsColor(lightStatusBar)
        binding?.bottomNavView?.isVisible = showBottomNav
    }

    /**
     * Routes an intent delivered to the running activity based on the current screen. Payment
     * screens verify a payment callback, and the contract screen verifies a direct-debit callback.
     * Otherwise a page=DDEBIT link raises a flag, a notification or VIEW intent rebuilds
     * navigation, and anything else clears the stored payment data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i(TAG, "onNewIntent data: ${intent.data}")
        Log.i(TAG, "onNewIntent: action ${intent.action}")
        Log.i(TAG, "onNewIntent: current destination name : ${navController.currentDestination?.displayName}")

        // Local copy only; the currentDestinationName field is not updated here.
        val currentDestinationName = navController.currentDestination?.displayName?.split("/")?.last()

        // Case-insensitive match of the id name against four payment-capable screens; for example
        // "walletIncreaseFragment" matches WalletIncreaseFragment.
        val isPaymentFrag = currentDestinationName.equals(PaymentFragment::class.java.simpleName, true) 
            || currentDestinationName.equals(WalletIncreaseFragment::class.java.simpleName, true) 
            || currentDestinationName.equals(CardTransferFragment::class.java.simpleName, true) 
            || currentDestinationName.equals(CardManagementFragment::class.java.simpleName, true)

        when {
            isPaymentFrag -> {
                // Stores the data string even when it is not verified below; an intent with no
                // data stores "".
                intentDataString = intent.dataString ?: ""
                // substring(7) drops the seven-character "prefix:", so the test is for the payment
                // deep-link prefix that follows it, and URIs containing the transfer link are
                // excluded. When the test fails, paymentCallBackModel keeps its previous value.
                if (intent.data != null && intent.data?.toString()?.contains("ewano://transfer") == false &&
                    intent.dataString?.startsWith("prefix:ewano://app/payment/".substring(7)) == true
                ) {
                    Log.d(TAG, "onNewIntent: going to verify : data string : ${intent.dataString}")
                    this.paymentCallBackModel = viewModel.verifyIpgStatus(intent.dataString ?: "", this)
                }
                Log.i(TAG, "onNewIntent: intent : ${intent.data}")
                Log.d(TAG, "onNewIntent: ipg call back model : $paymentCallBackModel")
                // Replaces the activity's intent so later getIntent calls see this callback.
                setIntent(intent)
            }
            
            // Case-sensitive substring test on the id name. Verification and setIntent happen only
            // when the data string contains "ddebit".
            currentDestinationName?.contains("contractConfigurationFragment") == true -> {
                Log.d(TAG, "onNewIntent: contains ddebit ${intent.dataString?.contains("ddebit")}")
                if (intent.dataString?.contains("ddebit") == true) {
                    ddebitCallbackModel = viewModel.ddebitVerify(intent.dataString ?: "")
                    Log.d(TAG, "onNewIntent: ddebit intent result : $ddebitCallbackModel")
                    setIntent(intent)
                }
            }
            
            else -> {
                val isPageWithDDebit = hasPageAndDdebitParameters(intent.dataString ?: "")
                if (isPageWithDDebit) {
                    Log.d(TAG, "handleIntent: ddebit deeplink")
                    isDDEBITPageDLINK = true
                } else if (intent.extras?.getString("Category") != null || intent.action == Intent.ACTION_VIEW) {
                    Log.d(TAG, "onNewIntent: notifCategory existed or coming from uri")
                    // Re-inflates and reassigns the splash graph, which replaces the existing back
                    // stack with the graph's start destination, then stores the new intent as the
                    // activity's intent.
                    setupNavigation()
                    setIntent(intent)
                } else {
                    Log.d(TAG, "onNewIntent: it is not payment fragment , ")
                    intentDataString = null
                    paymentCallBackModel = null
                }
            }
        }
    }

    /*
        this method configures keyboard behaviour
     */
    private fun setupKeyboardBehavior() {
        Log.d(TAG, "setupKeyboardBehavior: ")
        // One InsetsWithKeyboardCallback object serves as both the insets listener and the insets
        // animation callback on the root view, so it receives static insets as well as keyboard
        // animation updates.
        val insetsWithKeyboardCallback = InsetsWithKeyboardCallback(window)
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, insetsWithKeyboardCallback)
        ViewCompat.setWindowInsetsAnimationCallback(binding!!.root, insetsWithKeyboardCallback)
        Log.i(TAG, "setupKeyboardBehavior: layout not null ")
    }

    /*
        this method set up navigator building the navigation graph, navOption and invoking setupWithNavController to set up navigation
     */
    private fun setupNavigation() {
        // Must run after setContentView, because it looks up the nav host by id and binds the
        // bottom bar through binding!!.
        Log.d(TAG, "setupNavigation: ")
        // The cast throws if the container with that id does not hold a NavHostFragment.
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.splash_nav_graph)

        navController = navHostFragment.navController
        // Assigning the graph navigates to its start destination. When called again from
        // onNewIntent, it replaces the existing back stack.
        navController.graph = graph

        val bottomNavView: BottomNavigationView = binding!!.bottomNavView
        // Connects the bar to the controller. The item-selected listener installed here is
        // replaced just below, while the destination listener it adds still updates which item is
        // checked.
        bottomNavView.setupWithNavController(navController)

        // Every tab switch pops back to the home host while keeping it, and reuses the top
        // destination if it is already the target, so tabs never stack on each other.
        val navOptionsBuilder = NavOptions.Builder()
            .setPopUpTo(R.id.homeHostFragment, false)
            .setLaunchSingleTop(true)
            .build()
        // Shared by the item listener and the destination listener below. It holds the id of the
        // last destination or tab, and a tap navigates only when that id differs from the tapped
        // tab.
        var lastFragmentClicked = R.id.homeHostFragment
        Log.d(TAG, "setupNavigation: some heavy process ends ?")
        bottomNavView.setOnItemSelectedListener { item ->
            Log.d(TAG, "setupNavigation: item name       : ${item.title}")
            Log.d(TAG, "setupNavigation: item id         : ${item.itemId}")
            Log.d(TAG, "setupNavigation: last fragment   : $lastFragmentClicked")
            when (item.itemId) {
                // Home navigates only when neither the home graph nor the home host is current.
                // The destination listener maps the home host to home_nav_graph, so a repeat tap
                // on Home is ignored.
                R.id.home_nav_graph -> {
                    if (lastFragmentClicked != R.id.home_nav_graph && lastFragmentClicked != R.id.homeHostFragment) {
                        Log.i(TAG, "setupNavigation: navigate to home ")
                        fbLogEvent("home_nav_graph")
                        navController.navigate(R.id.home_nav_graph, null, navOptionsBuilder)
                        lastFragmentClicked = item.itemId
                    }
                }

                R.id.more_nav_graph -> {
                    Log.i(TAG, "setupNavigation: it is these graphs")
                    if (lastFragmentClicked != R.id.more_nav_graph) {
                        Log.i(TAG, "setupNavigation: last current it was not more")
                        fbLogEvent("more_nav_graph")
                        navController.navigate(R.id.more_nav_graph, null, navOptionsBuilder)
                        lastFragmentClicked = item.itemId
                    } else {
                        Log.i(TAG, "setupNavigation: it is more fragment , nothing to do")
                    }
                }

                // Unlike Home and More, Services and Shop record the tapped id even when they do
                // not navigate.
                R.id.services_nav_graph -> {
                    Log.i(TAG, "setupNavigation: going to service nav from here ")
                    if (lastFragmentClicked != R.id.services_nav_graph) {
                        Log.d(TAG, "setupNavigation: goring to service , last fragment is no service host ")
                        fbLogEvent("services_nav_graph")
                        navController.navigate(R.id.services_nav_graph, null, navOptionsBuilder)
                    }
                    lastFragmentClicked = item.itemId
                }

                R.id.shop_nav_graph -> {
                    if (lastFragmentClicked != R.id.shop_nav_graph) {
                        fbLogEvent("shop_nav_graph")
                        navController.navigate(R.id.shop_nav_graph, null, navOptionsBuilder)
                    }
                    lastFragmentClicked = item.itemId
                }
            }

            // Returning false means this listener does not mark the tapped item selected;
            // selection follows the destination listener added by setupWithNavController.
            false
        }

        // Runs on every navigation, including ones started from fragments, so lastFragmentClicked
        // reflects the real destination and the next tap is compared against it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            Log.d(TAG, "addOnDestinationChangedListener: ")
            Log.d(TAG, "addOnDestinationChangedListener: destination full name :${destination.displayName} ")
            Log.d(TAG, "addOnDestinationChangedListener: destination id :${destination.id} ")
            lastFragmentClicked = destination.id
            // Takes the second "/"-separated part of the display name; for a resource id such as
            // "pkg:id/homeHostFragment" that is "homeHostFragment".
            destination.displayName.split("/")[1].also { name ->
                Log.d(TAG, "addOnDestinationChangedListener: destination name: $name ")
                // The home host is rewritten to the home graph id, so both checks in the Home
                // branch treat it as current.
                if (name == HomeHostFragment::class.simpleClassName()) {
                    Log.i(TAG, "addOnDestinationChangedListener: home host fragment ")
                    lastFragmentClicked = R.id.home_nav_graph
                } else if (name == SplashFragment::class.simpleClassName()) {
                    Log.i(TAG, "addOnDestinationChangedListener: spash fragment ")
                }
            }
        }
    }

    override fun onPause() {
        Log.i(TAG, "onPause: ")
        // The flag is set before super.onPause, and the imported tracking SDK is paused after it.
        isInBackGround = true
        super.onPause()
        AdTrace.onPause()
    }

    override fun onResume() {
        isInBackGround = false
        super.onResume()
        AdTrace.onResume()
    }

    /**
     * Only logs; no state changes.
     */
    fun resume() {
        Log.i(TAG, "resume: ")
    }

    /**
     * Unlike configUI, this and hideBottomNav change only visibility and leave the status bar as
     * it is.
     */
    fun showBottomNav() {
        binding?.bottomNavView?.visibility = View.VISIBLE
    }

    fun hideBottomNav() {
        binding?.bottomNavView?.visibility = View.GONE
    }

    /**
     * Processes the launch intent during onCreate. A launch from recents wipes the intent and
     * stored payment data so an old callback is not replayed. Otherwise, data with the payment
     * prefix is verified and a THIRD_PARTY_QR result is saved, a page=DDEBIT link raises
     * isDDEBITPageDLINK, and other data containing "ddebit" is verified as a direct-debit
     * callback.
     */
    private fun handleIntent() {
        Log.i(TAG, "handleIntent: ")
        // The intent is null when handleIntentForDeepLink has already forwarded a notification
        // URL.
        if (intent != null) {
            // Check if the intent came from recent apps
            Log.i(TAG, "handleIntent: it has something for us: data: ${intent.data}")
            // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is set when the task is relaunched from the
            // recents screen with its original intent.
            val isFromRecentApps = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
            // clear stale intent and payment callback data when launched from recent apps
            if (isFromRecentApps) {
                intentDataString = null
                paymentCallBackModel = null
                // Extras, action, flags and data are all reset, so neither the checks below nor
                // later getIntent readers see the old deep link.
                intent.replaceExtras(Bundle())
                intent.action = ""
                intent.flags = 0
                intent.data = null
                Log.i(TAG, "handleIntent: clear intent data: $intent")
            }
            Log.i(TAG, "handleIntent: isFromRecentApps: $isFromRecentApps")

            if (intent.data != null && !isFromRecentApps) {
                Log.i(TAG, "handleIntent: show intent data : ${intent.data}")
                // Same prefix test as in onNewIntent, with substring(7) removing "prefix:", but
                // without the transfer exclusion.
                val isPayment = (intent.dataString ?: "").startsWith("prefix:ewano://app/payment/".substring(7))
                if (isPayment) {
                    Log.d(TAG, "handleIntent: going to verify : data string : ${intent.dataString}")
                    paymentCallBackModel = viewModel.verifyIpgStatus(intent.dataString ?: "", this)
                    Log.i(TAG, "handleIntent: verify status for  : $paymentCallBackModel")
                    // The equality holds only for a non-null model, so the !! below cannot throw.
                    if (paymentCallBackModel?.pageName == CoreServiceType.THIRD_PARTY_QR.toString()) {
                        Log.i(TAG, "handleNavigationForPayment: $paymentCallBackModel")
                        viewModel.saveIpgCallback(paymentCallBackModel!!)
                    }
                } else {
                    // The page=DDEBIT test takes priority over the "ddebit" substring test, so
                    // such a link only sets the flag and is not verified.
                    val isPageWithDDebit = hasPageAndDdebitParameters(intent.dataString ?: "")
                    if (isPageWithDDebit) {
                        Log.d(TAG, "handleIntent: ddebit deeplink")
                        isDDEBITPageDLINK = true
                    } else {
                        if (intent.dataString?.contains("ddebit") == true) {
                            val intentResult = viewModel.ddebitVerify(intent.dataString ?: "")
                            ddebitCallbackModel = intentResult
                            Log.d(TAG, "handleIntent: ddebit intent result : $intentResult")
                        }
                    }
                }

            }
        }

    }

    private fun hasPageAndDdebitParameters(url: String): Boolean {
        val uri = url.toUri()
        val pageValue = uri.getQueryParameter("page")
        Log.d(TAG, "hasPageAndDdebitParameters: pageValue: $pageValue")
        return pageValue != null && pageValue.equals("DDEBIT", ignoreCase = true)
    }


    /**
     * observers for the view model's state flows
     */
    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        // Starts two coroutines in lifecycleScope, one per flow, and both are cancelled when the
        // activity is destroyed. Each emitted value goes to the emit of an observer object that
        // was given this activity.
        lifecycleScope.launch {
            Log.i(TAG, "initObserver: ")
            viewModel.state.collect(MainActivityShopCodeObserver(this@MainActivity))
        }

        lifecycleScope.launch {
            viewModel.shopBalanceIdState.collect(MainActivityShopBalanceIdObserver(this@MainActivity))
        }
    }

    /**
     * Shows or hides the root of the included loading layout; after onDestroy binding is null and
     * nothing happens.
     */
    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show)
            binding?.loadingLayout?.root?.show()
        else
            binding?.loadingLayout?.root?.hide()
    }

    /**
     * this function gets the current theme from settings and checks whether dark mode is active
     * @return true if dark mode is active
     */
    fun isDarkModeTheme(): Boolean {
        // Maps the stored theme code: MODE_NIGHT_NO gives false, MODE_NIGHT_YES gives true,
        // THEME_SYSTEM_DEFAULT defers to the system night setting, and any other code gives false.
        // The later branches call getThemCode again instead of reusing themeCode.
        val themeCode = viewModel.getThemCode()
        return if (themeCode == AppCompatDelegate.MODE_NIGHT_NO)
            false
        else if (viewModel.getThemCode() == AppCompatDelegate.MODE_NIGHT_YES)
            true
        else if (viewModel.getThemCode() == THEME_SYSTEM_DEFAULT)
            this.isEnabledDarkMode()
        else
            false
    }
    /**
     * Unregisters shortcuts after super.onDestroy and releases the binding, so later UI calls
     * through binding do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        EwanoShortcutsRegistration.unregister(this)
        Log.i(TAG, "onDestroy: ")
        _binding = null
    }

    /**
     * Switches tabs from code with the same pop-to-home, single-top options as the bottom bar. Any
     * StaticService value other than HOME, SERVICES, MORE and SHOP is only logged, and
     * lastFragmentClicked is updated by the destination listener rather than here.
     */
    fun changeCurrentBottomNavItem(navServicePage: StaticService) {
        Log.i(TAG, "changeCurrentBottomNavItem: ")
        val navOptionsBuilder = NavOptions.Builder()
            .setPopUpTo(R.id.homeHostFragment, false)
            .setLaunchSingleTop(true)
            .build()
        when (navServicePage) {
            StaticService.HOME -> {
                navController.navigate(R.id.home_nav_graph, null, navOptionsBuilder)
            }

            StaticService.SERVICES -> {
                navController.navigate(R.id.services_nav_graph, null, navOptionsBuilder)
            }

            StaticService.MORE -> {
                navController.navigate(R.id.more_nav_graph, null, navOptionsBuilder)
            }

            StaticService.SHOP -> {
                navController.navigate(R.id.shop_nav_graph, null, navOptionsBuilder)
            }

            else -> {
                Log.d(TAG, "changeCurrentBottomNavItem: navServicePage: $navServicePage")
            }
        }

    }


}
