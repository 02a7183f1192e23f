/*
 * Component hook that fills the injected fields of a CampaignBalanceBannerFragment.
 */
package com.telnorio.hazer.ui.fragments.campaign_score;

public interface CampaignBalanceBannerFragment_GeneratedInjector {
  void injectCampaignBalanceBannerFragment(CampaignBalanceBannerFragment campaignBalanceBannerFragment);
}
