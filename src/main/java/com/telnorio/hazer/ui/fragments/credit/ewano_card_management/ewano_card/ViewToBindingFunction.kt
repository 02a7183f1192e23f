/*
 * Supplies the view-binding factory as a stateless singleton function, so it can be shared. It
 * maps an already inflated View to FragmentEwanoCardManagementBinding through the generated bind
 * method.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.view.View
import com.telnorio.hazer.databinding.FragmentEwanoCardManagementBinding

internal object ViewToBindingFunction : (View) -> FragmentEwanoCardManagementBinding {
    override fun invoke(view: View): FragmentEwanoCardManagementBinding {
        return FragmentEwanoCardManagementBinding.bind(view)
    }
}
