/*
 * Shows the latest violation inquiry for one plate as three tabbed pages, each the same detail
 * fragment filtered by one payment status: failed, completed, and submitted (shown as unpaid). On
 * view creation it asks the view model for the latest violations, styles the header and builds the
 * pager. It then collects the view model's flow to drive the loading overlay and error message.
 * Results from the payment screens arrive under two request keys: a confirmed payment goes to the
 * unpaid page only, and a return from payment triggers the base class's config UI change. The
 * three page fields outlive the view so the pager can reuse them.
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.ViolationPaymentStatus
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.databinding.FragmentLastInquityContainerBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.adapter.LastInquiryViewPagerAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import kotlinx.coroutines.launch

class CarViolationLastInquiryContainerFragment :
    BaseFragment(R.layout.fragment_last_inquity_container) {

    val TAG = CarViolationLastInquiryContainerFragment::class.simpleName

    /**
     * Generated binding built from the fragment's root view, so it can only be read once a view
     * exists, from onViewCreated on.
     */
    private val binding by viewLifecycleLazy { FragmentLastInquityContainerBinding.bind(it) }
    /**
     * Scoped to this fragment, so the view model and its flow survive view recreation while the
     * fragment stays on the back stack.
     */
    private val viewModel: CarViolationLastInquiryVM by viewModels()
    private lateinit var viewPagerAdapter: LastInquiryViewPagerAdapter
    private val args: CarViolationLastInquiryContainerFragmentArgs by navArgs()

    /**
     * Kept outside the view so setupViewPager can hand the same page instances to each new
     * adapter; all three stay null until the first setupViewPager call.
     */
    private var failureLastInquiryViolationDetails: LastInquiryViolationDetailsFragment? = null
    private var successfulLastInquiryViolationDetails: LastInquiryViolationDetailsFragment? = null
    private var unpaidLastInquiryViolationDetails: LastInquiryViolationDetailsFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        callApis()
        initView()
        setupViewPager()
        listenToObservers()
        // Runs on every view creation; a new listener for the same request key replaces the
        // previous one, so a result is handled once.
        handlePaymentIntents()
    }

    private fun callApis() {
        viewModel.getLatestViolations()
    }

    private fun handlePaymentIntents() {
        setFragmentResultListener("PAYMENT_CONFIRMED"){ requestKey: String, bundle: Bundle ->
            Log.i(TAG, "handlePaymentIntents: setFragmentResultListener")
            // The typed getParcelable overload exists from API 33; older versions use the untyped
            // call and a cast.
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    "PAYMENT_CONFIRMED",
                    PaymentNavigationResul::class.java
                )
            } else {
                bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            }
            Log.i(TAG, "handlePaymentIntents: result: $result")

           // Only the unpaid page receives the payment result; if that page has not been built
           // yet, the safe call drops it.
           unpaidLastInquiryViolationDetails?.getParentFragmentResult(result)
        }

        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI"){requestKey: String, bundle: Bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            // Passes this class's simple name to the base class's changeConfigUi.
            changeConfigUi(CarViolationLastInquiryContainerFragment::class.simpleClassName())
        }
    }

    private fun initView() {
        binding.header.title.text = getString(R.string.see_latest_inquiry)
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.top_header_children_color
            )
        )


        // The back icon gets the same tint as the title, and tapping it runs the base class's back
        // handling.
        binding.header.backView.apply {
            setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.top_header_children_color
                )
            )
            setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun setupViewPager() {
        // A new adapter is made on each view creation, so the three addFragment calls below fill a
        // fresh adapter.
        viewPagerAdapter = LastInquiryViewPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter
        // Tabs take their titles from the adapter in the order pages are added: failure at 0,
        // success at 1, unpaid at 2.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With three pages, a limit of 2 keeps both other pages alive from any position; from
        // unpaid at 2, pages 0 and 1 are both within reach.
        binding.viewPager.offscreenPageLimit = 2

        // Each page is the same detail fragment built with the plate and payment model from the
        // nav args and filtered by one payment status. Built once: back from checkout the new view
        // shows the pages the child fragment manager kept, which the payment result must reach.
        unpaidLastInquiryViolationDetails = unpaidLastInquiryViolationDetails ?: LastInquiryViolationDetailsFragment(
            args.plateItem,
            ViolationPaymentStatus.SUBMITTED,
            args.paymentModel
        )

        failureLastInquiryViolationDetails = failureLastInquiryViolationDetails ?: LastInquiryViolationDetailsFragment(
            args.plateItem,
            ViolationPaymentStatus.FAILED,
            args.paymentModel
        )

        successfulLastInquiryViolationDetails = successfulLastInquiryViolationDetails ?: LastInquiryViolationDetailsFragment(
            args.plateItem,
            ViolationPaymentStatus.COMPLETED,
            args.paymentModel
        )

        // The !! holds because each assignment above falls back to a new fragment, so none of the
        // three fields is null here.
        viewPagerAdapter.addFragment(
            failureLastInquiryViolationDetails!!,
            getString(R.string.failure)
        )
        viewPagerAdapter.addFragment(
            successfulLastInquiryViolationDetails!!,
            getString(R.string.success)
        )
        viewPagerAdapter.addFragment(
            unpaidLastInquiryViolationDetails!!,
            getString(R.string.unpaid)
        )

        // Set initial tab to unpaid (position 2)
        binding.viewPager.setCurrentItem(2, false)
    }

    private fun listenToObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed
            // and starts again with the next onViewCreated.
            viewModel.latestViolationsFlow.collect {
                when (it) {
                    is ResponseState.Success -> {
                        // Success only logs the data and hides the loader; the list is not passed
                        // to the pages here.
                        Log.i(TAG, "listenToObservers: latestViolationsFlow success: ${it.data}")
                        showLoading(false)
                    }

                    is ResponseState.Error -> {
                        Log.e(
                            TAG,
                            "listenToObservers: latestViolationsFlow failure: ${it.localException}"
                        )
                        showLoading(false)
                        // Error hides the loader and hands the exception to the base class's
                        // showErrorMessage.
                        showErrorMessage(it.localException)
                    }

                    ResponseState.Loading -> {
                        Log.i(TAG, "listenToObservers: latestViolationsFlow loading")
                        showLoading(true)
                    }
                }
            }

        }
    }

    private fun passListToFragmentsIfTheyAreReady(fragment: LastInquiryViolationDetailsFragment?) {
        Log.i(TAG, "passListToFragmentsIfTheyAreReady: fragment is null? ${fragment == null}")
    }

    private fun navigateToPayment(paymentModelEntity: PaymentModelEntity) {
        Log.i(TAG, "navigateToPayment: paymentModel: $paymentModelEntity")
        // Builds the generated navigation direction carrying the payment model and navigates with
        // the base class's fade transition.
        navigateToWithMaterialFadeTransition(
            CarViolationLastInquiryContainerFragmentDirections
                .actionToPayment(paymentModelEntity)
        )
    }
    fun showLoading(
        show:Boolean){
        Log.i(TAG, "showLoading: $show")
        // Toggles the included loading layout's root through the show and hide view extensions;
        // the flow collector calls it for each state.
        if (show){
            binding.loadingContainer.root.show()
        }else{
            binding.loadingContainer.root.hide()
        }
    }

}
