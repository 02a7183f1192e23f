/*
 * Declares the single callback through which the dependency-injection component fills a
 * CardRegistrationContainerFragment's injected members.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container;

public interface CardRegistrationContainerFragment_GeneratedInjector {
  void injectCardRegistrationContainerFragment(CardRegistrationContainerFragment cardRegistrationContainerFragment);
}
