/*
 * Declares the method a Hilt component implements to inject the fields of a DebtsFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay;

public interface DebtsFragment_GeneratedInjector {
  void injectDebtsFragment(DebtsFragment debtsFragment);
}
