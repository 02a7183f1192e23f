/*
 * Wraps the generated binding's bind call as a function value that maps a root view to its
 * binding.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.view.View
import com.telnorio.hazer.databinding.FragmentCardTransferPdpBinding

class BindCardTransferPdpFunction : (View) -> FragmentCardTransferPdpBinding {

    override fun invoke(p1: View): FragmentCardTransferPdpBinding {
        return FragmentCardTransferPdpBinding.bind(p1)
    }

}
