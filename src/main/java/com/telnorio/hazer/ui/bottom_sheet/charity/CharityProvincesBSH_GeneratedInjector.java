/*
 * Lets a Hilt component inject the members of a CharityProvincesBSH.
 */
package com.telnorio.hazer.ui.bottom_sheet.charity;

public interface CharityProvincesBSH_GeneratedInjector {
  void injectCharityProvincesBSH(CharityProvincesBSH charityProvincesBSH);
}
