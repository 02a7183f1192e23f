/*
 * Wraps the fragment as a no-argument callback that calls onSpecificationFinished each time it is
 * invoked.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container

class PersonalInfoFinishedCallback(private val receiver: CardRegistrationContainerFragment) : () -> Unit {

    override fun invoke() {
        receiver.onSpecificationFinished()
    }
}
