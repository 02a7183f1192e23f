/*
 * Drives the pre-payment screen for an operator bill: it shows the phone number and the two bill
 * periods from the navigation args, then sends the chosen bill to the payment screen and pays it
 * once that screen confirms. The period choice, alias and save flag live in the view model, so
 * they survive while the view is rebuilt on the way back from payment. A confirmed payment comes
 * back in one of two ways: a fragment result handled in handlePaymentIntents, or a paymentModel
 * argument handled in handleArgsForPayments. Both routes call viewModel.payBill. The payBill flow
 * collected in initObserver then moves to the invoice screen or shows an error.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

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
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.OperatorBillPrePaymentArgs
import com.telnorio.hazer.data.enums.BillType
import com.telnorio.hazer.databinding.FragmentPrePaymentBillBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.util.calendar.getPersianMoneyText
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class OperatorBillPDPFragment : Hilt_OperatorBillPDPFragment(R.layout.fragment_pre_payment_bill) {
    val TAG = OperatorBillPDPFragment::class.java.simpleName
    /**
     * The binding is tied to the view lifecycle, so it is only valid between onViewCreated and
     * onDestroyView; the result listeners and collectors below read it inside that window.
     */
    private val binding by viewLifecycleLazy(FragmentPrePaymentBillBinding::bind)
    private val args: OperatorBillPDPFragmentArgs by navArgs()
    /**
     * The view model is scoped to this fragment, not its view, so billId, alias and the other
     * fields persist while this fragment sits on the back stack under the payment screen.
     */
    private val viewModel: OperatorBillPDPFragmentVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        fbLogScreen(OperatorBillPDPFragment::class.java.simpleName)
    }


    /**
     * Order matters: initView sets the default period before anything can build a request, and the
     * listeners and collector are registered before handleArgsForPayments may start a payment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initView()
        handlePaymentIntents()
        initObserver()

        handleArgsForPayments()
    }

    /**
     * Handles the route where the payment screen comes back with a PaymentModelEntity in the args.
     * A positive status replays the stored request; any other status goes straight to the invoice
     * with the payment id.
     */
    private fun handleArgsForPayments() {
        Log.i(TAG, "handleArgsForPayments: ")
        if (args.paymentModel != null) {
            Log.i(TAG, "handleArgsForPayments: args : ${args.paymentModel}")
            // The navigation args outlive the view, so the payment model is handled only once.
            if (arguments?.getBoolean("paymentModelConsumed") == true) return
            arguments?.putBoolean("paymentModelConsumed", true)
            // paymentStatus must be non-null here, because the !! throws otherwise.
            if (args.paymentModel?.paymentStatus!!) {
                // objectModel carries the request as JSON, so it is parsed back into a
                // BillPaymentSubmitRemoteRequest; a null list of used balances falls back to an
                // empty list.
                val payRequest = Gson().fromJson(
                    args.paymentModel?.objectModel,
                    BillPaymentSubmitRemoteRequest::class.java
                )
                viewModel.payBill(payRequest, args.paymentModel?.usedBalances ?: arrayListOf())
            } else {
                // When paymentStatus is false, the invoice is opened with paymentId, or with an
                // empty string if the id is null.
                navigateToWithMaterialFadeTransition(
                    OperatorBillPDPFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(args.paymentModel?.paymentId ?: ""),
                        InvoiceNameType.OPERATOR_BILL.toString()
                    )
                )
            }
        }

    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        binding.etBillTitle.textInput.setViewClickable(true)
        binding.etBillTitle.inputLayout.setViewClickable(true)
        binding.cbSaveBill.setChecked(true)
        // The save checkbox sets viewModel.visible, which becomes the request's visible field, and
        // it switches the alias input on or off to match.
        binding.cbSaveBill.setOnCheckedChangeListener { compoundButton, isChecked ->
            Log.d(TAG, "initView: checkBoxStatus: $isChecked")
            viewModel.visible = isChecked
            Log.d(TAG, "savedData: ${viewModel.visible}")
            binding.etBillTitle.textInput.setViewClickable(isChecked)
            binding.etBillTitle.inputLayout.setViewClickable(isChecked)
        }
        // A bill opened from history is already saved, so the checkbox stays checked and locked,
        // and the alias is prefilled and cannot be edited.
        if (args.isFromHistory) {
            binding.cbSaveBill.setChecked(true)
            binding.cbSaveBill.isEnabled = false
            binding.etBillTitle.textInput.setText(args.alias)
            binding.etBillTitle.textInput.isEnabled = false
            binding.etBillTitle.clearIcon.visibility = View.GONE
        }
        // A null bill type is passed as an empty string, so the view model helpers always get a
        // non-null type.
        binding.header.title.text =
            viewModel.getBillHeaderTitle(args.phoneBillType.type ?: "")
        binding.tvPhoneNumberTitle.text =
            viewModel.getBillTitle(args.phoneBillType.type ?: "")
        binding.tvPhoneNumber.text =
            viewModel.getPhoneNumberWithZero(args.phoneNumber)
        binding.ivPhone.setImageResource(
            if (args.phoneBillType.type == BillType.mobile.toString()) R.drawable.ic_phone_bill
            else R.drawable.ic_telecommunications_co
        )
        binding.header.backView.setOnClickListener {
            onBackPressed()
        }

        // Logs the tap with the bill type and hides the keyboard before leaving, then builds the
        // payment model from the current view model state.
        binding.btnPay.setClickListener {
            recordInTrackEvent(
                "cl_operatorBill_payment", hashMapOf(
                    "operatorBillType" to "${args.phoneBillType.type}"
                )
            )
            hideKeyboard()
            navigateToPayment()
        }
        initPaymentType()
        paymentTypeClickListener()
    }

    /**
     * Packs the current selection into a PaymentModelEntity for the payment screen. The same
     * request is built again in the PAYMENT_CONFIRMED handler, so the two must stay in step.
     */
    private fun navigateToPayment() {
        Log.d(TAG, "navigateToPayment: ")
        binding.etBillTitle.clearFocus()
        // A number shown with a leading "09" loses its first character; for example "09121234567"
        // becomes "9121234567". Any other text is used as it is.
        val billUniqueId = if (binding.tvPhoneNumber.text.toString()
                .startsWith("09")
        ) binding.tvPhoneNumber.text.toString().substring(1)
        else binding.tvPhoneNumber.text.toString()

        // billAmount must hold a numeric string, because toLong throws otherwise; initPaymentType
        // and the period buttons fill it from the args.
        navigateToWithMaterialFadeTransition(
            OperatorBillPDPFragmentDirections.actionToPayment(
                PaymentModelEntity(
                    paymentType = PaymentType.operatorBill,
                    amount = viewModel.billAmount.toLong(),
                    title = binding.header.title.text.toString(),
                    objectModel = BillPaymentObjectModel(
                        BillPaymentSubmitRemoteRequest(
                            billId = viewModel.billId,
                            transactionInfo = BillTransactionInfo(
                                billUniqueId = billUniqueId, title = binding.header.title.text.toString(),
                            ), payId = viewModel.billPayId, visible = viewModel.visible,
                            alias = viewModel.alias
                        ), operatorBillPrepaymentArgs = OperatorBillPrePaymentArgs(
                            phoneNumber = args.phoneNumber, phoneBillType = args.phoneBillType
                        ), orderTargetId = viewModel.orderTargetId
                    )
                )
            )
        )
    }

    /**
     * Mirrors the alias field into the view model and reacts to the payBill flow, whose items pair
     * a ResponseState with an id string used for the invoice.
     */
    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        binding.etBillTitle.billTitleLiveData.observe(viewLifecycleOwner) {
            viewModel.alias = it
            Log.d(TAG, "savedData: ${viewModel.alias}")
            // An empty alias hides the counter. Otherwise the screen scrolls to the bottom and the
            // counter appears.
            if (it.isEmpty()) {
                binding.tvRemainWords.visibility = View.GONE
            } else {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
                binding.tvRemainWords.visibility = View.VISIBLE
                // The counter shows "40/" followed by the current length; a seven-character alias
                // shows "40/7".
                binding.tvRemainWords.text =
                    "40/${it.length}"
            }
        }

        // Collection runs only while the view is at least STARTED, so UI updates and navigation
        // from the flow happen while the fragment is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.payBill.collect {
                    when (it.first) {
                        is ResponseState.Success -> {
                            showLoading(false)
                            binding.btnPay.showLoading(false)
                            Log.d(
                                TAG,
                                "initObservers: payBill : Success"
                            )
                            // On success, the id carried in the pair's second value opens the
                            // invoice screen.
                            navigateToWithMaterialFadeTransition(
                                OperatorBillPDPFragmentDirections.actionToInvoiceFragment(
                                    InvoiceTransactionType.PAYMENT.toString(),
                                    arrayOf(it.second),
                                    InvoiceNameType.OPERATOR_BILL.toString()
                                )
                            )
                        }

                        is ResponseState.Error -> {
                            Log.e(TAG, "initObservers: payBill : Error")
                            binding.btnPay.showLoading(false)
                            showLoading(false)
                            // With no submitReferenceId the error is shown here. If an id exists,
                            // the invoice screen is opened for that reference instead of showing
                            // the error.
                            if (viewModel.submitReferenceId.isNullOrEmpty()) {
                                showErrorMessage(it.first.localException)
                            } else {
                                navigateToWithMaterialFadeTransition(
                                    OperatorBillPDPFragmentDirections.actionToInvoiceFragment(
                                        InvoiceTransactionType.PAYMENT.toString(),
                                        arrayOf(viewModel.submitReferenceId),
                                        InvoiceNameType.OPERATOR_BILL.toString()
                                    )
                                )
                            }
                        }

                        is ResponseState.Loading -> {
                            Log.d(TAG, "initObservers: payBill : Loading")
                            // Only the button spinner is shown here; the full-screen overlay is
                            // switched on by the PAYMENT_CONFIRMED handler before payBill is
                            // called.
                            binding.btnPay.showLoading(true)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "onDestroyView: ")

    }

    /**
     * Registers listeners for the results the payment screen posts. They are bound to this
     * fragment's lifecycle and registered again each time the view is created.
     */
    private fun handlePaymentIntents() {
        Log.i(TAG, "handlePaymentIntents: ")
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            }
            Log.i(TAG, "handlePaymentIntents: PAYMENT_CONFIRMED $result")
            val billUniqueId = if (binding.tvPhoneNumber.text.toString()
                    .startsWith("09")
            ) binding.tvPhoneNumber.text.toString().substring(1)
            else binding.tvPhoneNumber.text.toString()


            // This request matches the one packed in navigateToPayment, using the same view model
            // fields and the same rule for trimming the phone number.
            val payBillRequest = BillPaymentSubmitRemoteRequest(
                billId = viewModel.billId,
                transactionInfo = BillTransactionInfo(
                    billUniqueId = billUniqueId, title = binding.header.title.text.toString(),
                ), payId = viewModel.billPayId, visible = viewModel.visible,
                alias = viewModel.alias
            )

            Log.i(
                TAG, "handlePaymentIntents: pay bill request $payBillRequest"
            )

            // Payment goes ahead only when a result exists and its status is true; otherwise
            // nothing is paid and the result is simply cleared.
            if (result != null) {
                if (result.status) {
                    showLoading(true)
                    viewModel.payBill(payBillRequest, result.usedBalances)
                }
            }


            // Clearing the stored result under this key stops the same confirmation from being
            // handled twice.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
        // When the user backs out of payment, only changeConfigUi is called, with this fragment's
        // simple class name; the bundle is not read.
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { _, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            changeConfigUi(OperatorBillPDPFragment::class.simpleClassName())
        }
    }

    /**
     * Switches the full-screen loading overlay, which is separate from the pay button's own
     * spinner.
     */
    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show)
            binding.loading.root.show()
        else
            binding.loading.root.hide()
    }

    /**
     * Labels both period buttons with their amounts, using 0 for a null amount, and then chooses
     * which period is selected. A non-numeric amount string would throw in toLong.
     */
    private fun initPaymentType() {
        Log.d(TAG, "initPaymentType: ")
        binding.buttonTypeFinal.setSvTitle(
            getString(R.string.final_period),
            args.phoneBillType.amountFinal,
            getPersianMoneyText(
                args.phoneBillType.amountFinal?.toLong() ?: 0
            )
        )
        binding.buttonTypeMid.setSvTitle(
            getString(R.string.mid_period),
            args.phoneBillType.amountMid,
            getPersianMoneyText(
                args.phoneBillType.amountMid?.toLong() ?: 0
            )
        )
        viewModel.type = args.phoneBillType.type ?: ""
        // Back from checkout the view is made again: the period the user chose (and paid for) stays.
        if (viewModel.billId.isNotEmpty()) {
            // The mid period is the one selected when the kept billId equals hotBillId; any other
            // billId counts as the final period.
            val isMid = viewModel.billId == args.phoneBillType.hotBillId
            binding.buttonTypeFinal.setGrayBackgroundStroke(!isMid)
            binding.buttonTypeMid.setGrayBackgroundStroke(isMid)
            return
        }
        // With no saved choice, the final period is the default when its amount is above zero;
        // otherwise the mid-period (hot bill) ids and amount are used.
        if ((args.phoneBillType.amountFinal?.toLong() ?: 0) > 0) {
            viewModel.billAmount = args.phoneBillType.amountFinal ?: ""
            viewModel.billId = args.phoneBillType.billId ?: ""
            viewModel.billPayId = args.phoneBillType.billPayId ?: ""
            binding.buttonTypeFinal.setGrayBackgroundStroke(true)
            binding.buttonTypeMid.setGrayBackgroundStroke(false)
            binding.buttonTypeFinal.isClickable = false
            if (viewModel.type == BillType.mobile.toString())
                // Mobile bills get an id built from mno, while other bill types use "pstn" for the
                // final period and "pstnHotbill" for the mid period.
                viewModel.orderTargetId = provideMobileOrderTargetId(false)
            else
                viewModel.orderTargetId = "pstn"
        } else {
            binding.buttonTypeFinal.setGrayBackgroundStroke(false)
            binding.buttonTypeMid.setGrayBackgroundStroke(true)
            viewModel.billAmount = args.phoneBillType.amountMid ?: ""
            viewModel.billId = args.phoneBillType.hotBillId ?: ""
            viewModel.billPayId = args.phoneBillType.hotBillPayId ?: ""
            binding.buttonTypeFinal.isClickable = false
            if (viewModel.type == BillType.mobile.toString())
                viewModel.orderTargetId = provideMobileOrderTargetId(true)
            else
                viewModel.orderTargetId = "pstnHotbill"
        }
    }

    /**
     * Builds the orderTargetId for a mobile bill.
     *
     * mno is not null: lowercase mno followed by "HotBill" or "Bill"
     * mno is null: "mobileHotBill" or "mobile"
     */

    private fun provideMobileOrderTargetId(isHotBill: Boolean): String {
        Log.i(TAG, "provideMobileOrderTargetId: isHotBill: $isHotBill")
        val mno = args.phoneBillType.mno?.lowercase(Locale.ROOT)
        // For example, mno "Abc" gives "abcHotBill" for a hot bill and "abcBill" otherwise; a null
        // mno gives "mobileHotBill" or "mobile".
        val orderTargetId =
            mno?.plus(if (isHotBill) "HotBill" else "Bill")
                ?: (if (isHotBill) "mobileHotBill" else "mobile")
        Log.i(TAG, "provideMobileOrderTargetId: result: $orderTargetId")
        return orderTargetId
    }

    /**
     * Each period button logs its tap, then switches selection only when that period's amount is
     * above zero. Both buttons set billAmount, billId, billPayId and orderTargetId together, so a
     * request never mixes the two periods.
     */
    private fun paymentTypeClickListener() {
        Log.d(TAG, "paymentTypeClickListener: ")

        binding.buttonTypeMid.setOnClickListener {
            recordInTrackEvent("cl_operatorBill_mid", hashMapOf())
            if ((args.phoneBillType.amountMid?.toLong() ?: 0) > 0) {
                binding.buttonTypeMid.setGrayBackgroundStroke(true)
                binding.buttonTypeFinal.setGrayBackgroundStroke(false)
                viewModel.billAmount = args.phoneBillType.amountMid ?: ""
                viewModel.billId = args.phoneBillType.hotBillId ?: ""
                viewModel.billPayId = args.phoneBillType.hotBillPayId ?: ""
                if (viewModel.type == BillType.mobile.toString())
                    viewModel.orderTargetId = provideMobileOrderTargetId(true)
                else
                    viewModel.orderTargetId = "pstnHotbill"
            }
        }
        binding.buttonTypeFinal.setOnClickListener {
            recordInTrackEvent("cl_operatorBill_final", hashMapOf())
            if ((args.phoneBillType.amountFinal?.toLong() ?: 0) > 0) {
                binding.buttonTypeMid.setGrayBackgroundStroke(false)
                binding.buttonTypeFinal.setGrayBackgroundStroke(true)
                viewModel.billAmount = args.phoneBillType.amountFinal ?: ""
                viewModel.billId = args.phoneBillType.billId ?: ""
                viewModel.billPayId = args.phoneBillType.billPayId ?: ""
                if (viewModel.type == BillType.mobile.toString())
                    viewModel.orderTargetId = provideMobileOrderTargetId(false)
                else
                    viewModel.orderTargetId = "pstn"
            }
        }
    }

    /**
     * Returning to this screen, such as after payment, clears focus on the alias field and hides
     * the keyboard so it does not reopen.
     */
    override fun onResume() {
        super.onResume()
        binding.etBillTitle.textInput.clearFocus()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy: ")
    }
}
