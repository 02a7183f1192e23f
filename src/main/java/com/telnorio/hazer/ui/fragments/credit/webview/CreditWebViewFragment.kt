/*
 * Hosts a web credit page in a WebView and connects it to native payment, location, navigation,
 * clipboard and browser features. initWebView loads either args.url or the shippingUrl read from a
 * passed payment model, records that page's host, and exposes a bridge named "Android". The page
 * calls methods on that bridge, and the fragment answers by loading javascript: URLs that call the
 * page's payCreditResult or requestForLocationPermissionResult. A payment request builds a
 * PaymentModelEntity and moves to the payment screen; the outcome comes back through the
 * "PAYMENT_CONFIRMED" fragment result, or once on onWebAppReady when the fragment is opened with a
 * payment model. Shop choices made by the page are stored and handed to MainActivity's view model
 * in onDetach.
 */
package com.telnorio.hazer.ui.fragments.credit.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.payments.CreditWebViewEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentInfoEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.util.joinToSpaceSeparator
import com.telnorio.hazer.databinding.FragmentCreditWebviewBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.LocationUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.PermissionUtils
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson

import java.lang.ref.WeakReference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Acts as its own back-press delegate, so a back press walks the WebView's history before it
 * leaves the fragment.
 */
class CreditWebViewFragment : BaseFragment(R.layout.fragment_credit_webview), OnBackPressedDelegation {

    private val TAG = CreditWebViewFragment::class.simpleClassName()

    private val binding by viewLifecycleLazy {
        FragmentCreditWebviewBinding.bind(it)
    }

    private val viewModel: CreditWebViewVM by viewModels()

    private val args: CreditWebViewFragmentArgs by navArgs()

    /**
     * Mirrors the latest viewModel.loading value. initTimer reads it when its countdown ends. It
     * starts true, so a countdown that ends before any emission still counts the page as loading.
     */
    private var isStillInLoading = true
    /**
     * Last fix delivered through getLocation. requestForLocationPermission reuses it, so a repeat
     * request answers at once without a new fix.
     */
    private var location: Location? = null
    // The host of the site the page was opened on: its bridges are for that site's pages alone.
    private var siteHost: String? = null

    /**
     * Lets onWebAppReady push args.paymentModel's status to the page only once, even if the page
     * reports ready more than once.
     */
    private var firstTimeForSendingResult = true
    /**
     * Set only after a successful result has been pushed to the page. onDestroyView then sends the
     * balance-update broadcast.
     */
    private var sendBroadCastForWalletBalance = false

    /**
     * Filled by openShop and openShopsList just before the fragment goes back. onDetach emits any
     * value that is not null to MainActivity's view model.
     */
    private var openShopValue: String? = null
    private var openShopListBalanceIdValue: String? = null

    private val onBackPressedDelegationImpl = OnBackPressedDelegationImpl()

    /**
     * Passed to requestToTurnOnGps and matched in onActivityResult to restart the location
     * request.
     */
    private val LOCATION_REQ_CODE = 10005

    /**
     * Allows a single prompt to turn on GPS. With GPS still off on the next pass, getLocation
     * answers the page with no location instead of prompting again, which ends the loop through
     * onActivityResult.
     */
    private var getLocationOneMoreTime = true

    /**
     * Sets up the WebView before anything else reads binding.webView. The timer and the payment
     * result listener are started after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initWebView()
        listenToObservers()
        initTimer()
        handlePaymentResult()
    }

    /**
     * Forwards the payment screen's result to the page, then clears the stored result so it is not
     * delivered a second time. onDestroyView removes the listener.
     */
    private fun handlePaymentResult() {
        Log.i(TAG, "handlePaymentResult: ")
        setFragmentResultListener("PAYMENT_CONFIRMED") { key, bundle ->
            Log.d(TAG, "handlePaymentResult: setFragmentResultListener")
            // On API 33 and up, the typed getParcelable is used, and a missing result becomes a
            // false status with no balances. Below 33, the untyped result is cast directly.
            if (Build.VERSION.SDK_INT >= 33) {
                val result = bundle.getParcelable(
                    "PAYMENT_CONFIRMED",
                    PaymentNavigationResul::class.java
                )
                sendPayResult(result?.status ?: false, result?.usedBalances)
            } else {
                @Suppress("DEPRECATION")
                val result = bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
                sendPayResult(result.status, result.usedBalances)
            }
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
    }

    /**
     * Calls the page's payCreditResult with the status and a balances string from
     * AppUtils.provideBalancesString. Example: true with the used balances loads
     * "javascript:payCreditResult(true,'<balances string>')". On success it also starts a balance
     * refresh and arms the broadcast sent in onDestroyView.
     */
    private fun sendPayResult(paymentResult: Boolean, usedBalances: ArrayList<String>?) {
        Log.d(
            TAG,
            "sendPayResult: $paymentResult, balances: ${usedBalances?.joinToString()}"
        )
        if (paymentResult) {
            //update balance in parallel
            Log.d(TAG, "sendPayResult: it was successful , update balance in parallel")
            viewModel.updateBalance()
        }

        Log.i(TAG, "sendPayResult: payment result : $paymentResult")
        // WebView calls have to run on the UI thread, so the script load is posted there.
        requireActivity().runOnUiThread {
            val balances = AppUtils.provideBalancesString(usedBalances)
            Log.i(TAG, "sendPayResult: balances: $balances")
            Log.i(TAG, "sendPayResult: load: javascript:payCreditResult($paymentResult,'$balances')")
            binding.webView.loadUrl("javascript:payCreditResult($paymentResult,'$balances')")
            if (paymentResult) {
                this@CreditWebViewFragment.sendBroadCastForWalletBalance = true
            }
        }
    }

    /**
     * Collects viewModel.loading while the view is at least started, showing or hiding the loading
     * animation and keeping isStillInLoading in step for the timer.
     */
    private fun listenToObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loading.collect { isLoading ->
                Log.d(TAG, "listenToObservers: loading: $isLoading")
                this@CreditWebViewFragment.isStillInLoading = isLoading
                with(ViewExtensions) {
                    if (isLoading) {
                        binding.loadingAnimation.root.show()
                    } else {
                        binding.loadingAnimation.root.hide()
                    }
                }
            }
        }
    }

    /**
     * Waits one second before each step from 0 to timerValue, so the check at the last step runs
     * after about timerValue plus one seconds. Example: timerValue 5 runs steps 0 through 5 and
     * checks after about 6 seconds. If loading is still true at that point, a failure dialog
     * appears and dismissing it goes back.
     */
    private fun initTimer() {
        Log.i(TAG, "initTimer: ")
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            for (i in 0..args.timerValue.toInt()) {
                delay(1000)
                Log.i(TAG, "initTimer: timer value : $i")
                if (i == args.timerValue.toInt()) {
                    Log.i(TAG, "initTimer: isStillInLoading: $isStillInLoading")
                    if (isStillInLoading) {
                        Log.d(TAG, "timer value is done , let's finish the fragment ")
                        DialogUtil.showInfoDialog(
                            WeakReference(requireContext()),
                            title = getString(R.string.attention),
                            message = getString(R.string.thirdPartyFailed),
                            cancelBtnTitle = requireContext().getString(R.string.close),
                            dismissCallBack = {
                                Log.i(TAG, "initTimer: ok button click")
                                onBackPressed()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The order matters: siteHost is set right after the first load, the bridge is added, and then
     * the clients are installed. shouldOverrideUrlLoading compares every later http(s) link
     * against siteHost.
     */
    private fun initWebView() {

        // Back presses go to back(), which steps through the page history first.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            Log.i(TAG, "initWebView: register on back pressed")
            back()
        }
        // The cache is cleared and no-cache mode is set, so each opening fetches the page fresh.
        binding.webView.clearCache(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.allowFileAccess = true

        // Remote inspection of the page is switched on for debug builds only.
        if (BuildConfig.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        binding.webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            @Suppress("DEPRECATION") useWideViewPort = true
            loadWithOverviewMode = true
            setGeolocationEnabled(true)
        }

        Log.i(TAG, "initWebView: url = ${args.url}")
        // When a payment model is passed, its objectModel JSON is read as CreditWebViewEntity and
        // the page opens at its shippingUrl. payTheCredit fills shippingUrl from the page's
        // callbackUrl.
        if (args.paymentModel != null) {
            Log.i(TAG, "initWebView: payment model: ${args.paymentModel}")
            val model = Gson().fromJson(
                args.paymentModel?.objectModel,
                CreditWebViewEntity::class.java
            )
            binding.webView.loadUrl(model.shippingUrl)
            siteHost = Uri.parse(model.shippingUrl).host
        } else {
            binding.webView.loadUrl(args.url)
            siteHost = Uri.parse(args.url).host
        }

        // The bridge is reachable from page scripts as window.Android. Bridge methods are not
        // called on the UI thread, which is why most of them post their work with runOnUiThread.
        binding.webView.addJavascriptInterface(
            CreditJsInterface(object : CreditJsInterface.JavaScriptCreditInterface {
                // With permission granted and a cached fix, this answers at once. Every other case
                // goes through getDeviceLocation, which asks for permission if needed and then
                // fetches a new fix.
                override fun requestForLocationPermission() {
                    Log.i(TAG, "requestForLocationPermission: ")
                    requireActivity().runOnUiThread {
                        if (PermissionUtils.hasLocationPermission(requireActivity())) {
                            if (location != null) {
                                setDeviceLocation(location)
                            } else {
                                getDeviceLocation()
                            }
                        } else {
                            getDeviceLocation()
                        }
                    }

                }

                // Opens the invoice screen for this single id and type, marked as a credit bill.
                override fun showReceipt(id: String, type: String) {
                    Log.i(TAG, "showReceipt: id: $id type: $type")
                    requireActivity().runOnUiThread {
                        navigateToWithMaterialFadeTransition(
                            CreditWebViewFragmentDirections.actionToInvoiceFragment(
                                type,
                                arrayOf(id),
                                InvoiceNameType.CREDIT_BILL.toString(), false, false, null
                            )
                        )
                    }
                }

                // When goPreviousPage is true, this steps back the way the back button does.
                // Otherwise it navigates to home.
                override fun goBackToHome(goPreviousPage: Boolean) {
                    Log.i(TAG, "goBackToHome: goPreviousPage: $goPreviousPage")
                    viewLifecycleOwner.lifecycleScope.launch {
                        if (goPreviousPage) {
                            onBackPressed()
                        } else {
                            navigateToWithMaterialFadeTransition(
                                CreditWebViewFragmentDirections.actionToHome()
                            )
                        }
                    }
                }

                // amount includes fine: payTheCredit shows amount minus fine as the base row and
                // shows the fine separately.
                override fun payCredit(
                    orderType: String,
                    amount: Int,
                    callbackUrl: String,
                    title: String,
                    fine: Int
                ) {
                    Log.i(
                        TAG,
                        "payCredit: " +
                                "orderType: $orderType " +
                                "amount: $amount " +
                                "callBackUrl: $callbackUrl " +
                                "title: $title " +
                                "fine: $fine"
                    )
                    requireActivity().runOnUiThread {
                        payTheCredit(
                            amount,
                            fine,
                            callbackUrl,
                            title,
                            orderType
                        )
                    }
                }

                override fun copyToClipboard(text: String) {
                    Log.i(TAG, "copyToClipboard: text: $text")
                    AppUtils.copyToClipboard(requireContext(), text)
                }

                override fun openBrowser(url: String) {
                    Log.i(TAG, "openBrowser: url: $url")
                    AppUtil.openWebPage(url, requireActivity())
                }

                // Ends loading, which also stops the timer from showing its failure dialog. When
                // the fragment was opened with a payment model, this also pushes that model's
                // status to the page.
                override fun onWebAppReady() {
                    Log.i(TAG, "onWebAppReady: ")
                    //the web app calls this once the site has loaded,
                    //so the timer is no longer needed
                    requireActivity().runOnUiThread {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.loading.emit(false)
                        }
                        if (args.paymentModel != null) {
                            Log.d(TAG, "onWebAppReady: payment model is not null")
                            //send the payment result to the web app only once
                            if (firstTimeForSendingResult) {
                                sendPayResult(
                                    args.paymentModel?.paymentStatus ?: false,
                                    args.paymentModel?.usedBalances
                                )
                                firstTimeForSendingResult = false
                            }
                        }

                    }
                }

                override fun dlink(pageName: String) {
                    Log.i(TAG, "dlink: pageName: $pageName")
                }

                override fun openNewWebview(code: String) {
                    //open a new web view fragment for the given code
                    Log.i(TAG, "openNewWebview: code: $code")
                    requireActivity().runOnUiThread {
                        navigateToNewWebViewFragment(code, false)
                    }
                }

                // The code is kept until onDetach, which hands it to MainActivity after the
                // fragment goes back.
                override fun openShop(code: String) {
                    //open the shop
                    Log.i(TAG, "openShop: code : $code")
                    openShopValue = code
                    requireActivity().runOnUiThread { onBackPressed() }

                }

                override fun openShopsList(balanceId: String?) {
                    Log.i(TAG, "openShopsList: balanceId: $balanceId")
                    openShopListBalanceIdValue = balanceId
                    requireActivity().runOnUiThread { onBackPressed() }
                }

                // Refreshes balances in the view model without calling back into the page.
                override fun revalidateBalances() {
                    Log.i(TAG, "revalidateBalances: ")
                    //update balance
                    viewModel.updateBalance()
                }
            }),
            "Android"
        )

        // These two flags detect a new load that starts before the previous one finished, which is
        // treated as a redirect. onPageFinished clears the redirect flag.
        var loadingFinished = true
        var redirect = false
        binding.webView.webViewClient = object : WebViewClient() {
            // Every branch returns true, so the WebView never follows a link on its own here:
            // special schemes go to intents, other sites go to the browser, and same-site pages
            // are loaded explicitly.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.i(TAG, "shouldOverrideUrlLoading: url: $url")
                url?.let {
                    // "browser://" links are opened in the external browser
                    val customBrowserString = "browser://"
                    if (it.lowercase().startsWith(customBrowserString)) {
                        val startIndex = it.indexOf("browser://") + customBrowserString.length
                        val urlResult = it.substring(startIndex)
                        if (urlResult.contains("http://") || urlResult.contains("https://")) {
                            AppUtils.openWebPage(urlResult, requireActivity())
                        } else {
                            AppUtils.openWebPage("https://$urlResult", requireActivity())
                        }
                        return true

                    }

                    if (it.lowercase().startsWith("mailto:")) {
                        Log.d(TAG, "shouldOverrideUrlLoading: email: $it")
                        // Starts an email app with ACTION_SENDTO and reloads the page. If no app
                        // can handle it, a toast is shown.
                        val intent =
                            Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        try {
                            startActivity(intent)
                            view!!.reload()
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.no_email_app_found),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        return true
                    }

                    if (it.lowercase().startsWith("tel:")) {
                        Log.d(TAG, "shouldOverrideUrlLoading: tell: open dial $it")
                        // Opens the dialer with the number filled in. A missing dialer is only
                        // logged.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        try {
                            startActivity(intent)
                            view!!.reload()
                        } catch (e: ActivityNotFoundException) {
                            Log.e(TAG, "shouldOverrideUrlLoading: no dialer app", e)
                        }
                        return true
                    }

                    if (it.lowercase().startsWith("sms:")) {
                        Log.d(TAG, "shouldOverrideUrlLoading: sms: send sms $it")
                        // ACTION_SENDTO with the sms: URI opens a messaging app. A missing app is
                        // only logged.
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        try {
                            startActivity(intent)
                            view!!.reload()
                        } catch (e: ActivityNotFoundException) {
                            Log.e(TAG, "shouldOverrideUrlLoading: no sms app", e)
                        }
                        return true
                    }
                }
                // A page of another site opens in the browser, out of reach of this page's bridges.
                if (Uri.parse(url).let { it.scheme in listOf("http", "https") && it.host != siteHost }) {
                    AppUtils.openWebPage(url!!, requireActivity())
                    return true
                }
                // A load requested before the previous page finished is marked as a redirect.
                if (!loadingFinished) {
                    redirect = true
                }
                loadingFinished = false
                view!!.loadUrl(url!!)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.i(TAG, "webViewClient: onPageStarted: url: $url")
                super.onPageStarted(view, url, favicon)
                loadingFinished = false

            }

            // Only when timerValue is 0 does a finished page end loading. With a timer running,
            // loading ends only when the page calls onWebAppReady.
            override fun onPageFinished(view: WebView?, url: String?) {
                Log.i(TAG, "webViewClient: onPageFinished: url: $url")
                super.onPageFinished(view, url)
                if (args.timerValue == 0.toLong()) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.loading.emit(false)
                        Log.d(TAG, "webViewClient: onPageFinished: loading is false")
                    }

                    if (!redirect) {
                        loadingFinished = true
                    }
                    if (loadingFinished && !redirect) {
                    } else {
                        redirect = false
                    }
                }

            }

            // Only the animation is hidden here. viewModel.loading is not changed, so
            // isStillInLoading keeps its value and the timer can still show the failure dialog.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Log.e(
                    TAG,
                    "webViewClient: onReceivedError: code: $errorCode description: $description failingUrl: $failingUrl"
                )
                with(ViewExtensions) {
                    binding.loadingAnimation.root.hide()
                }
            }
        }
        // Only logs and then falls back to the default behaviour. Location reaches the page
        // through the bridge and setDeviceLocation instead.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onJsTimeout(): Boolean {
                Log.i(TAG, "webChromeClient: onJsTimeout: ")
                return super.onJsTimeout()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.i(TAG, "webChromeClient: onProgressChanged: newProgress: $newProgress")
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.i(TAG, "webChromeClient: onConsoleMessage: message: $consoleMessage")
                return super.onConsoleMessage(consoleMessage)
            }
        }

    }

    /**
     * If permission is granted, this goes on to getLocation. If it is denied, the page is answered
     * with no location.
     */
    private fun getDeviceLocation() {
        Log.d(TAG, "getDeviceLocation:")
        PermissionUtils.requestForLocationPermission(
            requireActivity(), object : PermissionUtils.Companion.PermissionUtilsListener {
                override fun onGranted() {
                    Log.d(TAG, "onGranted: ")
                    getLocation()
                }

                override fun onDenied() {
                    Log.d(TAG, "onDenied: ")
                    setDeviceLocation(null)
                }

            }
        )
    }

    /**
     * With GPS on, asks LocationUtils for the current fix, caches it and sends it to the page; a
     * denied permission or a disabled provider sends no location. With GPS off, the first call
     * asks the user to turn it on and later calls answer with no location.
     */
    private fun getLocation() {
        Log.d(TAG, "getLocation:")
        if (LocationUtils.isGpsEnables(requireActivity())) {
            LocationUtils.getCurrentLocation(
                requireActivity(),
                object : LocationUtils.LocationUtilsListener {
                    override fun onLocationChanged(location: Location?) {
                        Log.d(TAG, "onLocationChanged: ")
                        this@CreditWebViewFragment.location = location
                        setDeviceLocation(location)
                    }

                    override fun onLocationPermissionDenied() {
                        Log.d(TAG, "onLocationPermissionDenied: ")
                        setDeviceLocation(null)
                    }

                    override fun onProviderDisabled(provider: String?) {
                        Log.d(TAG, "onProviderDisabled: ")
                        setDeviceLocation(null)
                    }

                }
            )
        } else {
            if (getLocationOneMoreTime) {
                LocationUtils.requestToTurnOnGps(
                    requireActivity(),
                    LOCATION_REQ_CODE
                )
                getLocationOneMoreTime = false
            } else {
                setDeviceLocation(null)
            }
        }
    }

    /**
     * The chain restarts whatever the user chose. getLocationOneMoreTime, already false at this
     * point, limits it to one more pass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult:")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_REQ_CODE) {
            Log.d(TAG, "onActivityResult: turn on location result : ${resultCode == Activity.RESULT_OK}")
            getDeviceLocation()
        }
    }

    /**
     * Acts only while the nav controller's current destination is this fragment. The display name
     * is split on "/", and its second piece must contain this class's simpleClassName, ignoring
     * case. A call that arrives after the fragment has already moved away does nothing.
     */
    private fun payTheCredit(
        amount: Int,
        fine: Int,
        callbackUrl: String,
        paymentTitle: String,
        orderType: String
    ) {
        Log.d(TAG, "payTheCredit: amount: $amount fine: $fine callbackUrl: $callbackUrl orderType: $orderType")
        val currentDestination = findNavController().currentDestination?.displayName!!
        val name = currentDestination.split("/")
        Log.i(TAG, "payTheCredit: display name: ${name[1]}")
        if (name[1].contains(CreditWebViewFragment::class.simpleClassName(), true)) {
            Log.d(TAG, "payTheCredit: display name is correct")
            // Example: amount 1200000 with fine 200000 gives a base row for 1000000 and two rows
            // for 200000 each. The model's total stays 1200000. The fine rows are added only when
            // fine is above 0.
            val paymentInfoList = arrayListOf<PaymentInfoEntity>()
            //amount money info
            paymentInfoList.add(
                PaymentInfoEntity(
                    getString(R.string.amount),
                    "${(amount - fine).toString().getMoneyFormat().joinToSpaceSeparator()}${getString(R.string.rial)}",
                    hasBadge = false
                )
            )

            //fine money info
            if (fine > 0) {
                paymentInfoList.add(
                    PaymentInfoEntity(
                        getString(R.string.your_fine),
                        "${fine.toString().getMoneyFormat().joinToSpaceSeparator()}${getString(R.string.rial)}",
                        hasTextWithColour = true,
                        hexColor = R.color.red_error
                    )
                )

                //delay fine info
                paymentInfoList.add(
                    PaymentInfoEntity(
                        getString(R.string.delay_fine),
                        "${fine.toString().getMoneyFormat().joinToSpaceSeparator()}${getString(R.string.rial)}",
                        hasBadge = true,
                        hexColor = R.color.red_error
                    )
                )
            }
            //construct model
            val paymentModel = PaymentModelEntity(
                PaymentType.CREDIT_WEB_VIEW_SERVICE,
                amount.toLong(),
                title = paymentTitle,
                objectModel = CreditWebViewEntity(
                    shippingUrl = callbackUrl,
                    clientId = "9826802a-891f-4ebe-840b-eec5646e208b",
                    orderType = orderType
                ),
                extraPaymentInfoObj = paymentInfoList
            )
            // Navigation runs on the UI thread, since this can be reached through the bridge.
            requireActivity().runOnUiThread {
                navigateToWithMaterialFadeTransition(
                    CreditWebViewFragmentDirections.actionToPaymentFragment(
                        paymentModel
                    )
                )
            }

        }

    }

    /**
     * Sends {accepted, lat, long} to the page's requestForLocationPermissionResult. A null
     * location gives accepted false and empty strings for both coordinates. The try block catches
     * the exception requireActivity throws once the fragment is detached.
     */
    fun setDeviceLocation(location: Location?) {
        Log.d(TAG, "setDeviceLocation:")
        try {
            requireActivity().runOnUiThread {
                val permissionResult = JSONObject()
                permissionResult.put("accepted", location != null)
                permissionResult.put("lat", location?.latitude ?: "")
                permissionResult.put("long", location?.longitude ?: "")
                Log.d(TAG, "setDeviceLocation: location result is: $permissionResult")
                Log.i(
                    TAG,
                    "setDeviceLocation: load: javascript:requestForLocationPermissionResult($permissionResult)"
                )
                binding.webView.loadUrl("javascript:requestForLocationPermissionResult($permissionResult)")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Logs the history, then steps back one page when it can and removes any registered location
     * callback. With no page to go back to, it destroys the WebView and leaves through the base
     * class. Any exception also leads to leaving through the base class.
     */
    private fun back() {
        Log.i(TAG, "back: ")
        for (counter in 0 until binding.webView.copyBackForwardList().size)
            Log.i(
                TAG,
                "back: history: ${binding.webView.copyBackForwardList().getItemAtIndex(counter).url}"
            )

        try {
            if (binding.webView.canGoBack()) {
                Log.d(TAG, "back: can go back")
                binding.webView.goBack()
                if (LocationUtils.isLocationManagerInit()) {
                    Log.d(TAG, "back: location manager call back has registered, unregister it")
                    LocationUtils.removeCallBack()
                }
            } else {
                Log.d(TAG, "back: destroy web view fragment")
                binding.webView.destroy()
                super.onBackPressed()
            }
        } catch (e: Exception) {
            Log.e(TAG, "back: error", e)
            super.onBackPressed()
        }
    }

    /**
     * Resumes the WebView together with the fragment.
     */
    override fun onResume() {
        Log.i(TAG, "onResume:")
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Pauses the WebView before the fragment itself pauses.
     */
    override fun onPause() {
        Log.i(TAG, "onPause:")
        binding.webView.onPause()
        super.onPause()
    }

    /**
     * The broadcast goes out before super, while requireContext still returns a context. The
     * result listener is then removed so it cannot fire for a destroyed view.
     */
    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        if (sendBroadCastForWalletBalance) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("update_balance_from_fruit"))
        }
        clearFragmentResultListener("PAYMENT_CONFIRMED")
        super.onDestroyView()
    }

    /**
     * Runs before super.onDetach, while requireActivity still returns the host, which is cast to
     * MainActivity to hand over the stored shop values with tryEmit.
     */
    override fun onDetach() {
        Log.i(TAG, "onDetach: ")
        openShopValue?.let {
            (requireActivity() as MainActivity).viewModel.state.tryEmit(it)
        }
        openShopListBalanceIdValue?.let {
            (requireActivity() as MainActivity).viewModel.shopBalanceIdState.tryEmit(
                it
            )
        }
        super.onDetach()
    }

    /**
     * Passes registration on to the shared OnBackPressedDelegationImpl, which ties the callback to
     * the given lifecycle.
     */
    override fun registerOnBackPressedDelegation(
        fragmentActivity: FragmentActivity?,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        onBackPressedDelegationImpl.registerOnBackPressedDelegation(
            fragmentActivity,
            lifecycle,
            onBackPressed
        )
    }
}
