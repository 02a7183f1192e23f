/*
 * Shows the freeway toll due for one plate and runs its payment. On view creation the plate and
 * amount come from the navigation args into the view model, and the plate and amount are drawn.
 * Payment result listeners and flow collectors are then registered, and last a payment model
 * returned from the bank's gateway, if present, replaces the plate and amount. The pay button
 * either goes home or opens payment. A confirmed payment calls submitFreewayTolls, and the view
 * model's two flows drive the button's loading state and the move to the invoice.
 */
package com.telnorio.hazer.ui.fragments.car.tolls

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.viewModels
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.car.FreewayTollsDetailsObjectModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.databinding.FragmentFreewayTollsDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CarTollPLPFragment :
    Hilt_CarTollPLPFragment(R.layout.fragment_freeway_tolls_details),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {
    val TAG = CarTollPLPFragment::class.java.simpleName
    private val binding by viewLifecycleLazy(FragmentFreewayTollsDetailsBinding::bind)
    private val viewModel by viewModels<CarTollPLPVM>()
    private val args by navArgs<CarTollPLPFragmentArgs>()
    /**
     * The order matters: setupArgs fills the view model before initViews reads it, and
     * checkIpgStatusFromArg runs last so its values replace the ones from the args.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupArgs()
        initViews()
        registerObservers()
        handlePaymentIntents()
        checkIpgStatusFromArg()
    }

    private fun checkIpgStatusFromArg() {
        if (args.paymentModel != null) {
            Log.i(TAG, "checkIpgStatusFromArg: args : " + args.paymentModel)
            // The returned objectModel is parsed into the same type that navigateToPaymentFragment
            // sends, so the plate and amount sent to payment come back here.
            val paymentModel = Gson().fromJson(args.paymentModel?.objectModel, FreewayTollsDetailsObjectModel::class.java)
            Log.i(TAG, "checkIpgStatusFromArg: paymentModel: $paymentModel")
            viewModel.plateItem = paymentModel.plate
            viewModel.freewayAmount = paymentModel.amount
            // The plate is drawn again, because initViews already drew it from the earlier plate
            // item.
            initPlate()
            // On a successful payment the toll is submitted with the balances the payment
            // reported, or an empty list when it reported none. Otherwise the user goes straight
            // to the invoice, using an empty id when paymentId is null.
            // The navigation args outlive the view, so the payment model is acted on only once.
            val consumed = arguments?.getBoolean("paymentModelConsumed") == true
            // The flag is set before either branch, so the submit and the invoice navigation each
            // happen once, even when the view is created again.
            arguments?.putBoolean("paymentModelConsumed", true)
            if (args.paymentModel != null && args.paymentModel!!.paymentStatus) {
                val freewayTolls = viewModel.plateItem?.plate?.id
                if (!consumed) viewModel.submitFreewayTolls(freewayTolls, args.paymentModel?.usedBalances ?: arrayListOf())
                // setupDetails runs again so the amount shown is the one from the payment model,
                // not the one drawn from the args in initViews.
                setupDetails()
            } else if (!consumed) {
                navigateToWithMaterialFadeTransition(
                    CarTollPLPFragmentDirections.actionToInvoice(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(args.paymentModel?.paymentId ?: ""),
                        InvoiceNameType.CAR_TOLL.toString(), false, false
                    )
                )
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun handlePaymentIntents() {
        Log.i(TAG, "handlePaymentIntents: ")
        // On API 33 and up the parcelable is read with its class. Older versions use the untyped
        // call, which is why the method suppresses deprecation. A result with status true submits
        // the toll with its used balances; any other result goes back.
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: requestKey: $requestKey bundle: $bundle")
            val paymentNavigationResul =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
                else bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            Log.i(TAG, "handlePaymentIntents: setFragmentResultListener: $paymentNavigationResul")
            if (paymentNavigationResul != null && paymentNavigationResul.status) {
                val freewayTolls = viewModel.plateItem?.plate?.id
                viewModel.submitFreewayTolls(freewayTolls, paymentNavigationResul.usedBalances)
            } else onBackPressed()
            // The stored result under this key is cleared after handling.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
        // A return from payment passes this fragment's simple class name to changeConfigUi; the
        // bundle is not read.
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            changeConfigUi(CarTollPLPFragment::class.simpleClassName())
        }
    }

    private fun setupArgs() {
        // A null plate arg leaves the view model's current plateItem in place. The amount is
        // always overwritten: 12000 becomes "12000", and a missing amount becomes an empty string.
        args.plateItem?.let { viewModel.plateItem = it }
        viewModel.freewayAmount = args.freewayEntity?.amount?.toString() ?: ""
    }

    private fun registerObservers() {
        // Each collector runs on the view's lifecycle scope and only while it is started. Success
        // of the submit only logs. The loading it turned on is turned off by an error here or by a
        // result of the confirm flow.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.submitFreewayTollsFlow.collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObservers: submit freeway: success: ${response.data}")
                    }

                    is ResponseState.Error -> {
                        Log.e(TAG, "registerObservers: submit freeway: failure: ${response.localException}")
                        showErrorMessage(response.localException)
                        binding.payButton.showLoading(false)
                    }

                    ResponseState.Loading -> {
                        Log.d(TAG, "registerObservers: submit freeway: loading")
                        binding.payButton.showLoading(true)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Success and failure both stop loading and open the same invoice, using
            // viewModel.referenceId.
            viewModel.confirmFreewayTollsFlow.collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObservers: confirm freeway: success: ${response.data}")
                        binding.payButton.showLoading(false)
                        navigateToWithMaterialFadeTransition(
                            CarTollPLPFragmentDirections.actionToInvoice(
                                InvoiceTransactionType.PAYMENT.toString(),
                                arrayOf(viewModel.referenceId),
                                InvoiceNameType.CAR_TOLL.toString(), false, false
                            )
                        )
                    }

                    is ResponseState.Error -> {
                        Log.e(TAG, "registerObservers: confirm freeway: failure: ${response.localException}")
                        binding.payButton.showLoading(false)
                        navigateToWithMaterialFadeTransition(
                            CarTollPLPFragmentDirections.actionToInvoice(
                                InvoiceTransactionType.PAYMENT.toString(),
                                arrayOf(viewModel.referenceId),
                                InvoiceNameType.CAR_TOLL.toString(), false, false
                            )
                        )
                    }

                    ResponseState.Loading -> {
                        Log.d(TAG, "registerObservers: confirm freeway: loading")
                        binding.payButton.showLoading(true)
                    }
                }
            }
        }
    }

    private fun initViews() {
        initPlate()
        binding.header.backView.singleClick { onBackPressed() }
        binding.header.title.text = getString(R.string.freeway_tolls)
        binding.payButton.singleClick {
            // freewayAmount holds a Long's digits, the inquiry's amount (setupArgs) or, back from
            // the bank's gateway, the one sent to payment (checkIpgStatusFromArg), so it is parsed
            // as a Long. A zero amount skips payment and returns home.
            if (viewModel.freewayAmount.toLong() == 0L) {
                Log.d(TAG, "initViews: on primary button clicked: amount is zero, then go to home")
                backToHome()
            } else navigateToPaymentFragment()
        }
        // The button is enabled whatever the amount is.
        binding.payButton.setLbIsEnable(true)
        setupDetails()
        // The system back press goes through the same onBackPressed as the header's back view, for
        // as long as this lifecycle lasts.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            onBackPressed()
        }
    }

    private fun backToHome() {
        Log.i(TAG, "backToHome: ")
        navigateToWithMaterialFadeTransition(CarTollPLPFragmentDirections.actionToHome())
    }

    private fun setupDetails() {
        Log.i(TAG, "setupDetails:")
        // This check compares strings, while the click guard parses the number. With "0" the
        // details are hidden and the button reads back home. With "15000" both amount views show
        // the formatted value. A value such as "00" takes the else branch here but still counts as
        // zero at the click.
        if (viewModel.freewayAmount == "0") {
            binding.divider.hide()
            binding.purchaseDetailsContainer.hide()
            binding.payButton.setLbTitle(getString(R.string.back_home))
            binding.sumOfViolationsValue.hide()
            binding.withoutDeptTv.show()
            binding.payButton.setLbIsEnable(true)
        } else {
            binding.sumOfViolationsValue.show()
            binding.sumOfViolationsValue.setAmount(viewModel.freewayAmount.toAmountFormat())
            binding.purchaseValueTv.setAmount(viewModel.freewayAmount.toAmountFormat())
        }
    }

    private fun initPlate() {
        // The plate view gets the child fragment manager before it is filled. A null plate item
        // passes a null plate, and a missing vehicle name shows as empty text.
        binding.plateView.addSupportFragmentManager(childFragmentManager)
        binding.plateView.fillPlate(viewModel.plateItem?.plate)
        binding.vehicleNameTv.setText(viewModel.plateItem?.vehicleName ?: "")
    }

    private fun navigateToPaymentFragment() {
        // The amount string and plate item ride along in the object model, so they can be restored
        // after the gateway returns.
        val objectModel = FreewayTollsDetailsObjectModel(viewModel.plateItem, viewModel.freewayAmount)
        // The amount is parsed with toLong here, as at the click guard.
        val paymentModel = PaymentModelEntity(PaymentType.carToll, viewModel.freewayAmount.toLong(), objectModel = objectModel, title = getString(R.string.freeway_tolls))
        // This navigation uses the plain nav controller, without the fade transition used for the
        // home and invoice moves.
        findNavController().navigate(
            CarTollPLPFragmentDirections.actionToPayment(
                paymentModel
            )
        )
    }

    private fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show) binding.loadingContainer.root.show() else binding.loadingContainer.root.hide()
    }
}
