/*
 * Shows the credit activation screen, whose behaviour is chosen by the navigation argument
 * allRulesHasBeenRead. When that flag is false, the main button leads to the contract screen. When
 * it is true, the checkbox and contract sections appear, the page scrolls to the bottom, and the
 * button asks the view model to activate credit. onViewCreated decorates static texts, wires click
 * handlers (which also request the local profile), sets the header and extra sections, and then
 * starts three collectors on view model flows. Those flows carry button enablement, profile data
 * (rendered into fields and partly written back into view model flows) and the activation result
 * (navigate on success, show an error otherwise).
 */
package com.telnorio.hazer.ui.fragments.credit.activation

import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.CreditContractType
import com.telnorio.hazer.databinding.FragmentCreditActivationBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CreditActivationFragment as a subclass of BaseFragment, and this class
 * extends that generated base so viewModels() can receive injected dependencies.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreditActivationFragment : Hilt_CreditActivationFragment(R.layout.fragment_credit_activation) {

    val TAG = CreditActivationFragment::class.java.simpleName

    private val args: CreditActivationFragmentArgs by navArgs()
    private val viewModel: CreditActivationViewModel by viewModels()
    /**
     * The binding is built from the view given to the lambda, so it must only be read once the
     * view exists; every use here happens from onViewCreated onward.
     */
    private val binding: FragmentCreditActivationBinding by viewLifecycleLazy {
        FragmentCreditActivationBinding.bind(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance rather than each time the
        // view is recreated.
        fbLogScreen(CreditActivationFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // Spans are applied to the layout's static texts first, and the flow collectors start
        // last, after every view has its listeners and visibility set.
        makeUnderlineForWords()
        makeClickablePhoneNumber()
        setClickListeners()
        setupHeader()
        showSecondSegment()
        initObserver()

    }


    private fun setupHeader() {

        Log.i(TAG, "setupHeader: ")

        binding.header.title.text = getString(R.string.credit_activation)

        // The button label tells the user whether pressing it confirms activation or first opens
        // the contract.
        if (args.allRulesHasBeenRead) {
            binding.loadingButton.setLbTitle(getString(R.string.confirmAndContinue))
        } else {
            binding.loadingButton.setLbTitle(getString(R.string.confirm_and_whatch_contract))
        }

    }


    private fun showSecondSegment() {

        Log.i(TAG, "showSecondSegment: ")

        binding.apply {
            // Both sections depend on the same flag, so they are either shown together or hidden
            // together.
            layoutCheckBox.visibility = if (args.allRulesHasBeenRead) View.VISIBLE else View.GONE
            contractTv.visibility = if (args.allRulesHasBeenRead) View.VISIBLE else View.GONE
            if (args.allRulesHasBeenRead) {
                // post defers the scroll until after layout, so fullScroll sees the real content
                // height; the RESUMED check skips it if the fragment has moved on before the
                // runnable runs.
                scrollView.post {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }
                // This runs before the posted scroll, because posted runnables execute on a later
                // pass of the main thread.
                scrollView.isFillViewport = true
            }
        }
    }

    private fun setClickListeners() {

        Log.i(TAG, "setClickListeners: ")

        // Only triggers the fetch; the profile reaches the screen through viewModel.profile,
        // collected in initObserver.
        viewModel.getProfileFromLocal()

        binding.tvRegisterAddress.setOnClickListener {
            // Forwards the current flag plus a fixed true to the map destination.
            navigateToWithMaterialFadeTransition(
                CreditActivationFragmentDirections.actionToMapFragment(
                    args.allRulesHasBeenRead,
                    true
                )
            )
        }

        binding.header.backView.singleClick {
            onBackPressed()

        }

        binding.loadingButton.setClickListener {
            Log.i(TAG, "setClickListeners: set click listener")
            if (args.allRulesHasBeenRead) {
                // The spinner stays until the activeCredit collector sees Success or Error; a
                // Loading state leaves it running.
                binding.loadingButton.showLoading(true)
                viewModel.activeCredit()
            } else {
                // Without the rules read, the button only opens the contract, marked as coming
                // from this screen.
                navigateToWithMaterialFadeTransition(
                    CreditActivationFragmentDirections.actionToCreditRulesAndContractFragment(
                        CreditContractType.CONTRACT,
                        isFromCreditActivation = true
                    )
                )
            }


        }

        binding.header.cancelBtn.singleClick {
            DialogUtil.showInfoDialog(
                context = WeakReference(requireContext()),
                title = getString(R.string.cancel),
                message = getString(R.string.credit_activation_dismiss_info),
                okBtnTitle = getString(R.string.no_continue),
                cancelBtnTitle = getString(R.string.yes_cancel),
                isSingleBtn = false
            ) { result ->
                Log.i(TAG, "setClickListeners: cancelBtn: $result")
                // Only a false result from the dialog navigates home; a true result keeps the user
                // on this screen.
                if (!result) {
                    navigateToWithMaterialFadeTransition(CreditActivationFragmentDirections.actionToHomeFragment())
                }
            }
        }

        binding.rulesAndCaptionsLinkTv.singleClick {
            navigateToWithMaterialFadeTransition(
                CreditActivationFragmentDirections.actionToCreditRulesAndContractFragment(
                    CreditContractType.RULE_LINK
                )
            )
        }

        binding.contractLinkTv.singleClick {

            navigateToWithMaterialFadeTransition(
                CreditActivationFragmentDirections.actionToCreditRulesAndContractFragment(
                    CreditContractType.CONTRACT_LINK
                )
            )

        }

        binding.tvEditInformation.singleClick {

            // Passes the label currently shown, which the profile collector sets to either the
            // complete-information or the edit-information string.
            navigateToWithMaterialFadeTransition(
                CreditActivationFragmentDirections.actionToEditInformation(
                    binding.tvEditInformation.text.toString()
                )
            )
        }

    }

    /**
     * Underlines the full text of both link views; flags of 0 use the default span behaviour.
     */
    private fun makeUnderlineForWords() {

        Log.i(TAG, "makeWordsUnderline: ")

        val contractLinkSpannable = SpannableString(binding.contractLinkTv.text)
        contractLinkSpannable.setSpan(
            UnderlineSpan(),
            0,
            contractLinkSpannable.length,
            0
        )

        binding.contractLinkTv.text = contractLinkSpannable

        val rulesAndCaptionsSpan = SpannableString(binding.rulesAndCaptionsLinkTv.text)
        rulesAndCaptionsSpan.setSpan(
            UnderlineSpan(),
            0,
            rulesAndCaptionsSpan.length,
            0
        )

        binding.rulesAndCaptionsLinkTv.text = rulesAndCaptionsSpan

    }

    /**
     * Turns the literal number inside the info text into a tappable, underlined span that dials
     * it.
     */
    private fun makeClickablePhoneNumber() {

        Log.i(TAG, "makeClickablePhoneNumber: ")

        try {

            val text = binding.veeCardCreditRegisterInfo.text.toString()

            Log.i(TAG, "makeClickablePhoneNumber: text: $text")
            val number = "99976"
            val spannableString =
                SpannableString(binding.veeCardCreditRegisterInfo.text)
            // Tapping the number inside the info text opens the dialer with it
            val phoneNumberSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Log.i(TAG, "makeClickablePhoneNumber: onClick: ")
                    // requireActivity is resolved at tap time, when the fragment is attached.
                    AppUtils.callNumber(number, requireActivity())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // The end offset is start + 5, the length of number. For text "call 99976 now",
            // indexOf gives 5, so the span covers 5..10. If the number is absent, indexOf returns
            // -1, setSpan throws, and the catch logs it, leaving the text plain.
            spannableString.setSpan(
                phoneNumberSpan,
                text.indexOf(number),
                text.indexOf(number) + 5,
                0
            )

            binding.veeCardCreditRegisterInfo.text = spannableString
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            binding.veeCardCreditRegisterInfo.movementMethod = LinkMovementMethod.getInstance()

        } catch (ex: Exception) {
            Log.e(TAG, "makeClickablePhoneNumber: error", ex)

        }
    }


    private fun initObserver() {

        Log.d(TAG, "initObserver: ")

        // Each collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.buttonState.collect { enable ->
                Log.i(TAG, "initObserver: buttonState: $enable")
                binding.loadingButton.setLbIsEnable(enable)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.profile.collect { profile ->

                Log.d(TAG, "initObserver: credit info : $profile")
                // With no credit info at all, both city fields show the blank placeholder and the
                // link asks the user to complete the information.
                if (profile.attributes.creditInfo == null) {

                    binding.tvEditInformation.text = getString(R.string.complete_information)
                    binding.tvBirthCity.text = getString(R.string.blank)
                    binding.tvIssuedCity.text = getString(R.string.blank)

                } else {

                    // The non-short-circuit and gives the complete-information label only when
                    // both places are empty. With birthPlace "X" and ssnPlace empty, the result is
                    // false, so the edit label is shown.
                    if (profile.attributes.creditInfo?.birthPlace.isNullOrEmpty() and profile.attributes.creditInfo?.ssnPlace.isNullOrEmpty()) {

                        binding.tvEditInformation.text = getString(R.string.complete_information)

                    } else {

                        binding.tvEditInformation.text = getString(R.string.edit_credit_information)
                    }

                    binding.tvBirthCity.text =
                        if (profile.attributes.creditInfo?.birthPlace.isNullOrEmpty()) {
                            getString(R.string.blank)
                        } else {
                            profile.attributes.creditInfo?.birthPlace
                        }

                    binding.tvIssuedCity.text =
                        if (profile.attributes.creditInfo?.ssnPlace.isNullOrEmpty()) {
                            getString(R.string.blank)
                        } else {
                            profile.attributes.creditInfo?.ssnPlace
                        }

                }

                // The displayed text is written back, so when a place is missing the view model
                // receives the blank placeholder string, not an empty string.
                viewModel.cityBirthFlow.value = binding.tvBirthCity.text.toString()
                viewModel.cityIssuePlaceFlow.value = binding.tvIssuedCity.text.toString()


                // The safe call makes a null creditInfo count as an empty address as well.
                if (profile.attributes.creditInfo?.creditUserAddress.isNullOrEmpty()) {

                    binding.tvAddressTitle.text = (getString(R.string.your_address_add_here))
                    // Unlike the city flows, the address flow gets a real empty string when no
                    // address exists.
                    viewModel.addressFlow.value = ""
                    binding.tvAddressTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_medium
                        )
                    )
                    binding.layoutPostalCode.hide()
                    binding.tvAddress.hide()
                    binding.tvRegisterAddress.show()

                } else {

                    binding.tvRegisterAddress.text = getString(R.string.edit_address)
                    binding.layoutPostalCode.show()
                    binding.tvAddress.show()
                    binding.tvPostalCode.text =
                        profile.attributes.creditInfo?.creditUserPostalcode
                    binding.tvAddress.text =
                        profile.attributes.creditInfo?.creditUserAddress
                    binding.tvAddressTitle.text =
                        profile.attributes.creditInfo?.creditUserAddressTitle

                    // orEmpty keeps the flow non-null even though the branch already checked the
                    // address.
                    viewModel.addressFlow.value =
                        profile.attributes.creditInfo?.creditUserAddress.orEmpty()
                }

                binding.tvFatherName.text = profile.attributes.fathername
                binding.tvNationalCode.text = profile.attributes.nationalCode
                binding.tvSsn.text = profile.attributes.ssn

                binding.tvFullName.text = "${profile.firstName} ${profile.lastName}"

            }

        }


        viewLifecycleOwner.lifecycleScope.launch {

            // whenStarted suspends the collection while the lifecycle is below STARTED, so the
            // result navigation cannot run while the screen is stopped.
            whenStarted {

                viewModel.activeCredit.collect { result ->

                    if (result is ResponseState.Success) {

                        Log.d(TAG, "initObserver: activeCredit Success")

                        // Hides the spinner started by the button before moving to the result
                        // screen.
                        binding.loadingButton.showLoading(false)

                        navigateToWithMaterialFadeTransition(CreditActivationFragmentDirections.actionToCreditActivationResultFragment())

                    } else if (result is ResponseState.Error) {
                        Log.d(TAG, "initObserver: activeCredit Error")
                        binding.loadingButton.showLoading(false)
                        // Error also stops the spinner, so the button can be pressed again; the
                        // message comes from the base class using the response's localException.
                        showErrorMessage(result.localException)

                    } else if (result is ResponseState.Loading) {
                        Log.d(TAG, "initObserver: activeCredit Loading")
                    }

                }
            }
        }
    }
}
