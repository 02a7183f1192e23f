/*
 * Declares the method a Hilt component implements to inject the fields of a
 * CloseCreditManagementFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage;

public interface CloseCreditManagementFragment_GeneratedInjector {
  void injectCloseCreditManagementFragment(
      CloseCreditManagementFragment closeCreditManagementFragment);
}
