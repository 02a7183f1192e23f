/*
 * Runs the pre-payment screen for a gift or redeem card. It shows the item passed in the
 * navigation arguments, lets the user pick a count, and takes the order through submit, payment
 * and purchase. Tapping pay submits the order. On success the returned orderId is kept in the view
 * model and the user goes to payment with the total and a GiftSubmitOrder. Payment comes back
 * either as a PAYMENT_CONFIRMED fragment result or as a paymentModel argument, and a successful
 * payment calls buyGift with the order id. The buyGift outcome re-enables the controls, records
 * pendingNavigationState and usually opens the invoice screen.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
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
import com.telnorio.hazer.core.data.source.entity.gift.GiftSubmitOrder
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.databinding.FragmentGiftCardPrePaymentBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.removeMoneyFormat
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_RedeemCardPDPPrePaymentFragment from this annotation, which is what lets
 * imageUtil be injected before use.
 */
@AndroidEntryPoint(BaseFragment::class)
class RedeemCardPDPPrePaymentFragment : Hilt_RedeemCardPDPPrePaymentFragment(R.layout.fragment_gift_card_pre_payment) {

    private val TAG = RedeemCardPDPPrePaymentFragment::class.java.simpleName
    private val binding: FragmentGiftCardPrePaymentBinding by viewLifecycleLazy(FragmentGiftCardPrePaymentBinding::bind)
    private val args by navArgs<RedeemCardPDPPrePaymentFragmentArgs>()
    /**
     * Set once the paymentModel argument has been acted on. It is kept in saved state so a
     * recreated fragment does not start buyGift or the invoice navigation a second time for the
     * same argument.
     */
    private var paymentArgsHandled = false
    private val viewModel by viewModels<RedeemCardPDPPrePaymentFragmentVM>()

    @Inject
    lateinit var imageUtil: ImageUtil


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        // Restores the flag saved in onSaveInstanceState. On a fresh start there is no bundle and
        // it is false.
        paymentArgsHandled = savedInstanceState?.getBoolean(KEY_PAYMENT_ARGS_HANDLED) ?: false
        RedeemCardPDPPrePaymentFragment::class.java.simpleName.also { screenName ->
            fbLogScreen(screenName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        // Argument handling runs before the listeners and observers are registered, and initView
        // runs last. initView is what copies the gift item into the view model for
        // navigateToPayment.
        handleArgsForPayments()
        handlePaymentIntents()
        initObserver()
        initView()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        // navigateToPayment reads giftItem from the view model, so it must be set before the pay
        // button can be used.
        viewModel.giftItem = args.giftCardItem
        binding.apply {
            header.apply {
                title.text = "گیفت کارت ${args.giftCardItem.title}"
                title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
                backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
            }
            tvTitle.text = args.giftCardItem.title
            tvDuration.text = args.giftCardItem.attributes?.expiryTitle
            tvPrice.text = args.giftCardItem.attributes?.pricingTitle
            tvCountry.text = args.giftCardItem.attributes?.countryTitle
            tvAmount.text = args.giftCardItem.attributes?.pricingTitle
            tvCreditDuration.text = args.giftCardItem.attributes?.expiryTitle
            // Throws if attributes or maxCount is null, so the argument item must carry both.
            btnCounter.setMaxCount(args.giftCardItem.attributes?.maxCount!!)

            tvAmountTotalPrice.text = calculateTotalPrice()

            // load giftImage by [imageUtil]
            val imageUrl = args.giftCardItem.images?.get(0)
            imageUtil.loadImage(
                imageView = binding.ivGiftCard,
                imageUri = imageUrl!!,
                container = binding.clImage
            )


            header.backView.setOnClickListener { onBackPressed() }

            // Only starts the submit. The button loading stops and navigation to payment happens
            // in the submitGiftOrder collector.
            btnPay.setClickListener {
                recordInTrackEvent("cl_redeemCard_payment_confirm", hashMapOf())
                btnPay.showLoading(true)
                viewModel.submitGiftCard()
            }
        }
    }

    private fun handlePaymentIntents() {
        // A result with status true starts the purchase with the orderId kept from the earlier
        // submit. A false status or a null result changes nothing here.
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->
            val paymentResult =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the typed overload may return null, which the check
                    // below handles. The older branch force-unwraps instead.
                    bundle.getParcelable(
                        requestKey,
                        PaymentNavigationResul::class.java
                    )
                } else @Suppress("DEPRECATION") bundle.getParcelable<PaymentNavigationResul>(requestKey)!!

            Log.d(
                TAG,
                "handlePaymentIntents: PAYMENT_CONFIRMED $paymentResult"
            )

            if (paymentResult != null) {
                if (paymentResult.status) {
                    // disable inner views
                    showLoading(true)
                    binding.apply {
                        btnCounter.setCounterClickable(false)
                        btnPay.setLbIsEnable(false)
                    }
                    // orderId is the value stored when submitGiftOrder succeeded. If that never
                    // happened it is null.
                    viewModel.buyGift(viewModel.orderId.value)
                }
            }

            // Drops any result still stored under this key so the same confirmation is not handled
            // twice.
            clearFragmentResult(requestKey)
        }
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, _ ->
            Log.i(TAG, "handlePaymentIntents: $requestKey")
            // Passes this screen's simple class name to changeConfigUi.
            changeConfigUi(RedeemCardPDPPrePaymentFragment::class.simpleClassName())
        }
    }

    private fun handleArgsForPayments() {
        Log.i(TAG, "handleArgsForPayments: ")
        // Acts only when a paymentModel was passed and has not been handled yet. The flag is set
        // first so the branch cannot repeat.
        if (args.paymentModel != null && !paymentArgsHandled) {
            paymentArgsHandled = true
            Log.i(TAG, "handleArgsForPayments: args : ${args.paymentModel}")
            // paymentStatus must be non-null here, or the unwrap throws.
            if (args.paymentModel?.paymentStatus!!) {
                // payment succeeded -> complete the purchase
                // disable inner views
                showLoading(true)

                binding.apply {
                    // This path sets isEnabled on the counter, unlike the listener path, which
                    // uses setCounterClickable.
                    btnCounter.isEnabled = false
                    btnPay.setLbIsEnable(false)
                }
                // Here the order id comes from the paymentModel's objectModel, which Gson
                // deserializes as a GiftSubmitOrder, not from the view model.
                viewModel.buyGift(
                    Gson().fromJson(
                        args.paymentModel?.objectModel,
                        GiftSubmitOrder::class.java
                    ).orderId
                )
            } else {
                // payment failed -> show the invoice
                navigateToWithMaterialFadeTransition(
                    RedeemCardPDPPrePaymentFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(args.paymentModel?.paymentId ?: ""),
                        InvoiceNameType.REDEEM_CARD.toString()
                    )
                )
            }
        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        with(binding) {
            // update the total price whenever the item count changes
            btnCounter.itemCountLiveData.observe(viewLifecycleOwner) { itemCount ->
                viewModel.itemCount = itemCount
                // Recomputes from the new count. With a price of 50000 and a count of 3, the text
                // becomes 150000 in money format.
                binding.tvAmountTotalPrice.text = calculateTotalPrice()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                // Collection is suspended while the view lifecycle is below STARTED.
                viewModel.submitGiftOrder.collect { state ->
                    when (state) {
                        is ResponseState.Success -> {
                            Log.d(TAG, "initObservers: submitGiftOrder => Success")
                            binding.btnPay.showLoading(false)
                            // Stored before navigating. Both navigateToPayment and the
                            // PAYMENT_CONFIRMED listener read it.
                            viewModel.orderId.value = state.data?.orderId
                            navigateToPayment()
                        }

                        is ResponseState.Error -> {
                            Log.e(TAG, "initObservers: submitGiftOrder => Failed")
                            binding.btnPay.showLoading(false)
                            // An Error state must carry a localException, or the unwrap throws.
                            showErrorMessage(state.localException!!)
                        }

                        is ResponseState.Loading -> {
                            Log.d(TAG, "initObserver: submitGiftOrder => Loading")
                        }

                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.buyGift.collect { state ->
                    when (state) {
                        is ResponseState.Success -> {
                            Log.d(TAG, "initObservers: buyGift => Success")
                            showLoading(false)
                            // Undoes the disabling done before buyGift was called.
                            binding.apply {
                                btnCounter.setCounterClickable(true)
                                btnPay.setLbIsEnable(true)
                            }
                            state.data?.id?.let {
                                // The first element marks success and the second carries the
                                // invoice id. A success without an id stores an empty string and
                                // stays on this screen.
                                viewModel.pendingNavigationState.value = Pair(true, it)

                                navigateToWithMaterialFadeTransition(
                                    RedeemCardPDPPrePaymentFragmentDirections.actionToInvoiceFragment(
                                        InvoiceTransactionType.ORDER.toString(),
                                        arrayOf(it),
                                        InvoiceNameType.REDEEM_CARD.toString()
                                    )
                                )
                            } ?: run {
                                viewModel.pendingNavigationState.value = Pair(true, "")
                            }

                        }

                        is ResponseState.Error -> {
                            Log.e(TAG, "initObservers: buyGift => Failed")
                            showLoading(false)
                            binding.apply {
                                btnCounter.setCounterClickable(true)
                                btnPay.setLbIsEnable(true)
                            }
                            // An error with no id shows the exception message, or a fallback
                            // string, and stays here. An error that carries an id still opens the
                            // invoice, but uses submitReferenceId.
                            if (state.data?.id.isNullOrEmpty()) {
                                viewModel.pendingNavigationState.value = Pair(
                                    false,
                                    state.localException?.message
                                        ?: getString(R.string.exception_mode_message)
                                )
                                showErrorMessage(state.localException!!)
                            } else {
                                viewModel.pendingNavigationState.value =
                                    Pair(false, viewModel.submitReferenceId)
                                navigateToWithMaterialFadeTransition(
                                    RedeemCardPDPPrePaymentFragmentDirections.actionToInvoiceFragment(
                                        InvoiceTransactionType.ORDER.toString(),
                                        arrayOf(viewModel.submitReferenceId),
                                        InvoiceNameType.REDEEM_CARD.toString()
                                    )
                                )
                            }
                        }

                        is ResponseState.Loading -> {
                            Log.d(TAG, "initObserver: buyGift => Loading")
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun calculateTotalPrice(): String {
        // Multiplies the unit price by the current count as integers, then formats the result with
        // getMoneyFormat. Any fraction in amount is dropped by toInt.
        return args.giftCardItem.price?.amount?.toInt()
            ?.times((viewModel.itemCount.toInt()))
            .toString().getMoneyFormat()
    }

    private fun navigateToPayment() {
        navigateToWithMaterialFadeTransition(
            RedeemCardPDPPrePaymentFragmentDirections.actionToPayment(
                PaymentModelEntity(
                    paymentType = PaymentType.redeemCard,
                    amount = binding.tvAmountTotalPrice.text.toString().removeMoneyFormat().toLong(),
                    title = binding.header.title.text.toString(),
                    objectModel = GiftSubmitOrder(
                        giftCategoryItemsEntity = viewModel.giftItem,
                        orderId = viewModel.orderId.value ?: ""
                    )
                )
            )
        )
    }


    /**
     * Toggles the full-screen loading overlay. This is separate from the pay button's own loading
     * state.
     */
    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show)
            binding.loading.root.show()
        else
            binding.loading.root.hide()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the flag read back in onCreate.
        outState.putBoolean(KEY_PAYMENT_ARGS_HANDLED, paymentArgsHandled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "onDestroyView: ")
    }

    private companion object {
        const val KEY_PAYMENT_ARGS_HANDLED = "payment_args_handled"
    }

}
