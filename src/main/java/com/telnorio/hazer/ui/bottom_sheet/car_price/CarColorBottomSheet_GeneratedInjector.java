/*
 * Lets a Hilt component inject the members of a CarColorBottomSheet.
 */
package com.telnorio.hazer.ui.bottom_sheet.car_price;

public interface CarColorBottomSheet_GeneratedInjector {
  void injectCarColorBottomSheet(CarColorBottomSheet carColorBottomSheet);
}
