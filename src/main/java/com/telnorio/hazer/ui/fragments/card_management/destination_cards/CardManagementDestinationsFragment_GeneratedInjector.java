/*
 * Lets a Dagger component supply the dependencies of a given CardManagementDestinationsFragment
 * instance.
 */
package com.telnorio.hazer.ui.fragments.card_management.destination_cards;

public interface CardManagementDestinationsFragment_GeneratedInjector {
  void injectCardManagementDestinationsFragment(
      CardManagementDestinationsFragment cardManagementDestinationsFragment);
}
