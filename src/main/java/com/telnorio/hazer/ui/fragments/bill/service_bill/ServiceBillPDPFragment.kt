/*
 * Shows a utility bill's details from navigation args, lets the user keep it under an alias, and
 * starts and completes its payment. Tapping pay builds a BillPaymentSubmitRemoteRequest, wraps it
 * in a PaymentModelEntity and navigates to the payment screen. The outcome comes back either as
 * the "PAYMENT_CONFIRMED" fragment result or as a paymentModel navigation arg; in both cases a
 * successful status calls viewModel.payBill. The payBill flow is collected while started: success
 * opens the invoice with the returned id, and error opens it with submitReferenceId when one
 * exists. viewModel.visible and viewModel.alias are set by the checkbox and title field and read
 * whenever a request is built.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentObjectModel
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillTransactionInfo
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.UtilityBillPrepaymentArgs
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.FragmentServiceBillPdpBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.extension.trimLeadingZeros
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.calendar.getPersianMoneyText
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ServiceBillPDPFragment as a subclass of BaseFragment, so this class gets
 * BaseFragment helpers such as navigation, tracking and error display through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class ServiceBillPDPFragment : Hilt_ServiceBillPDPFragment(R.layout.fragment_service_bill_pdp)  {
    private val TAG: String = ServiceBillPDPFragment::class.java.simpleName
    /**
     * Bound to the view lifecycle, so binding is usable only between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewLifecycleLazy { FragmentServiceBillPdpBinding.bind(it) }
    private val viewModel: ServiceBillPDPFragmentVM by viewModels()
    private val args: ServiceBillPDPFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }


    /**
     * initView runs first so the header title exists before any request reads it. The result
     * listeners are registered last, after the observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initView()
        initObserver()
        handleArgsForPayments()
        handlePaymentIntents()


    }

    private fun handleArgsForPayments() {
        Log.i(TAG, "handleArgsForPayments: ")
        // A non-null paymentModel arg means this screen was reached again carrying a payment
        // outcome rather than a fresh bill.
        args.paymentModel?.let {

            Log.i(TAG, "onCreate: args : ${args.paymentModel}")
            // The navigation args outlive the view, so the payment model is handled only once.
            if (arguments?.getBoolean("paymentModelConsumed") == true) return
            arguments?.putBoolean("paymentModelConsumed", true)

            // With a true status, the stored objectModel JSON is parsed back into a submit request
            // and paid, and usedBalances defaults to an empty list. Otherwise the invoice opens
            // for paymentId, or for an empty id when paymentId is absent.
            if (args.paymentModel?.paymentStatus!!) {
                viewModel.payBill(
                    Gson().fromJson(
                        args.paymentModel?.objectModel,
                        BillPaymentSubmitRemoteRequest::class.java
                    ),
                    args.paymentModel?.usedBalances ?: arrayListOf()
                )
            } else {
                navigateToWithMaterialFadeTransition(
                    ServiceBillPDPFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(
                            args.paymentModel?.paymentId ?: ""
                        ),
                        InvoiceNameType.SERVICE_BILL.toString()
                    )
                )
            }
        }


    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        // The title field starts editable because the save checkbox starts checked.
        binding.etBillTitle.textInput.setViewClickable(true)
        binding.etBillTitle.inputLayout.setViewClickable(true)

        // Set before the listener is attached, so this does not pass through the listener to
        // viewModel.visible.
        binding.cbSaveBill.isChecked = true

        // Keeps viewModel.visible equal to the checkbox and enables the alias field only while
        // saving is chosen.
        binding.cbSaveBill.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d(TAG, "initView: checkBoxStatus: $isChecked")
            viewModel.visible = isChecked
            binding.etBillTitle.textInput.setViewClickable(isChecked)
            binding.etBillTitle.inputLayout.setViewClickable(isChecked)
        }

        // A bill opened from history is already saved: the checkbox is locked on, and the alias is
        // filled in read-only with its clear icon hidden.
        if (args.isFromHistory) {
            binding.cbSaveBill.isChecked = true
            binding.cbSaveBill.isEnabled = false
            binding.etBillTitle.textInput.setText(args.alias)
            binding.etBillTitle.textInput.isEnabled = false
            binding.etBillTitle.clearIcon.visibility = View.GONE

        }
        binding.header.title.text = viewModel.getBillTitle(args.billType)
        binding.tvBillCodeNumber.text = args.billNumber
        // Only the displayed payment id is trimmed; requests send the raw billPayId.
        binding.tvPaymentCodeNumber.text = args.billPayId.trimLeadingZeros()
        binding.tvAmount.text = args.billAmount.getMoneyFormat()
        // The same amount appears formatted as money above and as Persian words here.
        binding.tvAmountInWords.text = getPersianMoneyText(
            args.billAmount.toLong()
        )
        binding.header.backView.setOnClickListener {
            onBackPressed();
        }

        // The deadline row stays hidden unless a due date was passed; the date is shown converted
        // from Gregorian to Persian.
        args.dueDate?.let {

            binding.ivPaymentDeadline.show()
            binding.tvPaymentDeadlineTitle.show()
            binding.tvPaymentDeadlineNumber.show()

            binding.tvPaymentDeadlineNumber.text =
                DateTimeUtils(requireContext()).convertGregorianDateTimeToPersianDate(
                    args.dueDate ?: ""
                )
        }
        args.message?.let {
            binding.footerContainer.show()

            // The leading spaces indent the first line of the footer message.
            binding.footerDescription.text = "       ${args.message ?: ""}"
        }

        // Each tap records an analytics event with bill type and amount before leaving for
        // payment.
        binding.btnPay.setClickListener {
            Log.i(TAG, "binding.btnPay.setClickListener: ")
            recordInTrackEvent(
                "cl_serviceBill_payment",
                hashMapOf(
                    "billType" to args.billType,
                    "billAmount" to args.billAmount,
                )
            )
            navigateToPayment()

        }

    }

    private fun handlePaymentIntents() {
        Log.i(TAG, "handlePaymentIntents: ")
        // Receives the payment screen's outcome. API 33+ uses the type-safe getParcelable, while
        // older versions use the deprecated call and a cast.
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->
            val result =
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        bundle.getParcelable(
                            "PAYMENT_CONFIRMED",
                            PaymentNavigationResul::class.java
                        )

                    else -> {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
                    }
                }

            Log.i(TAG, "handlePaymentIntents: PAYMENT_CONFIRMED $result")

            // Built the same way as in navigateToPayment, from the args plus the current alias and
            // save choice.
            val payBillRequest = BillPaymentSubmitRemoteRequest(
                billId = args.billNumber,
                transactionInfo = BillTransactionInfo(
                    billUniqueId = args.billId,
                    title = binding.header.title.text.toString()
                ),
                payId = args.billPayId,
                visible = viewModel.visible,
                alias = viewModel.alias
            )
            if (result != null) {

                // Only a successful status submits the bill; a failed status leaves the screen as
                // it is.
                if (result.status) {
                    showLoading(true)
                    viewModel.payBill(payBillRequest, result.usedBalances)

                }
            }
            // Clears any result still stored under this key.
            clearFragmentResult("PAYMENT_CONFIRMED")

        }


        // When the user backs out of payment, the UI configuration for this screen is restored.
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            changeConfigUi(ServiceBillPDPFragment::class.simpleClassName())
        }
    }


    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        // Every text change updates viewModel.alias. The counter hides when the text is empty;
        // otherwise it reads limit then length, e.g. "Home" shows "40/4".
        binding.etBillTitle.billTitleLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "billTitleLiveData : $it")
            viewModel.alias = it!!
            if (it.isEmpty()) {
                binding.tvRemainWords.visibility = View.GONE
            } else {
                binding.tvRemainWords.visibility = View.VISIBLE
                binding.tvRemainWords.text = "40/${it.length}"
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view is below STARTED, so navigation and binding updates
            // happen only on a started view.
            whenStarted {
                viewModel.payBill.collect {
                    // first holds the response state; second holds the reference id used for the
                    // invoice on success.
                    when (it.first) {
                        is ResponseState.Loading -> {
                            Log.d(TAG, "initObservers: payBill : Loading")
                            binding.btnPay.showLoading(true)
                        }

                        is ResponseState.Error -> {
                            Log.e(TAG, "initObservers: payBill : Error")
                            binding.btnPay.showLoading(false)
                            showLoading(false)
                            // An error with a submit reference still has a payment record, so that
                            // invoice is opened instead of an error message.
                            if (viewModel.submitReferenceId.isNullOrEmpty()) {
                                showErrorMessage(it.first.localException)
                            } else {
                                navigateToWithMaterialFadeTransition(
                                    ServiceBillPDPFragmentDirections.actionToInvoiceFragment(
                                        InvoiceTransactionType.PAYMENT.toString(),
                                        arrayOf(
                                            viewModel.submitReferenceId
                                        ),
                                        InvoiceNameType.SERVICE_BILL.toString()
                                    )
                                )
                            }

                        }

                        is ResponseState.Success -> {
                            // Both the full-screen overlay and the button spinner are cleared,
                            // since either path may have shown them.
                            showLoading(false)
                            binding.btnPay.showLoading(false)
                            Log.d(TAG, "initObservers: payBill : Success")
                            navigateToWithMaterialFadeTransition(
                                ServiceBillPDPFragmentDirections.actionToInvoiceFragment(
                                    InvoiceTransactionType.PAYMENT.toString(),
                                    arrayOf(
                                        it.second
                                    ),
                                    InvoiceNameType.SERVICE_BILL.toString()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, so returning from another screen never leaves the alias field focused
     * with the keyboard open.
     */
    override fun onResume() {
        binding.etBillTitle.textInput.clearFocus()
        hideKeyboard()
        super.onResume()
    }

    /**
     * Packs the request together with every bill arg into the payment model, so the payment flow
     * carries all it needs to describe and submit this bill.
     */
    private fun navigateToPayment() {
        val payBillRequest =
            BillPaymentSubmitRemoteRequest(
                billId = args.billNumber,
                transactionInfo = BillTransactionInfo(
                    billUniqueId = args.billId,
                    title = binding.header.title.text.toString()
                ),
                payId = args.billPayId,
                visible = viewModel.visible,
                alias = viewModel.alias
            )


        navigateToWithMaterialFadeTransition(
            ServiceBillPDPFragmentDirections.actionToPayment(
                paymentModel = PaymentModelEntity(
                    paymentType = PaymentType.serviceBill,
                    amount = args.billAmount.toLong(),
                    title = binding.header.title.text.toString(),
                    objectModel = BillPaymentObjectModel(
                        billPaymentSubmitRemoteRequest = payBillRequest,
                        utilityBillPrepaymentArgs = UtilityBillPrepaymentArgs(
                            billId = args.billId,
                            billType = args.billType,
                            billNumber = args.billNumber,
                            billPayId = args.billPayId,
                            billAmount = args.billAmount,
                            dueDate = args.dueDate,
                            message = args.message
                        )
                    )
                )
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "onDestroyView: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy: ")
    }

    /**
     * Toggles the full-screen loading overlay, which is separate from the pay button's own
     * spinner.
     */
    private fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) binding.loading.root.show() else binding.loading.root.hide()
    }
}
