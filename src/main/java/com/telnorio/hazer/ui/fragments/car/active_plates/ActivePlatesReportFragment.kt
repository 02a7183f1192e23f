/*
 * Shows the outcome of an active licence plate inquiry in one of two layouts, chosen by whether
 * the navigation argument `result` is null. With no result, it shows an invoice card with the view
 * model's wage as a formatted amount, the same wage in words and today's Persian date, and hides
 * the list. With a result, it fills the recycler view with the plates and national code. The
 * binding is created in onCreateView and then used by initView, which runs from onViewCreated. The
 * system back action and the on-screen button both call handleBackPressed, which pops the
 * activity's fragment back stack and navigates home.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates

import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentActivePlateInquiryReportBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.adapter.car.ActivePlateInquirySubItemReportAdapter
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ActivePlatesReportFragment :
    Hilt_ActivePlatesReportFragment(R.layout.fragment_active_plate_inquiry_report),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentActivePlateInquiryReportBinding
    val TAG: String = ActivePlatesReportFragment::class.java.simpleName
    private lateinit var activePlateInquirySubItemReportAdapter: ActivePlateInquirySubItemReportAdapter
    /**
     * Whether `result` is null decides which layout initView shows.
     */
    private val args: ActivePlatesReportFragmentArgs by navArgs()
    private val viewModel: ActivePlatesReportFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned here is the one the fragment displays, inflated through this binding.
        binding = FragmentActivePlateInquiryReportBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        hideKeyboard()
        binding.header.title.text = getString(R.string.activeLicensePlateInquiry)
        hideHeaderViews()
        Log.i(TAG, "initView: args : ${args.result}")

        // No result: show the invoice card and alert instead of the plate list.
        if (args.result == null) {

            binding.invoiceParentCardView.setVisibility(View.VISIBLE)
            binding.statusMessageContainer.setVisibility(View.GONE)


            // getWage() is read twice: once as a formatted amount, once as Persian money words
            // whose digits are converted to English digits.
            binding.tvValue.setText(viewModel.getWage().toString().toAmountFormat())
            binding.tvAmountCaption.setText(
                AppUtils.castPersianNumbersToEnglishNumbers(
                    MoneyUtils.getPersianMoneyText(
                        requireContext(), viewModel.getWage()
                    )
                )
            )
            binding.tvDate.text = DateTimeUtils().getCurrentPersianDate()

            binding.alertText.visibility = View.VISIBLE

            binding.recyclerView.visibility = View.GONE


        } else {

            // The invoice card and status container are left as the layout defines them.
            setupRecyclerView()

        }

        // The callback is tied to this fragment's lifecycle, so it only acts while the fragment is
        // alive.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            handleBackPressed()
        }

        binding.btnBackToHome2.singleClick {

            handleBackPressed()

        }
    }

    private fun setupRecyclerView() {
        Log.i(TAG, "setupRecyclerView: ")

        // The adapter hands back the clicked item's View, which adapterCallBack shares.
        activePlateInquirySubItemReportAdapter = ActivePlateInquirySubItemReportAdapter {

            adapterCallBack(it)

        }
        // The null fallbacks here never apply in practice, because setupRecyclerView is only
        // called when `result` is non-null.
        activePlateInquirySubItemReportAdapter.submitList(

            list = args.result?.plates ?: mutableListOf(),
            nationalCode = args.result?.nationalCode ?: ""
        )
        binding.recyclerView.adapter = activePlateInquirySubItemReportAdapter
    }

    private fun adapterCallBack(it: View) {
        Log.i(TAG, "adapterCallBack: $it ")
        // Starts whatever Intent AppUtils.shareImageUriAndCaption builds from the view and the
        // R.string.ewanoSite text.
        requireContext().startActivity(
            AppUtils.shareImageUriAndCaption(
                requireContext(),
                it,
                requireContext().getString(R.string.ewanoSite)
            )
        )
    }

    private fun hideHeaderViews() {
        Log.i(TAG, "hideHeaderViews: ")
        hideKeyboard()
        binding.header.backView.hide()
        binding.header.infoIcon.hide()
    }

    private fun handleBackPressed() {
        Log.i(TAG, "handleBackPressed: ")

        // Runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {

            // Clear the back stack, then navigate home.
            val fm = requireActivity().supportFragmentManager
            Log.i(TAG, "test: handleBackPressed: back stack count: ${fm.backStackEntryCount}")
            // The count is read once, and one pop is queued per entry; because popBackStack is
            // asynchronous, the next log may still show the old count.
            for (i in 0 until fm.backStackEntryCount) {
                fm.popBackStack()
            }
            Log.i(
                TAG,
                "test: handleBackPressed: back stack count after remove: ${fm.backStackEntryCount}"
            )

            // Home is navigated to only after every pop has been queued.
            val action = ActivePlatesReportFragmentDirections.actionToHome()
            navigateToWithMaterialFadeTransition(action)
        }
    }

}
