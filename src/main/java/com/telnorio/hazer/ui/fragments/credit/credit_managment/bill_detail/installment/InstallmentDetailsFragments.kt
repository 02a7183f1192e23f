/*
 * Shows the details of one credit installment, which arrives as a navigation argument, and lets
 * the user start paying it. onViewCreated runs four steps in order: it stores the bill id on the
 * view model, binds the amounts and the Persian due date, starts observing the pay call, and
 * registers a result listener. The pay button leads to the payment screen. When that screen
 * returns a confirmed result, the view model pays the stored bill, and a successful response opens
 * the invoice using the returned reference id.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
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
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentDetailsObjectModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentInfoEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRequest
import com.telnorio.hazer.core.util.joinToSpaceSeparator
import com.telnorio.hazer.data.consts.InstallmentStatus
import com.telnorio.hazer.databinding.FragmentInstDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class InstallmentDetailsFragments :
Hilt_InstallmentDetailsFragments(R.layout.fragment_inst_details) {

    val TAG = InstallmentDetailsFragments::class.java.simpleName

    /**
     * The binding is built from the fragment's view, so it is only used from onViewCreated onward.
     */
    private val binding by viewLifecycleLazy { FragmentInstDetailsBinding.bind(it) }

    /**
     * This view model belongs to this fragment. It keeps billId while the user goes to the payment
     * screen and comes back, so the confirmed result pays the right bill.
     */
    val viewModel by viewModels<InstallmentDetailViewModel>()

    private val args: InstallmentDetailsFragmentsArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleArgs sets billId before the result listener below is registered, so a confirmed
        // result never finds billId unset.
        handleArgs()
        initView()
        initObservers()
        handlePaymentIntent()
    }

    private fun handleArgs() {
        Log.d(TAG, "handleArgs: ")
        val model = args.model
        viewModel.billId = model.id
    }

    private fun handlePaymentIntent() {
        Log.d(TAG, "handlePaymentIntent: ")
        // The result bundle uses the same "PAYMENT_CONFIRMED" key for its parcelable. API 33 and
        // later use the typed getParcelable, and older versions use the untyped call with a cast.
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            val result =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable(
                        "PAYMENT_CONFIRMED",
                        PaymentNavigationResul::class.java
                    )
                else
                    bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            Log.d(TAG, "handleResult: PAYMENT_CONFIRMED " + result)
            // The safe call treats a null result like a false status, and both mean no pay request
            // is sent.
            if (result?.status == true) {
                val billId = viewModel.billId
                viewModel.payInstallment(
                    CreditBillStatusRequest(billId)
                )
            }
            // Removes any stored result under this key once it has been handled.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The state is collected only while the view lifecycle is at least STARTED.
            // collectLatest drops an unfinished handler when a newer state arrives.
            whenStarted {
                viewModel.payInstallment.collectLatest {
                    when (it) {
                        is ResponseState.Loading -> {
                            Log.d(TAG, "initObservers: payInstallment loading")
                            showLoading(true)
                        }

                        is ResponseState.Error -> {
                            Log.d(TAG, "initObservers: payInstallment Error")
                            showLoading(false)
                            // Hiding the loader first means an error never leaves the spinner over
                            // the page.
                            showErrorMessage(it.localException)
                        }

                        is ResponseState.Success -> {
                            Log.d(TAG, "initObservers: payInstallment Success")
                            showLoading(false)
                            // A null referenceId is not checked here; navigateToInvoice turns it
                            // into an empty string.
                            navigateToInvoice(it.data?.referenceId)
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * The invoice screen gets a one-element array holding the reference id, plus the
     * credit-installment transaction and name types as strings. The two false flags are passed as
     * they are.
     */
    fun navigateToInvoice(referenceId: String?) {
        Log.d(TAG, "navigateToInvoice: ")
        navigateToWithMaterialFadeTransition(
            InstallmentDetailsFragmentsDirections.actionToInvoice(
                InvoiceTransactionType.HAMPA_CREDIT_INSTALLMENT.toString(),
                arrayOf(referenceId ?: ""),
                InvoiceNameType.CREDIT_INSTALLMENT.toString(),
                false,
                false
            )
        )
    }

    private fun initView() {
        val dateTimeUtils = DateTimeUtils(requireContext())
        val model = args.model
        // The pay-button lambda captures dateTitle. It is filled inside the let block before the
        // listener is set, so a click always sees the final title.
        var dateTitle = ""

        (model.let {
            binding.header.title.text =
                getString(R.string.details_and_pay).joinToSpaceSeparator() + getString(R.string.installment)
            binding.dataValue.text =
                dateTimeUtils.convertGregorianDateTimeToPersianDate(model.paymentDueDate)
            val pairOfYearAndDate =
                dateTimeUtils.getPairOfYearAndMonthFromGregorianDate(it.paymentDueDate)
            // The title is the pair's second value, then a space, then its first value.
            dateTitle = pairOfYearAndDate.second.joinToSpaceSeparator() +
                    pairOfYearAndDate.first
            binding.dateTitleTv.text = dateTitle
            binding.amountTv.text = it.amount.toString().getMoneyFormat()
            binding.interestTv.text = it.interest.toString().getMoneyFormat()
            binding.wageTv.text = it.wage.toString().getMoneyFormat()
            // The fine label and value are shown only for a positive fine. A zero fine hides both.
            binding.finetv.isVisible = it.fine > 0
            binding.fineTitle.isVisible = it.fine > 0
            binding.finetv.text = model.fine.toString().getMoneyFormat()
            // The payable amount comes straight from totalAmount and is not summed from the fields
            // shown above.
            binding.payableAmountValue.text = args.model.totalAmount.toString().getMoneyFormat()
        })
        val isFirstActiveOrPending = model.isFirstActiveOrPending
        Log.d(TAG, "initView: model.isFirstActiveOrPending " + isFirstActiveOrPending)
        // Only the installment flagged first active-or-pending gets a pay button. Other pending or
        // active ones show the info icon and text instead. Any other status shows no button, and
        // the info views keep whatever visibility the layout gives them.
        if (isFirstActiveOrPending) {
            //first
            binding.infoIv.visibility = View.GONE
            binding.infoTv.visibility = View.GONE
            binding.payButton.visibility = View.VISIBLE
        } else {
            //others
            if (model.status == InstallmentStatus.PENDING.toString() ||
                model.status == InstallmentStatus.ACTIVE.toString()
            ) {
                binding.infoIv.visibility = View.VISIBLE
                binding.infoTv.visibility = View.VISIBLE
            }
            binding.payButton.visibility = View.GONE
        }
        // singleClick wraps the listener, and the model and title are passed to the payment screen
        // as they are.
        binding.payButton.singleClick {
            navigateToPayment(model, dateTitle)
        }

        // The header's back view triggers the same back handling as the system back action.
        binding.header.backView.singleClick { onBackPressed() }
    }

    private fun navigateToPayment(
        model: InstallmentBillEntity,
        dateTitle: String
    ) {
        Log.d(TAG, "navigateToPayment: ")
        // Pairs the bill id with the whole entity, so the payment screen receives them as its
        // object model.
        val extraObj = InstallmentDetailsObjectModel(
            model.id, model
        )
        // This is the same id that handleArgs stored, since both read the argument model.
        viewModel.billId = model.id
        // The first row shows the amount minus the fine. For example, an amount of 1200000 with a
        // fine of 200000 shows the formatted 1000000, then a space and the rial string.
        val list = arrayListOf<PaymentInfoEntity>(
            PaymentInfoEntity(
                getString(R.string.amount),
                (model.amount - model.fine).toString()
                    .getMoneyFormat()
                    .joinToSpaceSeparator() +
                        getString(R.string.rial),
                hasBadge = false
            )
        )
        // Both branches show the instalment's own fine, 0 when it has none.
        if (model.fine > 0L && model.fineStatus == InstallmentStatus.ACTIVE.toString()) {
            // Each branch adds the same two rows: the fine as red text, then as a red badge. With
            // the amount row, the list always holds three entries.
            list.add(
                PaymentInfoEntity(
                    getString(R.string.your_fine),
                    model.fine.toString().getMoneyFormat().joinToSpaceSeparator() +
                            getString(R.string.rial),
                    hasTextWithColour = true, hexColor = R.color.red_error
                )
            )

            list.add(
                PaymentInfoEntity(
                    getString(R.string.delay_fine),
                    model.fine.toString().getMoneyFormat().joinToSpaceSeparator() +
                            getString(R.string.rial),
                    hasBadge = true, hexColor = R.color.red_error
                )
            )
        } else {
            list.add(
                PaymentInfoEntity(
                    getString(R.string.your_fine),
                    model.fine.toString().getMoneyFormat().joinToSpaceSeparator() +
                            getString(R.string.rial),
                    hasTextWithColour = true, hexColor = R.color.red_error
                )
            )

            list.add(
                PaymentInfoEntity(
                    getString(R.string.delay_fine),
                    model.fine.toString().getMoneyFormat().joinToSpaceSeparator() +
                            getString(R.string.rial),
                    hasBadge = true, hexColor = R.color.red_error
                )
            )
        }
        Log.d(TAG, "navigateToPayment: extraObj " + extraObj)
        // The charged amount is totalAmount, not the sum of the breakdown rows. The month-and-year
        // title labels the payment.
        val paymentModel = PaymentModelEntity(
            paymentType = PaymentType.CREDIT,
            amount = model.totalAmount,
            title = dateTitle, objectModel = extraObj, extraPaymentInfoObj = list
        )

        navigateToWithMaterialFadeTransition(
            InstallmentDetailsFragmentsDirections
                .actionToPayment(paymentModel)
        )
    }

    /**
     * Toggles the root of the included loading layout. It is called only from the pay-installment
     * observer.
     */
    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: " + show)
        if (show)
            binding.loading.root.show()
        else
            binding.loading.root.hide()
    }


}
