/*
 * Lets a Dagger component inject dependencies into a CardManagementFragment.
 */
package com.telnorio.hazer.ui.fragments.card_management;

public interface CardManagementFragment_GeneratedInjector {
  void injectCardManagementFragment(CardManagementFragment cardManagementFragment);
}
