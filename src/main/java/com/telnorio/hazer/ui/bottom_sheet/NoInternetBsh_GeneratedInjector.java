/*
 * Declares one method that injects dependencies into a given NoInternetBsh.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface NoInternetBsh_GeneratedInjector {
  void injectNoInternetBsh(NoInternetBsh noInternetBsh);
}
