/*
 * Declares the method through which Hilt injects dependencies into a CardBalanceFragment.
 */
package com.telnorio.hazer.ui.fragments.balance;

public interface CardBalanceFragment_GeneratedInjector {
  void injectCardBalanceFragment(CardBalanceFragment cardBalanceFragment);
}
