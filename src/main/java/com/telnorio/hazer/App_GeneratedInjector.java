/*
 * Interface with one method that takes an App instance so that its members can be injected.
 */
package com.telnorio.hazer;

public interface App_GeneratedInjector {
  void injectApp(App app);

}
