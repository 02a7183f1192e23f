/*
 * Declares one method that injects dependencies into a given HomeBalanceWelfareTypeBottomSheet
 * instance.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface HomeBalanceWelfareTypeBottomSheet_GeneratedInjector {
  void injectHomeBalanceWelfareTypeBottomSheet(
      HomeBalanceWelfareTypeBottomSheet homeBalanceWelfareTypeBottomSheet);
}
