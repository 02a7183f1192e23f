/*
 * Runs a camera barcode/QR scanner screen that sorts each scan by type and either hands the raw
 * code back to the previous screen as a navigation result or starts a QR payment. After each
 * resume it checks camera permission and then creates or reconfigures one CodeScanner, whose
 * decode callback strips URL schemes, stores the code in the view model and asks the view model
 * for its type. The pay-by-code bottom sheet, the payment screen's fragment results and the
 * payment nav args all go through the view model's barcodeString and amount. paymentArgsHandled is
 * saved with the instance state so the args are acted on at most once.
 */
package com.telnorio.hazer.ui.fragments.scanner

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.scanner.BarCodeType
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrObjectModel
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrRequest
import com.telnorio.hazer.databinding.FragmentQrScannerBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.removeMoneyFormat
import com.telnorio.hazer.extension.setNavigationResult
import com.telnorio.hazer.ui.bottom_sheet.PosQrBSH
import com.telnorio.hazer.ui.bottom_sheet.QrScannerBSH
import com.telnorio.hazer.util.PermissionUtils
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class QrScannerFragment : Hilt_QrScannerFragment(R.layout.fragment_qr_scanner) {

    /**
     * Log tag shared by every Log call in this class.
     */
    val TAG = QrScannerFragment::class.java.simpleName

    /**
     * Built from the fragment's view, so it is used from onViewCreated onward.
     */
    internal val binding by viewLifecycleLazy { FragmentQrScannerBinding.bind(it) }

    private val args by navArgs<QrScannerFragmentArgs>()

    internal val viewModel by viewModels<QrScannerFragmentVM>()

    /**
     * Null until initBarcodeScanner runs and set back to null in onDestroyView, so every call goes
     * through ?. and does nothing while no scanner exists.
     */
    internal var codeScanner: CodeScanner? = null

    private var posQrBSH: PosQrBSH? = null

    /**
     * Guards handleArgsForPayments: onViewCreated runs again whenever the view is recreated, and
     * without this flag the same paymentModel would be submitted or navigated again.
     */
    private var paymentArgsHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        fbLogScreen(QrScannerFragment::class.java.simpleName)
        // Starts as false when there is no saved state; the key must match the one written in
        // onSaveInstanceState.
        paymentArgsHandled = savedInstanceState?.getBoolean("PAYMENT_ARGS_HANDLED") ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("PAYMENT_ARGS_HANDLED", paymentArgsHandled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        getNationalCodeIfNeeded()
        initObserver()
        // Result listeners and observer coroutines are registered before handleArgsForPayments,
        // which can trigger a scanBarcode request straight away.
        handlePaymentIntents()
        initView()
        handleArgsForPayments()

    }

    private fun handleArgsForPayments() {
        Log.i(TAG, "handleArgsForPayments: ")
        // Nothing happens when the args carry no paymentModel, or when it was already handled for
        // this fragment instance.
        if (args.paymentModel != null && !paymentArgsHandled) {
            paymentArgsHandled = true
            Log.i(TAG, "handleArgsForPayments: args : ${args.paymentModel}")

            // A true paymentStatus re-submits the stored QR request; false opens the invoice
            // screen for paymentId, using an empty string when the id is null.
            if (args.paymentModel?.paymentStatus!!) {
                // objectModel holds the request as JSON, so Gson rebuilds the SubmitQrRequest from
                // it.
                val request = Gson().fromJson(args.paymentModel?.objectModel, SubmitQrRequest::class.java)
                // The amount comes from the view model, which posBottomSheetCallback fills before
                // navigating to payment, not from the args.
                val amount = viewModel.amount
                val usedBalances = args.paymentModel?.usedBalances ?: arrayListOf()
                viewModel.scanBarcode(request, amount, usedBalances)
            } else {
                navigateToWithMaterialFadeTransition(
                    QrScannerFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(args.paymentModel?.paymentId ?: ""),
                        InvoiceNameType.QR_SCANNER.toString(),
                        isNeedUpdateProfile = false,
                        false
                    )
                )
            }


        }
    }

    private fun initView() {
        Log.d(TAG, "initView: back from payment")
        // The balance is requested each time the view is built; the value arrives through
        // walletBalanceFlow, which initObserver collects.
        viewModel.getWalletBalance()
        binding.header.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_persian))
        binding.header.title.text = args.title
        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_for_coloredBackground))
        binding.header.infoIcon.visibility = View.GONE
        binding.header.backView.setOnClickListener { onBackPressed() }
        binding.header.backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color_for_coloredBackground))
        // The bottom sheet reports back through posBottomSheetCallback with the entered amount or
        // a dismiss flag.
        binding.btnPayByCode.setClickListener {
            QrScannerBSH(::posBottomSheetCallback).show(
                childFragmentManager,
                QrScannerFragment::class.java.simpleName
            )
        }
        // In utility-bill mode manual payment is hidden, and onBarcodeScannedSuccessfully accepts
        // only BILL codes.
        if (args.isFromUtilityBill) {
            binding.btnPayByCode.hide()
        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        // Each coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed. The collector and the blocks are built by helpers that receive this fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.walletBalanceFlow.collect(walletBalanceCollector(this@QrScannerFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted runs the block only while the lifecycle is at least STARTED and suspends
            // it while the fragment is stopped.
            whenStarted(barcodeTypeBlock(this@QrScannerFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted(submitBarCodeBlock(this@QrScannerFragment))
        }
    }

    override fun onResume() {
        Log.d(TAG, "onResume: ")
        // Check the camera permission shortly after resuming
        viewLifecycleOwner.lifecycleScope.launch {
            // If the view is destroyed within these 400 ms, the coroutine is cancelled and the
            // check never runs.
            delay(400)
            checkCameraPermission()
        }
        super.onResume()
    }

    override fun onPause() {
        Log.d(TAG, "onPause:")
        // The camera is released on every pause. The permission check in onResume starts it again
        // on the same CodeScanner object.
        codeScanner?.releaseResources()
        super.onPause()
    }

    private fun checkCameraPermission() {
        Log.d(TAG, "checkCameraPermission:")
        // With permission already granted the scanner starts at once. Otherwise it starts only
        // from onGranted.
        if (PermissionUtils.hasCameraPermission(requireActivity())) {
            initBarcodeScanner() // User has previously accepted this permission
        } else {
            requestForCameraPermission()
        }
    }

    private fun requestForCameraPermission() {
        Log.d(TAG, "requestForCameraPermission:")
        getCameraPermission()
    }

    private fun getCameraPermission() {
        Log.d(TAG, "getCameraPermission: ")
        try {
            PermissionUtils.requestForCameraPermission(
                requireActivity(),
                object : PermissionUtils.Companion.PermissionUtilsListener {
                    override fun onGranted() {
                        Log.d(TAG, "onGranted: ")
                        initBarcodeScanner()
                    }

                    override fun onDenied() {
                        Log.d(TAG, "onDenied: ")
                        // Without the camera the screen cannot scan, so a denial leaves it.
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            // A failed request is only logged, and the scanner stays unstarted until the next
            // resume.
            Log.e(TAG, "getCameraPermission: error happened: $e")
            e.printStackTrace()
        }
    }

    private fun initBarcodeScanner() {
        Log.d(TAG, "initBarcodeScanner:")
        try {
            // The scanner is created only once per fragment view. Later calls only reset its
            // settings and callbacks and restart the preview.
            if (codeScanner == null) {
                codeScanner = CodeScanner(requireActivity(), binding.scannerView)
            }
            // These settings and callbacks are reapplied on every call, including on a reused
            // scanner.
            codeScanner?.camera = CodeScanner.CAMERA_BACK
            codeScanner?.formats = CodeScanner.ALL_FORMATS
            codeScanner?.autoFocusMode = AutoFocusMode.SAFE
            // SINGLE mode stops the preview after one decode, so each path that wants another scan
            // calls startPreview again.
            codeScanner?.scanMode = ScanMode.SINGLE
            codeScanner?.isAutoFocusEnabled = true
            codeScanner?.isFlashEnabled = false

            codeScanner?.decodeCallback = DecodeCallback {
                onBarcodeScannedSuccessfully(it.text)
            }

            // Scanner errors are ignored.
            codeScanner?.errorCallback = ErrorCallback { }

            codeScanner?.startPreview()
        } catch (e: Exception) {
            Log.e(TAG, "initBarcodeScanner: error happened: $e")
            e.printStackTrace()
        }
    }

    private fun onBarcodeScannedSuccessfully(barcode: String) {
        Log.d(TAG, "onBarcodeScannedSuccessfully: qrCode : $barcode")
        viewModel.barcodeString = barcode.replace("https://", "")
            .replace("http://", "")
            .replace("HTTPS://", "")
            .replace("HTTP://", "")
        // Utility-bill mode accepts only BILL codes and rejects all other types.
        if (args.isFromUtilityBill) {
            viewLifecycleOwner.lifecycleScope.launch {
                when (viewModel.getScannerType(barcode)) {
                    BarCodeType.BILL -> {
                        // The raw code is returned under the "BILL_QR" key before leaving this
                        // screen.
                        setNavigationResult(
                            barcode,
                            "BILL_QR"
                        )
                        onBackPressed()
                    }

                    else -> {
                        val errorMessage = getString(R.string.scanner_error)
                        // After the error the scanner is stopped, released and started again,
                        // because SINGLE mode halted the preview on the rejected decode.
                        showErrorMessage(errorMessage)
                        codeScanner?.stopPreview()
                        codeScanner?.releaseResources()
                        codeScanner?.startPreview()
                    }
                }

            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                when (viewModel.getScannerType(barcode)) {
                    BarCodeType.BILL -> {
                        setNavigationResult(
                            barcode,
                            "BILL_QR"
                        )
                        onBackPressed()
                    }

                    BarCodeType.WALLET_BALANCE -> {
                        // Wallet-balance and third-party codes are returned under their own result
                        // keys, each followed by leaving the screen.
                        setNavigationResult(
                            barcode,
                            "voucher.ewano.app"
                        )
                        onBackPressed()
                    }

                    BarCodeType.THIRD_PARTY -> {
                        setNavigationResult(
                            barcode,
                            "THIRD_PARTY_QR"
                        )
                        onBackPressed()
                    }

                    else -> {
                        // For any other type the view model resolves the type from the stripped
                        // string. This method does not wait for the outcome, and the loading
                        // overlay stays visible.
                        showLoading(true)
                        viewModel.getBarcodeType(viewModel.barcodeString)
                    }
                }
            }
        }
    }

    /**
     * isSystemDismiss true restarts the scanner with autofocus. False stores the amount and moves
     * to payment.
     */
    internal fun posBottomSheetCallback(amount: String, isSystemDismiss: Boolean) {
        Log.d(TAG, "posBottomSheetCallback: ")
        if (isSystemDismiss) {
            codeScanner?.stopPreview()
            codeScanner?.releaseResources()
            codeScanner?.startPreview()
            codeScanner?.isAutoFocusEnabled = true
        } else {
            codeScanner?.stopPreview()
            // Stored so the PAYMENT_CONFIRMED listener and handleArgsForPayments can reuse the
            // amount after returning from payment.
            viewModel.amount = amount
            navigateToPayment(amount)
        }
    }

    /**
     * Same restart path as a system dismiss in posBottomSheetCallback. A non-system dismiss does
     * nothing.
     */
    internal fun dismissCallback(isSystemDismiss: Boolean) {
        Log.d(TAG, "dismissCallback: ")
        if (isSystemDismiss) {
            codeScanner?.stopPreview()
            codeScanner?.releaseResources()
            codeScanner?.startPreview()
            codeScanner?.isAutoFocusEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scanner is bound to this view's scannerView, so it is dropped here and the next view
        // gets a new one in initBarcodeScanner.
        codeScanner?.releaseResources()
        codeScanner = null
        Log.i(TAG, "onDestroyView: ")
    }

    private fun navigateToPayment(amount: String) {
        Log.d(TAG, "navigateToPayment: ")
        // The camera is freed before leaving. The BACK_FROM_PAYMENT listener restarts the preview
        // when the user comes back.
        codeScanner?.stopPreview()
        codeScanner?.releaseResources()
        // The request is built from the stripped barcode, with qrType and clientId taken from the
        // view model.
        val submitQrRequest = SubmitQrRequest(viewModel.barcodeString)
        Log.i(TAG, "navigateToPayment: qrType: ${viewModel.qrType}")
        Log.i(TAG, "navigateToPayment: clientId: ${viewModel.clientId}")
        val submitQrObjectModel =
            SubmitQrObjectModel(
                viewModel.qrType,
                submitQrRequest,
                viewModel.clientId
            )
        navigateToWithMaterialFadeTransition(
            QrScannerFragmentDirections.actionToPayment(
                paymentModel = PaymentModelEntity(
                    PaymentType.qrScanner,
                    amount.removeMoneyFormat().toLong(),
                    objectModel = submitQrObjectModel,
                    title = getString(R.string.qrPayment)
                )
            )
        )
    }

    private fun handlePaymentIntents() {
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>(
                    "PAYMENT_CONFIRMED"
                ) as PaymentNavigationResul
            }
            Log.d(TAG, "handlePaymentIntents: PAYMENT_CONFIRMED ${result}")
            // A null result or a false status submits nothing. In both cases the result is still
            // cleared below.
            if (result != null)
                if (result.status) {
                    showLoading(true)
                    viewModel.scanBarcode(
                        SubmitQrRequest(viewModel.barcodeString),
                        viewModel.amount,
                        result.usedBalances
                    )
                }
            // Cleared so the same confirmation is not delivered again when the listener is
            // registered anew.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }

        setFragmentResultListener("BACK_FROM_PAYMENT") { _, bundle ->
            Log.d(TAG, "handleResults: setFragmentResultListener : BACK_FROM_PAYMENT ")
            // getBoolean returns false when the key is absent, so the scanner stays stopped unless
            // the flag is true.
            val result = bundle.getBoolean("BACK_FROM_PAYMENT")
            if (result) {
                codeScanner?.isAutoFocusEnabled = true
                codeScanner?.startPreview()
            }
        }
    }

    /**
     * Called with true before each request the view model sends. This file never hides the overlay
     * itself.
     */
    internal fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show)
            binding.loading.root.show()
        else
            binding.loading.root.hide()
    }
}
