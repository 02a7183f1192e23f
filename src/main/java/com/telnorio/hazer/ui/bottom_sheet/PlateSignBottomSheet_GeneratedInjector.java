/*
 * Declares one method that injects dependencies into a given PlateSignBottomSheet.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface PlateSignBottomSheet_GeneratedInjector {
  void injectPlateSignBottomSheet(PlateSignBottomSheet plateSignBottomSheet);
}
