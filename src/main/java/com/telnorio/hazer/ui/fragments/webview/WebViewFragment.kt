/*
 * Hosts one web page in a WebView and connects it to native features: bill payment, device
 * location, phone and mail links, outside links, and file or camera upload. The page is set up
 * once, and the first inflated view is kept, so coming back from the payment screen shows the same
 * loaded page and its history. Calls from the page arrive on the "Android" bridge off the main
 * thread and are moved to the UI thread. Answers go back to the page as javascript: URLs that call
 * page functions with a boolean or a JSON object. A payment status comes back either as the
 * "PAYMENT_CONFIRMED" fragment result or as the paymentModel argument, and both reach the page
 * through sendPayBillResult.
 */
package com.telnorio.hazer.ui.fragments.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.payments.ThirdPartyPaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.webview.LogsModel
import com.telnorio.hazer.databinding.FragmentWebviewBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.fragments.webview.jsInterfaces.FruitMarketJsInterface
import com.telnorio.hazer.ui.fragments.webview.jsInterfaces.FruitMarketJsInterface.JavaScriptInterfaceListener
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.LocationUtils
import com.telnorio.hazer.util.LocationUtils.Companion.getCurrentLocation
import com.telnorio.hazer.util.LocationUtils.Companion.isGpsEnables
import com.telnorio.hazer.util.LocationUtils.LocationUtilsListener
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.PermissionUtils.Companion.PermissionUtilsListener
import com.telnorio.hazer.util.PermissionUtils.Companion.hasLocationPermission
import com.telnorio.hazer.util.PermissionUtils.Companion.requestForLocationPermission
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.telnorio.hazer.ui.fragments.base.BaseFragment

/**
 * The back button is handled through the OnBackPressedDelegation delegate, which onViewCreated
 * registers for each new view and routes to back().
 */
@AndroidEntryPoint(BaseFragment::class)
class WebViewFragment : Hilt_WebViewFragment(R.layout.fragment_webview), OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    val TAG: String = WebViewFragment::class.java.simpleName
    /**
     * Every bridge, client and location callback appends a LogsModel entry here, tagged with the
     * string resource of its source.
     */
    private var logsData: ArrayList<LogsModel> = ArrayList()

    /**
     * Holds the latest WebView permission request, so that onRequestPermissionsResult can grant it
     * after the camera permission dialog closes.
     */
    private var permissionRequest: PermissionRequest? = null
    /**
     * A storage request code that onRequestPermissionsResult handles the same way as
     * STORAGE_PERMISSION_REQUEST.
     */
    private val STORAGE_PERMISSION_33: Int = 111

    internal val binding by viewLifecycleLazy(FragmentWebviewBinding::bind)
    internal val viewModel by viewModels<WebViewFragmentViewModel>()
    /**
     * Set by onShowFileChooser and cleared by fileChooserLauncher once it has answered, so each
     * chooser the page opens gets exactly one reply.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI of the cache file the camera writes to. It is the fallback result when the
     * chooser returns no data URI.
     */
    private var cameraOutputUri: Uri? = null
    private var fileUploadAction: (() -> Unit)? = null
    val args: WebViewFragmentArgs by navArgs()
    /**
     * Last fix from getLocation, reused by requestForLocationPermission so that a repeated request
     * from the page is answered at once.
     */
    private var location: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate:")
        super.onCreate(savedInstanceState)
        // Activity result launchers must be registered before the fragment reaches STARTED, so
        // this one is registered in onCreate. Its camera result is only logged.
        pickImageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Log.d(TAG, "pickImageResultLauncher: resultCode : ${result.resultCode}")
        }
    }

    /**
     * Every call after the first returns the first inflated view. After a trip to the payment
     * screen and back, the same WebView, with its loaded page, comes back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        rootView ?: super.onCreateView(inflater, container, savedInstanceState).also { rootView = it }

    /**
     * Set once a successful payment status has been sent to the page. onDestroyView then sends the
     * "update_balance_from_fruit" local broadcast.
     */
    private var sendBroadCastForWalletBalance: Boolean = false

    private lateinit var pickImageResultLauncher: ActivityResultLauncher<Intent>

    // true until the page is set up in the root view, which the fragment keeps for its later views (back from checkout)
    private var initializeRootView = true
    private var rootView: View? = null
    /**
     * The page may report ready on every load, so this flag makes sure the status from the
     * paymentModel argument reaches the page only once.
     */
    private var firstTimeForSendingResult = true
    /**
     * Mirrors whether a view lifecycle owner exists. onWebAppReady checks it because the page can
     * call in before the view is ready or after it is gone.
     */
    private var isLifeCycleScopeAvailable = false
    /**
     * Code stored by openShop. onDetach passes it to MainActivity's view model once this fragment
     * is leaving.
     */
    private var openShopValue: String? = null
    // The host of the site the page was opened on: its bridges are for that site's pages alone.
    private var siteHost: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated:")
        super.onViewCreated(view, savedInstanceState)

        // Runs once per fragment instance. The title, close button and WebView setup stay on the
        // kept root view, so running this again on a returned view would reload the page.
        if (initializeRootView) {
            initializeRootView = false
            viewModel.getPageTitle().value = args.title

            binding.header.title.text = args.title

            fbLogScreen(args.code)
            binding.header.backView.setOnClickListener {
                binding.webView.destroy()
                back()
            }
            initWebView()
        }

        // Registered on every view and bound to the lifecycle, so the system back button takes the
        // same path as the header button.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            Log.i(TAG, "onViewCreated: register on back pressed ")
            back()
        }

        // The loading flow drives both the overlay and isStillInLoading, which the timer reads on
        // its last tick.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading.collect { isLoading ->
                isStillInLoading = isLoading
                binding.loadingAnimation.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        // Keeps isLifeCycleScopeAvailable in step with the view lifecycle owner. onDestroyView
        // also clears it directly.
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner, Observer { lifecycleOwner ->
            if (lifecycleOwner != null) {
                Log.i(TAG, "onViewCreated: has life cycle owner ")
                isLifeCycleScopeAvailable = true
            } else {
                Log.e(TAG, "onViewCreated: it is not created yet ")
                isLifeCycleScopeAvailable = false
            }
        })

        handleResults()
        // A timerValue of 0 turns the timeout off. It also changes who ends loading:
        // onPageFinished clears it only when timerValue is 0, and otherwise only onWebAppReady
        // does.
        if (args.timerValue.toInt() != 0)
            initTimer()
    }


    /**
     * With page history, steps back and stops location updates that a map page may have started.
     * Without history, destroys the WebView and lets the delegate do the default back. An
     * exception from the WebView also ends in the default back.
     */
    private fun back() {
        Log.d(TAG, "back: ")
        try {
            if (binding.webView.canGoBack()) {
                Log.i(TAG, "")
                binding.webView.goBack()
                if (LocationUtils.isLocationManagerInit()) {
                    Log.i(TAG, "onBackPressed: location manager state ${LocationUtils.isLocationManagerInit()}")
                    LocationUtils.removeCallBack()
                }
            } else {
                binding.webView.destroy()
                super.onBackPressed()
            }
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    private fun handleResults() {
        Log.d(TAG, "handleResults:")
        // The payment screen returns its outcome under this key. A missing result or status counts
        // as a failure and is sent to the page as false. Clearing the key keeps a stored copy from
        // being delivered again.
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->
            Log.d(TAG, "handlePaymentIntents: setFragmentResultListener")
            val result: PaymentNavigationResul? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
                } else {
                    bundle.getParcelable<PaymentNavigationResul>("PAYMENT_CONFIRMED")as PaymentNavigationResul
                }
            sendPayBillResult(result?.status ?: false)
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
    }

    override fun onResume() {
        Log.d(TAG, "onResume:")
        super.onResume()
        // The WebView is paused and resumed along with the fragment, so the page's timers and
        // media stop while it is off screen.
        binding.webView.onResume()
    }

    override fun onPause() {
        Log.d(TAG, "onPause:")

        binding.webView.onPause()
        super.onPause()
    }

    /**
     * Exposed to the page as "FileChooserInterface". Its method runs on a WebView background
     * thread and starts a camera capture through pickImageResultLauncher.
     */
    private inner class FileChooserJavascriptInterface {
        @JavascriptInterface
        fun triggerCameraCapture() {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            pickImageResultLauncher.launch(cameraIntent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        Log.d(TAG, "initWebView:")
        // header section
        binding.header.backView.setImageResource(R.drawable.ic_close_gray)
        // webView section
        binding.webView.clearCache(true)
        // The cache is cleared and turned off, so each visit fetches the page fresh.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.allowFileAccess = true
        if (BuildConfig.DEBUG)
            WebView.setWebContentsDebuggingEnabled(true)
        binding.webView.settings.domStorageEnabled = true // Enable DOM storage API
        binding.webView.addJavascriptInterface(
            FileChooserJavascriptInterface(), "FileChooserInterface"
        )
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setGeolocationEnabled(true)

        Log.i(TAG, "initWebView: url = ${args.url}")
        // The fragment is opened again after a payment with paymentModel set. Its objectModel JSON
        // is parsed as ThirdPartyPaymentModelEntity, and its shippingUrl is loaded instead of
        // args.url. That URL was built in showWalletBalanceStatus from the callback base plus the
        // page's path.
        if (args.paymentModel != null) {
            val gson = Gson()
            val objectModel = gson.fromJson(
                args.paymentModel?.objectModel, ThirdPartyPaymentModelEntity::class.java
            )
            binding.webView.loadUrl(objectModel.shippingUrl)
            // siteHost comes from whichever URL was loaded first. shouldOverrideUrlLoading
            // compares each later link against it.
            siteHost = Uri.parse(objectModel.shippingUrl).host
        } else {
            binding.webView.loadUrl(args.url)
            siteHost = Uri.parse(args.url).host
        }

        // The page's main bridge is exposed as "Android". Its methods run on a WebView thread, so
        // any method that touches views, navigation or permissions posts that work to
        // runOnUiThread.
        binding.webView.addJavascriptInterface(FruitMarketJsInterface(object : JavaScriptInterfaceListener {
            // The path is payTheBill, then showWalletBalanceStatus, which navigates to the payment
            // screen. The status comes back through handleResults, or through paymentModel if the
            // fragment is opened again.
            override fun payBillV2(amount: String, orderId: String, shippingUrl: String) {
                Log.i(TAG, "pay Bill V2: request to pay bill : shipping : $shippingUrl ")
                Log.i(TAG, "pay Bill V2: request to pay bill : amount : $amount ")
                logsData.add(LogsModel(getString(R.string.js_methods), "pay Bill V2: request to pay bill "))

                requireActivity().runOnUiThread { payTheBill(amount, orderId, shippingUrl) }
            }

            // When permission is held and a fix is cached, the cached fix is sent straight back.
            // Otherwise getDeviceLocation asks for the permission if needed, and every branch ends
            // in setDeviceLocation.
            override fun requestForLocationPermission() {
                Log.i(TAG, "requestForLocationPermission: ")
                logsData.add(LogsModel(getString(R.string.js_methods), "requestForLocationPermission: "))

                requireActivity().runOnUiThread {
                    if (hasLocationPermission(requireActivity())) {
                        if (location != null) setDeviceLocation(location)
                        else getDeviceLocation()
                    } else {
                        getDeviceLocation()
                    }
                }
            }

            override fun bamazoodCallSupport(tel: String) {
                Log.d(TAG, "bamazoodCallSupport: ")
                logsData.add(LogsModel(getString(R.string.js_methods), "bamazoodCallSupport: "))

                requireActivity().runOnUiThread { AppUtils.callNumber(tel, requireActivity()) }
            }

            override fun mapViewState(state: Boolean) {
                Log.i(TAG, "mapViewState: state : ${state} ")
                logsData.add(LogsModel(getString(R.string.js_methods), "mapViewState: state : ${state} "))
                // Location updates are stopped whatever the state value is.
                LocationUtils.removeCallBack()
            }

            // The page's ready signal hides the loading overlay. If no view lifecycle exists yet,
            // the signal is dropped and loading stays on, which the timer can then report.
            override fun onWebAppReady() {
                Log.i(TAG, "onWebAppReady: ")
                logsData.add(LogsModel(getString(R.string.js_methods), "onWebAppReady: "))

                requireActivity().runOnUiThread {
                    if (isLifeCycleScopeAvailable) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.loading.emit(false)
                        }
                        if (args.paymentModel != null) {
                            Log.i(TAG, "onWebAppReady: if has payment ")
                            logsData.add(LogsModel(getString(R.string.js_methods), "onWebAppReady: if has payment "))

                            if (firstTimeForSendingResult) {
                                sendPayBillResult(args.paymentModel?.paymentStatus ?: false)
                                firstTimeForSendingResult = false
                            }
                        }
                    } else {
                        Log.i(TAG, "onWebAppReady: it was too early to call this function , visit again in a right time Bro :) ")
                    }
                }

            }

            override fun dlink(pageName: String, category: String?, id: String?) {
                Log.i(TAG, "dlink: pageName: $pageName")
                // Publishes the page name under "web_view_dl" for a listening fragment, then
                // closes this fragment.
                setFragmentResult("web_view_dl", bundleOf("PageName" to pageName))
                requireActivity().runOnUiThread { onBackPressed() }
            }

            override fun openNewWebview(code: String) {
                Log.i(TAG, "openNewWebview: code $code")
                requireActivity().runOnUiThread { navigateToNewWebViewFragment(code, true) }
            }

            override fun openShop(code: String?) {
                Log.i(TAG, "openShop: code : $code")
                // Stored, not acted on here. The code reaches MainActivity in onDetach, after this
                // fragment has closed.
                openShopValue = code
                requireActivity().runOnUiThread { onBackPressed() }
            }
        }), "Android")


        //	this is for controlling the client
        var loadingFinished = true
        var redirect = false
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                Log.d(TAG, "shouldOverrideUrlLoading: url : $url ")
                logsData.add(LogsModel(getString(R.string.web_view_client), "shouldOverrideUrlLoading: url : $url "))

                //handling the deep link to open external browser inside fruit market
                if (url?.lowercase()?.startsWith("browser://") == true) {
                    // Extract the actual URL from the 'browser://' string
                    var newUrl = url.substring(url.indexOf("browser://") + 10)
                    if (newUrl.contains("http://") || newUrl.contains("https://")) {
                        AppUtils.openWebPage(newUrl, requireActivity())
                    } else {
                        newUrl = "https://$newUrl"
                        AppUtils.openWebPage(newUrl, requireActivity())
                    }
                    return true // The URL was handled here, so don't load it.
                } else if (url?.lowercase()?.startsWith("mailto:") == true) {
                    Log.d(TAG, "shouldOverrideUrlLoading: email: $url")
                    // mailto, sms and tel links go to an outside app, through SENDTO or DIAL. The
                    // page reloads after the app starts, and returning true keeps the WebView from
                    // loading the scheme. Only mailto shows a toast when no app can handle it.
                    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    try {
                        startActivity(emailIntent)
                        view!!.reload()
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            requireContext(), getString(R.string.no_email_app_found), Toast.LENGTH_SHORT
                        ).show()
                    }
                    return true
                } else if (url?.lowercase()?.startsWith("tel:") == true) {
                    Log.d(TAG, "shouldOverrideUrlLoading: tell: open dial $url")
                    val telIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    try {
                        startActivity(telIntent)
                        view!!.reload()
                    } catch (e: ActivityNotFoundException) {
                        Log.e(TAG, "shouldOverrideUrlLoading: no dialer app found", e)
                    }
                    return true
                } else if (url?.lowercase()?.startsWith("sms:") == true) {
                    Log.d(TAG, "shouldOverrideUrlLoading: sms: send sms $url")
                    val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    try {
                        startActivity(smsIntent)
                        view!!.reload()
                    } catch (e: ActivityNotFoundException) {
                        Log.e(TAG, "shouldOverrideUrlLoading: no messaging app found", e)
                    }
                    return true
                }

                // A page of another site opens in the browser, out of reach of this page's bridges.
                if (Uri.parse(url).let { it.scheme in listOf("http", "https") && it.host != siteHost }) {
                    // Hosts are compared exactly, so a subdomain of siteHost also counts as
                    // another site. URLs with other schemes that the checks above did not catch
                    // fall through and load in the WebView.
                    AppUtils.openWebPage(url!!, requireActivity())
                    return true
                }
                // A new navigation before the last one finished is treated as a redirect.
                // onPageFinished then leaves loadingFinished false for that pass.
                if (!loadingFinished) {
                    redirect = true
                }
                loadingFinished = false
                // Loading the URL here and returning true keeps same-site navigation in this
                // WebView, after the flags have been updated.
                view!!.loadUrl(url!!)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(TAG, "onPageStarted: ")
                logsData.add(LogsModel(getString(R.string.web_view_client), "onPageStarted: "))

                loadingFinished = false
            }

            override fun onPageFinished(view: WebView, url: String) {
                Log.d(TAG, "onPageFinished: url : $url")
                logsData.add(LogsModel(getString(R.string.web_view_client), "onPageFinished: url : $url"))

                // When a timer is set, a finished page does not clear loading. Only onWebAppReady
                // does, so the timer can catch a page that never reports ready.
                if (args.timerValue == 0L) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.loading.emit(false)
                    }
                    // Without a redirect, loading counts as finished. A marked redirect is cleared
                    // instead, so the next finished page counts.
                    if (!redirect) {
                        loadingFinished = true
                    }
                    if (!loadingFinished || redirect) {
                        redirect = false
                    }
                }

            }

            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String?, failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // The binding is touched only while the fragment is resumed, when its view surely
                // exists.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    binding.loadingAnimation.root.hide()
                }
            }
        }

        binding.webView.setDownloadListener { url, _, _, _, _ ->
            Log.i(TAG, "initWebView: downloadListener: url: $url")
            // Download links open outside the app. An empty or null URL is ignored.
            if (url.isNullOrEmpty()) return@setDownloadListener
            AppUtils.openWebPage(url, requireActivity())
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onJsTimeout(): Boolean {
                logsData.add(LogsModel(getString(R.string.web_chrome_client), "onJsTimeout: "))
                return super.onJsTimeout()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.d(TAG, "onProgressChanged: $newProgress")
                logsData.add(LogsModel(getString(R.string.web_chrome_client), "onProgressChanged: $newProgress"))

            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d(TAG, "onConsoleMessage: ${consoleMessage!!.message()}")
                logsData.add(LogsModel(getString(R.string.web_chrome_client), "onConsoleMessage: ${consoleMessage.message()}"))

                Log.d(TAG, "onConsoleMessage: $consoleMessage")
                return super.onConsoleMessage(consoleMessage)
            }
        }

        // Lets page media start without a user tap, for example a camera preview.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                Log.i(TAG, "onPermissionRequest: called ${request?.origin?.path}")
                permissionRequest = request
                // A camera request is detected by either the video capture resource or the camera
                // manifest permission string. Any other request goes to the default handler, which
                // denies it.
                val requestCameraPermission = request?.resources?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) == true
                        || request?.resources?.contains(android.Manifest.permission.CAMERA) == true
                if (requestCameraPermission) {
                    when {
                        ContextCompat.checkSelfPermission(
                            requireContext(), android.Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED -> {
                            // The request is already stored in permissionRequest, and
                            // onRequestPermissionsResult grants it when the dialog closes.
                            requestPermissions(
                                arrayOf(android.Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST
                            )
                        }

                        else -> {
                            // permission is granted
                            request!!.grant(request.resources)
                        }
                    }
                } else {
                    super.onPermissionRequest(request)
                }
            }

            override fun onShowFileChooser(
                webView: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams
            ): Boolean {
                fileUploadCallback = callback

                val pickIntent = params.createIntent().apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // When the input gives no accept types, the picker's type allows anything, but
                    // EXTRA_MIME_TYPES narrows the choice to images and PDF.
                    if (params.acceptTypes.isNullOrEmpty()) {
                        type = "*/*"
                        putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf(
                                "image/*",
                                "application/pdf",
                            )
                        )
                    }
                }
                // With capture on, the camera writes a new file in the cache dir, named with the
                // current time. Its URI comes from the "<package>.file-provider" authority, which
                // must match the app's FileProvider. The camera is offered as an extra initial
                // choice next to the file pickers.
                val chooser = if (params.isCaptureEnabled) {
                    // the camera writes into a cache file shared through the FileProvider
                    val photoFile = File(
                        requireContext().cacheDir, "capture_${System.currentTimeMillis()}.jpg"
                    )
                    cameraOutputUri = FileProvider.getUriForFile(
                        requireContext(), "${requireContext().packageName}.file-provider", photoFile
                    )
                    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
                    Intent.createChooser(pickIntent, "Ewano").apply {
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
                    }
                } else {
                    Intent.createChooser(pickIntent, "Select a file")
                }
                // Returning true tells the WebView that the callback will be answered, which
                // fileChooserLauncher does.
                fileChooserLauncher.launch(chooser)
                return true
            }
        }

    }

    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uris: Array<Uri>? = when {
                // A picker result carries a data URI and takes priority. A camera given
                // EXTRA_OUTPUT normally returns no data, so the stored cameraOutputUri is used. A
                // cancelled chooser sends null, which the WebView takes as no file chosen.
                result.resultCode == Activity.RESULT_OK -> {
                    val data = result.data
                    when {
                        data?.data != null -> arrayOf(data.data!!)                          // result from file or gallery when capture is false
                        cameraOutputUri != null -> arrayOf(cameraOutputUri!!)   // result from camera when capture is true
                        else -> null
                    }
                }

                else -> null
            }

            // Feed the uri to WebView
            fileUploadCallback?.onReceiveValue(uris)
            fileUploadCallback = null

            // cleanup so we don't reuse stale output on next open
            cameraOutputUri = null
        }

    // Handle permission result
    private val CAMERA_PERMISSION_REQUEST = 202
    private val STORAGE_PERMISSION_REQUEST = 101
    private val CAMERA_CONTENT_REQUEST = 303
    /**
     * Both storage codes call openFileChooser when the first result is granted. The camera code
     * gives the stored web request the resources it asked for.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        Log.d(TAG, "onRequestPermissionsResult: $requestCode")
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFileChooser()
            }
        } else if (requestCode == STORAGE_PERMISSION_33) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFileChooser()
            }
        } else if (requestCode == CAMERA_PERMISSION_REQUEST) {
            permissionRequest?.grant(permissionRequest?.resources)
        }
    }


    private fun openFileChooser() {
        Log.d(TAG, "openFileChooser: ")
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
        }
    }

    private fun continueAfterPermissionCheck() {
        openFileChooser()
    }

    /**
     * Builds a JSON object and passes it to the page's requestForLocationPermissionResult. For
     * example, a fix at 35.7, 51.4 gives {"accepted":true,"lat":35.7,"long":51.4}. Null gives
     * accepted false with empty lat and long strings. Any exception raised while posting is only
     * printed.
     */
    fun setDeviceLocation(location: Location?) {
        Log.d(TAG, "setDeviceLocation:")
        try {
            requireActivity().runOnUiThread {
                val locationResult = JSONObject()
                locationResult.put("accepted", location != null)
                locationResult.put("lat", if (location != null) location.latitude else "")
                locationResult.put("long", if (location != null) location.longitude else "")
                Log.d(TAG, "setDeviceLocation: location result is: $locationResult")
                logsData.add(LogsModel(getString(R.string.js_methods), "setDeviceLocation: location result is: $locationResult"))

                binding.webView.loadUrl("javascript:requestForLocationPermissionResult($locationResult)")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The flag is cleared first, so that late onWebAppReady calls skip this view. The listener is
     * removed here and registered again for the next view in handleResults.
     */
    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        isLifeCycleScopeAvailable = false

        if (sendBroadCastForWalletBalance) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("update_balance_from_fruit"))
        }
        clearFragmentResultListener("PAYMENT_CONFIRMED")
        super.onDestroyView()
    }

    /**
     * A success updates the balance through the view model and marks the wallet broadcast for
     * onDestroyView. The page gets the status through a javascript: call with true or false.
     */
    private fun sendPayBillResult(status: Boolean) {
        Log.d(TAG, "sendPayBillResult: $status")
        if (status) {
            Log.d(TAG, "sendPayBillResult: it was successful , update balance in parallel")
            viewModel.updateBalance()
        }
        logsData.add(LogsModel(getString(R.string.js_methods), "sendPayBillResult: $status"))
        Log.e(TAG, "payment result : $status")
        logsData.add(LogsModel(getString(R.string.js_methods), "payment result : $status"))
        requireActivity().runOnUiThread {
            binding.webView.loadUrl("javascript:payBillByEwanoResult($status)")
            if (status) {
                sendBroadCastForWalletBalance = true
            }
        }
    }

    private fun payTheBill(amount: String, orderId: String, shippingUrl: String) {
        Log.d(TAG, "payTheBill:")
        logsData.add(LogsModel(getString(R.string.js_methods), "payTheBill:"))

        showWalletBalanceStatus(amount, orderId, shippingUrl)
    }

    /**
     * displayName has the form "<package>:id/<name>", so the part after the first "/" is the
     * destination name, for example "webViewFragment". Only the two spellings below navigate; any
     * other destination does nothing. amount must be a whole number, or toLong throws. The page's
     * shippingUrl is joined onto args.baseCallBackUrl.
     */
    private fun showWalletBalanceStatus(amount: String, orderId: String, shippingUrl: String) {
        Log.d(TAG, "showWalletBalanceStatus: callbackFrom config : ${args.baseCallBackUrl}")
        Log.d(TAG, "showWalletBalanceStatus: shipping url form function  : ${shippingUrl}")
        logsData.add(LogsModel(getString(R.string.js_methods), "showWalletBalanceStatus: shipping url : ${args.baseCallBackUrl}"))

        val displayName = findNavController().currentDestination?.displayName!!.split("/")[1]
        Log.i(TAG, "showWalletBalanceStatus: display name : $displayName")
        when (displayName) {

            "webViewFragment",
            "WebViewFragment" -> {
                Log.i(TAG, "showWalletBalanceStatus: it is webViewFragment  amount : $amount")
                requireActivity().runOnUiThread {
                    navigateToWithMaterialFadeTransition(
                        WebViewFragmentDirections.actionToPaymentFragment(
                            PaymentModelEntity(
                                paymentType = PaymentType.webViewServices, amount = amount.toLong(), objectModel = ThirdPartyPaymentModelEntity(
                                    orderId = orderId, shippingUrl = args.baseCallBackUrl + shippingUrl, clientId = args.clientId ?: "", code = args.code
                                ), title = args.title
                            )
                        )
                    )
                }
            }
        }
    }

    fun showPaymentPage(payableAmount: String) {
        Log.d(TAG, "showPaymentPage:")
    }

    /**
     * Asks for location permission through PermissionUtils. If granted, getLocation looks up a
     * fix; if denied, the page is told there is no location.
     */
    private fun getDeviceLocation() {
        Log.d(TAG, "getDeviceLocation:")

        logsData.add(LogsModel(getString(R.string.js_methods), "getDeviceLocation:"))

        requestForLocationPermission(requireActivity(), object : PermissionUtilsListener {
            override fun onGranted() {
                Log.d(TAG, "onGranted: ")
                logsData.add(LogsModel(getString(R.string.js_methods), "onGranted: "))

                getLocation()
            }

            override fun onDenied() {
                Log.d(TAG, "onDenied: ")
                logsData.add(LogsModel(getString(R.string.js_methods), "onDenied: "))

                setDeviceLocation(null)
            }

        })
    }

    /**
     * With GPS on, each LocationUtils callback ends in setDeviceLocation, and a fix is also
     * cached. With GPS off, the first call asks the user to turn it on, and onActivityResult then
     * retries. Any later call with GPS off answers null, so the prompt appears at most once per
     * fragment instance.
     */
    private fun getLocation() {
        Log.d(TAG, "getLocation:")
        logsData.add(LogsModel(getString(R.string.js_methods), "getLocation:"))

        if (isGpsEnables(requireActivity())) {
            getCurrentLocation(requireActivity(), object : LocationUtilsListener {
                override fun onLocationChanged(location: Location?) {
                    Log.d(TAG, "onLocationChanged: ")
                    logsData.add(LogsModel(getString(R.string.js_methods), "onLocationChanged: "))

                    this@WebViewFragment.location = location
                    setDeviceLocation(location)
                }

                override fun onLocationPermissionDenied() {
                    Log.d(TAG, "onLocationPermissionDenied: ")
                    logsData.add(LogsModel(getString(R.string.js_methods), "onLocationPermissionDenied: "))

                    setDeviceLocation(null)
                }

                override fun onProviderDisabled(provider: String?) {
                    Log.d(TAG, "onProviderDisabled: ")
                    logsData.add(LogsModel(getString(R.string.js_methods), "onProviderDisabled: "))

                    setDeviceLocation(null)
                }
            })
        } else {
            if (getLocationOneMoreTime) {
                LocationUtils.requestToTurnOnGps(requireActivity(), LOCATION_REQ_CODE)
                getLocationOneMoreTime = false
            } else {
                setDeviceLocation(null)
            }
        }
    }

    private val LOCATION_REQ_CODE = 10005
    private var getLocationOneMoreTime = true

    /**
     * The GPS prompt result restarts the location path whatever the resultCode is. If GPS is still
     * off, getLocation now answers null, because getLocationOneMoreTime is already false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult:")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_REQ_CODE) {
            Log.d(TAG, "onActivityResult: turn on location result : ${resultCode == Activity.RESULT_OK}")

            getDeviceLocation()
        }

    }

    //region Timer section
    var isStillInLoading: Boolean = true

    /**
     * Each pass waits a second before its check, and the range includes timerValue, so the check
     * runs after timerValue+1 seconds. For example, with 30 the dialog appears about 31 seconds in
     * if loading is still on. Closing the dialog goes back. The job runs in the view's scope and
     * ends with the view.
     */
    private fun initTimer() {
        Log.i(TAG, "initTimer: ")
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            for (i in 0..args.timerValue.toInt()) {
                delay(1000)
                Log.i(TAG, "initTimer: timer value : $i")
                if (i == args.timerValue.toInt() && isStillInLoading) {
                    Log.d(TAG, "timer value is done , let's finish the fragment ")
                    DialogUtil.showInfoDialog(
                        WeakReference(requireContext()),
                        title = getString(R.string.attention),
                        message = getString(R.string.thirdPartyFailed),
                        isSingleBtn = true,
                        okBtnTitle = requireContext().getString(R.string.close),
                        callback = { onBackPressed() }
                    )
                }
            }
        }
    }

    /**
     * The root view outlives each view lifecycle, so its WebView is destroyed only when the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy: ")
        rootView?.findViewById<WebView>(R.id.webView)?.destroy()
    }

    override fun onDetach() {
        Log.i(TAG, "onDetach: ")
        // A code from openShop is emitted to MainActivity's view model state as the fragment
        // leaves.
        if (openShopValue != null) {
            val mainActivity = requireActivity() as MainActivity
            mainActivity.viewModel.state.tryEmit(openShopValue!!)
        }
        super.onDetach()
    }

}
