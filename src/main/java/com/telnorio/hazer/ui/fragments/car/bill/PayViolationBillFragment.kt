/*
 * Runs the screen for paying a car violation bill: the user types a bill id and payment id, or
 * scans them from a QR code, and `submitBill` is then called on the view model. A successful
 * submit packs the amount and payment id into a `PaymentModelEntity` and opens the payment screen.
 * A confirmed payment comes back either as a `PAYMENT_CONFIRMED` fragment result or as the
 * `paymentModel` nav argument, and `confirm` is then called on the view model. Either outcome of
 * `confirm` leads to the invoice screen. The `paymentModelHandled` flag is kept in saved state so
 * the nav argument is acted on only once.
 */
package com.telnorio.hazer.ui.fragments.car.bill

import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.car.PayViolationBillObjectModel
import com.telnorio.hazer.core.data.source.entity.car.ViolationPaymentObject
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.databinding.FragmentPayViolationBillBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getNavigationResult
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.navigateSafe
import com.telnorio.hazer.extension.removeNavigationResult
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.car.vehicle_violation.bill.PayViolationBillVM
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PayViolationBillFragment : Hilt_PayViolationBillFragment(R.layout.fragment_pay_violation_bill) {

    /**
     * Log tag shared by every log call in this fragment.
     */
    val TAG = PayViolationBillFragment::class.java.simpleName

    private val binding by viewLifecycleLazy(FragmentPayViolationBillBinding::bind)
    private val viewModel by viewModels<PayViolationBillVM>()
    private val args: PayViolationBillFragmentArgs by navArgs()
    /**
     * Stays true once the `paymentModel` argument has been processed, so recreating the fragment
     * does not call confirm or open the invoice again.
     */
    private var paymentModelHandled = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // Restores the flag after recreation; on a first creation there is no bundle, so it starts
        // false.
        paymentModelHandled = savedInstanceState?.getBoolean("payment_model_handled") ?: false
        val className = PayViolationBillFragment::class.java.simpleName
        fbLogScreen(className)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in onCreate, or the flag is lost on recreation.
        outState.putBoolean("payment_model_handled", paymentModelHandled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // The flow collectors in observers are launched before handleIntent and handleScanResult,
        // which can start confirm or submit calls whose results those collectors show.
        initView()
        observers()
        handleIntent()
        handleScanResult()
    }

    private fun handleScanResult() {
        Log.i(TAG, "handleScanResult: ")
        // The scanner screen sends its decoded text back under the `BILL_QR` key.
        getNavigationResult<String>("BILL_QR")?.observe(viewLifecycleOwner) {
            Log.d(TAG, "handleResult barcode: $it")
            try {
                // First 13 characters are the bill id, the rest is the payment id
                val billId = it.substring(0, 13)
                // Everything from index 13 to the end becomes the payment id; a string shorter
                // than 13 characters makes the previous substring throw, and that is caught below.
                val payId = it.substring(13)
                // Parsing to Long drops leading zeros and throws on non-digit or empty text. For
                // example, `123456789012300045` gives billId `1234567890123`, payId `00045` and
                // trimPayId 45.
                val trimPayId = payId.toLong()
                Log.i(
                    TAG, "handleScanResult: " +
                            "billId: $billId " +
                            "payId: $payId " +
                            "trimPayId: $trimPayId"
                )
                binding.billId.setText(billId)
                binding.paymentId.setText(trimPayId.toString())
                // A successful scan submits straight away, without the user pressing the pay
                // button.
                onPayBtnClicked()
            } catch (e: Exception) {
                // When parsing fails, the fields are left unchanged and nothing is submitted.
                Log.e(TAG, "handleScanResult: catch error", e)
            }
            // Runs after the try/catch, so the stored scan result is cleared whether parsing
            // succeeded or failed.
            removeNavigationResult<String>("BILL_QR")
        }
    }

    private fun handleIntent() {
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: setFragmentResultListener")
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // call with a cast.
            val result: PaymentNavigationResul? =
                if (android.os.Build.VERSION.SDK_INT >= 33) bundle.getParcelable(
                    requestKey,
                    PaymentNavigationResul::class.java
                )
                else bundle.getParcelable(requestKey) as PaymentNavigationResul
            Log.i(TAG, "handleIntent: result: ${result}")
            result?.let {
                // Confirm runs only when the payment screen reports success; any other result does
                // nothing here.
                if (it.status) viewModel.confirm(
                    viewModel.paymentIdReceivedViaSubmit,
                    list = it.usedBalances
                )
            }
        }

        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            // Passes this screen's class name to the base fragment's changeConfigUi.
            changeConfigUi(PayViolationBillFragment::class.simpleClassName())
        }

        // The flag is set before the JSON is parsed, so a parse failure still marks the argument
        // as handled.
        if (!paymentModelHandled) args.paymentModel?.let { paymentModel ->
            Log.i(TAG, "handleIntent: $paymentModel")
            paymentModelHandled = true
            // The payload is nested JSON: `objectModel` decodes to a ViolationPaymentObject, whose
            // own `objectModel` decodes to a PayViolationBillObjectModel. This mirrors the
            // structure built in the submit success branch.
            val violationPaymentObject =
                Gson().fromJson(
                    paymentModel.objectModel, ViolationPaymentObject::class.java
                )
            val paymentModelEntity = Gson().fromJson(
                violationPaymentObject.objectModel, PayViolationBillObjectModel::class.java
            )
            if (paymentModel.paymentStatus) {
                // A null usedBalances list is replaced by an empty one.
                viewModel.confirm(paymentModelEntity.payId, paymentModel.usedBalances ?: arrayListOf())
            } else {
                // When the payment was not successful, the user goes to the invoice screen for the
                // same payId without a confirm call.
                navigateToWithMaterialFadeTransition(
                    PayViolationBillFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(paymentModelEntity.payId),
                        InvoiceNameType.CAR_VIOLATION.toString())
                )
            }
        }
    }



    private fun observers() {
        Log.i(TAG, "observers: ")

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.buttonState.collect {
                Log.i(TAG, "observers: buttonState: $it")
                binding.payBtn.setLbIsEnable(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.submitFlow.collect { result ->
                when (result) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "observers submitBill: success: ${result.data}")
                        showLoading(false)
                        // The amount string becomes a Long, and missing data gives 0; for example
                        // "15000" gives 15000. The title is the header text set in initView.
                        val paymentModelEntity =
                            PaymentModelEntity(
                                paymentType = PaymentType.carViolation,
                                amount = result.data?.amount?.toLong() ?: 0,
                                title = binding.header.title.text.toString(),
                                objectModel = ViolationPaymentObject(
                                    PaymentType.payViolationBill,
                                    Gson().toJson(
                                        PayViolationBillObjectModel(
                                            result.data?.amount ?: "",
                                            result.data?.paymentId ?: ""
                                        ), PayViolationBillObjectModel::class.java
                                    )
                                )
                            )
                        // The payment screen reports back through the `PAYMENT_CONFIRMED` and
                        // `BACK_FROM_PAYMENT_TO_CONFIG_UI` results handled in handleIntent.
                        findNavController().navigateSafe(
                            PayViolationBillFragmentDirections.actionToPayment(
                                paymentModelEntity
                            )
                        )
                    }
                    is ResponseState.Error -> {
                        Log.i(TAG, "observers submitBill: error: ${result.localException}")
                        showLoading(false)
                        showErrorMessage(result.localException)
                    }
                    ResponseState.Loading -> {
                        Log.i(TAG, "observers submitFlow -> ResponseState.Loading ")
                        showLoading(true)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.confirmBill.collect { result ->
                when (result) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "observers: confirmBill: data: ${result.data}")
                        showLoading(false)
                        // After a confirm, the invoice is opened for the payment id held by the
                        // view model.
                        navigateToWithMaterialFadeTransition(

                            PayViolationBillFragmentDirections.actionToInvoiceFragment(
                                InvoiceTransactionType.PAYMENT.toString(),
                                arrayOf(viewModel.paymentIdReceivedViaSubmit),
                                InvoiceNameType.CAR_VIOLATION.toString()
                            )
                        )
                    }
                    is ResponseState.Error -> {
                        Log.i(TAG, "observers: confirmBill: error: ${result.localException}")
                        showLoading(false)
                        // A failed confirm leads to the same invoice screen with the same
                        // arguments as a success.
                        navigateToWithMaterialFadeTransition(

                            PayViolationBillFragmentDirections.actionToInvoiceFragment(
                                InvoiceTransactionType.PAYMENT.toString(),
                                arrayOf(viewModel.paymentIdReceivedViaSubmit),
                                InvoiceNameType.CAR_VIOLATION.toString()
                            )
                        )
                    }
                    ResponseState.Loading -> {
                        showLoading(true)
                    }
                }
            }
        }
    }


    private fun initView() {
        Log.i(TAG, "initView: ")
        binding.header.title.text = getString(R.string.pay_violation_bill)
        binding.header.backView.singleClick {
            onBackPressed()
        }


        //SetupEdittext
        binding.billId.textInput.filters =
            arrayOf(InputFilter.LengthFilter(viewModel.inputDigits.maxBillId))
        binding.paymentId.textInput.filters =
            arrayOf(InputFilter.LengthFilter(viewModel.inputDigits.maxPaymentId))

        // Each field gets its minimum and maximum length, and the error text set below is tied to
        // these bounds.
        binding.billId.setMaxAndMinBillInput(
            viewModel.inputDigits

                .minBillId,
            viewModel.inputDigits.maxBillId
        )
        binding.paymentId.setMaxAndMinBillInput(
            viewModel.inputDigits

                .minPaymentId,
            viewModel.inputDigits.maxPaymentId
        )
        binding.billId.setErrorForIncorrectLength(getString(R.string.incorrect_length_error_bill_input))
        binding.paymentId.setErrorForIncorrectLength(getString(R.string.incorrect_length_error_payment_input))

        // Copies each field's number into the view model's state as it changes.
        binding.billId.getBillNumberLiveData().observe(viewLifecycleOwner) {
            viewModel.billIDState.value = it
        }
        binding.paymentId.getBillNumberLiveData().observe(viewLifecycleOwner) {
            viewModel.payIdState.value = it
        }

        binding.payBtn.setClickListener {
            onPayBtnClicked()
        }

        binding.scanBtn.setOnClickListener {
            // Opens the scanner with a title taken from config; the scanned text comes back to
            // handleScanResult under `BILL_QR`.
            navigateToWithMaterialFadeTransition(
                PayViolationBillFragmentDirections.actionToScannerFragment(
                    viewModel.getScannerTitleFromConfig(),
                    true
                )

            )
        }

    }

    private fun onPayBtnClicked() {
        Log.i(TAG, "onPayBtnClicked: ")
        // The keyboard is hidden and focus cleared before submitting, for both a button press and
        // a scan.
        hideKeyboard()
        binding.billId.textInput.clearFocus()
        binding.paymentId.textInput.clearFocus()
        viewModel.submitBill()
    }


    /**
     * Toggles the shared loading overlay that the submit and confirm collectors drive.
     */
    private fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show)
            binding.loadingContainer.root.show()
        else
            binding.loadingContainer.root.hide()
    }


}
