/*
 * Wires the app's domain use-case interfaces to their implementations for Hilt's application-wide
 * singleton component. Each provider takes inputs from the graph and passes them to an
 * implementation's constructor: repositories, DataStoreHelper, CoroutineDispatchers, a Context or
 * other use cases. It returns the result typed as the interface, so callers can inject only the
 * interface. Dagger decides construction order, not the order of these functions: on the first
 * request for a use case it first builds whatever that provider asks for. For example,
 * ConfigSharedUseCase is built before any of the many use cases that take it. Every binding is
 * @Singleton, so each interface yields one instance that all injection sites and dependent use
 * cases share for the life of the component.
 */
package com.telnorio.hazer.di

import android.content.Context

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.CreditTransferRepository
import com.telnorio.hazer.core.data.repository.ThirdPartyQr.ThirdPartyQrRepository
import com.telnorio.hazer.core.data.repository.auth.AuthRepository
import com.telnorio.hazer.core.data.repository.bank.BankConfigRepository
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository
import com.telnorio.hazer.core.data.repository.banner.BannerRepository
import com.telnorio.hazer.core.data.repository.car.CarTollRepository
import com.telnorio.hazer.core.data.repository.car.CarViolationRepository
import com.telnorio.hazer.core.data.repository.car.PlateRepository
import com.telnorio.hazer.core.data.repository.car.ShayradRepository
import com.telnorio.hazer.core.data.repository.car_price.CarPriceRepository
import com.telnorio.hazer.core.data.repository.cash_out.RefundAmountRepository
import com.telnorio.hazer.core.data.repository.charity.CharityRepository
import com.telnorio.hazer.core.data.repository.club.ClubRepository
import com.telnorio.hazer.core.data.repository.comment.CommentRepository
import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.repository.credit.CloseCreditRepository
import com.telnorio.hazer.core.data.repository.credit.CreditRepository
import com.telnorio.hazer.core.data.repository.credit_managment.CreditManagementRepository
import com.telnorio.hazer.core.data.repository.dark_mode.ThemeConfigRepository
import com.telnorio.hazer.core.data.repository.device.DeviceRepository
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitConfigRepository
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitPaymentRepository
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitRepository
import com.telnorio.hazer.core.data.repository.error.ErrorRepository
import com.telnorio.hazer.core.data.repository.general.GeneralRepository
import com.telnorio.hazer.core.data.repository.geo.GeoRepository
import com.telnorio.hazer.core.data.repository.gift.GiftRepository
import com.telnorio.hazer.core.data.repository.hub.HubRepository
import com.telnorio.hazer.core.data.repository.invoice.InvoiceRepository
import com.telnorio.hazer.core.data.repository.ipgCallback.IpgCallbackRepository
import com.telnorio.hazer.core.data.repository.local.LocalRepository
import com.telnorio.hazer.core.data.repository.mciSimCard.MciSimCardRepository
import com.telnorio.hazer.core.data.repository.negativeScore.NegativeScoreRepository
import com.telnorio.hazer.core.data.repository.new_shop.category.ShopCategoryRepository
import com.telnorio.hazer.core.data.repository.new_shop.details.NewShopDetailsRepository
import com.telnorio.hazer.core.data.repository.new_shop.home.ShopHomeRepository
import com.telnorio.hazer.core.data.repository.new_shop.info.ShopInfoRepository
import com.telnorio.hazer.core.data.repository.new_shop.label.ShopLabelRepository
import com.telnorio.hazer.core.data.repository.new_shop.shop.ShopRepository
import com.telnorio.hazer.core.data.repository.new_shop.tag.ShopTagRepository
import com.telnorio.hazer.core.data.repository.organization_credit.OrgCreditRepository
import com.telnorio.hazer.core.data.repository.otp.OtpRepository
import com.telnorio.hazer.core.data.repository.otp_timer_handling.OtpTimerHandlingRepository
import com.telnorio.hazer.core.data.repository.pagename.PageNameRepository
import com.telnorio.hazer.core.data.repository.payments.BillRepository
import com.telnorio.hazer.core.data.repository.payments.CashOutRepository
import com.telnorio.hazer.core.data.repository.payments.IpgRepository
import com.telnorio.hazer.core.data.repository.payments.MpgRepository
import com.telnorio.hazer.core.data.repository.payments.PaymentsFinalInquiryRepository
import com.telnorio.hazer.core.data.repository.payments.QrRepository
import com.telnorio.hazer.core.data.repository.payments.TransferByCardRepository
import com.telnorio.hazer.core.data.repository.physicalCard.PhysicalCardRepository
import com.telnorio.hazer.core.data.repository.profile.ProfileRepository
import com.telnorio.hazer.core.data.repository.session.SessionRepository
import com.telnorio.hazer.core.data.repository.setting.PassAuthRepository
import com.telnorio.hazer.core.data.repository.shared.ShowAppIntroRepository
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.repository.thirdParty.ThirdPartyRepository
import com.telnorio.hazer.core.data.repository.time.SplashTimeRepository
import com.telnorio.hazer.core.data.repository.time.TimeRepository
import com.telnorio.hazer.core.data.repository.topUp.PackagesRepository
import com.telnorio.hazer.core.data.repository.topUp.TopUpInquiryRepository
import com.telnorio.hazer.core.data.repository.topUp.TopUpRepository
import com.telnorio.hazer.core.data.repository.voucher.VoucherRepository
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.HashedConfigUseCase
import com.telnorio.hazer.core.domain.appConfig.LocalConfigNewVersionUseCase
import com.telnorio.hazer.core.domain.app_version.AppVersionCodeUseCase
import com.telnorio.hazer.core.domain.auth.AuthUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardBalanceUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardSecurityUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardTransferUseCase
import com.telnorio.hazer.core.domain.bankCard.IbnCardNumberUseCase
import com.telnorio.hazer.core.domain.banner.BannerUseCase
import com.telnorio.hazer.core.domain.banner.ShopBannerUseCase
import com.telnorio.hazer.core.domain.bill.BillsUseCase
import com.telnorio.hazer.core.domain.bill.PayUtilityBillUseCase
import com.telnorio.hazer.core.domain.car.CarTollUseCase
import com.telnorio.hazer.core.domain.car.CarViolationUseCase
import com.telnorio.hazer.core.domain.car.PlateUseCase
import com.telnorio.hazer.core.domain.car.ShayradUseCase
import com.telnorio.hazer.core.domain.car_price.CarPriceUseCase
import com.telnorio.hazer.core.domain.car_price.PayCarPriceUseCase
import com.telnorio.hazer.core.domain.card_info.CardInfoBankAvailabilityUseCase
import com.telnorio.hazer.core.domain.card_info.CardInfoUseCase
import com.telnorio.hazer.core.domain.cash_out.RefundAmountUseCase
import com.telnorio.hazer.core.domain.charity.CharityUseCase
import com.telnorio.hazer.core.domain.club.ActiveClubGiftUseCase
import com.telnorio.hazer.core.domain.club.ClubEnumUseCase
import com.telnorio.hazer.core.domain.club.ClubUseCase
import com.telnorio.hazer.core.domain.club.CommentClubUseCase
import com.telnorio.hazer.core.domain.club.DonateClubUseCase
import com.telnorio.hazer.core.domain.club.ExtraClubUseCase
import com.telnorio.hazer.core.domain.club.RatePlayerClubUseCase
import com.telnorio.hazer.core.domain.club.RegisterClubUseCase
import com.telnorio.hazer.core.domain.comment.CommentUseCase
import com.telnorio.hazer.core.domain.core_services.GetCoreServiceUseCase
import com.telnorio.hazer.core.domain.credit.CancelCreditUseCase
import com.telnorio.hazer.core.domain.credit.CreditSimStatusUseCase
import com.telnorio.hazer.core.domain.credit.CreditTransactionsUseCase
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.credit.close.CloseCreditDeepLinkProcessorUseCase
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase
import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase
import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase
import com.telnorio.hazer.core.domain.device.DeviceUseCase
import com.telnorio.hazer.core.domain.direct_debit.ActivateContractUseCase
import com.telnorio.hazer.core.domain.direct_debit.CheckDirectDebitIsEnableUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitManageUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitUpdateLocalUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitVerificationErrorUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitVerifyUseCase
import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase
import com.telnorio.hazer.core.domain.direct_debit.GetBankDetailUseCase
import com.telnorio.hazer.core.domain.direct_debit.GetBankListUseCase
import com.telnorio.hazer.core.domain.direct_debit.GetContractInfoUseCase
import com.telnorio.hazer.core.domain.direct_debit.GetDDebitGeneralInfoUseCase
import com.telnorio.hazer.core.domain.direct_debit.PrepareDirectDebitConfigUseCase
import com.telnorio.hazer.core.domain.direct_debit.PrepareItemEntityForMenuUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.geo.GeoUseCase
import com.telnorio.hazer.core.domain.gift.BuyGiftUseCase
import com.telnorio.hazer.core.domain.gift.ShowGiftUseCase
import com.telnorio.hazer.core.domain.hub.HubUseCase
import com.telnorio.hazer.core.domain.invoice.InvoiceUseCase
import com.telnorio.hazer.core.domain.ipgCallback.IpgCallbackUseCase
import com.telnorio.hazer.core.domain.mciSimCard.MciSimCardUseCase
import com.telnorio.hazer.core.domain.more_menu.GetMoreMenuUseCase
import com.telnorio.hazer.core.domain.negativeScore.NegativeScoreUseCase
import com.telnorio.hazer.core.domain.new_shop.category.GetCategoriesWithShopsCountUseCase
import com.telnorio.hazer.core.domain.new_shop.category.ShopCategoryUseCase
import com.telnorio.hazer.core.domain.new_shop.home.ShopHomeUseCase
import com.telnorio.hazer.core.domain.new_shop.info.ShopInfoUseCase
import com.telnorio.hazer.core.domain.new_shop.label.ShopDetailsUseCase
import com.telnorio.hazer.core.domain.new_shop.label.ShopLabelUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.FilterShopsUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.GetAllShopsWithTagsUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.GetShopTypeWithShopsCountUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.GetShopWithTagsUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.SearchShopsUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.ShopUseCase
import com.telnorio.hazer.core.domain.new_shop.tag.ShopTagUseCase
import com.telnorio.hazer.core.domain.organization_credit.OrgCreditUseCase
import com.telnorio.hazer.core.domain.other.about.AboutUseCase
import com.telnorio.hazer.core.domain.other.faq.FaqUseCase
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import com.telnorio.hazer.core.domain.otp_timer_handling.OtpTimerHandlingUseCase
import com.telnorio.hazer.core.domain.packages.FilterPackageUseCase
import com.telnorio.hazer.core.domain.packages.PackageHistoryUseCase
import com.telnorio.hazer.core.domain.packages.PackagesCatUseCase
import com.telnorio.hazer.core.domain.pagename.PageNameUseCase
import com.telnorio.hazer.core.domain.payments.CashOutUseCase
import com.telnorio.hazer.core.domain.payments.IpgTagsUseCase
import com.telnorio.hazer.core.domain.payments.MpgUseCase
import com.telnorio.hazer.core.domain.payments.PayByIpgUseCase
import com.telnorio.hazer.core.domain.payments.PaymentsFinalInquiryUseCase
import com.telnorio.hazer.core.domain.payments.QrcodeUseCase
import com.telnorio.hazer.core.domain.payments.TransferByCardUseCase
import com.telnorio.hazer.core.domain.physicalCard.PhysicalCardUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.profile.ProfileClubUseCase
import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileTopUpUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.core.domain.profile.UserAttrUseCase
import com.telnorio.hazer.core.domain.scanner.ScannerUseCase
import com.telnorio.hazer.core.domain.session.SessionUseCase
import com.telnorio.hazer.core.domain.setting.PassAuthUseCase
import com.telnorio.hazer.core.domain.setting.SavePasswordUseCase
import com.telnorio.hazer.core.domain.shared.ShowAppIntroUseCase
import com.telnorio.hazer.core.domain.shop.GetLocalShopConfigUseCase
import com.telnorio.hazer.core.domain.shop.GetSectionUseCase
import com.telnorio.hazer.core.domain.shop.GetShopCategoryUseCase
import com.telnorio.hazer.core.domain.support.SupportUseCase
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase
import com.telnorio.hazer.core.domain.thirdPartyQr.ThirdPartyQrUseCase
import com.telnorio.hazer.core.domain.time.SplashTimeUseCase
import com.telnorio.hazer.core.domain.time.SplashTimeUseCaseImpl
import com.telnorio.hazer.core.domain.time.TimeUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCaseImpl
import com.telnorio.hazer.core.domain.topUp.ChargeTypeUseCase
import com.telnorio.hazer.core.domain.topUp.ChargeUseCase
import com.telnorio.hazer.core.domain.topUp.PackagePrefixUseCase
import com.telnorio.hazer.core.domain.topUp.PackageTypesUseCase
import com.telnorio.hazer.core.domain.topUp.PackagesUseCase
import com.telnorio.hazer.core.domain.topUp.PrefixUseCase
import com.telnorio.hazer.core.domain.topUp.TopUpInquiryUseCase
import com.telnorio.hazer.core.domain.voucher.VoucherUseCase
import com.telnorio.hazer.core.domain.wallet.CalculateUseCase
import com.telnorio.hazer.core.domain.wallet.CalculateWithDireDebitUseCase
import com.telnorio.hazer.core.domain.wallet.DirectDebitBadgeDataUseCase
import com.telnorio.hazer.core.domain.wallet.DirectDebitPaymentUseCase
import com.telnorio.hazer.core.domain.wallet.HomeHostWalletBalanceAggregatorUseCase
import com.telnorio.hazer.core.domain.wallet.NormalCalculateUseCase
import com.telnorio.hazer.core.domain.wallet.PaymentModelUseCase
import com.telnorio.hazer.core.domain.wallet.TransactionUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import com.telnorio.hazer.data.usecase.CharityUseCaseImpl
import com.telnorio.hazer.data.usecase.app_versoin.AppVersionCodeUseCaseImpl
import com.telnorio.hazer.data.usecase.auth.AuthUseCaseImpl
import com.telnorio.hazer.data.usecase.bankCard.BankCardBalanceUseCaseImpl
import com.telnorio.hazer.data.usecase.bankCard.BankCardCrudUseCaseImpl
import com.telnorio.hazer.data.usecase.bankCard.BankCardOtpUseCaseImpl
import com.telnorio.hazer.data.usecase.bankCard.BankCardSecurityUseCaseImpl
import com.telnorio.hazer.data.usecase.bankCard.BankCardTransferUseCaseImpl
import com.telnorio.hazer.data.usecase.bankCard.IBNCardNumberUseCaseImpl
import com.telnorio.hazer.data.usecase.banner.BannerUseCaseImpl
import com.telnorio.hazer.data.usecase.banner.ShopBannerUseCaseImpl
import com.telnorio.hazer.data.usecase.bill.BillUseCaseImp
import com.telnorio.hazer.data.usecase.bill.PayUtilityBillUseCaseImpl
import com.telnorio.hazer.data.usecase.car.CarTollUseCaseImpl
import com.telnorio.hazer.data.usecase.car.CarViolationUseCaseImpl
import com.telnorio.hazer.data.usecase.car.PlateUseCaseImp
import com.telnorio.hazer.data.usecase.car.ShayradUseCaseImpl
import com.telnorio.hazer.data.usecase.car_price.CarPriceUseCaseImp
import com.telnorio.hazer.data.usecase.car_price.PayCarPriceUseCaseImp
import com.telnorio.hazer.data.usecase.card_info.CardInfoBankAvailabilityUseCaseImpl
import com.telnorio.hazer.data.usecase.card_info.CardInfoUseCaseImpl
import com.telnorio.hazer.data.usecase.cash_out.RefundAmountUseCaseImpl
import com.telnorio.hazer.data.usecase.club.ActiveClubGiftUseCaseImpl
import com.telnorio.hazer.data.usecase.club.ClubEnumUseCaseImpl
import com.telnorio.hazer.data.usecase.club.ClubUseCaseImpl
import com.telnorio.hazer.data.usecase.club.CommentClubUseCaseImpl
import com.telnorio.hazer.data.usecase.club.DonateClubUseCaseImpl
import com.telnorio.hazer.data.usecase.club.ExtraClubUseCaseImpl
import com.telnorio.hazer.data.usecase.club.RatePlayerClubUseCaseImpl
import com.telnorio.hazer.data.usecase.club.RegisterClubUseCaseImpl
import com.telnorio.hazer.data.usecase.comment.CommentUseCaseImpl
import com.telnorio.hazer.data.usecase.config.AllConfigsFromRemoteUseCaseImpl
import com.telnorio.hazer.data.usecase.config.ConfigBanksUseCaseImpl
import com.telnorio.hazer.data.usecase.config.ConfigSharedUseCaseImp
import com.telnorio.hazer.data.usecase.config.ContentSharedUseCaseImp
import com.telnorio.hazer.data.usecase.config.HashedConfigUseCaseImpl
import com.telnorio.hazer.data.usecase.config.LocalConfigNewVersionUseCaseImp
import com.telnorio.hazer.data.usecase.core_services.GetCoreServicesUseCaseImpl
import com.telnorio.hazer.data.usecase.credit.CancelCreditUseCaseImp
import com.telnorio.hazer.data.usecase.credit.CloseCreditDeepLinkProcessorUseCaseImpl
import com.telnorio.hazer.data.usecase.credit.CreditSimStatusUseCaseImp
import com.telnorio.hazer.data.usecase.credit.CreditTransactionsUseCaseImp
import com.telnorio.hazer.data.usecase.credit.CreditUseCaseImpl
import com.telnorio.hazer.data.usecase.credit.close.CloseCreditUseCaseImp
import com.telnorio.hazer.data.usecase.credit_management.CreditManagementUseCaseImpl
import com.telnorio.hazer.data.usecase.credit_transfer.CreditTransferUseCaseImpl
import com.telnorio.hazer.data.usecase.dark_mode.ThemeConfigUseCaseImpl
import com.telnorio.hazer.data.usecase.device.DeviceUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.ActivateContractUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.CheckDirectDebitIsEnableUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.DDebitManageUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.DDebitUpdateLocalUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.DDebitVerificationErrorUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.DDebitVerifyUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.DirectDebitPaymentUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.DirectDebitStatusUseCaseImp
import com.telnorio.hazer.data.usecase.direct_debit.GetBankListUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.GetBankTitleUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.GetContractInfoUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.GetDirectDebitItemMenuUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.PrepareDirectDebitConfigUseCaseImpl
import com.telnorio.hazer.data.usecase.direct_debit.PrepareItemEntityForMenuUseCaseImpl
import com.telnorio.hazer.data.usecase.general.GeneralUseCaseImpl
import com.telnorio.hazer.data.usecase.geo.GeoUseCaseImp
import com.telnorio.hazer.data.usecase.gift.BuyGiftUseCaseImpl
import com.telnorio.hazer.data.usecase.gift.ShowGiftUseCaseImpl
import com.telnorio.hazer.data.usecase.hub.HubUseCaseImpl
import com.telnorio.hazer.data.usecase.invoice.InvoiceUseCaseImpl
import com.telnorio.hazer.data.usecase.ipgCallback.IpgCallbackUseCaseImpl
import com.telnorio.hazer.data.usecase.mciSimCard.MciSimCardUseCaseImpl
import com.telnorio.hazer.data.usecase.more_menu.GetMoreMenuUseCaseImpl
import com.telnorio.hazer.data.usecase.negativeScore.NegativeScoreUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.category.GetCategoriesWithShopsCountUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.category.ShopCategoryUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.info.ShopInfoUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.label.ShopLabelUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.main.GetLocalShopConfigUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.main.GetSectionUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.main.GetShopCategoryUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.main.ShopHomeUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.shop.GetAllShopsWithTagsUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.shop.GetShopTypeWithShopsCountUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.shop.GetShopWithTagsUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.shop.SearchShopsUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.shop.ShopDetailsUseCaseImp
import com.telnorio.hazer.data.usecase.new_shop.shop.ShopUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.shop.filter.FilterShopsUseCaseImpl
import com.telnorio.hazer.data.usecase.new_shop.tag.ShopTagUseCaseImpl
import com.telnorio.hazer.data.usecase.organization_credit.OrgCreditUseCaseImpl
import com.telnorio.hazer.data.usecase.other.about.AboutUseCaseImpl
import com.telnorio.hazer.data.usecase.other.faq.FaqUseCaseImpl
import com.telnorio.hazer.data.usecase.otp.OtpUseCaseImpl
import com.telnorio.hazer.data.usecase.otp_timer_handling.OtpTimerHandlingUseCaseImpl
import com.telnorio.hazer.data.usecase.packages.FilterPackageUseCaseImpl
import com.telnorio.hazer.data.usecase.packages.PackageHistoryUseCaseImpl
import com.telnorio.hazer.data.usecase.packages.PackagesCatUseCaseImpl
import com.telnorio.hazer.data.usecase.pagename.PageNameUseCaseImpl
import com.telnorio.hazer.data.usecase.payments.CashOutUseCaseImp
import com.telnorio.hazer.data.usecase.payments.IpgTagsUseCaseImpl
import com.telnorio.hazer.data.usecase.payments.MpgUseCaseImp
import com.telnorio.hazer.data.usecase.payments.PayByIpgUseCaseImp
import com.telnorio.hazer.data.usecase.payments.PaymentModelUseCaseImp
import com.telnorio.hazer.data.usecase.payments.PaymentsFinalInquiryUseCaseImpl
import com.telnorio.hazer.data.usecase.payments.QrUseCaseImpl
import com.telnorio.hazer.data.usecase.payments.TransferByCardUseCaseImp
import com.telnorio.hazer.data.usecase.physicalCard.PhysicalCardUseCaseImpl
import com.telnorio.hazer.data.usecase.profile.GetProfileFromRemoteUseCaseImpl
import com.telnorio.hazer.data.usecase.profile.ProfileAttrUseCaseImpl
import com.telnorio.hazer.data.usecase.profile.ProfileCheckDataUseCaseImpl
import com.telnorio.hazer.data.usecase.profile.ProfileClubUseCaseImpl
import com.telnorio.hazer.data.usecase.profile.ProfileDestinationBankCardUseCaseImpl
import com.telnorio.hazer.data.usecase.profile.ProfileSharedUseCaseImpl
import com.telnorio.hazer.data.usecase.profile.ProfileTopUpUseCaseImpl
import com.telnorio.hazer.data.usecase.profile.ProfileUpdateUseCaseImpl
import com.telnorio.hazer.data.usecase.profile.UserAttrUseCaseImpl
import com.telnorio.hazer.data.usecase.scanner.ScannerUseCaseImp
import com.telnorio.hazer.data.usecase.session.SessionUseCaseImpl
import com.telnorio.hazer.data.usecase.setting.PassAuthUseCaseImpl
import com.telnorio.hazer.data.usecase.setting.SavePasswordUseCaseImpl
import com.telnorio.hazer.data.usecase.shared.ShowAppIntroUseCaseImpl
import com.telnorio.hazer.data.usecase.support.SupportUseCaseImpl
import com.telnorio.hazer.data.usecase.thirdParty.ThirdPartyUseCaseImpl
import com.telnorio.hazer.data.usecase.thirdPartyQr.ThirdPartyQrUseCaseImpl
import com.telnorio.hazer.data.usecase.topUp.ChargeTypeUseCaseImpl
import com.telnorio.hazer.data.usecase.topUp.PackagePrefixUseCaseImp
import com.telnorio.hazer.data.usecase.topUp.PackageTypeUseCaseImpl
import com.telnorio.hazer.data.usecase.topUp.PackageUseCaseImpl
import com.telnorio.hazer.data.usecase.topUp.PrefixUseCaseImpl
import com.telnorio.hazer.data.usecase.topUp.TopUpInquiryUseCaseImp
import com.telnorio.hazer.data.usecase.topUp.TopUpUseCaseImp
import com.telnorio.hazer.data.usecase.voucher.VoucherUseCaseImpl
import com.telnorio.hazer.data.usecase.wallet.CalculateUseCaseImp
import com.telnorio.hazer.data.usecase.wallet.CalculateWithDirectDebitUseCaseImp
import com.telnorio.hazer.data.usecase.wallet.DirectDebitBadgeDataUseCaseImp
import com.telnorio.hazer.data.usecase.wallet.HomeHostWalletBalanceAggregatorUseCaseImp
import com.telnorio.hazer.data.usecase.wallet.NormalCalculateUseCaseImpl
import com.telnorio.hazer.data.usecase.wallet.TransactionUseCaseImpl
import com.telnorio.hazer.data.usecase.wallet.WalletBalanceRemoteLocalOrInMemoryUseCaseImp
import com.telnorio.hazer.data.usecase.wallet.WalletBalanceUseCaseImpl

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

/**
 * As a Kotlin object the module holds no state of its own; all state lives in the instances it
 * returns. Installing it in SingletonComponent makes every binding here visible to the components
 * below it. A second provider for any of these return types anywhere in that component would be
 * rejected by Dagger at compile time as a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {
    // OTP
    @Provides
    @Singleton
    fun provideOtpUseCase(
        otpRepository: OtpRepository
    ): OtpUseCase {
        // Because of @Singleton this provider runs at most once per component, and Dagger guards
        // the lazy first creation so concurrent first requests still get one OtpUseCaseImpl. No
        // provider in this module takes OtpUseCase, so all of its consumers are elsewhere.
        return OtpUseCaseImpl(otpRepository)
    }

    // Invoice
    @Provides
    @Singleton
    fun provideInvoiceUseCase(
        invoiceRepository: InvoiceRepository
    ): InvoiceUseCase {
        // Like the OTP binding, this is a one-repository wrapper: InvoiceRepository goes straight
        // into InvoiceUseCaseImpl, and the result is exposed only as InvoiceUseCase.
        return InvoiceUseCaseImpl(invoiceRepository)
    }

    /**
     * Binds IpgCallbackUseCase, with the callback repository as its single input; nothing else in
     * this module depends on it.
     */
    @Provides
    @Singleton
    fun provideIpgCallbackUseCase(
        ipgCallbackRepository: IpgCallbackRepository
    ): IpgCallbackUseCase {
        return IpgCallbackUseCaseImpl(ipgCallbackRepository)
    }

    // Device

    @Provides
    @Singleton
    fun provideDeviceUseCase(
        deviceRepository: DeviceRepository
    ): DeviceUseCase {
        // Since the result is a singleton, every DeviceUseCase injection site shares the one
        // DeviceUseCaseImpl built around whichever DeviceRepository the graph supplies.
        return DeviceUseCaseImpl(deviceRepository)
    }

    // Config new Version
    @Provides
    @Singleton
    fun provideConfigNewVersionUseCase(
        configSharedUseCase: ConfigSharedUseCase
    ): LocalConfigNewVersionUseCase {
        // Depends on ConfigSharedUseCase, which the next function provides. Declaration order does
        // not matter: Dagger resolves the graph at compile time and builds ConfigSharedUseCaseImp
        // first when this binding is first requested. The shared use case is this implementation's
        // only constructor input.
        return LocalConfigNewVersionUseCaseImp(configSharedUseCase)
    }

    // Config Shared
    @Provides
    @Singleton
    fun provideConfigSharedUseCase(
        configRepository: ConfigRepository,
        errorRepository: ErrorRepository,
    ): ConfigSharedUseCase {
        // ConfigSharedUseCase is the most widely shared node in this module. The providers that
        // take it are: local config version, remote configs, package types, charge types,
        // prefixes, package prefixes, config banks, support, package history, car violation,
        // hashed config, charity, the home wallet aggregator, card info, card bank availability,
        // package categories and the close-credit deep-link processor. Changing its constructor
        // touches only this line, but changing its behaviour reaches every one of those.
        return ConfigSharedUseCaseImp(configRepository, errorRepository)
    }

    // Content Shared
    @Provides
    @Singleton
    fun provideContentSharedUseCase(
        configRepository: ConfigRepository,
    ): ContentSharedUseCase {
        // Shares the ConfigRepository type with ConfigSharedUseCase but takes no ErrorRepository.
        // Within this module only FaqUseCase and AboutUseCase consume ContentSharedUseCase.
        return ContentSharedUseCaseImp(configRepository)
    }

    @Provides
    @Singleton
    fun provideThirdPartyUseCase(
        thirdPartyRepository: ThirdPartyRepository
    ): ThirdPartyUseCase {
        // ThirdPartyUseCaseImpl wraps its repository alone; no other provider here depends on
        // ThirdPartyUseCase.
        return ThirdPartyUseCaseImpl(thirdPartyRepository)
    }

    //Club

    @Provides
    @Singleton
    fun provideClubUseCase(
        clubRepository: ClubRepository,
        clubEnumUseCase: ClubEnumUseCase,
    ): ClubUseCase {
        // ClubUseCaseImpl, RegisterClubUseCaseImpl and ActiveClubGiftUseCaseImpl all receive the
        // same singleton ClubEnumUseCase along with ClubRepository, so whatever that enum use case
        // holds is one instance across all three.
        return ClubUseCaseImpl(clubRepository, clubEnumUseCase)
    }

    @Provides
    @Singleton
    fun provideRegisterClubUseCase(
        clubRepository: ClubRepository,
        clubEnumUseCase: ClubEnumUseCase,
    ): RegisterClubUseCase {
        // Same two inputs in the same order as ClubUseCase; a change to ClubEnumUseCase's
        // interface affects this constructor and its two sibling club providers alike.
        return RegisterClubUseCaseImpl(clubRepository, clubEnumUseCase)
    }

    @Provides
    @Singleton
    fun provideActiveClubGiftUseCase(
        clubRepository: ClubRepository,
        clubEnumUseCase: ClubEnumUseCase,
    ): ActiveClubGiftUseCase {
        // Third consumer of the shared ClubEnumUseCase; its argument order matches the other two
        // club providers.
        return ActiveClubGiftUseCaseImpl(clubRepository, clubEnumUseCase)
    }

    @Provides
    @Singleton
    fun provideDonateClubUseCase(
        clubRepository: ClubRepository,
    ): DonateClubUseCase {
        // Donate and rate-player club use cases take only ClubRepository, with no enum or extra
        // helper, unlike the providers around them.
        return DonateClubUseCaseImpl(clubRepository)
    }

    @Provides
    @Singleton
    fun provideRatePlayerClubUseCase(
        clubRepository: ClubRepository,
    ): RatePlayerClubUseCase {
        return RatePlayerClubUseCaseImpl(clubRepository)
    }

    @Provides
    @Singleton
    fun provideCommentClubUseCase(
        clubRepository: ClubRepository,
        extraClubUseCase: ExtraClubUseCase,
    ): CommentClubUseCase {
        // CommentClubUseCaseImpl is the only consumer of ExtraClubUseCase in this module; it pairs
        // that helper with ClubRepository rather than with ClubEnumUseCase.
        return CommentClubUseCaseImpl(clubRepository, extraClubUseCase)
    }

    @Provides
    @Singleton
    fun provideClubEnumUseCase(
    ): ClubEnumUseCase {
        // ClubEnumUseCaseImpl has a no-argument constructor, so it needs no repository. Scoping it
        // @Singleton still matters, because three club use cases receive this same instance.
        return ClubEnumUseCaseImpl()
    }

    @Provides
    @Singleton
    fun provideExtraClubUseCase(
    ): ExtraClubUseCase {
        // Also built with no arguments; its only in-module consumer is CommentClubUseCase.
        return ExtraClubUseCaseImpl()
    }

    // Qr
    @Provides
    @Singleton
    fun provideQrcodeUseCase(
        qrRepository: QrRepository
    ): QrcodeUseCase {
        // The provider is typed QrcodeUseCase while the class is QrUseCaseImpl. Callers must
        // inject QrcodeUseCase, since Dagger keys bindings on the declared return type, never on
        // the implementation class or the function name.
        return QrUseCaseImpl(qrRepository)
    }

    // Profile

    @Provides
    @Singleton
    fun provideGetProfileFromRemoteUseCase(
        profileRepository: ProfileRepository,
        generalUseCase: GeneralUseCase,
        context: Context,
    ): GetProfileFromRemoteUseCase {
        // Takes GeneralUseCase and a Context as well as ProfileRepository. The Context comes from
        // an unqualified Context binding in the singleton graph, and because this result is
        // @Singleton it keeps that Context for the component's whole lifetime. CharityUseCase and
        // DDebitManageUseCase both receive this same instance.
        return GetProfileFromRemoteUseCaseImpl(profileRepository, generalUseCase, context)
    }

    @Provides
    @Singleton
    fun provideProfileSharedUseCase(
        profileRepository: ProfileRepository,
    ): ProfileSharedUseCase {
        // ProfileSharedUseCase wraps ProfileRepository alone. ProfileDestinationBankCardUseCase,
        // ProfileClubUseCase, ProfileTopUpUseCase and PlateUseCase are all built on top of it.
        return ProfileSharedUseCaseImpl(profileRepository)
    }

    @Provides
    @Singleton
    fun provideProfileUpdateUseCase(
        profileRepository: ProfileRepository,
        generalUseCase: GeneralUseCase,
        context: Context,
    ): ProfileUpdateUseCase {
        // Same three inputs in the same argument order as GetProfileFromRemoteUseCaseImpl, but a
        // separate instance. CharityUseCase takes both this and the remote-profile use case.
        return ProfileUpdateUseCaseImpl(profileRepository, generalUseCase, context)
    }

    @Provides
    @Singleton
    fun provideProfileDestinationBankCardUseCase(
        profileSharedUseCase: ProfileSharedUseCase,
    ): ProfileDestinationBankCardUseCase {
        // Built only from ProfileSharedUseCase; ProfileRepository is not among its constructor
        // inputs.
        return ProfileDestinationBankCardUseCaseImpl(profileSharedUseCase)
    }

    @Provides
    @Singleton
    fun provideProfileClubUseCase(
        profileSharedUseCase: ProfileSharedUseCase,
    ): ProfileClubUseCase {
        // Also layered on the shared profile use case; it and ProfileDestinationBankCardUseCase
        // get the very same ProfileSharedUseCaseImpl instance.
        return ProfileClubUseCaseImpl(profileSharedUseCase)
    }

    // auth

    @Provides
    @Singleton
    fun provideAuthUseCase(
        authRepository: AuthRepository,
        sessionUseCase: SessionUseCase,
    ): AuthUseCase {
        // AuthUseCaseImpl receives SessionUseCase, provided just below, in addition to
        // AuthRepository. Dagger builds SessionUseCaseImpl first when AuthUseCase is first
        // requested, and any other SessionUseCase consumer shares that one session instance with
        // auth.
        return AuthUseCaseImpl(authRepository, sessionUseCase)
    }

    @Provides
    @Singleton
    fun provideSessionUseCase(
        sessionRepository: SessionRepository
    ): SessionUseCase {
        // SessionUseCase's only in-module consumer is AuthUseCase.
        return SessionUseCaseImpl(sessionRepository)
    }

    // Profile TopUp
    @Provides
    @Singleton
    fun provideProfileTopUpUseCaseImpl(
        profileSharedUseCase: ProfileSharedUseCase
    ): ProfileTopUpUseCase {
        // Third profile use case on top of ProfileSharedUseCase. The function name ends in Impl,
        // but the bound type is the interface ProfileTopUpUseCase.
        return ProfileTopUpUseCaseImpl(profileSharedUseCase)
    }

    // MCI SIM card
    @Provides
    @Singleton
    fun provideMciSimCardUseCase(
        mciSimCardRepository: MciSimCardRepository
    ): MciSimCardUseCase {
        // Single-repository wrapper; nothing in this module takes MciSimCardUseCase.
        return MciSimCardUseCaseImpl(mciSimCardRepository)
    }

    @Provides
    @Singleton
    fun provideGeneralUseCase(
        generalRepository: GeneralRepository
    ): GeneralUseCase {
        // GeneralUseCase feeds the remote-profile, profile-update, bank-card CRUD, hub,
        // package-history and car-violation providers. All of them share this one
        // GeneralUseCaseImpl built on GeneralRepository.
        return GeneralUseCaseImpl(generalRepository)
    }

    // Payments
    @Provides
    @Singleton
    fun provideMpgUseCae(
        mpgRepository: MpgRepository
    ): MpgUseCase {
        // Binds MpgUseCase; the function's name has no effect on injection, only its return type
        // does.
        return MpgUseCaseImp(mpgRepository)
    }

    @Provides
    @Singleton
    fun provideTransferByCardUseCase(
        transferByCardRepository: TransferByCardRepository
    ): TransferByCardUseCase {
        // TransferByCardUseCaseImp wraps its repository alone.
        return TransferByCardUseCaseImp(transferByCardRepository)
    }

    @Provides
    @Singleton
    fun provideCashOutUseCase(
        cashOutRepository: CashOutRepository,
        paymentsFinalInquiryUseCase: PaymentsFinalInquiryUseCase,
    ): CashOutUseCase {
        // CashOutUseCaseImp gets PaymentsFinalInquiryUseCase alongside CashOutRepository; it is
        // the only consumer of that inquiry binding in this module.
        return CashOutUseCaseImp(cashOutRepository, paymentsFinalInquiryUseCase)
    }

    @Provides
    @Singleton
    fun providePackagesUseCase(
        packagesRepository: PackagesRepository,
        packageHistoryUseCase: PackageHistoryUseCase,
        coroutineDispatchers: CoroutineDispatchers,
    ): PackagesUseCase {
        // Arguments go positionally in the order repository, dispatchers, history use case, which
        // differs from this function's parameter order. Any reordering of PackageUseCaseImpl's
        // constructor must be mirrored here. The three types differ, so a swap fails to compile
        // rather than mis-wiring. PackageHistoryUseCase comes from its own provider further down.
        return PackageUseCaseImpl(
            packagesRepository,
            coroutineDispatchers,
            packageHistoryUseCase
        )
    }

    @Provides
    @Singleton
    fun provideChargeUseCase(
        topupRepository: TopUpRepository,
        topUpInquiryUseCase: TopUpInquiryUseCase,
    ): ChargeUseCase {
        // ChargeUseCase is implemented by TopUpUseCaseImp, built from TopUpRepository and the
        // TopUpInquiryUseCase provided below. Callers ask for ChargeUseCase, because this module
        // does not bind TopUpUseCaseImp itself.
        return TopUpUseCaseImp(topupRepository, topUpInquiryUseCase)
    }

    @Provides
    @Singleton
    fun provideIpgUseCase(
        ipgRepository: IpgRepository
    ): PayByIpgUseCase {
        // The function is named for IPG but binds PayByIpgUseCase, built on IpgRepository alone.
        return PayByIpgUseCaseImp(ipgRepository)
    }

    @Provides
    @Singleton
    fun provideTopUpInquiryUseCase(
        topUpInquiryRepository: TopUpInquiryRepository
    ): TopUpInquiryUseCase {
        // TopUpInquiryUseCase's in-module consumer is ChargeUseCase, so the charge flow and any
        // direct inquiry caller share this one instance.
        return TopUpInquiryUseCaseImp(topUpInquiryRepository)
    }

    @Provides
    @Singleton
    fun providePaymentsFinalInquiryUseCase(
        paymentsFinalInquiryRepository: PaymentsFinalInquiryRepository
    ): PaymentsFinalInquiryUseCase {
        // CashOutUseCase receives this same singleton.
        return PaymentsFinalInquiryUseCaseImpl(paymentsFinalInquiryRepository)
    }

    @Provides
    @Singleton
    fun providePhysicalCardUseCase(
        physicalCardRepository: PhysicalCardRepository
    ): PhysicalCardUseCase {
        // Physical card use case wraps its repository only.
        return PhysicalCardUseCaseImpl(physicalCardRepository)
    }

    // Theme Config
    @Provides
    @Singleton
    fun provideDarkModeUseCase(
        themeConfigRepository: ThemeConfigRepository
    ): ThemeConfigUseCase {
        // Named provideDarkModeUseCase, yet it binds ThemeConfigUseCase from
        // ThemeConfigRepository; injection sites must ask for ThemeConfigUseCase.
        return ThemeConfigUseCaseImpl(themeConfigRepository)
    }

    // Bank Card

    @Provides
    @Singleton
    fun provideBankCardCrudUseCase(
        bankCardRepository: BankCardRepository,
        generalUseCase: GeneralUseCase,
        configBanksUseCase: ConfigBanksUseCase,
        coroutineDispatchers: CoroutineDispatchers,
        configRepository: ConfigRepository,
    ): BankCardCrudUseCase {
        // The widest bank-card constructor takes the bank card repository, GeneralUseCase,
        // ConfigBanksUseCase, CoroutineDispatchers and ConfigRepository, in the same order as the
        // parameters. ConfigBanksUseCase itself sits on ConfigSharedUseCase, so this use case
        // reaches config both through that chain and through ConfigRepository directly.
        return BankCardCrudUseCaseImpl(
            bankCardRepository,
            generalUseCase,
            configBanksUseCase,
            coroutineDispatchers,
            configRepository
        )
    }

    @Provides
    @Singleton
    fun provideBankCardOtpUseCase(
        bankCardRepository: BankCardRepository,
        dataStoreHelper: DataStoreHelper,
    ): BankCardOtpUseCase {
        // Besides BankCardRepository it receives DataStoreHelper, which SavePasswordUseCase and
        // DDebitUpdateLocalUseCase also take from the graph.
        return BankCardOtpUseCaseImpl(bankCardRepository, dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideIbnCardNumberUseCase(
        bankCardRepository: BankCardRepository,
        repository: ConfigRepository,
    ): IbnCardNumberUseCase {
        // The ConfigRepository parameter is named repository here; it is the same type the config
        // providers receive. The bound type is IbnCardNumberUseCase, while the class is
        // IBNCardNumberUseCaseImpl.
        return IBNCardNumberUseCaseImpl(bankCardRepository, repository)
    }

    @Provides
    @Singleton
    fun provideBankCardBalanceUseCase(
        bankCardRepository: BankCardRepository,
    ): BankCardBalanceUseCase {
        // The balance, security and transfer bank-card use cases each wrap only
        // BankCardRepository. Counting CRUD, OTP and IBN, six providers here receive that
        // repository type.
        return BankCardBalanceUseCaseImpl(bankCardRepository)
    }

    @Provides
    @Singleton
    fun provideBankCardSecurityUseCase(
        bankCardRepository: BankCardRepository,
    ): BankCardSecurityUseCase {
        // Security use case: one BankCardRepository input, with no config or dispatchers.
        return BankCardSecurityUseCaseImpl(bankCardRepository)
    }

    // Third party Qr Use Case

    @Provides
    @Singleton
    fun provideThirdPartyQrUseCase(
        thirdPartyQrRepository: ThirdPartyQrRepository,
    ): ThirdPartyQrUseCase {
        // Third-party QR use case wraps ThirdPartyQrRepository alone and is a separate binding
        // from QrcodeUseCase.
        return ThirdPartyQrUseCaseImpl(thirdPartyQrRepository)
    }

    // Config

    @Provides
    @Singleton
    fun provideConfigsFromRemoteUseCase(
        configRepository: ConfigRepository,
        configSharedUseCase: ConfigSharedUseCase,
        appVersionCodeUseCase: AppVersionCodeUseCase,
    ): AllConfigsFromRemoteUseCase {
        // AllConfigsFromRemoteUseCaseImpl combines ConfigRepository, ConfigSharedUseCase and
        // AppVersionCodeUseCase. It is the only in-module consumer of the app version binding
        // provided further down.
        return AllConfigsFromRemoteUseCaseImpl(
            configRepository,
            configSharedUseCase,
            appVersionCodeUseCase
        )
    }

    // Check  Profile
    @Provides
    @Singleton
    fun provideCheckProfileUseCase(
        profileRepository: ProfileRepository,
    ): ProfileDataCheckUseCase {
        // ProfileDataCheckUseCase is bound to ProfileCheckDataUseCaseImpl over ProfileRepository;
        // callers request the interface name.
        return ProfileCheckDataUseCaseImpl(profileRepository)
    }

    // app Intro

    @Provides
    @Singleton
    fun provideShowAppIntroUseCase(
        showAppIntroRepository: ShowAppIntroRepository,
    ): ShowAppIntroUseCase {
        // Single repository input; nothing here depends on ShowAppIntroUseCase.
        return ShowAppIntroUseCaseImpl(showAppIntroRepository)
    }

    // Package Type
    @Provides
    @Singleton
    fun providePackageTypeUseCase(
        sharedUseCase: ConfigSharedUseCase,
    ): PackageTypesUseCase {
        // PackageTypeUseCaseImpl, ChargeTypeUseCaseImpl, PrefixUseCaseImpl,
        // PackagePrefixUseCaseImp and ConfigBanksUseCaseImpl each take only ConfigSharedUseCase,
        // so all read through the same shared config instance. PackageTypesUseCase is later
        // consumed by PackageHistoryUseCase.
        return PackageTypeUseCaseImpl(sharedUseCase)
    }

    // Charge Type

    @Provides
    @Singleton
    fun provideChargeTypeUseCase(
        sharedUseCase: ConfigSharedUseCase,
    ): ChargeTypeUseCase {
        // Charge type use case takes only ConfigSharedUseCase and has no in-module consumer.
        return ChargeTypeUseCaseImpl(sharedUseCase)
    }

    //Prefix

    @Provides
    @Singleton
    fun providePrefixUseCase(
        sharedUseCase: ConfigSharedUseCase,
    ): PrefixUseCase {
        // PrefixUseCase is one of the inputs of PackageHistoryUseCase below.
        return PrefixUseCaseImpl(sharedUseCase)
    }

    // Package Prefix
    @Provides
    @Singleton
    fun providePackagePrefixUseCase(
        sharedUseCase: ConfigSharedUseCase,
    ): PackagePrefixUseCase {
        // PackagePrefixUseCase likewise feeds PackageHistoryUseCase.
        return PackagePrefixUseCaseImp(sharedUseCase)
    }

    // Config Bank

    @Provides
    @Singleton
    fun provideConfigBanksUseCase(
        configSharedUseCase: ConfigSharedUseCase,
    ): ConfigBanksUseCase {
        // ConfigBanksUseCase is consumed by BankCardCrudUseCase and HubUseCase.
        return ConfigBanksUseCaseImpl(configSharedUseCase)
    }

    // Setting

    @Provides
    @Singleton
    fun providePassAuthUseCase(
        repository: PassAuthRepository,
    ): PassAuthUseCase {
        // PassAuthUseCaseImpl wraps PassAuthRepository, passed in through a parameter named
        // repository.
        return PassAuthUseCaseImpl(repository)
    }

    @Provides
    @Singleton
    fun provideSavePasswordUseCase(
        dataStoreHelper: DataStoreHelper,
    ): SavePasswordUseCase {
        // SavePasswordUseCaseImpl takes DataStoreHelper as its only input, with no repository in
        // its constructor.
        return SavePasswordUseCaseImpl(dataStoreHelper)
    }

    // Support
    @Provides
    @Singleton
    fun provideSupportUseCase(
        sharedUseCase: ConfigSharedUseCase,
    ): SupportUseCase {
        // Support reads from ConfigSharedUseCase, while FAQ and About below read from
        // ContentSharedUseCase. The parameter name sharedUseCase is used for both types, so only
        // the declared type decides which binding arrives.
        return SupportUseCaseImpl(sharedUseCase)
    }

    @Provides
    @Singleton
    fun provideFaqUseCase(
        sharedUseCase: ContentSharedUseCase,
    ): FaqUseCase {
        // Receives the ContentSharedUseCase singleton.
        return FaqUseCaseImpl(sharedUseCase)
    }

    // About
    @Provides
    @Singleton
    fun provideAboutUseCase(
        sharedUseCase: ContentSharedUseCase,
    ): AboutUseCase {
        // Shares the same ContentSharedUseCase instance as FaqUseCase.
        return AboutUseCaseImpl(sharedUseCase)
    }

    // Balance
    @Provides
    @Singleton
    fun provideWalletBalanceUseCase(
        walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository,
    ): WalletBalanceUseCase {
        // WalletBalanceAndTransactionRepository goes to the wallet balance, transaction,
        // calculate, credit and in-memory-or-local-or-remote wallet balance use cases. That makes
        // five bindings over that repository type. WalletBalanceUseCase is also an input of the
        // home wallet balance aggregator.
        return WalletBalanceUseCaseImpl(walletBalanceAndTransactionRepository)
    }

    // Transaction History
    @Provides
    @Singleton
    fun provideWalletUseCase(
        walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository,
    ): TransactionUseCase {
        // Named provideWalletUseCase but binds TransactionUseCase.
        return TransactionUseCaseImpl(walletBalanceAndTransactionRepository)
    }

    @Provides
    @Singleton
    fun provideCommentUseCase(
        commentRepository: CommentRepository,
    ): CommentUseCase {
        // Comment use case wraps CommentRepository alone.
        return CommentUseCaseImpl(commentRepository)
    }

    @Provides
    @Singleton
    fun provideCreditTransferUseCase(
        creditTransferRepository: CreditTransferRepository,
    ): CreditTransferUseCase {
        // Credit transfer wraps its repository alone; nothing here depends on
        // CreditTransferUseCase.
        return CreditTransferUseCaseImpl(creditTransferRepository)
    }

    @Provides
    @Singleton
    fun providePaymentModelUseCase(
    ): PaymentModelUseCase {
        // PaymentModelUseCaseImp is constructed with no arguments. Per the imports, its class sits
        // in the payments implementation package while its interface lives under wallet.
        return PaymentModelUseCaseImp()
    }

    @Provides
    @Singleton
    fun provideHubUseCase(
        hubRepository: HubRepository,
        configBanksUseCase: ConfigBanksUseCase,
        generalUseCase: GeneralUseCase,
        context: Context
    ): HubUseCase {
        // Constructor order is repository, GeneralUseCase, ConfigBanksUseCase, Context, while this
        // function lists ConfigBanksUseCase before GeneralUseCase. Those types differ, so a
        // swapped pair fails to compile rather than mis-wiring. Context is held for the
        // singleton's lifetime.
        return HubUseCaseImpl(hubRepository, generalUseCase, configBanksUseCase, context)
    }

    @Provides
    @Singleton
    fun provideBankCardTransferUseCase(bankCardRepository: BankCardRepository): BankCardTransferUseCase {
        // Bank card transfer wraps BankCardRepository only.
        return BankCardTransferUseCaseImpl(bankCardRepository)
    }

    @Provides
    @Singleton
    fun provideProfileAttrUseCase(profileRepository: ProfileRepository): ProfileAttrUseCase {
        // ProfileAttrUseCase is consumed by PackageHistoryUseCase and DirectDebitStatusUseCase.
        return ProfileAttrUseCaseImpl(profileRepository)
    }

    @Provides
    @Singleton
    fun providePackageHistoryUseCase(
        profileAttrUseCase: ProfileAttrUseCase,
        configSharedUseCase: ConfigSharedUseCase,
        prefixUseCase: PrefixUseCase,
        coroutineDispatchers: CoroutineDispatchers,
        generalUseCase: GeneralUseCase,
        packageTypesUseCase: PackageTypesUseCase,
        packagePrefixUseCase: PackagePrefixUseCase,
    ): PackageHistoryUseCase {
        // Seven inputs are passed positionally: profile attributes, general, package prefix,
        // package types, config shared, prefix, dispatchers, which differs from the parameter
        // list. Three of them are built on ConfigSharedUseCase: PrefixUseCase,
        // PackagePrefixUseCase and PackageTypesUseCase. So this class sees the shared config both
        // directly and through those wrappers. PackagesUseCase is its only in-module consumer.
        return PackageHistoryUseCaseImpl(
            profileAttrUseCase,
            generalUseCase,
            packagePrefixUseCase,
            packageTypesUseCase,
            configSharedUseCase,
            prefixUseCase,
            coroutineDispatchers
        )
    }

    @Provides
    @Singleton
    fun provideBillUseCase(billRepository: BillRepository): BillsUseCase {
        // BillsUseCase is bound to BillUseCaseImp; the same BillRepository type also backs
        // PayUtilityBillUseCase.
        return BillUseCaseImp(billRepository)
    }

    @Provides
    @Singleton
    fun provideUtilityBillUseCase(billRepository: BillRepository): PayUtilityBillUseCase {
        // Paying a utility bill and the bills use case are separate implementations over the same
        // BillRepository type.
        return PayUtilityBillUseCaseImpl(billRepository)
    }

    @Provides
    @Singleton
    fun provideScannerUseCase(): ScannerUseCase {
        // ScannerUseCaseImp takes no constructor arguments.
        return ScannerUseCaseImp()
    }

    @Provides
    @Singleton
    fun provideShowGiftCardUseCase(giftRepository: GiftRepository): ShowGiftUseCase {
        // Show and buy gift use cases each wrap GiftRepository as separate singletons.
        return ShowGiftUseCaseImpl(giftRepository)
    }

    @Provides
    @Singleton
    fun provideBuyGiftCardUseCase(giftRepository: GiftRepository): BuyGiftUseCase {
        return BuyGiftUseCaseImpl(giftRepository)
    }

    @Provides
    @Singleton
    fun provideVoucherUseCase(voucherRepository: VoucherRepository): VoucherUseCase {
        // Voucher use case wraps VoucherRepository alone.
        return VoucherUseCaseImpl(voucherRepository)
    }

    @Provides
    @Singleton
    fun provideCalculateUseCase(walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository): CalculateUseCase {
        // CalculateUseCaseImp reads from WalletBalanceAndTransactionRepository.
        // NormalCalculateUseCaseImpl takes nothing, and CalculateWithDirectDebitUseCaseImp takes
        // DirectDebitStatusUseCase. None of the three calculate bindings depends on another here.
        return CalculateUseCaseImp(walletBalanceAndTransactionRepository)
    }

    @Provides
    @Singleton
    fun providePlateUseCase(
        plateRepository: PlateRepository,
        profileSharedUseCase: ProfileSharedUseCase,
    ): PlateUseCase {
        // PlateUseCaseImp combines PlateRepository with ProfileSharedUseCase, the fourth consumer
        // of that shared profile instance.
        return PlateUseCaseImp(plateRepository, profileSharedUseCase)
    }

    @Provides
    @Singleton
    fun provideViolationUseCase(
        generalUseCase: GeneralUseCase,
        carViolationRepository: CarViolationRepository,
        configSharedUseCase: ConfigSharedUseCase,
    ): CarViolationUseCase {
        // Argument order matches parameter order: GeneralUseCase, then the violation repository,
        // then ConfigSharedUseCase.
        return CarViolationUseCaseImpl(generalUseCase, carViolationRepository, configSharedUseCase)
    }

    @Provides
    @Singleton
    fun provideHashedDataUseCase(
        configRepository: ConfigRepository,
        configSharedUseCase: ConfigSharedUseCase,
    ): HashedConfigUseCase {
        // Named for hashed data, but it binds HashedConfigUseCase over ConfigRepository and
        // ConfigSharedUseCase.
        return HashedConfigUseCaseImpl(configRepository, configSharedUseCase)
    }

    @Provides
    @Singleton
    fun provideGeoUseCase(geoRepository: GeoRepository): GeoUseCase {
        // Geo use case wraps GeoRepository only.
        return GeoUseCaseImp(geoRepository)
    }

    @Provides
    @Singleton
    fun provideCreditUseCase(
        creditRepository: CreditRepository,
        walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository,
    ): CreditUseCase {
        // CreditUseCaseImpl is the only credit binding that also receives
        // WalletBalanceAndTransactionRepository. The other credit providers take CreditRepository
        // alone, or with the close-credit and credit-management repositories.
        return CreditUseCaseImpl(creditRepository, walletBalanceAndTransactionRepository)
    }

    @Provides
    @Singleton
    fun provideCloseCreditUseCase(
        creditRepository: CreditRepository,
        closeCreditRepository: CloseCreditRepository,
        creditManagementRepository: CreditManagementRepository
    ): CloseCreditUseCase {
        // Takes three repositories and no use cases. The last one, CreditManagementRepository, is
        // the same type CreditManagementUseCase receives.
        return CloseCreditUseCaseImp(
            creditRepository,
            closeCreditRepository,
            creditManagementRepository
        )
    }

    @Provides
    @Singleton
    fun provideCharityUseCase(
        charityRepository: CharityRepository,
        configSharedUseCase: ConfigSharedUseCase,
        profileUpdateUseCase: ProfileUpdateUseCase,
        getProfileFromRemoteUseCase: GetProfileFromRemoteUseCase,
    ): CharityUseCase {
        // CharityUseCaseImpl is imported from the root implementation package. It receives
        // ConfigSharedUseCase plus both the profile update and remote profile use cases, each of
        // which carries GeneralUseCase and a Context. So the first request for charity builds that
        // whole profile chain.
        return CharityUseCaseImpl(
            charityRepository,
            configSharedUseCase,
            profileUpdateUseCase,
            getProfileFromRemoteUseCase
        )
    }

    @Provides
    @Singleton
    fun provideCreditManagementUseCase(
        creditManagementRepository: CreditManagementRepository,
    ): CreditManagementUseCase {
        // Wraps CreditManagementRepository alone.
        return CreditManagementUseCaseImpl(creditManagementRepository)
    }

    @Provides
    @Singleton
    fun provideCreditTransactionsUseCase(
        creditRepository: CreditRepository,
    ): CreditTransactionsUseCase {
        // Credit transactions, cancel credit and credit SIM status each wrap only
        // CreditRepository. With credit and close credit, that makes five bindings over that
        // repository type.
        return CreditTransactionsUseCaseImp(creditRepository)
    }

    @Provides
    @Singleton
    fun provideCancelCreditUseCase(
        creditRepository: CreditRepository,
    ): CancelCreditUseCase {
        return CancelCreditUseCaseImp(creditRepository)
    }

    @Provides
    @Singleton
    fun provideCreditSimStatusUseCase(
        creditRepository: CreditRepository,
    ): CreditSimStatusUseCase {
        return CreditSimStatusUseCaseImp(creditRepository)
    }

    @Provides
    @Singleton
    fun provideTimeUseCase(
        timeRepository: TimeRepository,
    ): TimeUseCase {
        // TimeUseCaseImpl is imported from the domain time package rather than the data use-case
        // packages most implementations here come from. DirectDebitStatusUseCase and
        // PageNameUseCase both take this one TimeUseCase instance.
        return TimeUseCaseImpl(timeRepository)
    }

    @Provides
    @Singleton
    fun provideWalletBalanceInMemoryOrLocalOrRemote(
        walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository,
    ): WalletBalanceInMemoryOrLocalOrRemoteUseCase {
        // As a singleton, any in-memory value this implementation keeps is the one value that
        // every caller and the home wallet aggregator see.
        return WalletBalanceRemoteLocalOrInMemoryUseCaseImp(walletBalanceAndTransactionRepository)
    }

    @Provides
    @Singleton
    fun provideSplashTimeUseCase(
        splashTimeRepository: SplashTimeRepository,
        timeRepository: TimeRepository
    ): SplashTimeUseCase {
        // SplashTimeUseCaseImpl takes TimeRepository as well as SplashTimeRepository, so it shares
        // that repository type with TimeUseCaseImpl. Like TimeUseCaseImpl, it is imported from the
        // domain time package.
        return SplashTimeUseCaseImpl(splashTimeRepository, timeRepository)
    }

    @Provides
    @Singleton
    fun provideRefundAmountUseCase(
        refundAmountRepository: RefundAmountRepository,
    ): RefundAmountUseCase {
        // Refund amount use case wraps its repository only.
        return RefundAmountUseCaseImpl(refundAmountRepository)
    }

    @Provides
    @Singleton
    fun provideDirectDebitPaymentUseCase(
        directDebitPaymentRepository: DirectDebitPaymentRepository,
    ): DirectDebitPaymentUseCase {
        // DirectDebitPaymentUseCaseImpl comes from the direct_debit implementation package, while
        // its interface lives under wallet.
        return DirectDebitPaymentUseCaseImpl(directDebitPaymentRepository)
    }

    @Provides
    @Singleton
    fun provideUserAttrUseCase(
    ): UserAttrUseCase {
        // UserAttrUseCaseImpl takes no arguments, unlike ProfileAttrUseCaseImpl, which takes
        // ProfileRepository.
        return UserAttrUseCaseImpl()
    }

    @Provides
    @Singleton
    fun provideOrgCreditUseCase(
        orgCreditRepository: OrgCreditRepository,
    ): OrgCreditUseCase {
        // Organization credit wraps OrgCreditRepository alone.
        return OrgCreditUseCaseImpl(orgCreditRepository)
    }

    // Car Price

    @Provides
    @Singleton
    fun provideCarPriceUseCase(
        repository: CarPriceRepository,
    ): CarPriceUseCase {
        // CarPriceUseCase and PayCarPriceUseCase are separate implementations over the same
        // CarPriceRepository type, each passed in as repository.
        return CarPriceUseCaseImp(repository)
    }

    @Provides
    @Singleton
    fun providePayCarPriceUseCase(
        repository: CarPriceRepository,
    ): PayCarPriceUseCase {
        return PayCarPriceUseCaseImp(repository)
    }

    // Freeway Tolls

    @Provides
    @Singleton
    fun provideFreewayTollsUseCase(
        carTollRepository: CarTollRepository,
    ): CarTollUseCase {
        // Named for freeway tolls, but it binds CarTollUseCase over CarTollRepository.
        return CarTollUseCaseImpl(carTollRepository)
    }

    // Negative Score

    @Provides
    @Singleton
    fun provideNegativeScoreUseCase(
        negativeScoreRepository: NegativeScoreRepository,
    ): NegativeScoreUseCase {
        // Negative score use case wraps its repository alone.
        return NegativeScoreUseCaseImpl(negativeScoreRepository)
    }

    // Shayrad

    @Provides
    @Singleton
    fun provideShayradUseCase(
        shayradRepository: ShayradRepository,
    ): ShayradUseCase {
        // Shayrad use case wraps ShayradRepository alone.
        return ShayradUseCaseImpl(shayradRepository)
    }


    @Provides
    @Singleton
    fun provideIpgTagsUseCase(
    ): IpgTagsUseCase {
        // IpgTagsUseCaseImpl takes no arguments.
        return IpgTagsUseCaseImpl()
    }

    @Provides
    @Singleton
    fun provideAppVersionUseCase(
        localRepository: LocalRepository,
    ): AppVersionCodeUseCase {
        // AppVersionCodeUseCaseImpl takes LocalRepository; its in-module consumer is
        // AllConfigsFromRemoteUseCase.
        return AppVersionCodeUseCaseImpl(localRepository)
    }

    @Provides
    @Singleton
    fun provideOtpTimerHandlingUseCase(
        otpTimerHandlingRepository: OtpTimerHandlingRepository,
    ): OtpTimerHandlingUseCase {
        // OTP timer handling is a separate binding from OtpUseCase, with its own repository and no
        // link between the two in this module.
        return OtpTimerHandlingUseCaseImpl(otpTimerHandlingRepository)
    }

    @Provides
    @Singleton
    fun provideBannerUseCase(
        bannerRepository: BannerRepository,
        configRepository: ConfigRepository,
    ): BannerUseCase {
        // BannerUseCaseImpl pairs BannerRepository with ConfigRepository. ShopBannerUseCase, at
        // the end of the module, gets BannerRepository without the config repository.
        return BannerUseCaseImpl(bannerRepository, configRepository)
    }

    @Provides
    @Singleton
    fun provideNormalCalculateUseCase(
    ): NormalCalculateUseCase {
        // NormalCalculateUseCaseImpl takes no arguments.
        return NormalCalculateUseCaseImpl()
    }

    @Provides
    @Singleton
    fun provideCalculateWithDirectDebitUseCase(
        directDebitStatusUseCase: DirectDebitStatusUseCase,
    ): CalculateWithDireDebitUseCase {
        // The interface is declared as CalculateWithDireDebitUseCase and the class as
        // CalculateWithDirectDebitUseCaseImp, and callers must use the interface name as declared.
        // Its one input, DirectDebitStatusUseCase, needs profile attributes, ProfileRepository,
        // TimeUseCase and the enable check, so first use builds that chain.
        return CalculateWithDirectDebitUseCaseImp(directDebitStatusUseCase)
    }

    @Provides
    @Singleton
    fun provideGetMoreMenuUseCase(
        configRepository: ConfigRepository,
    ): GetMoreMenuUseCase {
        // GetMoreMenuUseCase reads through ConfigRepository and is the sole input of the direct
        // debit item menu binding.
        return GetMoreMenuUseCaseImpl(configRepository)
    }

    @Provides
    @Singleton
    fun provideDirectDebitStatusUseCase(
        profileAttrUseCase: ProfileAttrUseCase,
        profileRepository: ProfileRepository,
        timeUseCase: TimeUseCase,
        isEnable: CheckDirectDebitIsEnableUseCase,
    ): DirectDebitStatusUseCase {
        // Four inputs are passed in parameter order. The parameter named isEnable is a
        // CheckDirectDebitIsEnableUseCase, which itself sits on GetCoreServiceUseCase, so direct
        // debit status depends on core services through that check.
        return DirectDebitStatusUseCaseImp(
            profileAttrUseCase, profileRepository,
            timeUseCase, isEnable
        )
    }

    @Provides
    @Singleton
    fun provideDirectDebitBadgeDataUseCase(
        context: Context
    ): DirectDebitBadgeDataUseCase {
        // Takes only a Context; as a singleton it holds that Context for the component's lifetime.
        return DirectDebitBadgeDataUseCaseImp(context)
    }

    // Direct Debit Item Menu

    @Provides
    @Singleton
    fun provideDebitItemMenuUse(
        moreInfo: GetMoreMenuUseCase,
    ): GetDDebitGeneralInfoUseCase {
        // Binds GetDDebitGeneralInfoUseCase to GetDirectDebitItemMenuUseCaseImpl, built from
        // GetMoreMenuUseCase through a parameter named moreInfo. PrepareItemEntityForMenuUseCase
        // is its in-module consumer.
        return GetDirectDebitItemMenuUseCaseImpl(moreInfo)
    }

    @Provides
    @Singleton
    fun provideGetCoreServiceUseCase(
        configRepository: ConfigRepository,
    ): GetCoreServiceUseCase {
        // GetCoreServiceUseCase is bound to GetCoreServicesUseCaseImpl over ConfigRepository. The
        // enable check, menu item preparation and contract info providers all consume it.
        return GetCoreServicesUseCaseImpl(configRepository)
    }

    @Provides
    @Singleton
    fun provideCheckDirectDebitIsEnableUseCase(
        getCoreServiceUseCase: GetCoreServiceUseCase,
    ): CheckDirectDebitIsEnableUseCase {
        // Its only input is GetCoreServiceUseCase; DirectDebitStatusUseCase is its consumer here.
        return CheckDirectDebitIsEnableUseCaseImpl(getCoreServiceUseCase)
    }

    @Provides
    @Singleton
    fun providePrepareItemEntityForMenu(
        getCoreServiceUseCase: GetCoreServiceUseCase,
        getDDebitGeneralInfoUseCase: GetDDebitGeneralInfoUseCase,
    ): PrepareItemEntityForMenuUseCase {
        // Combines core services with the direct debit general info use case, so it depends on
        // GetMoreMenuUseCase two steps down.
        return PrepareItemEntityForMenuUseCaseImpl(
            getCoreServiceUseCase, getDDebitGeneralInfoUseCase
        )
    }

    @Provides
    @Singleton
    fun providePrepareDirectDebitConfigUseCase(
        directDebitConfigRepository: DirectDebitConfigRepository,
        bankConfigRepository: BankConfigRepository,
    ): PrepareDirectDebitConfigUseCase {
        // Built from DirectDebitConfigRepository and BankConfigRepository; GetBankListUseCase and
        // GetContractInfoUseCase both receive this one instance.
        return PrepareDirectDebitConfigUseCaseImpl(
            directDebitConfigRepository, bankConfigRepository
        )
    }

    // banks
    @Provides
    @Singleton
    fun provideGetBankListUseCase(
        prepareDirectDebitConfigUseCase: PrepareDirectDebitConfigUseCase,
        bankConfigRepository: BankConfigRepository,
    ): GetBankListUseCase {
        // Takes the prepare-config use case and BankConfigRepository directly, so it reaches
        // BankConfigRepository both through PrepareDirectDebitConfigUseCase and on its own.
        return GetBankListUseCaseImpl(prepareDirectDebitConfigUseCase, bankConfigRepository)
    }

    // contract

    @Provides
    @Singleton
    fun provideGetContractInfoUseCase(
        coreServiceUseCase: GetCoreServiceUseCase,
        prepareUseCase: PrepareDirectDebitConfigUseCase,
        getBankTitleUseCase: GetBankDetailUseCase,
    ): GetContractInfoUseCase {
        // The GetBankDetailUseCase parameter is named getBankTitleUseCase, matching the class
        // GetBankTitleUseCaseImpl bound just below. The interface type, not the name, decides what
        // is injected.
        return GetContractInfoUseCaseImpl(coreServiceUseCase, prepareUseCase, getBankTitleUseCase)
    }

    @Provides
    @Singleton
    fun provideGetBankTitleUseCase(
        bankConfigRepository: BankConfigRepository,
    ): GetBankDetailUseCase {
        // GetBankDetailUseCase is bound to GetBankTitleUseCaseImpl over BankConfigRepository, the
        // third provider here to take that repository type.
        return GetBankTitleUseCaseImpl(bankConfigRepository)
    }

    @Provides
    @Singleton
    fun provideActivateContractUseCase(
        repository: DirectDebitRepository,
    ): ActivateContractUseCase {
        // ActivateContractUseCaseImpl and DDebitManageUseCaseImpl both take DirectDebitRepository.
        return ActivateContractUseCaseImpl(repository)
    }

    @Provides
    @Singleton
    fun provideDDebitVerifyUseCase(): DDebitVerifyUseCase {
        // DDebitVerifyUseCaseImpl takes no arguments.
        return DDebitVerifyUseCaseImpl()
    }

    @Provides
    @Singleton
    fun provideDDebitUpdateLocalUseCase(
        dataStoreHelper: DataStoreHelper,
    ): DDebitUpdateLocalUseCase {
        // DataStoreHelper is the only input; DDebitManageUseCase is the in-module consumer.
        return DDebitUpdateLocalUseCaseImpl(dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideDDebitManageUseCase(
        repository: DirectDebitRepository,
        dDebitUpdateLocalUseCase: DDebitUpdateLocalUseCase,
        profileUseCase: GetProfileFromRemoteUseCase,
    ): DDebitManageUseCase {
        // Combines DirectDebitRepository, the local update use case and
        // GetProfileFromRemoteUseCase, passed in as profileUseCase. Building it therefore also
        // builds the remote profile chain with GeneralUseCase and Context.
        return DDebitManageUseCaseImpl(repository, dDebitUpdateLocalUseCase, profileUseCase)
    }

    @Provides
    @Singleton
    fun provideDDebitVerificationErrorUseCase(
        repository: ErrorRepository,
    ): DDebitVerificationErrorUseCase {
        // Takes ErrorRepository, the same type ConfigSharedUseCase takes.
        return DDebitVerificationErrorUseCaseImpl(repository)
    }

    @Provides
    @Singleton
    fun provideWalletBalanceAggregator(
        walletBalanceRemoteLocalOrInMemoryUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
        walletBalanceUseCase: WalletBalanceUseCase,
        sharedUseCase: ConfigSharedUseCase
    ): HomeHostWalletBalanceAggregatorUseCase {

        // Aggregates the two wallet balance use cases and ConfigSharedUseCase, passed in parameter
        // order. CloseCreditDeepLinkProcessorUseCase is its in-module consumer, so first use of
        // the deep-link processor builds both wallet balance use cases over
        // WalletBalanceAndTransactionRepository.
        return HomeHostWalletBalanceAggregatorUseCaseImp(
            walletBalanceRemoteLocalOrInMemoryUseCase,
            walletBalanceUseCase,
            sharedUseCase
        )
    }

    @Provides
    @Singleton
    fun providePageNameUseCase(
        repository: PageNameRepository, timeUseCase: TimeUseCase,
    ): PageNameUseCase {
        // PageNameUseCaseImpl pairs PageNameRepository with the shared TimeUseCase.
        return PageNameUseCaseImpl(repository, timeUseCase)
    }

    @Provides
    @Singleton
    fun provideCardInfoBankAvailabilityUseCase(
        configSharedUseCase: ConfigSharedUseCase,
    ): CardInfoBankAvailabilityUseCase {
        // Card info bank availability and card info use cases each take only ConfigSharedUseCase.
        return CardInfoBankAvailabilityUseCaseImpl(configSharedUseCase)
    }

    @Provides
    @Singleton
    fun provideCardInfoUseCase(
        configSharedUseCase: ConfigSharedUseCase,
    ): CardInfoUseCase {
        return CardInfoUseCaseImpl(configSharedUseCase)
    }

    @Provides
    @Singleton
    fun providePackageCatUseCase(
        configSharedUseCase: ConfigSharedUseCase,
    ): PackagesCatUseCase {
        // Package categories take only ConfigSharedUseCase; FilterPackageUseCaseImpl below takes
        // nothing.
        return PackagesCatUseCaseImpl(configSharedUseCase)
    }

    @Provides
    @Singleton
    fun provideFilterPackageUseCase(): FilterPackageUseCase {
        return FilterPackageUseCaseImpl()
    }

    @Provides
    @Singleton
    fun provideCloseCreditDeepLinkProcessorUseCase(
        configSharedUseCase: ConfigSharedUseCase,
        walletBalanceAggregatorUseCaseImp: HomeHostWalletBalanceAggregatorUseCase
    ): CloseCreditDeepLinkProcessorUseCase {
        // Receives ConfigSharedUseCase and the home wallet aggregator. The parameter
        // walletBalanceAggregatorUseCaseImp is typed as the interface, so whatever
        // HomeHostWalletBalanceAggregatorUseCase binding the graph holds satisfies it.
        return CloseCreditDeepLinkProcessorUseCaseImpl(
            configSharedUseCase,
            walletBalanceAggregatorUseCaseImp
        )
    }

    // New shop
    @Provides
    @Singleton
    fun provideShopHomeUseCase(
        repository: ShopHomeRepository
    ): ShopHomeUseCase = ShopHomeUseCaseImpl(repository)

    /**
     * The expression-bodied providers from here on behave the same as the block-bodied ones above.
     * ShopCategoryUseCase feeds GetCategoriesWithShopsCountUseCase.
     */
    @Provides
    @Singleton
    fun provideShopCategoryUseCase(
        repository: ShopCategoryRepository
    ): ShopCategoryUseCase = ShopCategoryUseCaseImpl(repository)

    /**
     * ShopUseCase feeds three providers below: shop with tags, categories with shop counts and
     * shop types with shop counts, all sharing this instance.
     */
    @Provides
    @Singleton
    fun provideShopUseCase(
        repository: ShopRepository
    ): ShopUseCase = ShopUseCaseImpl(repository)

    /**
     * ShopTagUseCaseImpl takes ShopTagRepository and ShopConfigRepository in that order; its
     * in-module consumer is GetShopWithTagsUseCase.
     */
    @Provides
    @Singleton
    fun provideShopTagUseCase(
        repository: ShopTagRepository
    ,
        shopConfigRepository: ShopConfigRepository
    ): ShopTagUseCase = ShopTagUseCaseImpl(repository,shopConfigRepository)

    /**
     * Shop label use case wraps ShopLabelRepository alone. ShopDetailsUseCase is imported from the
     * label domain package but is provided separately further down.
     */
    @Provides
    @Singleton
    fun provideShopLabelUseCase(
        repository: ShopLabelRepository
    ): ShopLabelUseCase = ShopLabelUseCaseImpl(repository)

    /**
     * Shop info wraps ShopInfoRepository alone.
     */
    @Provides
    @Singleton
    fun provideShopInfoUseCase(
        repository: ShopInfoRepository
    ): ShopInfoUseCase = ShopInfoUseCaseImpl(repository)

    /**
     * Composes the ShopUseCase and ShopTagUseCase singletons; FilterShopsUseCase takes this
     * result.
     */
    @Provides
    @Singleton
    fun provideGetShopWithTagsUseCase(
        shopUseCase: ShopUseCase,
        tagUseCase: ShopTagUseCase
    ): GetShopWithTagsUseCase = GetShopWithTagsUseCaseImpl(shopUseCase, tagUseCase)

    /**
     * Unlike GetShopWithTagsUseCase, this takes ShopRepository and ShopTagRepository directly
     * instead of going through the shop and tag use cases.
     */
    @Provides
    @Singleton
    fun provideGetAllShopsWithTagsUseCase(
        shopRepository: ShopRepository,
        tagRepository: ShopTagRepository
    ): GetAllShopsWithTagsUseCase = GetAllShopsWithTagsUseCaseImpl(shopRepository, tagRepository)

    /**
     * Mixes layers: it takes ShopRepository directly plus GetShopWithTagsUseCase, so building it
     * also builds the shop and tag use cases.
     */
    @Provides
    @Singleton
    fun provideFilterShopsUseCase(
        shopRepository: ShopRepository,
        getShopWithTagsUseCase: GetShopWithTagsUseCase
    ): FilterShopsUseCase = FilterShopsUseCaseImpl(shopRepository, getShopWithTagsUseCase)

    /**
     * Both inputs are the shared category and shop singletons.
     */
    @Provides
    @Singleton
    fun provideGetCategoriesWithShopsCountUseCase(
        shopCategoryUseCase: ShopCategoryUseCase,
        shopUseCase: ShopUseCase
    ): GetCategoriesWithShopsCountUseCase =
        GetCategoriesWithShopsCountUseCaseImpl(shopCategoryUseCase, shopUseCase)

    /**
     * Takes only ShopUseCase.
     */
    @Provides
    @Singleton
    fun provideGetShopTypeWithShopsCountUseCase(
        shopUseCase: ShopUseCase
    ): GetShopTypeWithShopsCountUseCase =
        GetShopTypeWithShopsCountUseCaseImpl(shopUseCase)

    /**
     * The function name mentions tags, but the binding is SearchShopsUseCase and its only input is
     * ShopConfigRepository. That repository type also goes to ShopTagUseCase and
     * GetLocalShopConfigUseCase.
     */
    @Provides
    @Singleton
    fun provideSearchShopWithTagsUseCase(
        shopConfigRepository: ShopConfigRepository
    ): SearchShopsUseCase = SearchShopsUseCaseImpl(shopConfigRepository)

    @Provides
    @Singleton
    fun provideShopDetailsUseCase(repository: NewShopDetailsRepository):ShopDetailsUseCase{
        // ShopDetailsUseCaseImp is imported from the new_shop.shop implementation package and
        // built on NewShopDetailsRepository.
        return ShopDetailsUseCaseImp(repository)
    }

    //localConfigs of new Shop
    @Provides
    @Singleton
    fun provideGetLocalShopConfigUseCase(
        shopConfigRepository: ShopConfigRepository
    ): GetLocalShopConfigUseCase = GetLocalShopConfigUseCaseImpl(shopConfigRepository)

    /**
     * GetLocalShopConfigUseCase, provided just above over ShopConfigRepository, is the only input
     * here and of GetSectionUseCase, so both share one instance.
     */
    @Provides
    @Singleton
    fun provideGetShopCategoryUseCase(
        getLocalShopConfigUseCase: GetLocalShopConfigUseCase
    ): GetShopCategoryUseCase = GetShopCategoryUseCaseImpl(getLocalShopConfigUseCase)

    @Provides
    @Singleton
    fun provideGetSectionUseCase(
        getLocalShopConfigUseCase: GetLocalShopConfigUseCase
    ): GetSectionUseCase = GetSectionUseCaseImpl(getLocalShopConfigUseCase)

    @Provides
    @Singleton
    fun provideShopBannerUseCase(bannerRepository: BannerRepository): ShopBannerUseCase {
        // ShopBannerUseCaseImpl takes only BannerRepository, the same repository type that
        // BannerUseCase combines with ConfigRepository.
        return ShopBannerUseCaseImpl(bannerRepository)
    }
}
