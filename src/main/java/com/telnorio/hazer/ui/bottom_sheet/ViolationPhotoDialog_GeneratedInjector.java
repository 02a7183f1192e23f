package com.telnorio.hazer.ui.bottom_sheet;

/**
 * The interface from which the components will inherit.
 */
public interface ViolationPhotoDialog_GeneratedInjector {
  /**
   * Fills the injectable fields of the given ViolationPhotoDialog instance from the component
   * graph.
   */
  void injectViolationPhotoDialog(ViolationPhotoDialog violationPhotoDialog);
}
