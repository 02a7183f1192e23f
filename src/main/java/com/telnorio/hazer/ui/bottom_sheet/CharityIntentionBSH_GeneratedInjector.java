/*
 * Declares the one entry point that fills a CharityIntentionBSH's injected members.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface CharityIntentionBSH_GeneratedInjector {
  void injectCharityIntentionBSH(CharityIntentionBSH charityIntentionBSH);
}
