/*
 * Handles a name by resetting the view model to edit state with that name and the maximum amount
 * from the fragment arguments.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log

class ContractConfigurationNameHandler(
    private val fragment: ContractConfigurationFragment,
) : (String) -> Unit {
    override fun invoke(name: String) {
        Log.d(fragment.TAG, "initView: name $name")
        fragment.viewModel.prepareForEditState(name, fragment.args.maxAmount)
    }
}
