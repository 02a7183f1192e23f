/*
 * Declares the method a Hilt component implements to inject the fields of a ChildOfDebtsFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay;

public interface ChildOfDebtsFragment_GeneratedInjector {
  void injectChildOfDebtsFragment(ChildOfDebtsFragment childOfDebtsFragment);
}
