/*
 * Lets a Hilt component inject the members of a CarYearBottomSheet.
 */
package com.telnorio.hazer.ui.bottom_sheet.car_price;

public interface CarYearBottomSheet_GeneratedInjector {
  void injectCarYearBottomSheet(CarYearBottomSheet carYearBottomSheet);
}
