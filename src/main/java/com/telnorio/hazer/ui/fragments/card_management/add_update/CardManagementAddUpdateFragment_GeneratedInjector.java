/*
 * Lets a Dagger component inject dependencies into a given CardManagementAddUpdateFragment.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update;

public interface CardManagementAddUpdateFragment_GeneratedInjector {
  void injectCardManagementAddUpdateFragment(
      CardManagementAddUpdateFragment cardManagementAddUpdateFragment);
}
