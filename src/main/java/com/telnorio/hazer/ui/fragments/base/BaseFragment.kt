/*
 * Shared base for the app's fragments. It wires Hilt injection, a per-fragment
 * BaseFragmentViewModel and the hosting AppCompatActivity, and offers helpers for snack bars, the
 * status bar, bottom navigation, analytics and the national code bottom sheet. On each resume it
 * reads the payment and ddebit callbacks that MainActivity holds, routes each to a destination and
 * clears it so it is handled once. Service navigation starts in handleServicesNavigation, which
 * sorts a code against the configuration into browser, web view or native; native codes go to
 * navigateToNativeServicePage, which picks a Directions class from the current destination's id.
 * Most helpers cast tempActivity to MainActivity, so subclasses must be hosted by it and used only
 * after onAttach.
 */
package com.telnorio.hazer.ui.fragments.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.source.entity.config.BannerTokenEntity
import com.telnorio.hazer.core.data.source.entity.config.BrowserServicesEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CoreServicesEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftSubmitOrder
import com.telnorio.hazer.core.data.source.entity.other.DialogListModel
import com.telnorio.hazer.core.data.source.entity.payments.CloseCreditNativePaymentEntity
import com.telnorio.hazer.core.data.source.entity.payments.CreditWebViewEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.payments.ThirdPartyPaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentObjectModel
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.data.enums.CoreServiceType
import com.telnorio.hazer.data.enums.ServiceType
import com.telnorio.hazer.extension.checkNetConnectivity
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.navigateSafe
import com.telnorio.hazer.extension.setStatusBarColor
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.extension.statusBarIconsColor
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.bottom_sheet.CardTransferHubBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralCardSelectionBSH
import com.telnorio.hazer.ui.bottom_sheet.GetNationalCodeBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.NoInternetBsh
import com.telnorio.hazer.ui.fragments.bottom_navigation.ServicesHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.ServicesHostFragmentDirections
import com.telnorio.hazer.ui.fragments.bottom_navigation.home.HomeHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.home.HomeHostFragmentDirections
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.ShopHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.ShopHostFragmentDirections
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details.ShopDetailsFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details.ShopDetailsFragmentDirections
import com.telnorio.hazer.ui.fragments.credit.webview.CreditWebViewFragmentDirections
import com.telnorio.hazer.ui.fragments.intro.IntroServicesFragment
import com.telnorio.hazer.ui.fragments.login.LoginEnterMobileNumberFragment
import com.telnorio.hazer.ui.fragments.login.LoginOtpFragment
import com.telnorio.hazer.ui.fragments.splash.SplashFragment
import com.telnorio.hazer.ui.fragments.wallet.WalletIncreaseFragment
import com.telnorio.hazer.ui.fragments.webview.WebViewFragmentDirections
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.keyboard.InsetsWithKeyboardAnimationCallback
import com.telnorio.hazer.util.view.snackBar.SnackBarUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_BaseFragment, which this class extends, and it injects fields such as
 * configSharedUseCase during its onAttach, so they are usable only after super.onAttach returns.
 * The layout id goes straight to the generated base, which passes it to the Fragment constructor,
 * so subclasses get their layout without overriding onCreateView.
 */
@AndroidEntryPoint(Fragment::class)
open class BaseFragment(layout: Int) : Hilt_BaseFragment(layout) {
    /**
     * Built from BaseFragment and not from the runtime subclass, so every subclass logs under the
     * same tag and log lines do not show which screen wrote them.
     */
    private val TAG: String = BaseFragment::class.java.simpleName
    var isLastClickedItemWebView = true
    /**
     * viewModels() creates this lazily, so each fragment instance gets its own
     * BaseFragmentViewModel scoped to it. Its configuration, config and webViewTimeout values feed
     * every navigation path below, and its flows are collected in initObserver.
     */
    private val viewModel: BaseFragmentViewModel by viewModels()
    /**
     * One sheet instance shared by getNationalCode and the WEBVIEW flow, shown on the activity's
     * fragment manager and not on this fragment's. Showing an instance that is already added
     * throws IllegalStateException, so the sheet must be dismissed before getNationalCode runs
     * again.
     */
    private val getNationalCodeBottomSheet = GetNationalCodeBottomSheet()
    /**
     * Holds the sheet created by getNationalCodeIfNeeded on childFragmentManager, so onDestroyView
     * can dismiss it together with the view. It is null when no sheet is pending.
     */
    private var tempNationalBottomSheet: BottomSheetDialogFragment? = null
    /**
     * Set in onAttach only when the host is an AppCompatActivity. Until then, or under any other
     * host, reading it throws UninitializedPropertyAccessException, and most helpers also cast it
     * to MainActivity, which throws ClassCastException under another activity.
     */
    lateinit var tempActivity: AppCompatActivity
    /**
     * Filled by the last handleServicesNavigation call that passed a non-null view; a later call
     * with null keeps the earlier view.
     */
    private var loadingView: View? = null
    /**
     * Set to the service's clientId right before a token request, so it names the client of the
     * most recently requested web view service. It stays empty until the first request.
     */
    var thirdPartyClientId = ""

    /**
     * Injected by Hilt and used here only to look up a configured error message when
     * navigateToGivenFragment fails.
     */
    @Inject
    lateinit var configSharedUseCase: ConfigSharedUseCase

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created. The result is only logged, so a denial changes
     * nothing else in this class.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Log.d(TAG, "notification permission is granted")
            } else {
                Log.d(TAG, "notification permission has not been obtained yet ")
            }
        }
    /**
     * Asks for POST_NOTIFICATIONS only on API 33 and above, where it is a runtime permission; on
     * older releases the call does nothing. If the permission is already granted it only logs,
     * otherwise it launches the system prompt through requestPermissionLauncher. It uses
     * requireContext, so it must be called while the fragment is attached.
     */
    fun askForNotificationResult() {
        Log.i(TAG, "askForNotificationResult: ")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    Log.d(TAG, "askForNotificationResult: notification permission is granted")
                }
                else -> {
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        }
    }

    /**
     * super.onAttach runs first so Hilt injection is done before tempActivity is captured. The
     * capture has to happen before onCreate and onResume, which read it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            tempActivity = context
        }
    }

    /**
     * The id part of the current destination, stored by handleServicesNavigation. The web view
     * listeners read it later, after the national code is saved, so they route by the screen the
     * user was on when the request started and not by where they are now.
     */
    private var displayName = ""

    /**
     * Simple class names of three bottom sheets. onCreate keeps the saved child fragment state
     * only when its text mentions each of these names.
     */
    private val fragmentList = listOf(
        NoInternetBsh::class.java.simpleName,
        CardTransferHubBSH::class.java.simpleName,
        GeneralCardSelectionBSH::class.java.simpleName
    )

    /**
     * Edits the bundle before calling super.onCreate, so the fragment manager restores from the
     * edited bundle. The bundle under fragmentTag is turned into text, and the pass for each name
     * in fragmentList that the text lacks removes that key. Example: if the text mentions
     * NoInternetBsh and CardTransferHubBSH but not GeneralCardSelectionBSH, the third pass removes
     * the key before super sees it. Any exception while inspecting is printed and creation goes on
     * with the bundle as it stands.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        enterFadeThroughTransition()
        var fragmentTag = "android:support:fragments"
        // Logs every key before the edit; the second call after the edit lets the two states be
        // compared in the log.
        printBundle(savedInstanceState, true)
        try {
            var fragmentValue = savedInstanceState?.getBundle(fragmentTag)
            Log.i(TAG, "onCreate: is empty: " + fragmentValue?.isEmpty())
            // A null or empty value leaves the bundle untouched.
            if (fragmentValue != null && !fragmentValue.isEmpty) {
                // The first name missing from the text removes the key. Later passes that also
                // miss a name remove a key that is already gone, which does nothing.
                fragmentList.forEach { fragmentName ->
                    if (fragmentValue.toString().contains(fragmentName, true)) {
                        Log.i(
                            TAG,
                            "onCreate: contains tag and skip tag: " + fragmentValue + " fragment tag: " + fragmentName
                        )
                    } else {
                        Log.d(
                            TAG,
                            "onCreate: remove tag: " + fragmentValue + " fragmentTag: " + fragmentName
                        )
                        savedInstanceState?.remove(fragmentTag)
                    }
                }
            }
            printBundle(savedInstanceState, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Logs each key and value of the bundle under the onCreate label. A null bundle logs only the
     * header line, and before selects the before or after wording.
     */
    private fun printBundle(savedInstanceState: Bundle?, before: Boolean) {
        Log.i(TAG, "onCreate printBundle: key " + if (before) "before" else "after")
        savedInstanceState?.let { bundle ->
            val keys = bundle.keySet()
            keys.forEach { key ->
                Log.i(TAG, "onCreate: key: $key: " + bundle.get(key))
            }
        }
    }

    /**
     * Starts the view model collectors each time a view is created. Subclasses that override this
     * must call super, or the ddebit and token flows are never collected for that screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    /**
     * All work runs inside one try and before super.onResume. Any failure, such as a destination
     * id without a slash, an unknown payment page name or a host that is not MainActivity, is
     * logged, and the resume still completes.
     */
    override fun onResume() {
        Log.i(TAG, "onResume: ")
        try {
            val currentDestination = findNavController().currentDestination
            // A destination's displayName has the form package:id/name, so index 1 is the id name
            // compared with simpleClassName() below. A null destination gives a null name, while a
            // displayName without a slash throws and is caught below.
            val name = currentDestination?.displayName?.split("/")?.get(1)
            Log.i(TAG, "onResume: display name :" + name)
            // Payment callbacks are left alone on the splash screen, so they wait until a later
            // screen resumes.
            if (name != (SplashFragment::class.simpleClassName())) {
                handleNavigationForPayment()
            }

            // The cast ties this base to MainActivity, which holds the pending callback models and
            // the deep-link flag read below.
            val activity = (tempActivity as MainActivity)
            // Read once for the null check. The navigation reads the activity field again, then
            // both the activity intent and the field are cleared so the next resume does not
            // navigate a second time.
            val callbackObj = activity.ddebitCallbackModel
            if (callbackObj != null && name != (SplashFragment::class.simpleClassName())) {
                /** get ddebit model from activity */
                Log.d(
                    TAG,
                    "onResume: manage ddebit action " + callbackObj.activationStatus + " and model: " + callbackObj.model
                )
                // A global action, so it works from whatever destination is current. The bundle
                // carries the callback model and whether it came from activation, under the
                // argument names the contract screen reads.
                activity.ddebitCallbackModel?.let { model ->
                    findNavController().navigate(
                        R.id.action_global_to_contractConfigurationFragment,
                        bundleOf(
                            "ddebitCallbackModel" to model,
                            "isFromActivation" to callbackObj.activationStatus
                        )
                    )
                }
                Log.d(TAG, "onResume: navigate to contract with " + callbackObj)
                requireActivity().intent = null
                activity.ddebitCallbackModel = null
            }

            // A deep link asking for ddebit status is served only once the user is past splash,
            // login and intro. The flag and the intent are cleared after the request so it runs
            // once per deep link.
            if (activity.isDDEBITPageDLINK && currentFragmentIsAtLeastHome(name)) {
                Log.d(TAG, "onResume: is DDEBIT key for deeplink")
                viewModel.getDDebitStatus(requireContext())
                activity.isDDEBITPageDLINK = false
                requireActivity().intent = null
            }

            // Shows the offline snack bar on every resume while there is no connection, except on
            // the splash screen.
            if (!checkNetConnectivity() && name != (SplashFragment::class.simpleClassName())) {
                Log.i(TAG, "onResume: network is not available")
                showErrorMessage(getString(R.string.no_internet_connection_))
            } else {
                Log.i(TAG, "onResume: network is available")
            }
        } catch (e: Exception) {
            Log.e(TAG, "onResume: exception", e)
        }
        super.onResume()
    }

    /**
     * True for every name other than the four pre-home screens, a null name included. Example: the
     * name of LoginOtpFragment gives false, the name of HomeHostFragment gives true, and a null
     * destination name gives true.
     */
    private fun currentFragmentIsAtLeastHome(name: String?): Boolean {
        return name != (SplashFragment::class.simpleClassName()) && name != (LoginOtpFragment::class.simpleClassName()) &&
                name != (LoginEnterMobileNumberFragment::class.simpleClassName()) && name != (IntroServicesFragment::class.simpleClassName())
    }

    /**
     * Routes the payment callback that MainActivity holds. A pageName equal to
     * PaymentType.webViewServices decodes a ThirdPartyPaymentModelEntity and navigates by its
     * code; CREDIT_WEB_VIEW_SERVICE goes to the credit web view; any other value must be the name
     * of a CoreServiceType constant. A missing pageName becomes an empty string, which matches no
     * constant, so valueOf throws and the catch in onResume logs it.
     */
    private fun handleNavigationForPayment() {
        Log.i(TAG, "handleNavigationForPayment: ")
        var activity = tempActivity as MainActivity
        if (activity.paymentCallBackModel != null) {
            Log.i(TAG, "onResume: call back model : " + activity.paymentCallBackModel)
            val pageName = activity.paymentCallBackModel?.pageName ?: ""
            if (pageName == PaymentType.webViewServices.toString()) {
                Log.i(TAG, "handleNavigationForPayment: it is web view service ")
                val gson = Gson()
                // Gson returns null when objectModel is null. The callback is cleared only after
                // navigation returns, so when any step before it throws, the same callback is
                // still there on the next resume.
                val model = gson.fromJson(
                    activity.paymentCallBackModel?.objectModel,
                    ThirdPartyPaymentModelEntity::class.java
                )
                Log.i(TAG, "handleNavigationForPayment: webView service model code : " + model.code)
                // The callback is passed on so the web view destination receives the payment
                // result along with the service code.
                handleServicesNavigation(
                    code = model.code,
                    configuration = viewModel.configuration,
                    paymentIpgCallBackModel = activity.paymentCallBackModel
                )
                // Cleared after navigation so later resumes do not route the same callback again.
                requireActivity().intent = null
                activity.paymentCallBackModel = null
            } else if (pageName == "CREDIT_WEB_VIEW_SERVICE") {
                Log.d(TAG, "handleNavigationForPayment: pageName: CREDIT_WEB_VIEW_SERVICE")
                handlePaymentNavigationForWebViewCredit(activity)
            } else {
                // Shadows the outer pageName with the enum constant; only its name goes on as the
                // service code.
                val pageName = CoreServiceType.valueOf(activity.paymentCallBackModel?.pageName ?: "")
                Log.d(TAG, "handleNavigationForPayment: pageName: $pageName")
                if (activity.paymentCallBackModel != null) {
                    Log.i(
                        TAG,
                        "handleNavigationForPayment: payment call back : " + activity.paymentCallBackModel
                    )
                    handlePaymentNavigationForCoreServices(pageName.name, activity)
                }
            }
        }
    }

    /**
     * Hands the code to handleServicesNavigation, which sorts it against the configuration again,
     * then clears the intent and the callback so it is handled once.
     */
    private fun handlePaymentNavigationForCoreServices(code: String, activity: MainActivity) {
        Log.i(TAG, "handlePaymentNavigationForCoreServices: code: " + code)
        handleServicesNavigation(
            code = code,
            configuration = viewModel.configuration,
            paymentIpgCallBackModel = activity.paymentCallBackModel
        )
        requireActivity().intent = null
        activity.paymentCallBackModel = null
    }

    /**
     * The credit web view callback always goes to the fixed "webview_credit" code. The model
     * parsed below is passed on, so the destination gets its shippingUrl and clientId.
     */
    private fun handlePaymentNavigationForWebViewCredit(activity: MainActivity) {
        Log.i(TAG, "handlePaymentNavigationForWebViewCredit: ")
        Log.i(
            TAG,
            "handlePaymentNavigationForWebViewCredit: credit web view , open credit "
        )
        val gson = Gson()
        val model = gson.fromJson(
            activity.paymentCallBackModel?.objectModel,
            CreditWebViewEntity::class.java
        )
        Log.i(
            TAG,
            "handlePaymentNavigationForWebViewCredit: model credit webView entity: ${model}}"
        )
        // The fixed code sends this call into the credit branch of handleServicesNavigation, which
        // returns before any service type lookup.
        handleServicesNavigation(
            code = "webview_credit",
            configuration = viewModel.configuration,
            paymentIpgCallBackModel = activity.paymentCallBackModel,
            model = model
        )
        requireActivity().intent = null
        activity.paymentCallBackModel = null
    }

    /**
     * Green mode uses the persian green status bar and any other mode uses white; the bottom
     * navigation stays hidden.
     */
    fun changeConfigUI(mustGreen: Boolean) {
        Log.i(TAG, "changeConfigUI: must green: $mustGreen")
        (tempActivity as MainActivity).configUI(
            showBottomNav = false,
            lightStatusBar = true,
            statusBarColor = if (mustGreen) R.color.green_persian else R.color.white
        )
    }

    /**
     * Lets MainActivity set its own chrome from a destination name. navigateToNativeServicePage
     * calls this with the wallet increase page's name before navigating there.
     */
    fun changeConfigUi(displayName: String) {
        (tempActivity as MainActivity).changeConfigUiByDestinationName(displayName)
    }

    /**
     * Sets a listener to smoothly move a view over the keyboard
     */
    protected fun smoothViewOverKeyboard(view: View) {
        Log.d(TAG, "smoothViewOverKeyboard: ")
        // ViewCompat keeps one insets animation callback per view, so this replaces any earlier
        // callback set on the same view.
        ViewCompat.setWindowInsetsAnimationCallback(
            view,
            InsetsWithKeyboardAnimationCallback(view)
        )
    }

    /**
     * Both collectors run in the view's lifecycle scope, so they stop when the view is destroyed
     * and start again with the next onViewCreated. Each collector receives this fragment, so it
     * can call back into the helpers here.
     */
    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ddebitStatus.collect(
                DirectDebitStatusCollector(this@BaseFragment)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reqGenerationToken.collect(
                ThirdPartyTokenCollector(this@BaseFragment)
            )
        }
    }

    /**
     * Subclasses may override this. The default pops the back stack by one level and logs any
     * failure, such as no NavController being found, instead of crashing.
     */
    open fun onBackPressed() {
        Log.d(TAG, "onBackPressed: ")
        try {
            findNavController().navigateUp()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e(TAG, "onBackPressed: error happened: $ex")
        }
    }

    /**
     * Leaves back handling to MainActivity; under any other AppCompatActivity host the call does
     * nothing.
     */
    fun onCustomBackPressed() {
        if (tempActivity is MainActivity)
            (tempActivity as MainActivity).onCustomBackPressed()
    }

    private fun enterFadeThroughTransition() {
    }

    /**
     * Hides the keyboard and calls MainActivity.resume before navigateSafe. Every exception, the
     * cast under another host included, is logged and swallowed, so callers cannot tell whether
     * navigation happened.
     */
    fun navigateToWithMaterialFadeTransition(navDirection: NavDirections) {
        Log.d(TAG, "navigateTo: ")
        try {
            hideKeyboard()
            val activity = (tempActivity as MainActivity)
            activity.resume()
            findNavController().navigateSafe(navDirection)

        } catch (e: Exception) {
            Log.e(TAG, "navigateTo: catch exception : ", e)
            e.printStackTrace()
        }
    }

    /**
     * A null exception or a null errorMessage shows the text "null", because toString() is called
     * on the nullable result.
     */
    fun showErrorMessage(localException: LocalException?, autoHide: Boolean = true) {
        Log.e(TAG, "showErrorMessage: Error")
        SnackBarUtils.showSnackBar(
            rootViewReference = WeakReference(tempActivity),
            message = (localException?.errorMessage).toString(),
            icon = R.drawable.ic_snack_bar_error
        )
    }

    /**
     * Shows the given text with the error icon, anchored through a weak reference to the host
     * activity.
     */
    fun showErrorMessage(message: String) {
        Log.e(TAG, "showErrorMessage: Error")
        SnackBarUtils.showSnackBar(
            rootViewReference = WeakReference(tempActivity),
            message = message,
            icon = R.drawable.ic_snack_bar_error
        )
    }

    /**
     * The same snack bar with an icon chosen by the caller; the success icon is the default.
     */
    fun showMessage(message: String, icon: Int = R.drawable.ic_snack_bar_success) {
        Log.e(TAG, "showMessage: ")
        SnackBarUtils.showSnackBar(
            rootViewReference = WeakReference(tempActivity),
            message = message,
            icon = icon
        )
    }

    /**
     * Reuses the shared sheet. The new listener replaces the old one, outside touches are
     * disabled, and the screen is logged before the sheet is shown on the activity's fragment
     * manager.
     */
    fun getNationalCode(listener: GetNationalCodeBottomSheet.GetNationalCodeBottomSheetListener) {
        Log.d(TAG, "getNationalCode:")
        fbLogScreen("GetNationalCodeBSH")
        getNationalCodeBottomSheet.listener = listener
        getNationalCodeBottomSheet.preventTouchOutsideToDismissSheet = true
        getNationalCodeBottomSheet.show(
            tempActivity.supportFragmentManager,
            GetNationalCodeBottomSheet::class.java.simpleName
        )
    }

    /**
     * Null or empty input gives a new empty list; otherwise each message maps to one
     * DialogListModel with the same bullet flag. Example: ["a", "b"] with showBullet false gives
     * two models, both without bullets.
     */
    fun getMessageList(messageList: List<String>?, showBullet: Boolean = true): List<DialogListModel> {
        if (messageList.isNullOrEmpty()) {
            return mutableListOf()
        }
        return messageList.map { message -> DialogListModel(message, showBullet) }
    }

    /**
     * Only MainActivity can show the bar; under another host the call does nothing. hideBottomNav
     * below follows the same rule.
     */
    fun showBottomNav() {
        if (tempActivity is MainActivity)
            (tempActivity as MainActivity).showBottomNav()
    }

    fun hideBottomNav() {
        if (tempActivity is MainActivity)
            (tempActivity as MainActivity).hideBottomNav()
    }

    /**
     * Takes a color resource id and resolves it against this fragment's context, so the fragment
     * must be attached.
     */
    fun changeStatusBarColor(color: Int) {
        tempActivity.setStatusBarColor(ContextCompat.getColor(requireContext(), color))
    }

    /**
     * Takes a color string and parses it with Color.parseColor, for example #FF0000 or #80FF0000.
     * A format it does not know throws IllegalArgumentException to the caller.
     */
    fun changeStatusBarColorWithoutResource(color: String) {
        Log.i(TAG, "changeStatusBarColorWithoutResource:  color : $color")
        if (tempActivity != null)
            tempActivity.setStatusBarColor(Color.parseColor(color))
    }

    /**
     * Passes the flag on to statusBarIconsColor on the host activity.
     */
    fun makeStatusBarLight(value: Boolean) {
        if (tempActivity != null)
            tempActivity.statusBarIconsColor(value)
    }

    /**
     * Opens the native screen for a core service code. It reads the current destination's id the
     * same way onResume does but with no catch, so a null destination or an id without a slash
     * throws. It looks the code up in coreService and navigates only when that entry's status is
     * ACTIVE. Each code branch picks the Directions class that matches the current host, and
     * nothing happens when the host matches none of them. Codes with no entry are tried as static
     * pages.
     */
    private fun navigateToNativeServicePage(
        from: String = "home",
        code: String,
        coreService: CoreServicesEntity,
        paymentIpgCallBackModel: IpgCallBackModel? = null,
        isFromShortcut: Boolean = false,
        closeCreditType: String? = null
    ) {
        Log.d(TAG, "navigateToNativeServicePage: called: code: $code")
        Log.d(TAG, "navigateToNativeServicePage: paymentModel: $paymentIpgCallBackModel")
        val currentDestination = findNavController().currentDestination
        val displayName = currentDestination!!.displayName
        val name = displayName.split("/")[1]
        Log.d(TAG, "navigateToNativeServicePage: display name : $name")
        // The shortcut title for this code from the home config. When no shortcut matches, the
        // null title turns into the text "null". Branches use this value only when isFromShortcut
        // is true and otherwise take the service's own configured title.
        var title = viewModel.config.pages.home.shortcuts.find {
            it.code == code
        }?.title.toString()
        Log.i(
            TAG,
            "navigateToNativeServicePage: coreService closeCredit entity: " + coreService.closecredit
        )
        // check config object for given page
        if (AppUtils.isObjectAvailableInConfigCoreService(coreService, code)) {
            // Reads the property named after the code, so the code must equal a property name of
            // CoreServicesEntity, such as qrScanner. The !! in the log call throws when that read
            // returns null.
            val itemService = AppUtils.readClassProperty<Any>(coreService, code)
            Log.d(
                TAG,
                "navigateToNativeServicePage:: " + AppUtils.readClassProperty<Any>(
                    itemService!!,
                    "status"
                ) as String
            )
            /** check if  page is active from core service status */
            val isServiceActive =
                AppUtils.readClassProperty<Any>(itemService, "status") as String == "ACTIVE"
            // Only an exact ACTIVE status opens the page. Any other status logs an event and shows
            // the not-available message in the else branch.
            if (isServiceActive) {
                // Tracks the click as cl_ followed by the code, with the caller's source. For
                // example, code topup called from home records cl_topup with from=home.
                recordInTrackEvent("cl_$code", hashMapOf("from" to from))
                // navigate to page where called from
                if (code == CoreServiceType.qrScanner.toString()) {
                    title = if (isFromShortcut)
                        title
                    else coreService.qrScanner.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null)
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToScannerFragment(
                                    title = title,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        else
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToScannerFragment(
                                    title = title
                                )
                            )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null)
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToScannerFragment(
                                    title = title,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        else
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToScannerFragment(
                                    title = title
                                )
                            )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null)
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToScannerFragment(
                                    title = title,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        else
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToScannerFragment(
                                    title = title
                                )
                            )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null)
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToScannerFragment(
                                    title = title,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        else
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToScannerFragment(
                                    title = title
                                )
                            )
                    }
                } else if (code == CoreServiceType.cardInfo.toString()) {
                    // cardInfo: the title falls back to an empty string when the entry or its
                    // title is null. The payment model is forwarded when present.
                    title =
                        if (isFromShortcut) title else coreService.cardInfo?.title ?: ""
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToCardInfoFragment(
                                    title = title,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToCardInfoFragment(
                                    title = title
                                )
                            )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToCardInfoFragment(
                                    title = title,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToCardInfoFragment(
                                    title = title
                                )
                            )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val model = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToCardInfoFragment(
                                    title = title,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToCardInfoFragment(
                                    title = title
                                )
                            )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val model = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToCardInfoFragment(
                                    title = title,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToCardInfoFragment(
                                    title = title
                                )
                            )
                    }
                } else if (code == CoreServiceType.topup.toString()) {
                    // topup: the payment model is passed as it is, null included, so one action
                    // serves both a fresh start and a returning payment. The Shop hosts use
                    // actionToTopUp instead of actionToTopUpFragment.
                    title = if (isFromShortcut)
                        title
                    else coreService.topup.title

                    if (name == HomeHostFragment::class.simpleClassName()) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToTopUpFragment(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == ServicesHostFragment::class.simpleClassName()) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToTopUpFragment(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == ShopHostFragment::class.simpleClassName()) {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.actionToTopUp(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == ShopDetailsFragment::class.simpleClassName()) {
                        navigateToWithMaterialFadeTransition(
                            ShopDetailsFragmentDirections.actionToTopUp(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }

                } else if (code == CoreServiceType.charity.toString()) {
                    // charity: without a payment model the charity page opens with the title; with
                    // one, the payment page opens and receives only the model, no title.
                    title = if (isFromShortcut)
                        title
                    else coreService.charity.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel == null)
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToCharity(
                                    title = title,
                                )
                            )
                        else navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToCharityPDPForPayment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel == null)
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToCharity(
                                    title = title,
                                )
                            )
                        else
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToCharityPDPForPayment(
                                    paymentModel = paymentIpgCallBackModel,
                                )
                            )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel == null)
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToCharity(
                                    title = title,
                                )
                            )
                        else
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToCharityPDPForPayment(
                                    paymentModel = paymentIpgCallBackModel,
                                )
                            )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel == null)

                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToCharity(title = title)
                            )
                        else
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToCharityPDPForPayment(
                                    paymentModel = paymentIpgCallBackModel,
                                )
                            )
                    }
                } else if (code == CoreServiceType.carViolation.toString()) {
                    // carViolation: opens the car service page from the Home, Services or Shop
                    // details hosts only; from the Shop host nothing opens. Title and payment
                    // model are passed positionally.
                    title = if (isFromShortcut)
                        title
                    else coreService.carViolation.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToCarServiceFragment(
                                title,
                                paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToCarServiceFragment(
                                title,
                                paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopDetailsFragmentDirections.actionToCarServiceFragment(
                                title,
                                paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == CoreServiceType.walletIncrease.toString()) {
                    // walletIncrease: MainActivity is told the wallet page's name first, so its
                    // chrome is switched before navigation starts.
                    title = if (isFromShortcut)
                        title
                    else coreService.walletIncrease.title
                    changeConfigUi(WalletIncreaseFragment::class.simpleClassName())
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToWalletIncrease(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToWalletIncrease(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.actionToWalletIncrease(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopDetailsFragmentDirections.actionToWalletIncrease(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == CoreServiceType.cardRefund.toString()) {
                    // cardRefund: the title is the only argument, so a payment callback for this
                    // code opens the page without its model.
                    title = if (isFromShortcut)
                        title
                    else coreService.cardRefund.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToCardRefund(
                                title = title,
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToCardRefund(
                                title = title,
                            )
                        )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.actionToCardRefund(
                                title = title,
                            )
                        )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopDetailsFragmentDirections.actionToCardRefund(
                                title = title,
                            )
                        )
                    }
                } else if (code == CoreServiceType.packages.toString()) {
                    // packages: uses its own nullable title, so when the entry has no packages the
                    // destination gets null instead of an empty string.
                    val packageTitle = if (isFromShortcut)
                        title
                    else coreService.packages?.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToPackage(
                                title = packageTitle,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToPackage(
                                title = packageTitle,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.actionToPackage(
                                title = packageTitle,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopDetailsFragmentDirections.actionToPackage(
                                title = packageTitle,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == CoreServiceType.cardTransfer.toString()) {
                    // cardTransfer: title only, from any of the four hosts; no payment model is
                    // forwarded.
                    title = if (isFromShortcut)
                        title
                    else coreService.cardTransfer.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToCardTransferFragment(
                                title = title,
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToCardTransferFragment(
                                title = title,
                            )
                        )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.actionToCardTransferFragment(
                                title = title,
                            )
                        )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopDetailsFragmentDirections.actionToCardTransferFragment(
                                title = title,
                            )
                        )
                    }
                }
                else if (code == CoreServiceType.cardBalance.toString()) {
                    // cardBalance: title only, from any of the four hosts, with the same shape as
                    // cardTransfer.
                    title = if (isFromShortcut)
                        title
                    else coreService.cardBalance.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToCardBalance(
                                title = title,
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToCardBalance(
                                title = title,
                            )
                        )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.actionToCardBalance(
                                title = title,
                            )
                        )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopDetailsFragmentDirections.actionToCardBalance(
                                title = title,
                            )
                        )
                    }
                }
                else if (code == CoreServiceType.redeemCard.toString()) {
                    // redeemCard: with a payment callback, objectModel must hold GiftSubmitOrder
                    // JSON; its gift item and the model open the pre-payment page. A null
                    // objectModel makes Gson return null, and reading giftCategoryItemsEntity then
                    // throws. Without a callback the redeem page opens by title.
                    title = if (isFromShortcut)
                        title
                    else coreService.redeemCard.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                GiftSubmitOrder::class.java
                            )
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToRedeemCardPrePayment(
                                    giftCardItem = args.giftCategoryItemsEntity,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToRedeemCard(
                                    title = title
                                )
                            )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                GiftSubmitOrder::class.java
                            )
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToRedeemCardPrePayment(
                                    giftCardItem = args.giftCategoryItemsEntity,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToRedeemCard(
                                    title = title
                                )
                            )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                GiftSubmitOrder::class.java
                            )
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToRedeemCardPrePayment(
                                    giftCardItem = args.giftCategoryItemsEntity,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToRedeemCard(
                                    title = title
                                )
                            )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                GiftSubmitOrder::class.java
                            )
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToRedeemCardPrePayment(
                                    giftCardItem = args.giftCategoryItemsEntity,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToRedeemCard(
                                    title = title
                                )
                            )
                    }
                }

                else if (code == CoreServiceType.operatorBill.toString()) {
                    // operatorBill: with a payment callback, the saved pre-payment arguments are
                    // decoded from objectModel. A missing phoneBillType becomes a default
                    // PhoneBillType and a missing phone number becomes an empty string, and the
                    // page opens with isFromHistory false and an empty alias.
                    title = if (isFromShortcut)
                        title
                    else coreService.operatorBill.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            Log.d(TAG, "navigateToNativeServicePage: args: $args")
                            val phoneBillModel = args.operatorBillPrepaymentArgs?.phoneBillType
                                ?: PhoneBillType()
                            val previousPhoneNumber = args.operatorBillPrepaymentArgs?.phoneNumber
                                ?: ""
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToOperatorBillPrePayment(
                                    isFromHistory = false,
                                    alias = "",
                                    phoneBillType = phoneBillModel,
                                    phoneNumber = previousPhoneNumber,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToOperatorBill(
                                    title = title
                                )
                            )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            val phoneBillType = args.operatorBillPrepaymentArgs?.phoneBillType
                                ?: PhoneBillType()
                            val previousPhoneNumber = args.operatorBillPrepaymentArgs?.phoneNumber
                                ?: ""
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToOperatorBillPrePayment(
                                    isFromHistory = false,
                                    alias = "",
                                    phoneBillType = phoneBillType,
                                    phoneNumber = previousPhoneNumber,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToOperatorBill(
                                    title = title
                                )
                            )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            val phoneBillType = args.operatorBillPrepaymentArgs?.phoneBillType
                                ?: PhoneBillType()
                            val previousPhoneNumber = args.operatorBillPrepaymentArgs?.phoneNumber
                                ?: ""
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToOperatorBillPrePayment(
                                    isFromHistory = false,
                                    alias = "",
                                    phoneBillType = phoneBillType,
                                    phoneNumber = previousPhoneNumber,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToOperatorBill(
                                    title = title
                                )
                            )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            val phoneBillType = args.operatorBillPrepaymentArgs?.phoneBillType
                                ?: PhoneBillType()
                            val previousPhoneNumber = args.operatorBillPrepaymentArgs?.phoneNumber
                                ?: ""
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToOperatorBillPrePayment(
                                    isFromHistory = false,
                                    alias = "",
                                    phoneBillType = phoneBillType,
                                    phoneNumber = previousPhoneNumber,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToOperatorBill(
                                    title = title
                                )
                            )
                    }
                }

                else if (code == CoreServiceType.serviceBill.toString()) {
                    // serviceBill: with a payment callback, the utility bill arguments decoded
                    // from objectModel fill the pre-payment page; without one the utility bill
                    // page opens by title.
                    title =
                        if (isFromShortcut) title else coreService.serviceBill.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            // Each text value falls back to an empty string when
                            // utilityBillPrepaymentArgs or the field is null, while dueDate and
                            // message stay null. Example: args holding only billId 123 open the
                            // page with billId 123 and every other text field empty.
                            val billType = args.utilityBillPrepaymentArgs?.billType ?: ""
                            val billPayId = args.utilityBillPrepaymentArgs?.billPayId ?: ""
                            val billNumber = args.utilityBillPrepaymentArgs?.billNumber ?: ""
                            val billAmount = args.utilityBillPrepaymentArgs?.billAmount ?: ""
                            val billId = args.utilityBillPrepaymentArgs?.billId ?: ""
                            val dueDate = args.utilityBillPrepaymentArgs?.dueDate
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToServiceBillPDPFragment(
                                    isFromHistory = false,
                                    alias = "",
                                    billType = billType,
                                    billNumber = billNumber,
                                    billPayId = billPayId,
                                    billAmount = billAmount,
                                    billId = billId,
                                    dueDate = dueDate,
                                    message = args.utilityBillPrepaymentArgs?.message,
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToUtilityBill(
                                    title = title
                                )
                            )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            // go to service bill
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            val billType = args.utilityBillPrepaymentArgs?.billType ?: ""
                            val billPayId = args.utilityBillPrepaymentArgs?.billPayId ?: ""
                            val billNumber = args.utilityBillPrepaymentArgs?.billNumber ?: ""
                            val billAmount = args.utilityBillPrepaymentArgs?.billAmount ?: ""
                            val billId = args.utilityBillPrepaymentArgs?.billId ?: ""
                            val dueDate = args.utilityBillPrepaymentArgs?.dueDate
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToServiceBillPDPFragment(
                                    isFromHistory = false,
                                    alias = "",
                                    billType = billType,
                                    billNumber = billNumber,
                                    billPayId = billPayId,
                                    billAmount = billAmount,
                                    billId = billId,
                                    dueDate = dueDate,
                                    message = args.utilityBillPrepaymentArgs?.message,
                                    paymentModel = paymentIpgCallBackModel,
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToUtilityBill(
                                    title = title
                                )
                            )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            // go to service bill
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            val billType = args.utilityBillPrepaymentArgs?.billType ?: ""
                            val billPayId = args.utilityBillPrepaymentArgs?.billPayId ?: ""
                            val billNumber = args.utilityBillPrepaymentArgs?.billNumber ?: ""
                            val billAmount = args.utilityBillPrepaymentArgs?.billAmount ?: ""
                            val billId = args.utilityBillPrepaymentArgs?.billId ?: ""
                            val dueDate = args.utilityBillPrepaymentArgs?.dueDate
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToServiceBillPDPFragment(
                                    isFromHistory = false,
                                    alias = "",
                                    billType = billType,
                                    billNumber = billNumber,
                                    billPayId = billPayId,
                                    billAmount = billAmount,
                                    billId = billId,
                                    dueDate = dueDate,
                                    message = args.utilityBillPrepaymentArgs?.message,
                                    paymentModel = paymentIpgCallBackModel,
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ShopHostFragmentDirections.actionToUtilityBill(
                                    title = title
                                )
                            )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            // go to service bill
                            val args = Gson().fromJson(
                                paymentIpgCallBackModel.objectModel,
                                BillPaymentObjectModel::class.java
                            )
                            val billType = args.utilityBillPrepaymentArgs?.billType ?: ""
                            val billPayId = args.utilityBillPrepaymentArgs?.billPayId ?: ""
                            val billNumber = args.utilityBillPrepaymentArgs?.billNumber ?: ""
                            val billAmount = args.utilityBillPrepaymentArgs?.billAmount ?: ""
                            val billId = args.utilityBillPrepaymentArgs?.billId ?: ""
                            val dueDate = args.utilityBillPrepaymentArgs?.dueDate
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToServiceBillPDPFragment(
                                    isFromHistory = false,
                                    alias = "",
                                    billType = billType,
                                    billNumber = billNumber,
                                    billPayId = billPayId,
                                    billAmount = billAmount,
                                    billId = billId,
                                    dueDate = dueDate,
                                    message = args.utilityBillPrepaymentArgs?.message,
                                    paymentModel = paymentIpgCallBackModel,
                                )
                            )
                        } else
                            navigateToWithMaterialFadeTransition(
                                ShopDetailsFragmentDirections.actionToUtilityBill(
                                    title = title
                                )
                            )
                    }
                }

                else if (code == CoreServiceType.qrShop.toString()) {
                    // qrShop: opens the shop list by title from any of the four hosts; a payment
                    // model is not forwarded.
                    title = if (isFromShortcut)
                        title
                    else coreService.qrShop.title

                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToQrShopList(
                                title = title
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToQrShopList(
                                title = title
                            )
                        )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.actionToQrShopList(
                                title = title
                            )
                        )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopDetailsFragmentDirections.actionToQrShopList(
                                title = title
                            )
                        )
                    }
                } else if (code == CoreServiceType.onlineShop.toString()) {
                    // onlineShop: the whole onlineShop entry from the configuration is passed
                    // along with the title, so the list page reads its settings from there.
                    title = if (isFromShortcut)
                        title
                    else coreService.onlineShop.title

                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToOnlineShopList(
                                title = title,
                                onlineShopModel = coreService.onlineShop
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToOnlineShopList(
                                title = title,
                                onlineShopModel = coreService.onlineShop
                            )
                        )
                    } else if (name == (ShopHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopHostFragmentDirections.actionToOnlineShopList(
                                title = title,
                                onlineShopModel = coreService.onlineShop
                            )
                        )
                    } else if (name == (ShopDetailsFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ShopDetailsFragmentDirections.actionToOnlineShopList(
                                title = title,
                                onlineShopModel = coreService.onlineShop
                            )
                        )
                    }
                } else if (code == CoreServiceType.THIRD_PARTY_QR.toString()) {
                    // third-party QR needs no navigation here
                } else if (code == "drivingLicense") {
                    // drivingLicense: opens only from the Home and Services hosts and passes only
                    // the payment model.
                    title = if (isFromShortcut)
                        title
                    else coreService.drivingLicense.title

                    if (name == HomeHostFragment::class.simpleClassName()) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionHomeHostFragmentToDrivingLicenseFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == ServicesHostFragment::class.simpleClassName()) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionServicesHostFragmentToDrivingLicenseFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == "passport") {
                    // passport: opens only from the Home and Services hosts, passing only the
                    // payment model.
                    title = if (isFromShortcut)
                        title
                    else coreService.passport.title

                    if (name == HomeHostFragment::class.simpleClassName()) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionServicesHostFragmentToPassportFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == ServicesHostFragment::class.simpleClassName()) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionServicesHostFragmentToPassportFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == "carPrice") {
                    // carPrice: with a payment model the inquiry container opens with it; without
                    // one the vehicle page opens with no arguments.
                    title = if (isFromShortcut)
                        title
                    else coreService.carPrice.title

                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToVehiclePriceInquiryContainerFragment(
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else {
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionToVehicleFragment()
                            )
                        }
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToVehiclePriceInquiryContainerFragment(
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else {
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionToVehicleFragment()
                            )
                        }
                    }
                } else if (code == "drivingNegativeScore") {
                    // drivingNegativeScore: uses the same action with or without the model. The
                    // form without arguments relies on the action's default value for
                    // paymentModel.
                    title = if (isFromShortcut)
                        title
                    else coreService.drivingNegativeScore.title

                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionHomeHostFragmentToDrivingNegativeScoreFragment(
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else {
                            navigateToWithMaterialFadeTransition(
                                HomeHostFragmentDirections.actionHomeHostFragmentToDrivingNegativeScoreFragment()
                            )
                        }
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        if (paymentIpgCallBackModel != null) {
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionServicesHostFragmentToDrivingNegativeScoreFragment(
                                    paymentModel = paymentIpgCallBackModel
                                )
                            )
                        } else {
                            navigateToWithMaterialFadeTransition(
                                ServicesHostFragmentDirections.actionServicesHostFragmentToDrivingNegativeScoreFragment()
                            )
                        }
                    }
                } else if (code == "activePlates") {
                    // activePlates: Home and Services only; the model is passed as it is, null
                    // included.
                    title = if (isFromShortcut)
                        title
                    else coreService.activePlates.title

                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToActivePlatesFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToActivePlatesFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == CoreServiceType.ewanoCardIssuance.toString()) {
                    // ewanoCardIssuance: opens the registration container only from the Home host,
                    // passing title and payment model positionally.
                    title = if (isFromShortcut)
                        title
                    else coreService.ewanoCardIssuance.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToRegistrationContainer(
                                title, paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == CoreServiceType.ewanoCardManagement.toString()) {
                    // ewanoCardManagement: from the Home host only, passes true and the payment
                    // model positionally; no title is read for this code.
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToSuccessOfCreditCardReissueFragment(
                                true, paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == PaymentType.VIOLATION_DETAILS_WAGE.toString() || code == PaymentType.ALL_INQUIRY_WAGE.toString()) {
                    // Both wage codes reuse the carViolation title and open the car service page
                    // with the payment model, so their payment results come back to that page.
                    title = if (isFromShortcut)
                        title
                    else coreService.carViolation.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToCarServiceFragment(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToCarServiceFragment(
                                title = title,
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == PaymentType.VIOLATION_DETAILS.toString()) {
                    // VIOLATION_DETAILS: no title is set; the payment model goes to the details
                    // page from Home or Services.
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToViolationDetailsFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToViolationDetailsFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == PaymentType.ALL_INQUIRY.toString()) {
                    // ALL_INQUIRY: same shape as VIOLATION_DETAILS, opening the all-inquiry page
                    // with the model.
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToAllInquiryFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToAllInquiryFragment(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == PaymentType.payViolationBill.toString()) {
                    // payViolationBill: the model is the only argument and is passed positionally.
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToPayViolationBIllFragment(
                                paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToPayViolationBIllFragment(
                                paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == PaymentType.LATEST_VIOLATION_DETAILS_INQUIRY.toString()) {
                    // LATEST_VIOLATION_DETAILS_INQUIRY: Home or Services only, forwarding the
                    // model.
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToLatestViolationInquiry(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToLatestViolationInquiry(
                                paymentModel = paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == CoreServiceType.carToll.toString()) {
                    // carToll: title and payment model are passed positionally, from Home or
                    // Services.
                    title = if (isFromShortcut)
                        title
                    else coreService.carToll.title
                    if (name == (HomeHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            HomeHostFragmentDirections.actionToFreeTollsFragment(
                                title,
                                paymentIpgCallBackModel
                            )
                        )
                    } else if (name == (ServicesHostFragment::class.simpleClassName())) {
                        navigateToWithMaterialFadeTransition(
                            ServicesHostFragmentDirections.actionToFreeTollsFragment(
                                title,
                                paymentIpgCallBackModel
                            )
                        )
                    }
                } else if (code == CoreServiceType.closecredit.toString() && name == HomeHostFragment::class.simpleClassName()) {
                    // closecredit is matched only on the Home host, inside the branch condition
                    // itself, so from any other host no branch matches and nothing opens.
                    Log.i(
                        TAG,
                        "navigateToNativeServicePage: is close credit , go to debt payment fragment "
                    )

                    // Requires objectModel to hold a CloseCreditNativePaymentEntity as JSON. If
                    // there is no callback, Gson returns null and nothing is opened.
                    val closeCreditNativePaymentEntity = Gson().fromJson(
                        paymentIpgCallBackModel?.objectModel,
                        CloseCreditNativePaymentEntity::class.java
                    ) ?: return
                    Log.i(TAG, "navigateToNativeServicePage: is from payment ")
                    // The balance and credit account ids and the isOrgUser flag come from the
                    // decoded entity; the payment model is forwarded as well.
                    val balanceId = closeCreditNativePaymentEntity.balanceId
                    val creditAccountId = closeCreditNativePaymentEntity.creditAccountId
                    navigateToWithMaterialFadeTransition(
                        HomeHostFragmentDirections.actionToDebtsFragment(
                            isOrganizeUser = closeCreditNativePaymentEntity.isOrgUser,
                            creditAccountId = creditAccountId,
                            balanceId = balanceId,
                            paymentModel = paymentIpgCallBackModel
                        )
                    )
                }
            } else {
                // A service whose status is not ACTIVE is logged as an event with isAdTrace true,
                // then the not-available message is shown; nothing navigates.
                fbLogEvent(code, true)
                showErrorMessage(getString(R.string.service_not_avalible))
            }
        } else {
            Log.i(
                TAG,
                "navigateToNativeServicePage: is not available object in core service , maybe it is static object  "
            )
            // Codes that have no entry in coreService are tried as StaticService page names, which
            // switch the bottom navigation tab instead of pushing a screen.
            navigateToGivenFragment(code)
        }
    }

    /**
     * super runs first. The sheet, if still showing, is dismissed with dismissAllowingStateLoss
     * because state may already be saved at this point, and the reference is dropped so the
     * fragment does not keep it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "onDestroyView: ")
        if (tempNationalBottomSheet != null && tempNationalBottomSheet?.showsDialog == true) {
            Log.i(TAG, "onDestroyView: going to dismiss temp bottom sheet")
            tempNationalBottomSheet?.dismissAllowingStateLoss()
            tempNationalBottomSheet = null
        }
    }

    /**
     * Shows a new national code sheet when the view model reports no saved code. Saving dismisses
     * the sheet, and back on the sheet goes through MainActivity's custom back handling. Each call
     * creates a new sheet and replaces the reference in tempNationalBottomSheet.
     */
    fun getNationalCodeIfNeeded() {
        Log.i(TAG, "getNationalCodeIfNeeded: ")
        if (!viewModel.hasUserNationalCode(requireContext())) {
            Log.d(TAG, "getNationalCodeIfNeeded: user does not have national code")
            tempNationalBottomSheet =
                getNewNationalCodeBottomSheet(object :
                    GetNationalCodeBottomSheet.GetNationalCodeBottomSheetListener {
                    override fun onNationalCodeSavedSuccessfully(dialog: GetNationalCodeBottomSheet) {
                        Log.i(TAG, "onNationalCodeSavedSuccessfully: ")
                        dialog.dismiss()
                    }

                    override fun onBottomSheetBackPressed() {
                        Log.i(TAG, "onBottomSheetBackPressed: ")
                        onCustomBackPressed()
                    }
                })
        }
    }

    /**
     * Creates a new sheet on this fragment's child fragment manager, so it shares this fragment's
     * lifetime, unlike the shared sheet in getNationalCode. Outside touches cannot dismiss it, and
     * the screen is logged before it shows.
     */
    private fun getNewNationalCodeBottomSheet(listener: GetNationalCodeBottomSheet.GetNationalCodeBottomSheetListener): BottomSheetDialogFragment {
        Log.i(TAG, "getNewNationalCodeBottomSheet: ")
        fbLogScreen("GetNationalCodeBSH")
        val getNationalCodeBottomSheet = GetNationalCodeBottomSheet()
        getNationalCodeBottomSheet.listener = listener
        getNationalCodeBottomSheet.preventTouchOutsideToDismissSheet = true
        getNationalCodeBottomSheet.show(
            childFragmentManager,
            GetNationalCodeBottomSheet::class.java.simpleName
        )
        return getNationalCodeBottomSheet
    }

    private fun getWebViewService(
        code: String,
        webView: List<WebViewServicesEntity>
    ): WebViewServicesEntity? {
        Log.d(TAG, "getWebViewService: ")
        return webView.find { entity -> entity.code == code }
    }

    /**
     * Opens a web view service by code from any screen. An ACTIVE entry with a non-empty scope
     * only requests a token here and navigates nowhere. Without a scope it opens directly: through
     * the current web view's self action when fromWebView is true, otherwise through the credit
     * web view's action. The title is always empty, and the timeout comes from the view model.
     */
    fun navigateToNewWebViewFragment(
        code: String,
        fromWebView: Boolean
    ) {
        Log.i(TAG, "navigateToNewWebViewFragment: code: $code fromWebView: $fromWebView")
        val webViewItem =
            AppUtils.getWebViewService(
                code,
                webView = viewModel.configuration.webViewServices
            )
        Log.i(TAG, "navigateToNewWebViewFragment: webViewItem: $webViewItem")
        if (webViewItem != null && webViewItem.status == "ACTIVE") {
            if (webViewItem.scope.isNullOrEmpty().not()) {
                Log.d(TAG, "navigateToNewWebViewFragment: webViewItem has scope")
                // Recorded before the request so it holds this service's client; the action url
                // must be non-null, since the token request forces it with !!.
                thirdPartyClientId = webViewItem.clientId
                /** request to get token for web view */
                viewModel.requestToGenerateTokenForService(
                    bannerTokenEntity = BannerTokenEntity(
                        scope = webViewItem.scope,
                        clientID = webViewItem.clientId,
                        title = webViewItem.title ?: "",
                        url = webViewItem.action.url!!,
                        shippingUrl = webViewItem.action.shippingUrl ?: "",
                        code = code
                    ), requireContext().applicationContext
                )
            } else {
                Log.d(TAG, "navigateToNewWebViewFragment: webViewItem does not have scope")
                if (fromWebView) {
                    navigateToWithMaterialFadeTransition(
                        WebViewFragmentDirections.actionWebViewFragmentSelf(
                            url = webViewItem.action.url ?: "",
                            title = "",
                            code = code,
                            timerValue = viewModel.webViewTimeout,
                            baseCallBackUrl = webViewItem.action.shippingUrl ?: "",
                            clientId = webViewItem.clientId
                        )
                    )
                } else {
                    navigateToWithMaterialFadeTransition(
                        CreditWebViewFragmentDirections.actionWebViewFragment(
                            url = webViewItem.action.url ?: "",
                            title = "",
                            code = code,
                            timerValue = viewModel.webViewTimeout,
                            baseCallBackUrl = webViewItem.action.shippingUrl ?: "",
                            clientId = webViewItem.clientId
                        )
                    )
                }
            }

        } else {
            // Inactive or unknown services show an error: chatBot gets its own fixed text, and
            // every other code gets the generic not-available string.
            if (code == "chatBot")
                showErrorMessage("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631\u060c\u0627\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a.")
            else
                showErrorMessage(getString(R.string.service_not_avalible))
        }
    }

    /**
     * Main entry for opening a service by code. It stores the current destination's id in
     * displayName and logs from_code as an event (from home and code topup give home_topup). Then
     * webview_credit always opens the credit web view, BROWSER and WEBVIEW codes are handled here,
     * and every other code goes to navigateToNativeServicePage. The destination lookup has no
     * catch, so a null destination or an id without a slash throws to the caller.
     */
    fun handleServicesNavigation(
        from: String = "home",
        code: String,
        configuration: NewConfigurationEntity,
        paymentIpgCallBackModel: IpgCallBackModel? = null,
        loadingView: View? = null,
        isFromShortcut: Boolean = false,
        model: CreditWebViewEntity? = null,
        closeCreditModel: String? = null
    ) {
        Log.d(TAG, "handleServicesNavigation: $code ")
        if (loadingView != null)
            this.loadingView = loadingView
        val currentDestination = findNavController().currentDestination
        val displayName = currentDestination!!.displayName
        // Saved in the field rather than a local because the national code listener below reads it
        // later, after this call has returned.
        this.displayName = displayName.split("/")[1]
        Log.d(TAG, "handleServicesNavigation: ${this.displayName}")
        fbLogEvent("${from}_$code", true)

        // Handled before the service type lookup, so webview_credit needs no configuration entry.
        // The title is empty, and the shipping url and client id come from model, empty and null
        // when model is absent. The Home directions are used whatever the current host is.
        if (code == "webview_credit") {
            Log.i(TAG, "handleServicesNavigation: is open credit ")
            Log.i(
                TAG,
                "handleServicesNavigation: going to webView , is open credit"
            )
            Log.d(TAG, "handleServicesNavigation: current is homeHostFragment")
            navigateToWithMaterialFadeTransition(
                HomeHostFragmentDirections.toCreditWebView(
                    title = "",
                    paymentModel = paymentIpgCallBackModel,
                    timerValue = viewModel.webViewTimeout,
                    baseCallBackUrl = model?.shippingUrl ?: "",
                    clientId = model?.clientId
                )
            )
            return
        }
        // The type comes from AppUtils.getServiceType with the configuration argument; only
        // BROWSER and WEBVIEW are handled here, and every other result falls to the native router.
        when (AppUtils.getServiceType(code, configuration)) {
            ServiceType.BROWSER -> {
                // BROWSER: the entry is looked up in the passed configuration's browserServices,
                // and only an ACTIVE entry proceeds.
                val browserItem: BrowserServicesEntity? =
                    AppUtils.getBrowserService(
                        code,
                        browser = configuration.browserServices
                    )
                if (browserItem != null && browserItem.status == "ACTIVE") {
                    // When a scope exists a token is requested first, with an empty string in
                    // place of each missing field. With no scope the action url is opened through
                    // AppUtils.openWebPage with the host activity.
                    browserItem.scope?.let {
                        viewModel.requestToGenerateTokenForService(
                            bannerTokenEntity = BannerTokenEntity(
                                scope = browserItem.scope ?: "",
                                clientID = browserItem.clientId ?: "",
                                title = browserItem.title ?: "",
                                url = browserItem.action.url ?: "",
                                shippingUrl = browserItem.shippingUrl ?: "",
                                code = code
                            ), requireContext().applicationContext
                        )
                    } ?: kotlin.run {
                        AppUtils.openWebPage(
                            browserItem.action.url ?: "",
                            tempActivity
                        )
                    }
                } else {
                    showErrorMessage(getString(R.string.service_not_avalible))
                }


                return
            }
            ServiceType.WEBVIEW -> {
                // Unlike BROWSER, the web view entry is looked up in viewModel.configuration and
                // not in the configuration argument.
                Log.i(TAG, "handleServicesNavigation: paymentModelCallback: $paymentIpgCallBackModel")
                val webViewItem = AppUtils.getWebViewService(
                    code,
                    webView = viewModel.configuration.webViewServices
                )
                Log.i(TAG, "handleServicesNavigation: webViewItem: $webViewItem")
                // Only ACTIVE entries open. A user with no saved national code is first asked for
                // one, and routing continues from the sheet's listener.
                if (webViewItem != null && webViewItem.status == "ACTIVE") {
                    // check has user national code
                    if (!viewModel.hasUserNationalCode(requireContext().applicationContext)) {
                        // show message for national code
                        getNationalCode(object :
                            GetNationalCodeBottomSheet.GetNationalCodeBottomSheetListener {
                            override fun onNationalCodeSavedSuccessfully(dialog: GetNationalCodeBottomSheet) {
                                Log.d(TAG, "onNationalCodeSavedSuccessfully: ")
                                if (paymentIpgCallBackModel == null) {
                                    webViewItem.scope?.let {
                                        Log.d(TAG, "openWebView: scope is full")
                                        thirdPartyClientId = webViewItem.clientId
                                        viewModel.requestToGenerateTokenForService(
                                            bannerTokenEntity = BannerTokenEntity(
                                                scope = webViewItem.scope,
                                                clientID = webViewItem.clientId,
                                                title = webViewItem.title,
                                                url = webViewItem.action.url!!,
                                                shippingUrl = webViewItem.action.shippingUrl ?: "",
                                                code = code
                                            ), requireContext().applicationContext
                                        )
                                    } ?: kotlin.run {
                                        // open webView
                                        when (this@BaseFragment.displayName) {
                                            // Each host uses its own Directions class; a
                                            // displayName that matches none of the four opens
                                            // nothing.
                                            HomeHostFragment::class.simpleClassName() -> {
                                                Log.d(TAG, "openWebView: current is homeHostFragment")
                                                navigateToWithMaterialFadeTransition(
                                                    HomeHostFragmentDirections.toWebView(
                                                        code = code,
                                                        url = webViewItem.action.url ?: "",
                                                        title = "",
                                                        paymentModel = paymentIpgCallBackModel,
                                                        timerValue = viewModel.webViewTimeout,
                                                        baseCallBackUrl = webViewItem.action.shippingUrl ?: "",
                                                        clientId = webViewItem.clientId
                                                    )
                                                )
                                            }
                                            ServicesHostFragment::class.simpleClassName() -> {
                                                Log.d(TAG, "openWebView: current is servicesHostFragment")
                                                navigateToWithMaterialFadeTransition(
                                                    ServicesHostFragmentDirections.actionToWebView(
                                                        code = code,
                                                        title = "",
                                                        url = webViewItem.action.url ?: "",
                                                        paymentModel = paymentIpgCallBackModel,
                                                        timerValue = viewModel.webViewTimeout,
                                                        baseCallBackUrl = webViewItem.action.shippingUrl ?: "",
                                                        clientId = webViewItem.clientId
                                                    )
                                                )
                                            }
                                            ShopHostFragment::class.simpleClassName() -> {
                                                Log.d(TAG, "openWebView: current is shopHostFragment")
                                                navigateToWithMaterialFadeTransition(
                                                    ShopHostFragmentDirections.actionToWebView(
                                                        code = code,
                                                        title = "",
                                                        url = webViewItem.action.url ?: "",
                                                        paymentModel = paymentIpgCallBackModel,
                                                        timerValue = viewModel.webViewTimeout,
                                                        baseCallBackUrl = webViewItem.action.shippingUrl
                                                            ?: "",
                                                        clientId = webViewItem.clientId
                                                    )
                                                )
                                            }
                                            ShopDetailsFragment::class.simpleClassName() -> {
                                                navigateToWithMaterialFadeTransition(
                                                    ShopDetailsFragmentDirections.actionToWebView(
                                                        code = code,
                                                        title = "",
                                                        url = webViewItem.action.url ?: "",
                                                        paymentModel = paymentIpgCallBackModel,
                                                        timerValue = viewModel.webViewTimeout,
                                                        baseCallBackUrl = webViewItem.action.shippingUrl
                                                            ?: "",
                                                        clientId = webViewItem.clientId
                                                    )
                                                )
                                            }
                                        }
                                    }

                                } else {
                                    // With a payment callback no token is requested even when a
                                    // scope exists; the model goes straight to the web view so it
                                    // can show the result.
                                    when (this@BaseFragment.displayName) {
                                        HomeHostFragment::class.simpleClassName() -> {
                                            Log.d(TAG, "openWebView: current is homeHostFragment")
                                            navigateToWithMaterialFadeTransition(
                                                HomeHostFragmentDirections.toWebView(
                                                    code = code,
                                                    url = webViewItem?.action?.url ?: "",
                                                    title = "",
                                                    paymentModel = paymentIpgCallBackModel,
                                                    timerValue = viewModel.webViewTimeout,
                                                    baseCallBackUrl = webViewItem?.action?.shippingUrl ?: "",
                                                    clientId = webViewItem?.clientId
                                                )
                                            )
                                        }
                                        ServicesHostFragment::class.simpleClassName() -> {
                                            Log.d(TAG, "openWebView: current is servicesHostFragment")
                                            navigateToWithMaterialFadeTransition(
                                                ServicesHostFragmentDirections.actionToWebView(
                                                    code = code,
                                                    title = "",
                                                    url = webViewItem?.action?.url ?: "",
                                                    paymentModel = paymentIpgCallBackModel,
                                                    timerValue = viewModel.webViewTimeout,
                                                    baseCallBackUrl = webViewItem?.action?.shippingUrl ?: "",
                                                    clientId = webViewItem?.clientId
                                                )
                                            )
                                        }
                                        ShopHostFragment::class.simpleClassName() -> {
                                            Log.d(TAG, "openWebView: current is shopHostFragment")
                                            navigateToWithMaterialFadeTransition(
                                                ShopHostFragmentDirections.actionToWebView(
                                                    code = code,
                                                    title = "",
                                                    url = webViewItem?.action?.url ?: "",
                                                    paymentModel = paymentIpgCallBackModel,
                                                    timerValue = viewModel.webViewTimeout,
                                                    baseCallBackUrl = webViewItem?.action?.shippingUrl
                                                        ?: "",
                                                    clientId = webViewItem?.clientId
                                                )
                                            )
                                        }
                                        ShopDetailsFragment::class.simpleClassName() -> {
                                            navigateToWithMaterialFadeTransition(
                                                ShopDetailsFragmentDirections.actionToWebView(
                                                    code = code,
                                                    title = "",
                                                    url = webViewItem?.action?.url ?: "",
                                                    paymentModel = paymentIpgCallBackModel,
                                                    timerValue = viewModel.webViewTimeout,
                                                    baseCallBackUrl = webViewItem?.action?.shippingUrl
                                                        ?: "",
                                                    clientId = webViewItem?.clientId
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            // Back on the sheet closes only the sheet when the user is on Home; on
                            // any other screen it pops that screen through onBackPressed.
                            override fun onBottomSheetBackPressed() {
                                val currentDestination = findNavController().currentDestination
                                val name = currentDestination?.displayName?.split("/")?.get(1)
                                Log.i(TAG, "onBottomSheetBackPressed: destination fragment: $name")
                                if (name == HomeHostFragment::class.simpleClassName()) {
                                    getNationalCodeBottomSheet.dismissBottomSheet()
                                } else {
                                    onBackPressed()
                                }
                            }
                        })
                    } else {
                        // The national code is already saved. The routing matches the listener
                        // above, except that the entry's title is used instead of an empty one.
                        if (paymentIpgCallBackModel == null) {
                            webViewItem.let { webView ->
                                webView.scope?.let {
                                    Log.d(TAG, "openWebView: scope is full")
                                    // Set before the request, as in navigateToNewWebViewFragment,
                                    // so the field holds this service's client.
                                    thirdPartyClientId = webView.clientId
                                    /** request to get token for web view */
                                    viewModel.requestToGenerateTokenForService(
                                        bannerTokenEntity = BannerTokenEntity(
                                            scope = webViewItem.scope,
                                            clientID = webViewItem.clientId,
                                            title = webViewItem.title ?: "",
                                            url = webViewItem.action.url!!,
                                            shippingUrl = webViewItem.action.shippingUrl ?: "",
                                            code = code
                                        ), requireContext().applicationContext
                                    )
                                } ?: kotlin.run {
                                    // open webView
                                    when (this.displayName) {
                                        // Neither let with a named parameter nor run without a
                                        // receiver changes this, so this.displayName is the stored
                                        // field of the fragment.
                                        HomeHostFragment::class.simpleClassName() -> {
                                            Log.d(TAG, "openWebView: current is homeHostFragment")
                                            navigateToWithMaterialFadeTransition(
                                                HomeHostFragmentDirections.toWebView(
                                                    code = code,
                                                    url = webViewItem.action.url ?: "",
                                                    title = webViewItem.title ?: "",
                                                    paymentModel = paymentIpgCallBackModel,
                                                    timerValue = viewModel.webViewTimeout,
                                                    baseCallBackUrl = webViewItem.action.shippingUrl ?: "",
                                                    clientId = webViewItem.clientId
                                                )
                                            )
                                        }
                                        ServicesHostFragment::class.simpleClassName() -> {
                                            Log.d(TAG, "openWebView: current is servicesHostFragment")
                                            // Arguments here are positional, so they bind by the
                                            // generated parameter order. A reordered navigation
                                            // argument list of matching types would shift values
                                            // silently, unlike the named calls in the other
                                            // branches.
                                            navigateToWithMaterialFadeTransition(
                                                ServicesHostFragmentDirections.actionToWebView(
                                                    webViewItem.action.url ?: "",
                                                    webViewItem.title ?: "",
                                                    code,
                                                    paymentIpgCallBackModel,
                                                    viewModel.webViewTimeout,
                                                    webViewItem.action.shippingUrl ?: "",
                                                    webViewItem.clientId
                                                )
                                            )
                                        }
                                        ShopHostFragment::class.simpleClassName() -> {
                                            Log.d(TAG, "openWebView: current is shopHostFragment")
                                            navigateToWithMaterialFadeTransition(
                                                ShopHostFragmentDirections.actionToWebView(
                                                    code = code,
                                                    url = webViewItem?.action?.url ?: "",
                                                    title = webViewItem?.title ?: "",
                                                    paymentModel = paymentIpgCallBackModel,
                                                    timerValue = viewModel.webViewTimeout,
                                                    baseCallBackUrl = webViewItem?.action?.shippingUrl
                                                        ?: "",
                                                    clientId = webViewItem?.clientId
                                                )
                                            )
                                        }
                                        ShopDetailsFragment::class.simpleClassName() -> {
                                            navigateToWithMaterialFadeTransition(
                                                ShopDetailsFragmentDirections.actionToWebView(
                                                    code = code,
                                                    url = webViewItem?.action?.url ?: "",
                                                    title = webViewItem?.title ?: "",
                                                    paymentModel = paymentIpgCallBackModel,
                                                    timerValue = viewModel.webViewTimeout,
                                                    baseCallBackUrl = webViewItem?.action?.shippingUrl
                                                        ?: "",
                                                    clientId = webViewItem?.clientId
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // A payment callback with the national code present: no token request;
                            // the web view opens with the entry's title and the model.
                            Log.d(
                                TAG,
                                "handleServicesNavigation: user has national code and payment model is not null"
                            )
                            when (this.displayName) {
                                HomeHostFragment::class.simpleClassName() -> {
                                    Log.d(TAG, "openWebView: current is homeHostFragment")
                                    navigateToWithMaterialFadeTransition(
                                        HomeHostFragmentDirections.toWebView(
                                            code = code,
                                            url = webViewItem?.action?.url ?: "",
                                            title = webViewItem?.title ?: "",
                                            paymentModel = paymentIpgCallBackModel,
                                            timerValue = viewModel.webViewTimeout,
                                            baseCallBackUrl = webViewItem?.action?.shippingUrl ?: "",
                                            clientId = webViewItem?.clientId
                                        )
                                    )
                                }
                                ServicesHostFragment::class.simpleClassName() -> {
                                    Log.d(TAG, "openWebView: current is servicesHostFragment")
                                    navigateToWithMaterialFadeTransition(
                                        ServicesHostFragmentDirections.actionToWebView(
                                            code = code,
                                            url = webViewItem?.action?.url ?: "",
                                            title = webViewItem?.title ?: "",
                                            paymentModel = paymentIpgCallBackModel,
                                            timerValue = viewModel.webViewTimeout,
                                            baseCallBackUrl = webViewItem?.action?.shippingUrl ?: "",
                                            clientId = webViewItem?.clientId
                                        )
                                    )
                                }
                                ShopHostFragment::class.simpleClassName() -> {
                                    Log.d(TAG, "openWebView: current is shopHostFragment")
                                    navigateToWithMaterialFadeTransition(
                                        ShopHostFragmentDirections.actionToWebView(
                                            code = code,
                                            url = webViewItem?.action?.url ?: "",
                                            title = webViewItem?.title ?: "",
                                            paymentModel = paymentIpgCallBackModel,
                                            timerValue = viewModel.webViewTimeout,
                                            baseCallBackUrl = webViewItem?.action?.shippingUrl ?: "",
                                            clientId = webViewItem?.clientId
                                        )
                                    )
                                }
                                ShopDetailsFragment::class.simpleClassName() -> {
                                    navigateToWithMaterialFadeTransition(
                                        ShopDetailsFragmentDirections.actionToWebView(
                                            code = code,
                                            url = webViewItem?.action?.url ?: "",
                                            title = webViewItem?.title ?: "",
                                            paymentModel = paymentIpgCallBackModel,
                                            timerValue = viewModel.webViewTimeout,
                                            baseCallBackUrl = webViewItem?.action?.shippingUrl ?: "",
                                            clientId = webViewItem?.clientId
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // The entry is missing or not ACTIVE, so only the not-available message shows.
                    showErrorMessage(getString(R.string.service_not_avalible))
                }
                return
            }
            else -> {
                // Any other type goes to the native router with the same source, shortcut flag and
                // closeCreditModel; the loading view and credit model are not passed on.
                navigateToNativeServicePage(
                    from = from,
                    code = code,
                    coreService = configuration.coreServices,
                    paymentIpgCallBackModel = paymentIpgCallBackModel,
                    isFromShortcut = isFromShortcut, closeCreditType = closeCreditModel,
                )
            }
        }
    }

    /**
     * Analytics helpers forward to MainActivity. Each throws ClassCastException under another host
     * and UninitializedPropertyAccessException before onAttach.
     */
    fun fbLogScreen(screenName: String) {
        Log.i(TAG, "fbLogScreen: - screenName is $screenName")
        (tempActivity as MainActivity).fbLogScreen(screenName)
    }

    /**
     * isAdTrace defaults to false; both service routers pass true.
     */
    fun fbLogEvent(eventName: String, isAdTrace: Boolean = false) {
        Log.i(TAG, "fbLogEvent: eventName $eventName - isAdTrace : $isAdTrace")
        (tempActivity as MainActivity).fbLogEvent(eventName, isAdTrace)
    }

    /**
     * Forwards the event key to MainActivity unchanged.
     */
    fun adTraceCallEvent(eventKey: String) {
        Log.i(TAG, "adTraceCallEvent - eventKey : $eventKey")
        (tempActivity as MainActivity).adTraceCallEvent(eventKey)
    }

    /**
     * The map is forwarded as given; navigateToNativeServicePage sends one holding a from entry.
     */
    fun recordInTrackEvent(event: String, eventMap: HashMap<String, String>) {
        Log.i(TAG, "recordInTrackEvent: event: $event")
        (tempActivity as MainActivity).recordInTrackEvent(event, eventMap)
    }


    /**
     * Maps a page name to a bottom navigation tab on MainActivity. The name must match a
     * StaticService constant exactly, or valueOf throws and the catch shows the configured error
     * message for code 1008 when one exists. Example: HOME selects the home tab, while a core code
     * with no coreService entry that names no constant shows that message.
     */
    private fun navigateToGivenFragment(pageName: String = "HOME") {
        Log.i(TAG, "navigateToGivenFragment: ")
        try {
            when (com.telnorio.hazer.data.enums.StaticService.valueOf(pageName)) {
                com.telnorio.hazer.data.enums.StaticService.HOME -> {
                    (tempActivity as MainActivity)
                        .changeCurrentBottomNavItem(com.telnorio.hazer.data.enums.StaticService.HOME)
                }

                com.telnorio.hazer.data.enums.StaticService.SERVICES -> {
                    (tempActivity as MainActivity)
                        .changeCurrentBottomNavItem(com.telnorio.hazer.data.enums.StaticService.SERVICES)
                }

                com.telnorio.hazer.data.enums.StaticService.SHOP -> {
                    (tempActivity as MainActivity)
                        .changeCurrentBottomNavItem(com.telnorio.hazer.data.enums.StaticService.SHOP)
                }

                com.telnorio.hazer.data.enums.StaticService.MORE -> {
                    (tempActivity as MainActivity)
                        .changeCurrentBottomNavItem(com.telnorio.hazer.data.enums.StaticService.MORE)
                }
                else -> {
                    // Any other StaticService constant only logs and changes no tab.
                    Log.d(TAG, "navigateToGivenFragment: pageName: $pageName")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            val properErrorMessage =
                configSharedUseCase.getErrorMessage("1008")
            Log.d(TAG, "navigateToGivenFragment: properErrorMessage: $properErrorMessage")
            // Nothing is shown when the configuration has no message for that code.
            if (properErrorMessage != null)
                showErrorMessage(properErrorMessage)
        }
    }

}
