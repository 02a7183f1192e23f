/*
 * Lets code that Hilt cannot inject, such as objects built by hand, pull use cases from the
 * application-wide singleton component. Hilt generates an implementation of the nested Provider
 * interface. Callers obtain it at runtime through EntryPointAccessors.fromApplication with the
 * application context, and each member then resolves its use case from the component's bindings.
 */
package com.telnorio.hazer.di

import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.appConfig.HashedConfigUseCase
import com.telnorio.hazer.core.domain.auth.AuthUseCase
import com.telnorio.hazer.core.domain.banner.BannerUseCase
import com.telnorio.hazer.core.domain.banner.ShopBannerUseCase
import com.telnorio.hazer.core.domain.car.PlateUseCase
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase
import com.telnorio.hazer.core.domain.device.DeviceUseCase
import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.payments.PayByIpgUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.profile.UserAttrUseCase
import com.telnorio.hazer.core.domain.session.SessionUseCase
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase
import com.telnorio.hazer.core.domain.time.SplashTimeUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import com.telnorio.hazer.data.usecase.new_shop.main.GetShopSectionsUseCase
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The Hilt annotation below is written fully qualified because this class's own name, EntryPoint,
 * would otherwise shadow it; the class serves only as a namespace for Provider.
 */
class EntryPoint {
    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Provider {
        /**
         * Functions and vals are equivalent here: each val compiles to a getter, which Hilt
         * implements the same way as these methods.
         */
        fun hashedUseCase(): HashedConfigUseCase

        fun thirdPartyUseCase(): ThirdPartyUseCase



        /**
         * Each getter returns whatever the use case's own binding supplies, which is a fresh
         * object on every call unless that binding is scoped.
         */
        val authUseCase: AuthUseCase
        val creditUseCase: CreditUseCase
        val plateUseCase: PlateUseCase
        val walletBalanceUseCase: WalletBalanceUseCase
        val walletBalanceUseCaseFromLocalOrRemote: WalletBalanceInMemoryOrLocalOrRemoteUseCase
        val timeUseCase: SplashTimeUseCase
        val config: AllConfigsFromRemoteUseCase
        val bannerUseCase: BannerUseCase
        val deviceUseCase: DeviceUseCase
        val shopBannerUseCase: ShopBannerUseCase
        val shopSectionUseCase: GetShopSectionsUseCase
        val sessionUseCase: SessionUseCase
        val profile: GetProfileFromRemoteUseCase
        val dDebitStatusUseCase: DirectDebitStatusUseCase
        val userAttrUseCase: UserAttrUseCase
        val payIpgUseCase: PayByIpgUseCase
        val darkModeUseCase: ThemeConfigUseCase
        val generalUseCase: GeneralUseCase
    }
}
