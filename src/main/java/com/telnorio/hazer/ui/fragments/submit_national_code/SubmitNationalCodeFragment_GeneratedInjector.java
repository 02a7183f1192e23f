/*
 * Declares the method a Dagger component implements to fill a SubmitNationalCodeFragment's
 * injected members.
 */
package com.telnorio.hazer.ui.fragments.submit_national_code;

public interface SubmitNationalCodeFragment_GeneratedInjector {
  void injectSubmitNationalCodeFragment(SubmitNationalCodeFragment submitNationalCodeFragment);
}
