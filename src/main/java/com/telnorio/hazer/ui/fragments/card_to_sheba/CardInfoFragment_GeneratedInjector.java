/*
 * Declares how a component injects members into a CardInfoFragment.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba;

public interface CardInfoFragment_GeneratedInjector {
  void injectCardInfoFragment(CardInfoFragment cardInfoFragment);
}
