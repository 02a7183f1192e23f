/*
 * Declares the one method a component uses to inject dependencies into a
 * CardRegistrationPersonalInfoFragment instance.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info;

public interface CardRegistrationPersonalInfoFragment_GeneratedInjector {
  void injectCardRegistrationPersonalInfoFragment(
      CardRegistrationPersonalInfoFragment cardRegistrationPersonalInfoFragment);
}
