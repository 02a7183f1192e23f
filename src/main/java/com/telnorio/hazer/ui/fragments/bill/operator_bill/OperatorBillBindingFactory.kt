/*
 * Supplies FragmentOperatorBillBinding.bind as a stateless (View) -> binding function that builds
 * the fragment's binding from its root view.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.view.View

import com.telnorio.hazer.databinding.FragmentOperatorBillBinding

internal object OperatorBillBindingFactory : (View) -> FragmentOperatorBillBinding {
    override fun invoke(view: View): FragmentOperatorBillBinding {
        return FragmentOperatorBillBinding.bind(view)
    }
}
