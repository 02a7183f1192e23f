/*
 * Lets a Hilt component inject the members of a CarManufacturerBottomSheet.
 */
package com.telnorio.hazer.ui.bottom_sheet.car_price;

public interface CarManufacturerBottomSheet_GeneratedInjector {
  void injectCarManufacturerBottomSheet(CarManufacturerBottomSheet carManufacturerBottomSheet);
}
