/*
 * Shows the result of a driving-license inquiry passed in through navigation arguments. On success
 * the licenses fill a list; otherwise an invoice panel shows the view model's wage. onCreateView
 * inflates the binding, and onViewCreated runs initView, which sets the header, fills or swaps the
 * list, and sends both the on-screen button and system back to one handler. That handler clears
 * the activity's fragment back stack, then navigates home, and taps inside the list come back as
 * Intents that the fragment starts.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentDrivingLicenseReportBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.adapter.car.DrivingLicensesAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.car.active_plates.ActivePlatesReportFragmentDirections
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import kotlinx.coroutines.launch

class DrivingLicenseReportFragment : BaseFragment(R.layout.fragment_driving_license_report),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {
    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view exists.
     */
    lateinit var binding: FragmentDrivingLicenseReportBinding
    private val TAG = DrivingLicenseReportFragment::class.java.simpleName
    /**
     * Supplies isSuccess, result and nationalCode, which decide in setupRecyclerView whether the
     * license list or the invoice panel is shown.
     */
    private val args: DrivingLicenseReportFragmentArgs by navArgs()

    private lateinit var drivingLicensesAdapter: DrivingLicensesAdapter
    internal val viewModel: DrivingLicenseReportFragmentVM by viewModels()

    /******************** LifeCycles ***********************/
    // Lifecycle callback to inflate the View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is not attached here (false) because the fragment manager adds the returned
        // view to the container itself.
        binding = FragmentDrivingLicenseReportBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /******************** Initializations ***********************/
    // Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned,
    // but before any saved state has been restored in to the view.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
    }

    /**
     * Initially resets and configures the view elements of the current fragment.
     * @functionality
     * This method is responsible for initializing the various UI components of the fragment
     * @originCall  This method is invoked within the [onViewCreated] lifecycle method.
     * @relatedFunction [hideKeyboard]
     */
    private fun initView() {
        Log.i(TAG, "initView: ")
        hideKeyboard()
        binding.header.title.text = getString(R.string.certificateInquiry)
        hideHeaderViews()
        setupRecyclerView()
        // The button and the system back press share handleBackPressed, so both paths end on the
        // home screen.
        binding.btnBackToHome2.singleClick {
            handleBackPressed()
        }
        // The fragment's lifecycle is passed along with the activity, and the callback again
        // routes to handleBackPressed.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            handleBackPressed()
        }
    }

    private fun handleBackPressed() {
        Log.i(TAG, "handleBackPressed: ")
        // Launched in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val fm = requireActivity().supportFragmentManager
            Log.i(
                TAG,
                "test: handleBackPressed: back stack count: " + fm.backStackEntryCount,
            )
            // The count is read once before the loop, so with three entries popBackStack is called
            // exactly three times, whatever the count becomes while popping.
            val backStackCount = fm.backStackEntryCount
            for (i in 0 until backStackCount) {
                fm.popBackStack()
            }
            Log.i(
                TAG,
                "test: handleBackPressed: back stack count after remove: " + fm.backStackEntryCount,
            )

            // The home action is taken from the active plates screen's generated directions and
            // played with a fade transition.
            val action = ActivePlatesReportFragmentDirections.actionToHome()
            navigateToWithMaterialFadeTransition(action)
        }
    }

    private fun hideHeaderViews() {
        Log.i(TAG, "hideHeaderViews: ")
        hideKeyboard()
        // Back arrow and info icon are hidden because going back is handled by the bottom button
        // and the back delegation.
        binding.header.backView.hide()
        binding.header.infoIcon.hide()
    }

    private fun setupRecyclerView() {
        Log.i(TAG, "setupRecyclerView: ")
        // The method reference lets the adapter hand each Intent back to this fragment to start.
        drivingLicensesAdapter = DrivingLicensesAdapter(this::drivingLicensesAdapterCallBack)
        binding.recyclerView.adapter = drivingLicensesAdapter

        // Both conditions must hold, so a success flag with a null result still falls through to
        // the invoice branch.
        if (args.isSuccess && args.result != null) {
            // A missing licenses list becomes an empty one, so the adapter always receives a list
            // together with the national code.
            drivingLicensesAdapter.submitList(args.result?.licenses ?: ArrayList(), args.nationalCode)
            successfullyMode(true)
        } else {
            binding.recyclerView.hide()
            binding.statusMessageContainer.hide()
            binding.invoiceParentCardView.visibility = View.VISIBLE
            successfullyMode(false)
        }
    }

    private fun drivingLicensesAdapterCallBack(intent: Intent) {
        Log.i(TAG, "adapterCallBack: $intent")
        requireActivity().startActivity(intent)
    }

    /**
     * Each branch shows one panel and hides the other, so calling it with true or false fully sets
     * the visible state.
     */
    private fun successfullyMode(success: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (success) {
                binding.header.title.text = getString(R.string.certificateInquiry)
                binding.statusMessageContainer.show()
                binding.recyclerView.show()
                binding.invoiceParentCardView.visibility = View.GONE
                binding.alertText.hide()
                binding.ivInfo.hide()
            } else {
                binding.recyclerView.hide()
                binding.statusMessageContainer.hide()
                binding.invoiceParentCardView.visibility = View.VISIBLE
                binding.alertText.show()
                binding.ivInfo.show()

                binding.header.title.text = getString(R.string.increase_money_invoice)
                binding.tvValue.text = viewModel.wage.toString().toAmountFormat()
                binding.tvAmountCaption.text =
                    AppUtils.castPersianNumbersToEnglishNumbers(MoneyUtils.getPersianMoneyText(requireContext(), viewModel.wage))
                // The invoice date is today's date in the Persian calendar, taken when this branch
                // runs.
                binding.tvDate.text = DateTimeUtils(requireContext()).getCurrentPersianDate()
            }
        }
    }
}
