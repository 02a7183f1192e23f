/*
 * Shows the total traffic-violation debt for one plate and takes the user through paying it.
 * onViewCreated fills the screen from the view model's plateItem and violationItem, starts
 * collecting payViolationFlow, registers fragment-result listeners, then checks the navigation
 * arguments for a result from the payment gateway. The pay button hands the plate and violation id
 * to the payment screen as nested JSON. A payment can come back as a "PAYMENT_CONFIRMED" fragment
 * result or as a paymentModel argument; both call viewModel.payViolation. The flow's states then
 * toggle the loading overlay, open the invoice, or show an error.
 */
package com.telnorio.hazer.ui.fragments.car.all_inquiry

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.car.AllInquiryPaymentModel
import com.telnorio.hazer.core.data.source.entity.car.ViolationPaymentObject
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.databinding.FragmentCarViolationAllInquiryBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.car.last_inquiry.CarViolationLastInquiryContainerFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import kotlinx.coroutines.launch

class CarViolationAllInquiryFragment :
    BaseFragment(R.layout.fragment_car_violation_all_inquiry) {

    private val TAG = CarViolationAllInquiryFragment::class.simpleName

    private val binding by viewLifecycleLazy {
        FragmentCarViolationAllInquiryBinding.bind(it)
    }

    internal val viewModel by viewModels<CarViolationAllInquiryVM>()
    private val args by navArgs<CarViolationAllInquiryFragmentArgs>()

    /**
     * registerObservers runs before checkIpgStatusFromArg, so the collector is launched before
     * payViolation can be triggered from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        registerObservers()
        handlePaymentIntents()
        checkIpgStatusFromArg()
    }

    private fun initViews() {
        binding.header.title.text = getString(R.string.aggregate_inquiry)
        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.plateView.addSupportFragmentManager(childFragmentManager)
        binding.plateView.fillPlate(viewModel.plateItem?.plate)

        // A missing item or an amount of 0L shows the debt-free state: the pay container and total
        // are hidden and only the back-to-home button is enabled.
        if (viewModel.violationItem == null || viewModel.violationItem?.amount == 0L) {
            Log.d(TAG, "initViews: violation item is null or amount is 0")
            binding.purchaseContainer.hide()
            binding.backToHomeContainer.show()
            binding.sumOfViolationsValue.hide()
            binding.withoutDeptTv.show()
            binding.backToHomeButton.setLbIsEnable(true)
        } else {
            Log.i(TAG, "initViews: amount: ${viewModel.violationItem?.amount}")
            // The Long amount is turned into its decimal string before toAmountFormat; for example
            // 1500000L is formatted from "1500000".
            binding.purchaseValueTv.setAmount(viewModel.violationItem?.amount.toString().toAmountFormat())
            binding.sumOfViolationsValue.show()
            binding.withoutDeptTv.hide()
            binding.payButton.setLbIsEnable(true)
            binding.sumOfViolationsValue.setAmount(
                viewModel.violationItem?.amount?.toString()?.toAmountFormat() ?: ""
            )
        }
        // Both click listeners are set in every case; only the container shown by the branch above
        // is visible.
        binding.backToHomeButton.setClickListener {
            navigateToWithMaterialFadeTransition(
                CarViolationAllInquiryFragmentDirections.actionToHome()
            )
        }
        binding.payButton.setClickListener {
            goToPaymentFragment()
        }
    }

    private fun registerObservers() {
        // whenStarted runs the collection only while the view lifecycle is at least STARTED, and
        // the view lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                // Each emission pairs a ResponseState with the invoice id that a success navigates
                // to.
                viewModel.payViolationFlow.collect { pair ->
                    when (pair.first) {
                        is ResponseState.Success -> {
                            Log.d(
                                TAG,
                                "registerObservers: pay violation success: ${(pair.first as ResponseState.Success<String?>).data}"
                            )
                            showLoading(false)
                            navigateToInvoiceFragment(pair.second)

                        }

                        is ResponseState.Error -> {
                            Log.e(
                                TAG,
                                "registerObservers: pay violation failure: ${(pair.first as ResponseState.Error).localException}"
                            )
                            showLoading(false)
                            // The overlay is hidden first so the error is not shown behind it.
                            showErrorMessage((pair.first as ResponseState.Error).localException)
                        }

                        ResponseState.Loading -> {
                            Log.d(TAG, "registerObservers: pay violation loading")
                            showLoading(true)
                        }
                    }
                }
            }
        }
    }

    // Returning from the payment gateway: pay the violation on success, otherwise open the invoice.
    private fun checkIpgStatusFromArg() {
        Log.i(TAG, "checkIpgStatusFromArg: paymentModel: ${args.paymentModel}")
        if (args.paymentModel != null) {
            Log.d(TAG, "checkIpgStatusFromArg: payment model is not null")
            // The navigation args outlive the view, so the payment model is handled only once.
            if (arguments?.getBoolean("paymentModelConsumed") == true) return
            // The flag is written before the payment is handled, so a second check on the same
            // arguments bundle returns at the check above.
            arguments?.putBoolean("paymentModelConsumed", true)

            // Decoding mirrors goToPaymentFragment in two steps: objectModel holds a
            // ViolationPaymentObject as JSON, and that object's objectModel holds an
            // AllInquiryPaymentModel as JSON.
            if (args.paymentModel?.paymentStatus == true) {
                val result = Gson().fromJson(
                    args.paymentModel?.objectModel,
                    ViolationPaymentObject::class.java
                )
                val objectModel = Gson().fromJson(
                    result.objectModel,
                    AllInquiryPaymentModel::class.java
                )
                // initViews has already drawn the plate from the view model, so the plate view is
                // filled again with the decoded one.
                viewModel.plateItem = objectModel.plateItem
                binding.plateView.fillPlate(viewModel.plateItem?.plate)
                viewModel.payViolation(
                    objectModel.violationId,
                    args.paymentModel?.usedBalances
                )
            } else {
                // A failed gateway payment goes straight to the invoice, with an empty id if
                // paymentId is null.
                navigateToInvoiceFragment(
                    args.paymentModel?.paymentId ?: ""
                )
            }
        }
    }

    private fun handlePaymentIntents() {
        Log.i(TAG, "handlePaymentIntents: ")
        // The same string is both the request key and the bundle key under which the result is
        // stored.
        setFragmentResultListener(
            "PAYMENT_CONFIRMED"
        ) { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: setFragmentResultListener")
            // From API 33 the typed getParcelable overload is used; older versions read an untyped
            // Parcelable and cast it.
            val result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "PAYMENT_CONFIRMED",
                        PaymentNavigationResul::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
                }
            Log.i(TAG, "handlePaymentIntents: result: $result")
            // Only a result with status true pays; the violation id falls back to "" when the view
            // model has no item.
            if (result != null && result.status) {
                viewModel.payViolation(
                    viewModel.violationItem?.id ?: "",
                    result.usedBalances
                )
            }
        }
        // This result carries no data; it only switches the config UI to the class name of
        // CarViolationLastInquiryContainerFragment.
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            changeConfigUi(CarViolationLastInquiryContainerFragment::class.simpleClassName())
        }
    }

    private fun navigateToInvoiceFragment(invoiceId: String) {
        Log.i(TAG, "navigateToInvoiceFragment: ")
        // The invoice screen gets the PAYMENT transaction type, a one-element array holding the
        // id, and the CAR_VIOLATION name type.
        navigateToWithMaterialFadeTransition(
            CarViolationAllInquiryFragmentDirections.actionToInvoiceFragment(
                InvoiceTransactionType.PAYMENT.toString(),
                Array(1) { invoiceId },
                InvoiceNameType.CAR_VIOLATION.toString()
            )
        )
    }

    private fun goToPaymentFragment() {
        Log.i(TAG, "goToPaymentFragment: ")
        // The amount is 0 when there is no violation item. The plate and violation id are
        // serialized here and read back by checkIpgStatusFromArg when the gateway returns through
        // the arguments.
        val paymentModel =
            PaymentModelEntity(
                paymentType = PaymentType.carViolation,
                amount = viewModel.violationItem?.amount ?: 0,
                title = getString(R.string.vehicle_violation),
                objectModel = ViolationPaymentObject(
                    type = PaymentType.ALL_INQUIRY,
                    objectModel = Gson().toJson(
                        AllInquiryPaymentModel(
                            plateItem = viewModel.plateItem,
                            violationId = viewModel.violationItem?.id ?: ""
                        ),
                        AllInquiryPaymentModel::class.java
                    )
                )
            )
        navigateToWithMaterialFadeTransition(
            CarViolationAllInquiryFragmentDirections.actionToPayment(
                paymentModel = paymentModel
            )
        )
    }

    /**
     * The overlay lives in the included loadingContainer layout, so its root view is what gets
     * shown or hidden.
     */
    private fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show) {
            binding.loadingContainer.root.show()
        } else {
            binding.loadingContainer.root.hide()
        }
    }

}
