/*
 * Shows the result screen of a driving-licence negative-score inquiry, filled from navigation
 * arguments and a view model. After the view is created it registers a back handler, then picks
 * one of two panels based on the hasError argument. The first panel shows the view model's wage,
 * and the second shows the driving-allowed and negative-point values. The back button and system
 * back both clear the fragment back stack and navigate home. A share icon sends an image of the
 * share frame.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.FragmentDrivingNegativeScoreReportBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import kotlinx.coroutines.launch

class DrivingNegativeScoreReportFragment :
    BaseFragment(R.layout.fragment_driving_negative_score_report),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentDrivingNegativeScoreReportBinding
    private val TAG = DrivingNegativeScoreReportFragment::class.java.simpleName
    private val viewModel: DrivingNegativeScoreReportFragmentVM by viewModels()

    private val args: DrivingNegativeScoreReportFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment manager adds the returned root to the
        // container itself.
        binding =
            FragmentDrivingNegativeScoreReportBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // Routes system back presses to handleBackPressed through the delegated implementation,
        // scoped to this fragment's lifecycle.
        registerOnBackPressedDelegation(
            requireActivity(),
            lifecycle,
            onBackPressed = ::handleBackPressed
        )
        initView()


    }


    private fun initView() {
        Log.i(TAG, "initView: ")
        hideKeyboard()
        binding.header.title.setText(getString(R.string.negativeScoreOfCertificateInquiry))
        // Only one of the two containers is visible at a time: hasError shows the invoice card,
        // and otherwise the success container is shown.
        if (args.hasError) {
            binding.successContainer.visibility = View.GONE
            binding.invoiceParentCardView.visibility = View.VISIBLE
            // The same wage is shown twice: as a formatted number and, on the next line, as
            // Persian words.
            binding.tvValue.setText(viewModel.getWage().toString().getMoneyFormat())
            binding.tvAmountCaption.setText(MoneyUtils.getPersianMoneyText(requireContext(), viewModel.getWage()))
        } else {
            binding.invoiceParentCardView.visibility = View.GONE
            binding.successContainer.visibility = View.VISIBLE
            binding.allowedToDriveTV.setText(args.isDrivingAllowed)
            binding.negativeNumberScoreOfCertificateTV.setText(args.negativePoint)
        }

        binding.btnBackToHome2.singleClick {
            handleBackPressed()
        }
        // With the header's back and info icons hidden, the bottom button and system back are the
        // ways to leave this screen.
        hideHeaderViews()

        // Builds an intent that shares an image of shareFrame with a string resource as its
        // caption.
        binding.ivShare.singleClick {
            requireContext().startActivity(
                AppUtils.shareImageUriAndCaption(
                    requireContext(),
                    binding.shareFrame,
                    requireContext().getString(R.string.ewanoSite)
                )
            )
        }

    }


    private fun handleBackPressed(){
        Log.i(TAG, "handleBackPressed: ")


        lifecycleScope.launch {
            // Clear the whole back stack before returning to home
            requireActivity().supportFragmentManager.let {
                Log.i(TAG, "test: handleBackPressed: back stack count: ${it.backStackEntryCount}")
                // The loop bound is read once, so one popBackStack call is queued for each entry
                // counted at the start; the pops are applied asynchronously.
                for (i in 0 until it.backStackEntryCount) {
                    it.popBackStack()
                }
                Log.i(TAG, "test: handleBackPressed: back stack count after remove: ${it.backStackEntryCount}")

                // Runs after the pops are queued, so home is reached without the earlier screens
                // behind it.
                navigateToWithMaterialFadeTransition((DrivingNegativeScoreReportFragmentDirections.actionToHome()))
            }
        }
    }

    private fun hideHeaderViews() {
        Log.i(TAG, "hideHeaderViews: ")
        hideKeyboard()
        binding.header.backView.hide()
        binding.header.infoIcon.hide()
    }
}
