/*
 * Declares the member-injection hook Hilt uses for ActivePlatesReportFragment.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates;

public interface ActivePlatesReportFragment_GeneratedInjector {
  void injectActivePlatesReportFragment(ActivePlatesReportFragment activePlatesReportFragment);
}
