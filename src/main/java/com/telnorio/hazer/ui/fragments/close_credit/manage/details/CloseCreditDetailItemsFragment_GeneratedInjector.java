/*
 * Declares the method through which a CloseCreditDetailItemsFragment receives its injected
 * dependencies.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.details;

public interface CloseCreditDetailItemsFragment_GeneratedInjector {
  void injectCloseCreditDetailItemsFragment(CloseCreditDetailItemsFragment closeCreditDetailItemsFragment);
}
