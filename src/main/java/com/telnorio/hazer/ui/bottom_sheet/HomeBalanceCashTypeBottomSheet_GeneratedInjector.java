/*
 * Declares one method that injects dependencies into a given HomeBalanceCashTypeBottomSheet.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface HomeBalanceCashTypeBottomSheet_GeneratedInjector {
  void injectHomeBalanceCashTypeBottomSheet(HomeBalanceCashTypeBottomSheet homeBalanceCashTypeBottomSheet);
}
