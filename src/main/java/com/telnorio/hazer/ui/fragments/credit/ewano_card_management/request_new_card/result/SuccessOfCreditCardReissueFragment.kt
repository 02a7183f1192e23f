/*
 * Shows the outcome screen after a card reissue request, choosing a success or an error look from
 * the navigation arguments. Once the view exists, it gets ImageUtil from a Hilt entry point, wires
 * the button and then renders. When a payment callback model is present, its paymentStatus decides
 * the look; otherwise the isSuccess argument does. The same check on the payment model decides the
 * button's target: it goes back through the stack when the model is present, and on to card
 * management otherwise.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.result

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.databinding.FragmentResultCreditCardReissueBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.util.view.image.BankCardUseCaseEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

@AndroidEntryPoint(BaseFragment::class)
class SuccessOfCreditCardReissueFragment : Hilt_SuccessOfCreditCardReissueFragment(R.layout.fragment_result_credit_card_reissue) {
    // view
    private val binding by viewLifecycleLazy(FragmentResultCreditCardReissueBinding::bind)

    private val args: SuccessOfCreditCardReissueFragmentArgs by navArgs()

    /*****************************************Properties**********************************************/
    private val TAG = SuccessOfCreditCardReissueFragment::class.java.simpleName

    /**
     * Assigned in onViewCreated before initView and handleUi run, because fillView uses it.
     */
    private lateinit var imageUtil: ImageUtil

    /*****************************************Fragment Entry Point**********************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(SuccessOfCreditCardReissueFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        getNationalCodeIfNeeded()
        // Resolved before handleUi, because fillView loads icons through imageUtil and would fail
        // on an uninitialised lateinit.
        val entryPoint = EntryPointAccessors.fromApplication(
            context = requireContext(),
            entryPoint = BankCardUseCaseEntryPoint::class.java
        )
        imageUtil = entryPoint.getImageUtil()
        initView()
        handleUi(isSuccess = args.isSuccess, args.paymentModel)
    }

    /**
     * The payment model takes priority: a model whose paymentStatus is false shows the error look
     * even when isSuccess is true.
     */
    private fun handleUi(
        isSuccess: Boolean, paymentModel: IpgCallBackModel?
    ) {
        binding.messageContainer.show()
        if (paymentModel != null) fillView(paymentModel.paymentStatus)
        else fillView(isSuccess)
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        hideKeyboard()
        binding.requestCardBtn.singleClick {
            Log.i(
                TAG,
                "binding.requestCardBtn.singleClick - paymentModel is  not null = ${args.paymentModel != null}"
            )
            // With a payment model, the button pops back instead of navigating forward to card
            // management.
            if (args.paymentModel != null) onBackPressed()
            else navigateToWithMaterialFadeTransition(SuccessOfCreditCardReissueFragmentDirections.actionToEwanoCardManagementFragment())
        }
    }

    /**
     * Both branches set the description text, the status message text and colour, the icon and its
     * tint, and the visibility of successDescriptionTv, so either branch fully overwrites what the
     * other set.
     */
    private fun fillView(isSuccess: Boolean) {

        Log.i(TAG, "fillView: $isSuccess")
        if (isSuccess) {
            binding.descriptionTV.text = getString(R.string.result_request_new_card_message_success)
            binding.successDescriptionTv.show()
            with(binding.statusMessageTv) {
                text = getString(R.string.request_new_card_success_message)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_success
                    )
                )
            }
            imageUtil.loadImage(binding.finalizeIcon, R.drawable.ic_green_circle_tick)
            // The tint is applied on top of the loaded drawable, forcing the icon to the green
            // success colour.
            binding.finalizeIcon.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_success
                )
            )
        } else {
            binding.descriptionTV.text = getString(R.string.result_request_new_card_message_error)
            // Hidden explicitly rather than left to the layout default, so the error look never
            // shows the success description.
            binding.successDescriptionTv.hide()

            with(binding.statusMessageTv) {
                text = getString(R.string.card_issunace_error_message)
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.red_error)
                )
            }
            imageUtil.loadImage(
                binding.finalizeIcon,
                R.drawable.ic_error_cross_red
            )
            binding.finalizeIcon.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_error
                )
            )
        }
    }
}
