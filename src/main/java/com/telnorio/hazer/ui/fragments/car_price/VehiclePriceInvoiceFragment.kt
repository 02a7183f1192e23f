/*
 * Shows the result of paying for a vehicle price estimate and lets the user share it or return
 * home. On view creation it wires the buttons, asks the view model to run the payment with the
 * submitted car data and balances from the navigation arguments, then collects the payCarPrice
 * state. A success fills the price fields and the chart and stores a reduced expert price for the
 * shared text. An error shows the wage and service name instead. Back presses and both home
 * buttons go through one routine that empties the fragment back stack before navigating home.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.PricingGraphEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.ConfirmCarPriceRequestBody
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.FragmentVehiclePriceInvoiceBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Back handling is delegated to OnBackPressedDelegationImpl, so this class only supplies the
 * callback through registerOnBackPressedDelegation.
 */
class VehiclePriceInvoiceFragment : BaseFragment(R.layout.fragment_vehicle_price_invoice),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    private val TAG = VehiclePriceInvoiceFragment::class.java.simpleName
    private val binding by viewLifecycleLazy { FragmentVehiclePriceInvoiceBinding.bind(it) }
    val viewModel: VehiclePriceInvoiceViewModel by viewModels()
    private val args: VehiclePriceInvoiceFragmentArgs by navArgs()
    /**
     * Holds the formatted expert price divided by 10 and is read only by provideInvoiceText; it
     * keeps its initial value until a Success state has been handled.
     */
    var expertisePrice = ""
    /**
     * Assigned only in the Success branch, so any use before a successful response would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var chart: VehiclePriceChart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG,"onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)

        registerOnBackPressedDelegation(requireActivity(), lifecycle){
            handleBackPressed()
        }

        // The request is sent before the observer is attached, so the state collected first
        // depends on how the view model exposes payCarPrice.
        initView()
        invokeApi()
        initObserver()
    }

    /**
     * Builds the plain-text receipt shared when no error view is visible, one labelled field per
     * line, followed by the stored expert price and a fixed promotional footer.
     */
    private fun provideInvoiceText(): String {
        val answer = StringBuilder().apply {
            append("${args.submitModel.manufacturingValue} / ${args.submitModel.modelValue} / ${args.submitModel.yearValue}")
            appendLine()
            append("تاریخ : ${AppUtils.dateStrPersianCalender(viewModel.currentTimeFlow.value, false)}")
            appendLine()
            append("رنگ : ${args.submitModel.colorValue}")
            appendLine()
            append("تنوع مدل : ${args.submitModel.typeValue}")
            appendLine()
            append("کارکرد (کیلومتر) : ${args.submitModel.carKilometer}")
            appendLine()
            // The section heading is written only before the first item, so a null or empty
            // painted list adds nothing; the changed-parts list below follows the same rule.
            args.submitModel.carBodies?.paintedValue?.forEachIndexed { index, item ->
                if (index == 0) {
                    append("وضعیت بدنه - رنگ آمیزی شده")
                    appendLine()
                }
                append("$item")
                appendLine()
            }
            args.submitModel.carBodies?.changedValue?.forEachIndexed { index, item ->
                if (index == 0) {
                    append("وضعیت بدنه - تعویض شده")
                    appendLine()
                }
                append("$item")
                appendLine()
            }

            append("قیمت کارشناسی(تومان) : $expertisePrice")
            appendLine()
            append("شما هم میتوانید به راحتی قیمت کارشناسی خودرو خود را به دست آورید.")
            appendLine()
            appendLine()
            append("https://downloads.example/static/app/app.apk")
            appendLine()
            append("https://cafebazaar.ir/app/com.example.app")
            appendLine()
        }.toString()
        Log.i(TAG, "provideInvoiceText: return value: ${answer}")
        return answer;
    }

    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends collection while the view lifecycle is below STARTED, so the
            // binding is touched only while the view exists.
            whenStarted {
                viewModel.payCarPrice.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            Log.i(TAG, "initObserver: payCarPrice : Success")
                            showLoading(false)
                            val list = ArrayList<PricingGraphEntity>()
                            // A null graph becomes an empty list, so getMinAndMaxAmount always
                            // receives a list.
                            val pricingGraph = it.data?.pricingGraph ?: arrayListOf()
                            viewModel.getMinAndMaxAmount(pricingGraph)
                            binding.clSuccessfulView.visibility = View.VISIBLE
                            binding.tvHighExpertisePriceValue.text =
                                it.data?.highExpertisePrice.toString()
                                    .getMoneyFormat()
                            binding.tvLowExpertisePriceValue.text =
                                it.data?.lowExpertisePrice.toString()
                                    .getMoneyFormat()
                            binding.tvExpertisePriceVlue.text =
                                it.data?.expertisePrice.toString()
                                    .getMoneyFormat()
                            // Copies each graph point into a new PricingGraphEntity list, which is
                            // the dataset handed to the chart and searched for the maximum.
                            it.data?.pricingGraph?.forEach { item ->
                                list.add(
                                    PricingGraphEntity(
                                        price = item.price,
                                    title = item.title
                                )
                                )
                            }
                            // The highest price decides which currency label is shown
                            val maxPrice = list.maxByOrNull {
                                it.price
                            }?.price?.toString() ?: ""
                            // With an empty graph maxPrice is "", length 0, so the smaller
                            // currency label is chosen.
                            showCorrectCurrency(maxPrice)
                            chart = VehiclePriceChart(
                                binding.chart,
                                dataset = list,
                                this@VehiclePriceInvoiceFragment.requireContext()
                            )
                            try {
                                // Example: an expertisePrice of 1500000000 becomes 150000000
                                // before money formatting; any exception here is only printed, and
                                // expertisePrice keeps its previous value.
                                expertisePrice = it.data?.expertisePrice?.div(10).toString().getMoneyFormat()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            chart.setUpLineChart()
                            // The success message is routed through showErrorMessage, the same
                            // display helper used for errors.
                            showErrorMessage(getString(R.string.wage_payment_successfully_message))
                            recordEvents()
                        }
                        is ResponseState.Error -> {
                            Log.e(TAG, "initObserver: payCarPrice :Error", it.localException)
                            showLoading(false)
                            // Only the error view is made visible here; the success view stays in
                            // whatever state it already had.
                            binding.clErrorInvoiceView.visibility = View.VISIBLE
                            binding.tvPriceValue.text = viewModel.getWage().toString().getMoneyFormat()
                            binding.tvServiceName.text = viewModel.getPageTitle()
                            binding.tvPriceCaption.text =
                                MoneyUtils.getPersianMoneyText(this@VehiclePriceInvoiceFragment.requireContext(),
                                    viewModel.getWage())
                        }
                        is ResponseState.Loading -> {
                            Log.i(TAG, "initObserver: payCarPrice : Loading")
                            showLoading(true)
                        }
                    }
                }
            }
        }
    }

    private fun recordEvents() {
        Log.i(TAG, "recordEvents: ")
        // Locale.ROOT keeps the lowercasing independent of the device locale; an invoiceTypeName
        // of "CAR" yields "sc_invoice_car_successful".
        adTraceCallEvent("sc_invoice_${args.invoiceTypeName.lowercase(Locale.ROOT)}_successful")
        recordInTrack()
    }

    private fun invokeApi() {
        Log.i(TAG, "invokeApi: ")
        showLoading(true)
        viewModel.payCarPrice(
            submitCarPriceRequestBody = args.submitModel,
            confirmCarPriceRequestBody = ConfirmCarPriceRequestBody(
                balances = args.balances.toCollection(ArrayList())
            )
        )
    }

    private fun recordInTrack() {
        Log.i(TAG, "recordInTrack: called")
        recordInTrackEvent(
            event = "successful_car_price_transaction_receipt",
            eventMap = hashMapOf()
        )
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        binding.btnBackToHome.singleClick {
            handleBackPressed()
        }
        binding.btnBackToHome2.singleClick {
            handleBackPressed()
        }


        binding.btnShare.singleClick {
            // The error view's visibility decides the share mode: an image of binding.frame with a
            // caption from resources when it is showing, otherwise the text from
            // provideInvoiceText.
            if (binding.clErrorInvoiceView.visibility == View.VISIBLE) {
                Log.d(TAG, "initView: share image")
                this.requireContext().startActivity(
                    AppUtils.shareImageUriAndCaption(
                        this.requireContext(),
                        binding.frame,
                        this@VehiclePriceInvoiceFragment.requireContext().getString(R.string.ewanoSite)
                    ))
            } else {
                Log.d(TAG, "initView: share text")
                this.requireContext()
                    .startActivity(AppUtils.shareText(this@VehiclePriceInvoiceFragment.requireContext(),
                        provideInvoiceText()))
            }
        }
    }

    private fun handleBackPressed() {
        Log.d(TAG, "handleBackPressed:")
        // Runs in the fragment's lifecycleScope, so if the fragment is destroyed first the pops
        // and navigation are cancelled.
        lifecycleScope.launch {
            val fm = requireActivity().supportFragmentManager
            Log.i(TAG, "test: handleBackPressed: back stack count: ${fm.backStackEntryCount}")
            // Clear the whole back stack before going home
            for (i in 0 until fm.backStackEntryCount) {
                // popBackStack is asynchronous, so the count does not drop during the loop; the
                // range is fixed at the start and one pop is queued per entry, which is why the
                // log right after still shows the old count.
                fm.popBackStack()
            }
            Log.i(TAG,
                "test: handleBackPressed: back stack count after remove: ${fm.backStackEntryCount}")

            // Navigation to home runs after the pops have been queued, using the fade transition
            // helper.
            navigateToWithMaterialFadeTransition(VehiclePriceInvoiceFragmentDirections.actionToHome())
        }
    }

    /**
     * Shows or hides the root of the included loading layout; every branch of the payment observer
     * calls it, so the indicator follows the latest state.
     */
    private fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) {
            binding.loading.root.show()
        } else {
            binding.loading.root.hide()
        }
    }

    private fun showCorrectCurrency(maxPrice: String) {
        Log.i(TAG, "showCorrectCurrency: ")
        // Decides by digit count: a maxPrice of 9999999999 has 10 characters and shows the million
        // label, while 10000000000 has 11 and shows the milliard label.
        if (maxPrice.length < 11) {
            binding.tvCurrency.text = getString(R.string.million_toman)
        } else {
            binding.tvCurrency.text = getString(R.string.milliard_toman)
        }
    }
}
