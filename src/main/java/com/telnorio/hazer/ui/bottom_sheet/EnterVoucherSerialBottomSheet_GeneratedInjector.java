/*
 * Declares the one entry point that fills an EnterVoucherSerialBottomSheet's injected members.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface EnterVoucherSerialBottomSheet_GeneratedInjector {
  void injectEnterVoucherSerialBottomSheet(
      EnterVoucherSerialBottomSheet enterVoucherSerialBottomSheet);
}
