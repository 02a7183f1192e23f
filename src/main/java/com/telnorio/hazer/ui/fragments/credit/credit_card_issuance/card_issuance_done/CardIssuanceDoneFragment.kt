/*
 * Shows the result of a credit card issuance attempt, styled as success or failure from the
 * navigation argument isSuccess. onViewCreated asks the view model to fetch credit info, obtains
 * the image loader, wires the button and then fills in the status texts, colors, icon, card
 * artwork and card number. The steps must run in this order, because cardIssuanceHandleUi reads
 * imageUtil, which only initView assigns. The card artwork and number are read once, in the same
 * pass as getCreditInfo, so they show whatever the view model holds at that moment.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentCardIssuanceDoneBinding
import com.telnorio.hazer.extension.getCreditCardFormat
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.util.view.image.BankCardUseCaseEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

@AndroidEntryPoint(BaseFragment::class)
class CardIssuanceDoneFragment :
    Hilt_CardIssuanceDoneFragment(R.layout.fragment_card_issuance_done) {

    private val TAG: String = CardIssuanceDoneFragment::class.java.simpleName
    private val args: CardIssuanceDoneFragmentArgs by navArgs()
    private val viewModel: CardIssuanceDoneVM by viewModels()
    /**
     * The binding follows the view lifecycle, so it must only be touched between onViewCreated and
     * the destruction of the view.
     */
    private val binding: FragmentCardIssuanceDoneBinding by viewLifecycleLazy(
        FragmentCardIssuanceDoneBinding::bind
    )
    /**
     * This is lateinit, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageUtil: ImageUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is logged under the class's simple name, the same value TAG holds.
        CardIssuanceDoneFragment::class.java.simpleName.also {
            fbLogScreen(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        invokeNeededData()
        initView()
        setClickListeners()
        // This must come after initView, because it calls imageUtil.
        cardIssuanceHandleUi()
    }

    private fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData: ")
        viewModel.getCreditInfo()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        // imageUtil is pulled from the application's Hilt entry point rather than injected as a
        // field, and the apply block assigns the entry point's getImageUtil() to this fragment's
        // lateinit property.
        EntryPointAccessors.fromApplication(
            requireContext(),
            BankCardUseCaseEntryPoint::class.java
        ).apply {
            this@CardIssuanceDoneFragment.imageUtil = getImageUtil()
        }

    }

    private fun setClickListeners() {
        Log.i(TAG, "setClickListeners: ")

        // The button's only action is onBackPressed, in both the success and the failure state.
        binding.loadingButton.setClickListener {
            onBackPressed()
        }

    }

    private fun cardIssuanceHandleUi() {
        Log.i(TAG, "cardIssuanceHandleUi: args.isSuccess -> ${args.isSuccess}")
        if (args.isSuccess) {
            Log.d(TAG, "cardIssuanceHandleUi: Success ")
            binding.informationBoxCl.show()
            binding.statusMessageTv.text = getString(R.string.card_issuance_prepayment_message)
            binding.resultMessageTv.apply {
                text = resources.getString(R.string.card_activation_result)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.green_success))
            }
            imageUtil.loadImage(binding.finalizeIcon, R.drawable.ic_green_circle_tick)

        } else {
            Log.d(TAG, "cardIssuanceHandleUi: Error ")
            // A non-empty argument is used as it is, so "Card declined" is shown unchanged. An
            // empty one falls back to the generic R.string.error text.
            val errorMessage: String =
                if (args.errorMessage.isNotEmpty()) args.errorMessage else getString(R.string.error)
            showErrorMessage(errorMessage)
            binding.informationBoxCl.show()
            binding.statusMessageTv.text = getString(R.string.card_issuance_prepayment_filed_message)
            binding.resultMessageTv.apply {
                text = getString(R.string.card_issunace_error_message)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.red_error))
            }
            imageUtil.loadImage(binding.finalizeIcon, R.drawable.ic_error_cross_red)

        }
        // If either preparedCreditInfo or cardType is null, an empty string is passed instead of
        // an image reference.
        imageUtil.loadImageNormal(
            binding.cardStyleIv,
            viewModel.preparedCreditInfo?.cardType?.image ?: ""
        )
        // The safe calls leave the text null when there is no linked card or no pan.
        binding.cardNumberTv.text = viewModel.getLinkedCard()?.pan?.getCreditCardFormat()
        Log.i(
            TAG,
            "viewModel.preparedCreditInfo?.cardType?.image : ${viewModel.preparedCreditInfo?.cardType?.image}"
        )
        Log.i(TAG, "LinkedCard loaded: ${viewModel.getLinkedCard() != null}")

    }

}
