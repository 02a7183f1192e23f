/*
 * Declares how a component injects members into a CardManagementOriginsFragment.
 */
package com.telnorio.hazer.ui.fragments.card_management.origin_cards;

public interface CardManagementOriginsFragment_GeneratedInjector {
  void injectCardManagementOriginsFragment(CardManagementOriginsFragment cardManagementOriginsFragment);
}
