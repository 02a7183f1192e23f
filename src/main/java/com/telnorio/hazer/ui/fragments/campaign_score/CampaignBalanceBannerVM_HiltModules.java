/*
 * Registers CampaignBalanceBannerVM with Hilt's view-model lookup through two map entries, both
 * keyed by the view-model class. BindsModule puts the view model into the ViewModel map, and
 * KeyModule puts true into a second map that marks the class as injectable.
 */
package com.telnorio.hazer.ui.fragments.campaign_score;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CampaignBalanceBannerVM_HiltModules {
  private CampaignBalanceBannerVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CampaignBalanceBannerVM.class)
    public abstract ViewModel binds(CampaignBalanceBannerVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CampaignBalanceBannerVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
