/*
 * Shows the closing screen of the credit activation flow. On view creation it hides the header's
 * back control and sets the title. It turns the five-character phone number inside the info text
 * into an underlined tappable link, and wires the confirm button to navigate home. The view
 * binding is read only from the three setup methods that onViewCreated calls, after the view
 * exists.
 */
package com.telnorio.hazer.ui.fragments.credit.activation

import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.telnorio.hazer.databinding.FragmentCreditActivationResultBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation argument names BaseFragment as the superclass behind
 * Hilt_CreditActivationResultFragment, and the layout resource id is passed up through that
 * constructor, so the fragment inflates its own view.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreditActivationResultFragment :
    Hilt_CreditActivationResultFragment(com.telnorio.hazer.R.layout.fragment_credit_activation_result) {
    /**
     * The binding is built from the fragment's view, so it is touched only from methods that run
     * inside onViewCreated.
     */
    private val binding by viewLifecycleLazy { FragmentCreditActivationResultBinding.bind(it) }
    private val TAG = CreditActivationResultFragment::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate, the screen name is reported once per fragment instance rather than
        // each time the view is recreated.
        fbLogScreen(CreditActivationResultFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        initView()
        setUpClickListeners()
    }

    // Makes the phone number inside the info text tappable, opening the dialer.
    private fun initView() {
        try {
            val text=binding.infoText.text.toString()
            Log.i(TAG, "makeClickablePhoneNumber: text: ${text}")
            val phoneNumber="12345"

            // indexOf returns -1 when the number is absent from the text; setSpan then throws for
            // the negative start, the catch below logs it and the info text stays plain.
            val switchKeyword=text.indexOf(phoneNumber)

            // Wrapping the TextView's current CharSequence rather than the logged String keeps any
            // spans already on the text.
            val spannableString=SpannableString(binding.infoText.text)
            val clickableSpan=object: ClickableSpan(){
                override fun onClick(widget: View) {
                    Log.i(TAG, "makeClickablePhoneNumber: onClick: ")
                    // callNumber opens the dialer prefilled (ACTION_DIAL); it does not place the
                    // call, so no call permission is needed.
                    AppUtils.callNumber(phoneNumber, requireActivity())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // super applies the paint's link colour; the underline is then set explicitly
                    // so the number reads as a link.
                    ds.isUnderlineText=true
                }

            }
            // The end offset adds 5, the length of phoneNumber. For example, a number found at
            // index 20 gets a span covering 20 up to 25, end exclusive.
            spannableString.setSpan(clickableSpan,switchKeyword,switchKeyword+5,0)

            binding.infoText.text=spannableString
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, so
            // the number would not respond.
            binding.infoText.movementMethod= LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Log.e(TAG, "makeClickablePhoneNumber: error", e)
        }
    }

    private fun setupHeader() {
        Log.i(TAG, "setupHeader: ")
        // With the back control hidden, the confirm button is the on-screen way out of this result
        // screen.
        binding.header.backView.visibility = View.GONE
        binding.header.title.text =
            this@CreditActivationResultFragment.getString(com.telnorio.hazer.R.string.activate_credit)
    }

    private fun setUpClickListeners() {
        Log.i(TAG, "setUpClickListeners: ")

        // Confirm leaves the flow by navigating home with the base class's material fade
        // transition.
        binding.confirmBtn.singleClick {
            navigateToWithMaterialFadeTransition(
                CreditActivationResultFragmentDirections.actionToHomeFragment()
            )
        }

    }

}
