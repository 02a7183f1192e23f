/*
 * Declares the method an implementing class uses to inject an AuthorizeFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

public interface AuthorizeFragment_GeneratedInjector {
  void injectAuthorizeFragment(AuthorizeFragment authorizeFragment);
}
