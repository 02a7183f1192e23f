/*
 * Exposes the generated binding's bind function as a plain function object that turns a root view
 * into the contract screen binding.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.view.View
import com.telnorio.hazer.databinding.FragmentDirectDebitContractBinding

internal object ContractConfigurationBindingFunction : (View) -> FragmentDirectDebitContractBinding
    by FragmentDirectDebitContractBinding::bind
