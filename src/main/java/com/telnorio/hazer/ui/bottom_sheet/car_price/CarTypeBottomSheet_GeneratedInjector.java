/*
 * Lets a Hilt component inject the members of a CarTypeBottomSheet.
 */
package com.telnorio.hazer.ui.bottom_sheet.car_price;

public interface CarTypeBottomSheet_GeneratedInjector {
  void injectCarTypeBottomSheet(CarTypeBottomSheet carTypeBottomSheet);
}
