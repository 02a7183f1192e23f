/*
 * Lets a Hilt component inject the members of a CarModelBottomSheet.
 */
package com.telnorio.hazer.ui.bottom_sheet.car_price;

public interface CarModelBottomSheet_GeneratedInjector {
  void injectCarModelBottomSheet(CarModelBottomSheet carModelBottomSheet);
}
