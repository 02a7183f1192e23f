/*
 * Declares the method through which a ChildOflDebtStatusFragment receives its injected
 * dependencies.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status;

public interface ChildOflDebtStatusFragment_GeneratedInjector {
  void injectChildOflDebtStatusFragment(ChildOflDebtStatusFragment childOflDebtStatusFragment);
}
