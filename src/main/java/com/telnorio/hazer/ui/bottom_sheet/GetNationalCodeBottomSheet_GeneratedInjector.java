/*
 * Declares one method that injects dependencies into a given GetNationalCodeBottomSheet.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface GetNationalCodeBottomSheet_GeneratedInjector {
  void injectGetNationalCodeBottomSheet(GetNationalCodeBottomSheet getNationalCodeBottomSheet);
}
