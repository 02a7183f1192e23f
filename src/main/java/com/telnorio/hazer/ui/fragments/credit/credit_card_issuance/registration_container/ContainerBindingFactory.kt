/*
 * Builds the container fragment's view binding from an already inflated root view through the
 * generated bind, which looks up the layout's views under that root.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container

import android.view.View

import com.telnorio.hazer.databinding.FragmentCardRegistrationContainerBinding

class ContainerBindingFactory : (View) -> FragmentCardRegistrationContainerBinding {
    override operator fun invoke(p1: View): FragmentCardRegistrationContainerBinding {
        return FragmentCardRegistrationContainerBinding.bind(p1)
    }
}
