/*
 * Shows one credit bill's details and drives its payment round trip. getArgs loads the bill into
 * viewModel.creditEntity, either directly or decoded from a returning payment model; initView then
 * fills labels, visibility and the status badge from it. The pay button sends the bill, wrapped in
 * a payment model, to the payment screen. A successful payment, reported through navigation args
 * or a "PAYMENT_CONFIRMED" fragment result, calls viewModel.submitBill, and the outcome on
 * submitFlow leads to the invoice screen. Server time from dateTimeFlow decides whether the
 * penalty row shows.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.credit.BillStatus
import com.telnorio.hazer.core.data.source.entity.credit_managment.BillDetailsObjectModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.databinding.FragmentCreditBillDetailsBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.navigateSafe
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import kotlinx.coroutines.launch

class BillDetailsFragments : BaseFragment(R.layout.fragment_credit_bill_details) {

    /**
     * Used as the log tag for every Log call here and as the screen name passed to fbLogScreen.
     */
    val TAG: String = BillDetailsFragments::class.java.simpleName

    private val binding by viewLifecycleLazy {
        FragmentCreditBillDetailsBinding.bind(it)
    }

    private val args by navArgs<BillDetailsFragmentsArgs>()

    /**
     * The view model is scoped to the fragment, so creditEntity outlives view recreation and is
     * shared by getArgs, initView, the result listener and the penalty check.
     */
    internal val viewModel: CreditBillDetailsViewModel by viewModels()

    private lateinit var dateUtil: DateTimeUtils

    /**
     * Stops the gateway callback in the args from being acted on more than once, since navArgs
     * keep returning the same paymentModel each time the view is created.
     */
    private var paymentCallbackHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means this instance is being recreated, so the callback is
        // treated as already handled and submitBill is not repeated after rotation or process
        // restore.
        paymentCallbackHandled = savedInstanceState != null
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: getArgs must set creditEntity before initView reads it, and initView
        // creates dateUtil before the observers can call decidedToShowPenaltyContainer.
        getArgs()
        initView()
        handleResult()
        observers()
        Log.i(TAG, "onViewCreated: " + viewModel.creditEntity)
    }

    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted runs the collection only while the view is at least STARTED, so
            // navigation to the invoice happens while the screen is showing.
            whenStarted {
                viewModel.submitFlow.collect {
                    //handle response after call back from ipg and submit payment transaction
                    when (it) {
                        is ResponseState.Success -> {
                            Log.i(TAG, "observers: submitFlow: success: " + it.data.toString())
                            navigateToInvoiceFragment(it.data?.referenceId ?: "")
                        }
                        is ResponseState.Error -> {
                            Log.i(
                                TAG,
                                "observers: submitFlow: error: " + it.localException
                            )
                            // An error still leads to the invoice screen, using any referenceId
                            // the error state carries, or an empty string when it has none.
                            navigateToInvoiceFragment(it.data?.referenceId ?: "")
                        }
                        ResponseState.Loading -> {
                            Log.i(TAG, "observers: submitFlow: loading")
                        }
                    }
                }
            }
        }

        // This collector uses the view's lifecycle, because decidedToShowPenaltyContainer
        // touches binding and dateUtil, which exist only once onViewCreated has run.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only Success emissions are used; Loading and Error leave the penalty row as the
            // layout defines it, and a missing serverTime is passed on as an empty string.
            viewModel.dateTimeFlow.collect {
                if (it is ResponseState.Success) {
                    //set penalty container.
                    decidedToShowPenaltyContainer(it.data?.serverTime ?: "")
                }
            }
        }
    }

    /**
     * The reference id is wrapped in a one-element array to fit the invoice destination's argument
     * type.
     */
    internal fun navigateToInvoiceFragment(referenceId: String) {
        navigateToWithMaterialFadeTransition(
            BillDetailsFragmentsDirections.actionToInvoiceFragment(
                InvoiceTransactionType.HAMPA_CREDIT_BILL.toString(),
                arrayOf(referenceId),
                InvoiceNameType.CREDIT_BILL.toString(),
                false
            )
        )
    }

    private fun handleResult() {
        // Another screen posts this result; a true status submits the bill currently held in
        // creditEntity, and clearing the key afterwards keeps the same result from being delivered
        // again.
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getParcelable; older versions use the untyped
                // form and cast the result.
                bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
            } else {
                bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            }
            if (result != null && result.status) {
                viewModel.submitBill(viewModel.creditEntity.id)
            }
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
    }

    private fun getArgs() {
        args.creditBillEntity?.let {
            viewModel.creditEntity = it
        }
        //this is for returning from
        // payment gateway
        args.paymentModel?.let { ipgCallBack ->
            val billDetails = Gson().fromJson(args.paymentModel?.objectModel,BillDetailsObjectModel::class.java)
            // The bill from the payment model replaces any bill set from creditBillEntity and is
            // restored even when the callback was already handled, so the screen always shows the
            // bill that was paid.
            viewModel.creditEntity = billDetails.creditBillEntity
            if (paymentCallbackHandled) return@let
            paymentCallbackHandled = true
            // A failed gateway payment skips submission and goes straight to the invoice screen,
            // using the bill id as the reference.
            if (ipgCallBack.paymentStatus) {
                viewModel.submitBill(billDetails.billId)
            }else{
                navigateToInvoiceFragment(billDetails.billId)
            }
        }
    }

    private fun initView() {
        binding.header.backView.setOnClickListener { onBackPressed() }

        // Only ACTIVE bills get the credit_bill_title heading; every other status shows
        // credit_bill_details.
        binding.header.title.text = if (viewModel.getStatus() == BillStatus.ACTIVE)
            getString(R.string.credit_bill_title)
        else
            getString(R.string.credit_bill_details)


        binding.payButton.setOnClickListener {
            // The bill id and entity travel with the payment model so that getArgs can rebuild
            // them when the gateway returns.
            val object_model = BillDetailsObjectModel(
                viewModel.creditEntity.id,
                viewModel.creditEntity
            )
            val paymentModelEntity = PaymentModelEntity(
                PaymentType.CREDIT,
                viewModel.creditEntity.totalAmount,
                objectModel = object_model,
                title = getString(R.string.pay)
            )
            findNavController().navigateSafe(
                BillDetailsFragmentsDirections.actionToPaymentFragment(
                    paymentModelEntity
                )
            )
        }


        // dateUtil is created here because it needs a context, and decidedToShowPenaltyContainer
        // relies on it later.
        dateUtil = DateTimeUtils(requireContext())
        val date = dateUtil.getPairOfYearAndMonthFromGregorianDate(viewModel.creditEntity.paymentDueDate)
        // Shows the pair's second element before its first, separated by a space.
        binding.titleTv.text = "${date.second} ${date.first}"

        //show due date
        binding.dataValue.text =
            dateUtil.convertGregorianDateTimeToPersianDate(viewModel.creditEntity.paymentDueDate)

        //show debt
        binding.debtValue.text = viewModel.creditEntity.amount.toString().getMoneyFormat() +" "+ getString(R.string.rial)

        //show cost
        binding.costValue.text = viewModel.creditEntity.interest.toString().getMoneyFormat() +" "+ getString(R.string.rial)

        //show fee
        binding.feeValue.text = viewModel.creditEntity.wage.toString().getMoneyFormat() +" "+ getString(R.string.rial)

        //show payable amount
        binding.payableAmountValue.text = viewModel.creditEntity.totalAmount.toString().getMoneyFormat() +" "+ getString(R.string.rial)

        //show payment penalty
        binding.paymentPenaltyValue.text = viewModel.creditEntity.amount.toString().getMoneyFormat() +" "+ getString(R.string.rial)


        // The pay date row appears only for COMPLETED bills, and the divider is hidden only for
        // DIVIDED bills.
        binding.payDateContainer.isVisible = viewModel.getStatus() == BillStatus.COMPLETED
        binding.containerDivider.isVisible = viewModel.getStatus() != BillStatus.DIVIDED



        //show pay date
        binding.payDateValue.text = dateUtil.convertGregorianDateTimeToPersianDate(
            viewModel.creditEntity.details?.createdts
        )

        //set visible of the payButton
        binding.payButton.isVisible = viewModel.creditEntity.getStatus() == BillStatus.ACTIVE


        //set payable amount container visibility.
        val isVisible = mustPayableAmountVisible()
        // The payable amount title and value share one visibility, true only for COMPLETED and
        // ACTIVE bills.
        binding.payableAmountTitle.isVisible = isVisible
        binding.payableAmountValue.isVisible = isVisible
        //set payable amount title based on status
        binding.payableAmountTitle.text = if (viewModel.getStatus() == BillStatus.COMPLETED) getString(R.string.paid_amount) else getString(R.string.payable_amount)

        // Runs last so the status badge reflects the same creditEntity that the fields above were
        // filled from.
        setStatus()

    }

    /**
     * COMPLETED gets a green badge and DIVIDED a red one; any other status leaves statusContainer
     * as the layout defines it.
     */
    private fun setStatus() {
        when (viewModel.creditEntity.getStatus()) {
            BillStatus.COMPLETED -> {
                binding.statusContainer.visibility = View.VISIBLE
                binding.statusContainer.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_background_transaction_success
                    )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.green_success
                    )
                )
                binding.statusTv.text = getString(R.string.pay_off)
            }
            BillStatus.DIVIDED -> {
                binding.statusContainer.visibility = View.VISIBLE
                binding.statusContainer.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.shape_background_transaction_error
                )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red_error
                    )
                )
                binding.statusTv.text = getString(R.string.devided)
            }
            else -> {}
        }
    }

    //check the title and must payable amount should be visible or not.
    private fun mustPayableAmountVisible() =
        viewModel.getStatus() == BillStatus.COMPLETED || viewModel.getStatus() == BillStatus.ACTIVE

    /**
     * this function will decide the penalty container should be visible or not.
     */
    internal fun decidedToShowPenaltyContainer(timeNow: String) {
        Log.i(TAG, "isPenaltyVisible: timeNow: " + timeNow)
        // Only a DIVIDED bill can show the penalty; every other status, including EXPIRED, hides
        // it.
        val mustShow = when (viewModel.creditEntity.getStatus()) {
            BillStatus.COMPLETED -> {
                false
            }
            BillStatus.DIVIDED -> {
                Log.i(TAG, "decidedToShowPenaltyContainer: f "+timeNow)
                Log.i(TAG, "decidedToShowPenaltyContainer: t "+viewModel.creditEntity.paymentDueDate + "T00:00:00")
                // paymentDueDate holds only a date, so midnight is appended to match the
                // yyyy-MM-dd'T'HH:mm:ss pattern used for the server time.
                val isExpired = dateUtil.calculateDiffOfTwoDatesDetails(
                    timeNow,
                    viewModel.creditEntity.paymentDueDate + "T00:00:00",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                Log.i(TAG, "decidedToShowPenaltyContainer: is negative: " + isExpired)
                // A negative difference between server time and the due date shows the penalty;
                // zero or positive hides it.
                isExpired < 0
            }
            BillStatus.ACTIVE -> {
                false
            }
            BillStatus.EXPIRED -> {
                false
            }
            else -> {
                false
            }
        }
        // The penalty title and value toggle together and keep their layout visibility until
        // dateTimeFlow delivers a Success.
        binding.paymentPenaltyValue.isVisible = mustShow
        binding.paymentPenaltyTitle.isVisible = mustShow
    }


}
