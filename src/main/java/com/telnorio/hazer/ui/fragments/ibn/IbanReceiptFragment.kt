/*
 * Shows a read-only receipt for an IBAN record received as a navigation argument. Both the next
 * button and system back send the user to the home screen. onCreate logs the screen. onViewCreated
 * then runs initView, which registers the back handler, hides the header's back view, sets the
 * title and copies the entity's full name, account number and IBAN into the text views.
 */
package com.telnorio.hazer.ui.fragments.ibn

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentIbanReceiptBinding
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class IbanReceiptFragment : Hilt_IbanReceiptFragment(R.layout.fragment_iban_receipt),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    private val TAG = IbanReceiptFragment::class.java.simpleName

    private val binding by viewLifecycleLazy { FragmentIbanReceiptBinding.bind(it) }

    private val viewModel by viewModels<IbanReceiptViewModel>()

    private val args by navArgs<IbanReceiptFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(IbanReceiptFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initView()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        // The lambda makes system back run the same home navigation as the next button, instead of
        // returning to the previous screen.
        registerOnBackPressedDelegation(activity, lifecycle) {
            handleBackPressed()
        }
        // With the header's back view hidden, the next button and system back are the only exits
        // on screen, and both go home.
        binding.backView.backView.invisible()
        binding.backView.title.text = getString(R.string.card_info)

        binding.btnNext.setOnClickListener {
            Log.d(TAG, "initView: btnNext setOnClickListener")
            handleBackPressed()
        }

        // When no entity was passed, the three text views keep whatever text the layout gives
        // them.
        args.ibnEntity?.let {
            binding.fullNameValueTv.text = it.fullName
            binding.accountNumberTxt.text = it.accountNumber
            binding.ibanTxt.text = it.iban
        }
    }

    /**
     * Both exits share this method, so they reach home through the same fade transition.
     */
    private fun handleBackPressed() {
        navigateToWithMaterialFadeTransition(IbanReceiptFragmentDirections.actionToHome())
    }


}
