/*
 * Declares the method through which an EditInformationFragment receives its injected dependencies.
 */
package com.telnorio.hazer.ui.fragments.credit.activation.editInformation;

public interface EditInformationFragment_GeneratedInjector {
  void injectEditInformationFragment(EditInformationFragment editInformationFragment);
}
