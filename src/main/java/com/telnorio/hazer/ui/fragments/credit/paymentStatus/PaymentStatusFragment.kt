/*
 * Shows the payment status screen from its layout and records a screen view when the fragment is
 * created. The view gets no setup beyond what the base class does, and the view binding is created
 * lazily from the fragment's view.
 */
package com.telnorio.hazer.ui.fragments.credit.paymentStatus

import android.os.Bundle
import android.view.View

import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentPaymentStatusBinding
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy

class PaymentStatusFragment : BaseFragment(R.layout.fragment_payment_status) {


    private val TAG = "PaymentStatusFragment"
    private val binding: FragmentPaymentStatusBinding by viewLifecycleLazy {
        FragmentPaymentStatusBinding.bind(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The logged screen name is taken from the class's simple name, so renaming the class
        // changes what is logged.
        fbLogScreen(PaymentStatusFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
