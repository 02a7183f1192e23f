/*
 * Fills the imageUtil field of a ViolationPhotoDialog after the dialog exists: injectMembers()
 * pulls one ImageUtil from the stored provider and hands it to injectImageUtil(), which assigns
 * the field directly.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViolationPhotoDialog_MembersInjector implements MembersInjector<ViolationPhotoDialog> {
  private final Provider<ImageUtil> imageUtilProvider;

  public ViolationPhotoDialog_MembersInjector(Provider<ImageUtil> imageUtilProvider) {
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<ViolationPhotoDialog> create(
      Provider<ImageUtil> imageUtilProvider) {
    return new ViolationPhotoDialog_MembersInjector(imageUtilProvider);
  }

  @Override
  public void injectMembers(ViolationPhotoDialog instance) {
    injectImageUtil(instance, imageUtilProvider.get());
  }

  public static void injectImageUtil(ViolationPhotoDialog instance, ImageUtil imageUtil) {
    // Plain field write with no check, so a repeated call replaces the earlier ImageUtil.
    instance.imageUtil = imageUtil;
  }
}
