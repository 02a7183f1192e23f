/*
 * Fills the injected fields of a CampaignBalanceBannerFragment: the ConfigSharedUseCase inherited
 * from its base fragment and its own ImageUtil. Each injectMembers call pulls a fresh value from
 * both providers and writes the fields in a fixed order, with the base-class field first.
 */
package com.telnorio.hazer.ui.fragments.campaign_score;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignBalanceBannerFragment_MembersInjector implements MembersInjector<CampaignBalanceBannerFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public CampaignBalanceBannerFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<CampaignBalanceBannerFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new CampaignBalanceBannerFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(CampaignBalanceBannerFragment instance) {
    // Uses the base fragment's injector so the inherited field is filled the same way as in every
    // other subclass, before imageUtil is set.
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Writes the field directly, so imageUtil must stay visible to this package; making it private
   * would break this method. It can also be called on its own when an ImageUtil is already
   * resolved.
   */
  public static void injectImageUtil(CampaignBalanceBannerFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
