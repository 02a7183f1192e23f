/*
 * Wraps FragmentInvoiceBinding.bind as a function from an inflated view to its binding.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.view.View

import com.telnorio.hazer.databinding.FragmentInvoiceBinding

internal object InvoiceBindingFunction : (View) -> FragmentInvoiceBinding {

    override fun invoke(p1: View) = FragmentInvoiceBinding.bind(p1)
}
