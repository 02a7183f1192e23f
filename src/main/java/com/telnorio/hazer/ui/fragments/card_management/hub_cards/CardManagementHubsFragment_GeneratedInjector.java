/*
 * Declares how a component injects members into a CardManagementHubsFragment.
 */
package com.telnorio.hazer.ui.fragments.card_management.hub_cards;

public interface CardManagementHubsFragment_GeneratedInjector {
  void injectCardManagementHubsFragment(CardManagementHubsFragment cardManagementHubsFragment);
}
