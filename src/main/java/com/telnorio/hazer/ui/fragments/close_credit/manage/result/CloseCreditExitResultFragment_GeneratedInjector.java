/*
 * Declares the one method that injects dependencies into a given CloseCreditExitResultFragment
 * instance.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.result;

public interface CloseCreditExitResultFragment_GeneratedInjector {
  void injectCloseCreditExitResultFragment(CloseCreditExitResultFragment closeCreditExitResultFragment);
}
