/*
 * Shows the result of a passport inquiry passed in as a navigation argument or, when no result was
 * passed, an amount taken from the view model. The binding is created in onCreateView, and
 * onViewCreated then runs initView, which needs it. initView sets up the header, sends both the
 * home button and the system back press to the same home navigation, and wires sharing of the
 * details container. It then picks one of two layouts depending on whether args.result is null.
 * fillInvoiceDetails fills the answer rows and hides the three status rows unless all their values
 * are present.
 */
package com.telnorio.hazer.ui.fragments.car.passport

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentPassportReportBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl

/**
 * A fragment to show the result of a passport inquiry
 * and to share it.
 * */
class PassportReportFragment : BaseFragment(R.layout.fragment_passport_report),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {


    private val TAG: String = PassportReportFragment::class.java.simpleName

    private lateinit var binding: FragmentPassportReportBinding

    /**
     * @property args to get the passport inquiry result
     */
    private val args: PassportReportFragmentArgs by navArgs()

    /**
     * @property viewModel to provide data to this fragment.
     */
    private val viewModel: PassportReportFragmentVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment host, not here.
        binding = FragmentPassportReportBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
    }


    /**
     * initialize views
     */
    private fun initView() {
        Log.i(TAG, "initView: ")
        hideKeyboard()
        binding.header.title.text = getString(R.string.passportInquiry)
        // gone header views that are not used in this fragment
        hideHeaderViews()

        // go back to home
        binding.btnBackToHome2.singleClick { backToHome() }

        // Tied to the view lifecycle, so the back-press callback is registered for this screen
        // only. It sends the user home instead of popping the back stack.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) { backToHome() }

        binding.shareBtn.singleClick {
            // The shared image is built from invoiceDetailsContainer, so only the details section
            // is captured. The caption is the string resource ewanoSite.
            requireContext().startActivity(
                AppUtils.shareImageUriAndCaption(
                    requireContext(),
                    binding.invoiceDetailsContainer,
                    requireContext().getString(R.string.ewanoSite)
                )
            )
        }

        Log.i(TAG, "initView: model: ${args.result}")
        // A null result selects the amount card. A non-null result selects the filled-in details.
        if (args.result == null) {
            binding.invoiceParentCardView.show()
            binding.statusMessageContainer.hide()
            binding.invoiceDetailsContainer.hide()
            binding.tvAmountValue.text = viewModel.getWage.toString().getMoneyFormat()
            binding.tvAmountCaption.text =
                if (TextUtils.isDigitsOnly(viewModel.getWage.toString())) {
                    MoneyUtils.getPersianMoneyText(requireContext(), viewModel.getWage)
                } else {
                    ""
                }
        } else {
            fillInvoiceDetails()
        }

        // adds marquee effect to textViews
        binding.q3AnswerTV.isSelected = true
        binding.q5AnswerTV.isSelected = true
    }


    /**
     * directs to home
     */
    private fun backToHome() {
        Log.i(TAG, "backToHome: ")
        // Navigates with the generated home action, using the fade transition helper inherited
        // from BaseFragment.
        navigateToWithMaterialFadeTransition(PassportReportFragmentDirections.actionToHome())
    }


    private fun fillInvoiceDetails() {
        Log.i(TAG, "fillInvoiceDetails: ")
        // Each missing field falls back to an empty string, so the row shows blank text rather
        // than failing.
        binding.q1AnswerTV.text = args.result?.passportExistance ?: ""
        binding.q2AnswerTV.text = args.result?.passportRequest ?: ""
        // All three of status, date and last status must be non-null and non-empty to show rows
        // 3–5. For example, a present status with an empty requestDate hides all three rows
        // together.
        if (args.result?.lastStatus?.isNotEmpty() == true && args.result?.requestDate?.isNotEmpty() == true &&
            args.result?.requestStatus?.isNotEmpty() == true
        ) {
            Log.d(TAG, "initView: data is not statuses and date is not null")
            binding.q3AnswerTV.text = args.result?.requestStatus ?: ""
            binding.q4AnswerTV.text = args.result?.requestDate ?: ""
            binding.q5AnswerTV.text = args.result?.lastStatus ?: ""
        } else {
            Log.d(TAG, "initView: data is not statuses and date is null, then hide sections")
            // hide section
            binding.q3Container.hide()
            binding.q4Container.hide()
            binding.q5Container.hide()
        }

    }


    /**
     * hides unused views of the header
     */
    private fun hideHeaderViews() {
        Log.i(TAG, "hideHeaderViews: ")
        hideKeyboard()
        // Hides the header's back and info views, so the only way back is the home button or the
        // system back press.
        binding.header.backView.hide()
        binding.header.infoIcon.hide()
    }


}
