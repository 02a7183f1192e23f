/*
 * Sets out the app's whole dependency-injection tree as nested Dagger components under one holder
 * class. SingletonC is the root. Its builder modules attach ActivityRetainedC and ServiceC.
 * ActivityRetainedC attaches ActivityC and ViewModelC, ActivityC attaches FragmentC and ViewC, and
 * FragmentC attaches ViewWithFragmentC. A child sees every binding of its ancestors, so a module
 * in SingletonC serves each level below it. A class becomes injectable at a level when that level
 * implements its _GeneratedInjector interface. A ViewModel needs its BindsModule in ViewModelC and
 * its KeyModule in ActivityRetainedC.
 */
package com.telnorio.hazer;

import com.telnorio.hazer.core.di.ConfigModule;
import com.telnorio.hazer.core.di.DataStoreHelperComponent;
import com.telnorio.hazer.core.di.DataStoreModule;
import com.telnorio.hazer.core.di.DispatchersModule;
import com.telnorio.hazer.core.di.NetworkModule;
import com.telnorio.hazer.core.di.RepositoryModule;
import com.telnorio.hazer.di.AppModule;
import com.telnorio.hazer.di.EntryPoint;
import com.telnorio.hazer.di.UseCaseModule;
import com.telnorio.hazer.di.UtilModule;
import com.telnorio.hazer.service.MyFirebaseMessagingService_GeneratedInjector;
import com.telnorio.hazer.ui.activity.BaseMainActivityViewModel_HiltModules;
import com.telnorio.hazer.ui.activity.MainActivityViewModel_HiltModules;
import com.telnorio.hazer.ui.activity.MainActivity_GeneratedInjector;
import com.telnorio.hazer.ui.authorization.AuthorizationOtpForWebViewFragment_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.AuthorizationVerificationBottomSheetVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.AuthorizationVerificationBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.CardRefundConfirmationBSHVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.CardRefundConfirmationBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.CardTransferHubBSHVm_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.CardTransferHubBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.CardTransferPDPConfirmationBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.CharityIntentionBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.CreditTransferInfoBottomSheetVm_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.CreditTransferInfoBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.EnterVoucherSerialBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.EnterVoucherSerialViewModel_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.GeneralBillEditBSHVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.GeneralBillEditBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.GeneralCardSelectionBSHVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.GeneralCardSelectionBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.GeneralRequestOtpBSHVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.GeneralRequestOtpBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.GeneralVerifyOtpBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.GetNationalCodeBottomSheetVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.GetNationalCodeBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.HomeBalanceCashTypeBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.HomeBalanceWelfareTypeBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.LoginOtpBottomSheetViewModel_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.NoInternetBottomSheetViewModel_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.NoInternetBsh_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.PaymentConfirmBottomSheetVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.PaymentConfirmBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.PlateSignBottomSheetVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.PlateSignBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.PosQrBSHVm_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.PosQrBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.QrScannerBSHVm_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.QrScannerBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.TransferConfirmationBottomSheetVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.ViolationPhotoDialog_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.ViolationPhotoVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarColorBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarManufacturerBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarModelBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarTypeBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarYearBottomSheet_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.charity.CharityProvincesBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.direct_debit.BankBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.direct_debit.BankVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.direct_debit.ContractDurationBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.direct_debit.ContractDurationViewModel_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.direct_debit.EditOrDeleteBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.password.PasswordSettingRenewBSHVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.password.PasswordSettingRenewBSH_GeneratedInjector;
import com.telnorio.hazer.ui.bottom_sheet.support.SupportBSHVM_HiltModules;
import com.telnorio.hazer.ui.bottom_sheet.support.SupportBSH_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.balance.CardBalanceFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.balance.CardBalanceFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.base.BaseFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bill.operator_bill.OperatorBillFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bill.operator_bill.OperatorBillFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bill.operator_bill.OperatorBillPDPFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bill.operator_bill.OperatorBillPDPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bill.service_bill.ServiceBillFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bill.service_bill.ServiceBillFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bill.service_bill.ServiceBillPDPFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bill.service_bill.ServiceBillPDPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.ClubHostFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.MoreHostFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.SampleVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.ServiceHostViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.ServicesHostFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.home.HomeHostFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.home.HomeHostFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.ShopHostFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.ShopHostViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.ShopFaqFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.ShopFaqVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details.ShopDetailsFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details.ShopDetailsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_list.ShopListFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_list.ShopListViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main.ShopCategoryFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main.ShopCategoryVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search.ShopSearchFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search.ShopSearchViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop.OnlineShopPLPFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop.OnlineShopPLPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order.StoreOrderDetailsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order.StoreOrderDetailsVM_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order.StoreOrderListFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order.StoreOrderViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop.QrShopListViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop.QrShopPDPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop.QrShopPDPViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop.QrShopPLPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.campaign_score.CampaignBalanceBannerFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.campaign_score.CampaignBalanceBannerVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.active_plates.ActivePlatesFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.active_plates.ActivePlatesReportFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.car.active_plates.ActivePlatesReportFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car.addPlate.AddPlateFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car.all_inquiry.CarViolationAllInquiryVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.bill.PayViolationBillFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car.details.CarViolationPLPVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.driving_license.DrivingLicenseFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.driving_license.DrivingLicenseReportFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.driving_negative_score.DrivingNegativeScoreFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.driving_negative_score.DrivingNegativeScoreReportFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.last_inquiry.CarViolationLastInquiryVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.passport.PassportFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.passport.PassportReportFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.tolls.CarTollFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car.tolls.CarTollPLPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car.tolls.CarTollPLPVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.vehicle_violation.CarServiceVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.vehicle_violation.CarViolationFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car.vehicle_violation.addPlate.AddPlateVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car.vehicle_violation.bill.PayViolationBillVM_HiltModules;
import com.telnorio.hazer.ui.fragments.car_price.VehicleInfoConfirmFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car_price.VehicleInfoFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car_price.VehicleInfoViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.car_price.VehicleInquiryContainerFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car_price.VehicleInquiryContainerViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.car_price.VehiclePartsStatusFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car_price.VehiclePartsStatusViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.car_price.VehiclePriceFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.car_price.VehiclePriceInvoiceViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.car_price.VehiclePriceViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.card_management.CardManagementFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.card_management.add_update.CardManagementAddUpdateFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.card_management.add_update.CardManagementAddUpdateFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.card_management.destination_cards.CardManagementDestinationsFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.card_management.destination_cards.CardManagementDestinationsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.card_management.hub_cards.CardManagementHubsFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.card_management.hub_cards.CardManagementHubsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.card_management.origin_cards.CardManagementOriginsFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.card_management.origin_cards.CardManagementOriginsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.card_to_sheba.CardInfoFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.card_to_sheba.CardInfoViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.card_transfer.CardTransferFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.card_transfer.CardTransferFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.card_transfer.CardTransferPDPFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.card_transfer.CardTransferPDPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.charity.CharityFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.charity.CharityFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.charity.CharityPDPFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.charity.CharityPDPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.ActivationResultFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.ActivationResultVM_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.AuthorizeFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.AuthorizeViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.PaymentConfigurationFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.PaymentConfigurationVM_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.ResultFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.ResultViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.intro.CloseCreditIntroParentFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.intro.CloseCreditIntroVM_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.CloseCreditManagementFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.CloseCreditManagementViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay.ChildOfDebtsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay.DebtsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay.DebtsVM_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status.ChildOflDebtStatusFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status.DebtsStatusFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status.DebtsStatusVM_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.details.CloseCreditDetailItemsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.details.CloseCreditDetailItemsViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.faq.CloseCreditFaqFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.faq.CloseCreditFaqFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.invoice.CloseCreditInvoiceFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.invoice.CloseCreditInvoiceVM_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.invoice.InstallmentInvoiceFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.invoice.InstallmentSummaryVM_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.result.CloseCreditExitResultFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.result.CloseCreditExitResultViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.rules.CloseCreditRulesAndContractFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.rules.CloseCreditRulesAndContractViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.close_credit.manage.transaction.CloseCreditTransactionListFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.close_credit.manage.transaction.CloseCreditTransactionListViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.comment.CommentFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.comment.CommentFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.activation.CreditActivationFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.activation.CreditActivationResultFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.activation.CreditActivationViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.activation.editInformation.EditInformationFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.activation.editInformation.EditInformationViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address.CardAddressFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address.CardAddressVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done.CardIssuanceDoneFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done.CardIssuanceDoneVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses.CardIssuanceExpensesFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses.CardIssuanceExpensesVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style.CardIssuanceStyleFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style.CardIssuanceStyleVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container.CardRegistrationContainerFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container.CardRegistrationContainerVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info.CardInfoVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info.CardRegistrationPersonalInfoFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.CreditDetailFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.CreditDetailFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.CreditManagementFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.CreditManagementViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.CreditBillFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment.CreditInstallmentFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment.CreditInstallmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment.InstallmentDetailViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment.InstallmentDetailsFragments_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement.CreditBillDetailsViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement.CreditBillStatusFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement.CreditBillStatusViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.credit_support.credit_faq.CreditFaqFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.credit_support.credit_faq.CreditFaqVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record.AddressRecordVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record.CardManageAddressRecordFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record.CreditAddressRecordFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card.EwanoCardManagementFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card.EwanoCardManagementVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.report.ReportLossCardFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.report.ReportLossCardFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result.SuccessOfReportLossCardFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result.SuccessOfReportLossCardFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request.CreditCardReissueFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request.CreditCardReissueFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.result.SuccessOfCreditCardReissueFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.intro.CreditIntroBaseFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.intro.CreditIntroDetailFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.intro.CreditIntroViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.register.CreditAuthorizationFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.register.CreditAuthorizationViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.rules.CreditRulesAndContractFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.rules.CreditRulesAndContractViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.transactions.CreditTransactionsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.credit.transactions.CreditTransactionsViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.credit.webview.CreditWebViewVM_HiltModules;
import com.telnorio.hazer.ui.fragments.creditTransfer.BalanceBannerViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.creditTransfer.CreditTransferFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.creditTransfer.CreditTransferVM_HiltModules;
import com.telnorio.hazer.ui.fragments.creditTransfer.OtpCreditTransferFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.creditTransfer.OtpCreditTransferVM_HiltModules;
import com.telnorio.hazer.ui.fragments.direct_debit.ContractConfigurationFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.direct_debit.ContractConfigurationViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.direct_debit.ManageDDebitFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.direct_debit.ManageDDebitViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.direct_debit.intro.DirectDebitParentFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.direct_debit.intro.IntroViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.ibn.IbanReceiptFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.ibn.IbanReceiptViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.intro.IntroServiceDetailsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.intro.IntroServicesFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.intro.IntroServicesVM_HiltModules;
import com.telnorio.hazer.ui.fragments.invoice.InvoiceFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.invoice.InvoiceViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.landing.LandingFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.login.LoginEnterMobileNumberFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.login.LoginEnterMobileNumberFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.login.LoginOtpFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.login.LoginOtpFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.login.ReferralNumberFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.login.ReferralNumberViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.map.MapFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.map.MapFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.mpg.MpgFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.mpg.MpgViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.other.about.AboutUsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.other.about.AboutViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.other.faq.FaqFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.other.faq.FaqFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.packages.PackagesFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.packages.PackagesFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.packages.PackagesPLPFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.packages.PackagesPLPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.payment.PaymentFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.payment.PaymentFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.profile.ProfileDetailsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.profile.ProfileFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.profile.ProfileFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.redeemCard.RedeemCardFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.redeemCard.RedeemCardFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.redeemCard.RedeemCardPDPPrePaymentFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.redeemCard.RedeemCardPDPPrePaymentFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.redeemCard.RedeemCardPLPFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.redeemCard.RedeemCardPLPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails.RedeemCardPDPFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails.RedeemCardPDPFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.scanner.QrScannerFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.scanner.QrScannerFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.setting.AuthenticationOtpFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.setting.AuthenticationOtpFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.setting.PasswordSettingFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.setting.PasswordSettingFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.setting.SecuritySettingFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.setting.SessionFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.setting.SessionFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.splash.SplashFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.splash.SplashFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.submit_national_code.SubmitNationalCodeFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.submit_national_code.SubmitNationalCodeViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.topup.TopUpCustomPDPAmountFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.topup.TopUpCustomPDPAmountFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.topup.TopUpFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.topup.TopUpFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.transactions.FilterResultFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.transactions.FilterResultViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.transactions.filter.FilterTransactionFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.transactions.filter.FilterTransactionViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.transactions.tabs.container.TransactionsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.transactions.tabs.transfer.CardTransferTransactionsFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.transactions.tabs.transfer.CardTransferTransactionsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.transactions.tabs.wallet.WalletTransactionsFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.transactions.tabs.wallet.WalletTransactionsFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.wallet.CardRefundFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.wallet.CardRefundFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.wallet.WalletIncreaseFragmentVM_HiltModules;
import com.telnorio.hazer.ui.fragments.wallet.WalletIncreaseFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.wallet.WalletToWalletFragment_GeneratedInjector;
import com.telnorio.hazer.ui.fragments.wallet.WalletToWalletVM_HiltModules;
import com.telnorio.hazer.ui.fragments.webview.WebViewFragmentViewModel_HiltModules;
import com.telnorio.hazer.ui.fragments.webview.WebViewFragment_GeneratedInjector;
import com.telnorio.hazer.util.view.image.AdapterEntryPoint;
import com.telnorio.hazer.util.view.image.BankCardUseCaseEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Kept private and empty so the holder cannot be created. Every member is a static nested type,
   * so no instance is ever needed to reach them, and Dagger reads the annotations on those types
   * rather than any object of this class.
   */
  private App_HiltComponents() {
  }

  @Singleton
  @Component(
      modules = {
          DataStoreModule.class,
          ApplicationContextModule.class,
          NetworkModule.class,
          DispatchersModule.class,
          RepositoryModule.class,
          UtilModule.class,
          ConfigModule.class,
          UseCaseModule.class,
          AppModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      DataStoreHelperComponent,
      EntryPoint.Provider,
      AdapterEntryPoint,
      BankCardUseCaseEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, the one component that installs this module.
   * Every activity, fragment, view and ViewModel component hangs below ActivityRetainedC, so this
   * module is the single link between the app-wide level and all screen-related levels. As a
   * result, a binding from any SingletonC module is reachable from ViewWithFragmentC four levels
   * down: ActivityRetainedC, ActivityC, FragmentC, then ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Publishes the ActivityRetainedC builder as ActivityRetainedComponentBuilder, the type
     * returned by the ActivityRetainedComponentBuilderEntryPoint on SingletonC. Hilt's
     * retained-component manager uses that entry point to build one retained component per
     * activity scope. The manager keeps the component in a ViewModel-backed holder, so it outlives
     * configuration changes such as rotation, while ActivityC is created anew for each activity
     * instance.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so each ActivityC is a child of exactly
   * one retained component and inherits its bindings, including the retained lifecycle. Because
   * the retained component survives rotation and ActivityC does not, an object bound at the
   * retained level may be handed to several ActivityC instances one after another. Moving this
   * module to another component would change which parent every activity component sees.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Gives ActivityComponentManager the ActivityC builder under the generic
     * ActivityComponentBuilder type, reached through the ActivityComponentBuilderEntryPoint that
     * ActivityRetainedC implements. The manager seeds the builder with the Activity instance and
     * builds the component the first time that activity needs injection. It then reuses the same
     * component for the rest of that instance's life.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Places ViewModelC under ActivityRetainedC, not under ActivityC, so a ViewModel's dependencies
   * come from the retained level and its ancestors, never from a particular Activity. Activity and
   * fragment bindings are not visible at this level, so a ViewModel cannot be injected with an
   * Activity or Fragment object that would go stale after rotation. Each ViewModel created through
   * Hilt's factory gets its own new ViewModelC, so nothing is shared between two ViewModels unless
   * it comes from a parent level.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Publishes the ViewModelC builder as ViewModelComponentBuilder. Hilt's ViewModel factory,
     * obtained through the activity and fragment entry points, takes this builder and passes it
     * the SavedStateHandle of the ViewModel being created. It then builds a ViewModelC and reads
     * the provider map from it. Without this binding the factory would have no way to make a
     * ViewModelC, and Dagger would fail the build on the entry points that need it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Hangs ViewC off ActivityC, so a view injected with a plain activity context sees activity,
   * retained and singleton bindings but no fragment bindings. ViewC declares no modules and no
   * injector interfaces, so it contributes nothing beyond the view it is seeded with.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Exposes the ViewC builder as ViewComponentBuilder. ViewComponentManager obtains it through
     * the ViewComponentBuilderEntryPoint on ActivityC, passes in the View being injected and
     * builds one ViewC for that view, so each injected view gets its own component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so each FragmentC is the child of a single activity component,
   * and a fragment inherits the activity bindings of the activity hosting it. This is the link
   * that carries every fragment and bottom sheet whose injector FragmentC implements. A fragment
   * in this tree cannot be injected unless its host activity's component is an ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Binds the FragmentC builder to FragmentComponentBuilder. FragmentComponentManager fetches it
     * from the host activity's component through the FragmentComponentBuilderEntryPoint that
     * ActivityC implements. The manager seeds the builder with the Fragment and builds the
     * component when that fragment first needs injection. The fragment must already be attached to
     * an activity whose component can hand out this builder, since the parent component is taken
     * from that host.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC a child of one fragment's component. Views
   * created with a context that wraps a fragment land here. They can see fragment bindings as well
   * as everything the activity, retained and singleton levels offer, which the same view under a
   * plain ViewC cannot.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Publishes the ViewWithFragmentC builder as ViewWithFragmentComponentBuilder.
     * ViewComponentManager reaches it through the ViewWithFragmentComponentBuilderEntryPoint on
     * FragmentC when the view's context leads back to a fragment. It then seeds the builder with
     * the View and builds one component for that view.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for a single activity instance. FragmentCBuilderModule and ViewCBuilderModule attach
   * its two children. HiltWrapper_ActivityModule makes the Activity and its context injectable at
   * this level and below. HiltWrapper_DefaultViewModelFactories_ActivityModule contributes to the
   * default ViewModel factories used by activities. It implements injectors for MainActivity and
   * HiltTestActivity, and entry points through which Hilt's managers fetch the FragmentC and ViewC
   * builders. The same entry points let HiltViewModelFactory and DefaultViewModelFactories
   * assemble the factory an activity hands out for its ViewModels.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HiltTestActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends Hilt's ActivityComponentBuilder, which declares activity(Activity) and build().
    // Dagger implements it, and ActivityCBuilderModule republishes it under that generic type so
    // managers never need the ActivityC name. The activity passed in becomes the seed binding for
    // this component. Calling build() before supplying it makes Dagger's builder throw, because a
    // required bound instance is missing.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for one fragment or dialog-fragment instance. Its only module attaches
   * ViewWithFragmentC, so fragment-level bindings are the seed fragment plus whatever ActivityC
   * and its ancestors supply. Each injector interface listed gives one fragment or bottom-sheet
   * class an inject method. A new Hilt fragment must be added here, or the cast Hilt makes to its
   * injector interface fails at runtime. FragmentEntryPoint lets the fragment's default ViewModel
   * factory be built from this graph. ViewWithFragmentComponentBuilderEntryPoint hands views
   * inside the fragment their builder.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AuthorizationOtpForWebViewFragment_GeneratedInjector,
      AuthorizationVerificationBottomSheet_GeneratedInjector,
      CardRefundConfirmationBSH_GeneratedInjector,
      CardTransferHubBSH_GeneratedInjector,
      CardTransferPDPConfirmationBSH_GeneratedInjector,
      CharityIntentionBSH_GeneratedInjector,
      CreditTransferInfoBottomSheet_GeneratedInjector,
      EnterVoucherSerialBottomSheet_GeneratedInjector,
      GeneralBillEditBSH_GeneratedInjector,
      GeneralCardSelectionBSH_GeneratedInjector,
      GeneralRequestOtpBSH_GeneratedInjector,
      GeneralVerifyOtpBSH_GeneratedInjector,
      GetNationalCodeBottomSheet_GeneratedInjector,
      HomeBalanceCashTypeBottomSheet_GeneratedInjector,
      HomeBalanceWelfareTypeBottomSheet_GeneratedInjector,
      NoInternetBsh_GeneratedInjector,
      PaymentConfirmBottomSheet_GeneratedInjector,
      PlateSignBottomSheet_GeneratedInjector,
      PosQrBSH_GeneratedInjector,
      QrScannerBSH_GeneratedInjector,
      ViolationPhotoDialog_GeneratedInjector,
      CarColorBottomSheet_GeneratedInjector,
      CarManufacturerBottomSheet_GeneratedInjector,
      CarModelBottomSheet_GeneratedInjector,
      CarTypeBottomSheet_GeneratedInjector,
      CarYearBottomSheet_GeneratedInjector,
      CharityProvincesBSH_GeneratedInjector,
      BankBSH_GeneratedInjector,
      ContractDurationBSH_GeneratedInjector,
      EditOrDeleteBSH_GeneratedInjector,
      PasswordSettingRenewBSH_GeneratedInjector,
      SupportBSH_GeneratedInjector,
      CardBalanceFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      OperatorBillFragment_GeneratedInjector,
      OperatorBillPDPFragment_GeneratedInjector,
      ServiceBillFragment_GeneratedInjector,
      ServiceBillPDPFragment_GeneratedInjector,
      ClubHostFragment_GeneratedInjector,
      MoreHostFragment_GeneratedInjector,
      ServicesHostFragment_GeneratedInjector,
      HomeHostFragment_GeneratedInjector,
      ShopHostFragment_GeneratedInjector,
      ShopFaqFragment_GeneratedInjector,
      ShopDetailsFragment_GeneratedInjector,
      ShopListFragment_GeneratedInjector,
      ShopCategoryFragment_GeneratedInjector,
      ShopSearchFragment_GeneratedInjector,
      OnlineShopPLPFragment_GeneratedInjector,
      StoreOrderDetailsFragment_GeneratedInjector,
      StoreOrderListFragment_GeneratedInjector,
      QrShopPDPFragment_GeneratedInjector,
      QrShopPLPFragment_GeneratedInjector,
      CampaignBalanceBannerFragment_GeneratedInjector,
      ActivePlatesReportFragment_GeneratedInjector,
      AddPlateFragment_GeneratedInjector,
      PayViolationBillFragment_GeneratedInjector,
      CarTollFragment_GeneratedInjector,
      CarTollPLPFragment_GeneratedInjector,
      CarViolationFragment_GeneratedInjector,
      VehicleInfoConfirmFragment_GeneratedInjector,
      VehicleInfoFragment_GeneratedInjector,
      VehicleInquiryContainerFragment_GeneratedInjector,
      VehiclePartsStatusFragment_GeneratedInjector,
      VehiclePriceFragment_GeneratedInjector,
      CardManagementFragment_GeneratedInjector,
      CardManagementAddUpdateFragment_GeneratedInjector,
      CardManagementDestinationsFragment_GeneratedInjector,
      CardManagementHubsFragment_GeneratedInjector,
      CardManagementOriginsFragment_GeneratedInjector,
      CardInfoFragment_GeneratedInjector,
      CardTransferFragment_GeneratedInjector,
      CardTransferPDPFragment_GeneratedInjector,
      CharityFragment_GeneratedInjector,
      CharityPDPFragment_GeneratedInjector,
      ActivationResultFragment_GeneratedInjector,
      AuthorizeFragment_GeneratedInjector,
      PaymentConfigurationFragment_GeneratedInjector,
      ResultFragment_GeneratedInjector,
      CloseCreditIntroParentFragment_GeneratedInjector,
      CloseCreditManagementFragment_GeneratedInjector,
      ChildOfDebtsFragment_GeneratedInjector,
      DebtsFragment_GeneratedInjector,
      ChildOflDebtStatusFragment_GeneratedInjector,
      DebtsStatusFragment_GeneratedInjector,
      CloseCreditDetailItemsFragment_GeneratedInjector,
      CloseCreditFaqFragment_GeneratedInjector,
      CloseCreditInvoiceFragment_GeneratedInjector,
      InstallmentInvoiceFragment_GeneratedInjector,
      CloseCreditExitResultFragment_GeneratedInjector,
      CloseCreditRulesAndContractFragment_GeneratedInjector,
      CloseCreditTransactionListFragment_GeneratedInjector,
      CommentFragment_GeneratedInjector,
      CreditActivationFragment_GeneratedInjector,
      CreditActivationResultFragment_GeneratedInjector,
      EditInformationFragment_GeneratedInjector,
      CardAddressFragment_GeneratedInjector,
      CardIssuanceDoneFragment_GeneratedInjector,
      CardIssuanceExpensesFragment_GeneratedInjector,
      CardIssuanceStyleFragment_GeneratedInjector,
      CardRegistrationContainerFragment_GeneratedInjector,
      CardRegistrationPersonalInfoFragment_GeneratedInjector,
      CreditDetailFragment_GeneratedInjector,
      CreditManagementFragment_GeneratedInjector,
      CreditBillFragment_GeneratedInjector,
      CreditInstallmentFragment_GeneratedInjector,
      InstallmentDetailsFragments_GeneratedInjector,
      CreditBillStatusFragment_GeneratedInjector,
      CreditFaqFragment_GeneratedInjector,
      CardManageAddressRecordFragment_GeneratedInjector,
      CreditAddressRecordFragment_GeneratedInjector,
      EwanoCardManagementFragment_GeneratedInjector,
      ReportLossCardFragment_GeneratedInjector,
      SuccessOfReportLossCardFragment_GeneratedInjector,
      CreditCardReissueFragment_GeneratedInjector,
      SuccessOfCreditCardReissueFragment_GeneratedInjector,
      CreditIntroBaseFragment_GeneratedInjector,
      CreditIntroDetailFragment_GeneratedInjector,
      CreditAuthorizationFragment_GeneratedInjector,
      CreditRulesAndContractFragment_GeneratedInjector,
      CreditTransactionsFragment_GeneratedInjector,
      CreditTransferFragment_GeneratedInjector,
      OtpCreditTransferFragment_GeneratedInjector,
      ContractConfigurationFragment_GeneratedInjector,
      ManageDDebitFragment_GeneratedInjector,
      DirectDebitParentFragment_GeneratedInjector,
      IbanReceiptFragment_GeneratedInjector,
      IntroServiceDetailsFragment_GeneratedInjector,
      IntroServicesFragment_GeneratedInjector,
      InvoiceFragment_GeneratedInjector,
      LandingFragment_GeneratedInjector,
      LoginEnterMobileNumberFragment_GeneratedInjector,
      LoginOtpFragment_GeneratedInjector,
      ReferralNumberFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      MpgFragment_GeneratedInjector,
      AboutUsFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      PackagesFragment_GeneratedInjector,
      PackagesPLPFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      ProfileDetailsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RedeemCardFragment_GeneratedInjector,
      RedeemCardPDPPrePaymentFragment_GeneratedInjector,
      RedeemCardPLPFragment_GeneratedInjector,
      RedeemCardPDPFragment_GeneratedInjector,
      QrScannerFragment_GeneratedInjector,
      AuthenticationOtpFragment_GeneratedInjector,
      PasswordSettingFragment_GeneratedInjector,
      SecuritySettingFragment_GeneratedInjector,
      SessionFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SubmitNationalCodeFragment_GeneratedInjector,
      TopUpCustomPDPAmountFragment_GeneratedInjector,
      TopUpFragment_GeneratedInjector,
      FilterResultFragment_GeneratedInjector,
      FilterTransactionFragment_GeneratedInjector,
      TransactionsFragment_GeneratedInjector,
      CardTransferTransactionsFragment_GeneratedInjector,
      WalletTransactionsFragment_GeneratedInjector,
      CardRefundFragment_GeneratedInjector,
      WalletIncreaseFragment_GeneratedInjector,
      WalletToWalletFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends FragmentComponentBuilder, whose fragment(Fragment) call supplies the seed fragment
    // before build(). FragmentCBuilderModule republishes it under that generic type, so
    // FragmentComponentManager can build a component for any fragment without knowing the
    // FragmentC name.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a single View injected from an activity context. It installs no modules, so what
   * it can inject comes only from the seed view and the ActivityC chain above it. ViewC implements
   * no injector interface, so it offers no inject method for any view class in this tree.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, whose view(View) call seeds the component before build().
     * ViewCBuilderModule binds it so ViewComponentManager can obtain it through ActivityC without
     * referring to the concrete type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Counterpart of ViewC for views whose context wraps a fragment. Because it sits under
   * FragmentC, the same view class would see fragment bindings here but not under ViewC. Like
   * ViewC, it lists no modules and implements no injector interfaces, so it adds nothing beyond
   * its seed view and its parents' bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, whose view(View) call seeds the component before
     * build(). ViewWithFragmentCBuilderModule binds it, which lets FragmentC's entry point return
     * it as that generic type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component created for each ViewModel Hilt builds. Every BindsModule listed contributes one
   * ViewModel class as a provider in the map that Hilt's factory reads.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule declares that map, so it exists even with no
   * entries. For example, when a fragment requests TopUpFragmentVM, the factory builds a new
   * ViewModelC, finds the TopUpFragmentVM provider in the map exposed through
   * ViewModelFactoriesEntryPoint and calls it. A new ViewModel needs both its BindsModule here and
   * its KeyModule in ActivityRetainedC before the factory can find and build it.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          ActivationResultVM_HiltModules.BindsModule.class,
          ActivePlatesFragmentVM_HiltModules.BindsModule.class,
          ActivePlatesReportFragmentViewModel_HiltModules.BindsModule.class,
          AddPlateVM_HiltModules.BindsModule.class,
          AddressRecordVM_HiltModules.BindsModule.class,
          AuthenticationOtpFragmentVM_HiltModules.BindsModule.class,
          AuthorizationVerificationBottomSheetVM_HiltModules.BindsModule.class,
          AuthorizeViewModel_HiltModules.BindsModule.class,
          BalanceBannerViewModel_HiltModules.BindsModule.class,
          BankVM_HiltModules.BindsModule.class,
          BaseFragmentViewModel_HiltModules.BindsModule.class,
          BaseMainActivityViewModel_HiltModules.BindsModule.class,
          BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules.BindsModule.class,
          CampaignBalanceBannerVM_HiltModules.BindsModule.class,
          CarServiceVM_HiltModules.BindsModule.class,
          CarTollPLPVM_HiltModules.BindsModule.class,
          CarViolationAllInquiryVM_HiltModules.BindsModule.class,
          CarViolationLastInquiryVM_HiltModules.BindsModule.class,
          CarViolationPLPVM_HiltModules.BindsModule.class,
          CardAddressVM_HiltModules.BindsModule.class,
          CardBalanceFragmentVM_HiltModules.BindsModule.class,
          CardInfoVM_HiltModules.BindsModule.class,
          CardInfoViewModel_HiltModules.BindsModule.class,
          CardIssuanceDoneVM_HiltModules.BindsModule.class,
          CardIssuanceExpensesVM_HiltModules.BindsModule.class,
          CardIssuanceStyleVM_HiltModules.BindsModule.class,
          CardManagementAddUpdateFragmentVM_HiltModules.BindsModule.class,
          CardManagementDestinationsFragmentVM_HiltModules.BindsModule.class,
          CardManagementHubsFragmentVM_HiltModules.BindsModule.class,
          CardManagementOriginsFragmentVM_HiltModules.BindsModule.class,
          CardRefundConfirmationBSHVM_HiltModules.BindsModule.class,
          CardRefundFragmentVM_HiltModules.BindsModule.class,
          CardRegistrationContainerVM_HiltModules.BindsModule.class,
          CardTransferFragmentVM_HiltModules.BindsModule.class,
          CardTransferHubBSHVm_HiltModules.BindsModule.class,
          CardTransferPDPFragmentVM_HiltModules.BindsModule.class,
          CardTransferTransactionsFragmentVM_HiltModules.BindsModule.class,
          CharityFragmentVM_HiltModules.BindsModule.class,
          CharityPDPFragmentVM_HiltModules.BindsModule.class,
          CloseCreditDetailItemsViewModel_HiltModules.BindsModule.class,
          CloseCreditExitResultViewModel_HiltModules.BindsModule.class,
          CloseCreditFaqFragmentVM_HiltModules.BindsModule.class,
          CloseCreditIntroVM_HiltModules.BindsModule.class,
          CloseCreditInvoiceVM_HiltModules.BindsModule.class,
          CloseCreditManagementViewModel_HiltModules.BindsModule.class,
          CloseCreditRulesAndContractViewModel_HiltModules.BindsModule.class,
          CloseCreditTransactionListViewModel_HiltModules.BindsModule.class,
          CommentFragmentViewModel_HiltModules.BindsModule.class,
          ContractConfigurationViewModel_HiltModules.BindsModule.class,
          ContractDurationViewModel_HiltModules.BindsModule.class,
          CreditActivationViewModel_HiltModules.BindsModule.class,
          CreditAuthorizationViewModel_HiltModules.BindsModule.class,
          CreditBillDetailsViewModel_HiltModules.BindsModule.class,
          CreditBillStatusViewModel_HiltModules.BindsModule.class,
          CreditCardReissueFragmentVM_HiltModules.BindsModule.class,
          CreditDetailFragmentViewModel_HiltModules.BindsModule.class,
          CreditFaqVM_HiltModules.BindsModule.class,
          CreditInstallmentViewModel_HiltModules.BindsModule.class,
          CreditIntroViewModel_HiltModules.BindsModule.class,
          CreditManagementViewModel_HiltModules.BindsModule.class,
          CreditRulesAndContractViewModel_HiltModules.BindsModule.class,
          CreditTransactionsViewModel_HiltModules.BindsModule.class,
          CreditTransferInfoBottomSheetVm_HiltModules.BindsModule.class,
          CreditTransferVM_HiltModules.BindsModule.class,
          CreditWebViewVM_HiltModules.BindsModule.class,
          DebtsStatusVM_HiltModules.BindsModule.class,
          DebtsVM_HiltModules.BindsModule.class,
          DrivingLicenseFragmentVM_HiltModules.BindsModule.class,
          DrivingLicenseReportFragmentVM_HiltModules.BindsModule.class,
          DrivingNegativeScoreFragmentVM_HiltModules.BindsModule.class,
          DrivingNegativeScoreReportFragmentVM_HiltModules.BindsModule.class,
          EditInformationViewModel_HiltModules.BindsModule.class,
          EnterVoucherSerialViewModel_HiltModules.BindsModule.class,
          EwanoCardManagementVM_HiltModules.BindsModule.class,
          FaqFragmentVM_HiltModules.BindsModule.class,
          FilterResultViewModel_HiltModules.BindsModule.class,
          FilterTransactionViewModel_HiltModules.BindsModule.class,
          GeneralBillEditBSHVM_HiltModules.BindsModule.class,
          GeneralCardSelectionBSHVM_HiltModules.BindsModule.class,
          GeneralRequestOtpBSHVM_HiltModules.BindsModule.class,
          GetNationalCodeBottomSheetVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeHostFragmentVM_HiltModules.BindsModule.class,
          IbanReceiptViewModel_HiltModules.BindsModule.class,
          InstallmentDetailViewModel_HiltModules.BindsModule.class,
          InstallmentSummaryVM_HiltModules.BindsModule.class,
          IntroServicesVM_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          LoginEnterMobileNumberFragmentViewModel_HiltModules.BindsModule.class,
          LoginOtpBottomSheetViewModel_HiltModules.BindsModule.class,
          LoginOtpFragmentViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          ManageDDebitViewModel_HiltModules.BindsModule.class,
          MapFragmentViewModel_HiltModules.BindsModule.class,
          MpgViewModel_HiltModules.BindsModule.class,
          NoInternetBottomSheetViewModel_HiltModules.BindsModule.class,
          OnlineShopPLPFragmentVM_HiltModules.BindsModule.class,
          OperatorBillFragmentVM_HiltModules.BindsModule.class,
          OperatorBillPDPFragmentVM_HiltModules.BindsModule.class,
          OtpCreditTransferVM_HiltModules.BindsModule.class,
          PackagesFragmentVM_HiltModules.BindsModule.class,
          PackagesPLPFragmentVM_HiltModules.BindsModule.class,
          PassportFragmentVM_HiltModules.BindsModule.class,
          PassportReportFragmentVM_HiltModules.BindsModule.class,
          PasswordSettingFragmentVM_HiltModules.BindsModule.class,
          PasswordSettingRenewBSHVM_HiltModules.BindsModule.class,
          PayViolationBillVM_HiltModules.BindsModule.class,
          PaymentConfigurationVM_HiltModules.BindsModule.class,
          PaymentConfirmBottomSheetVM_HiltModules.BindsModule.class,
          PaymentFragmentViewModel_HiltModules.BindsModule.class,
          PlateSignBottomSheetVM_HiltModules.BindsModule.class,
          PosQrBSHVm_HiltModules.BindsModule.class,
          ProfileFragmentVM_HiltModules.BindsModule.class,
          QrScannerBSHVm_HiltModules.BindsModule.class,
          QrScannerFragmentVM_HiltModules.BindsModule.class,
          QrShopListViewModel_HiltModules.BindsModule.class,
          QrShopPDPViewModel_HiltModules.BindsModule.class,
          RedeemCardFragmentVM_HiltModules.BindsModule.class,
          RedeemCardPDPFragmentVM_HiltModules.BindsModule.class,
          RedeemCardPDPPrePaymentFragmentVM_HiltModules.BindsModule.class,
          RedeemCardPLPFragmentVM_HiltModules.BindsModule.class,
          ReferralNumberViewModel_HiltModules.BindsModule.class,
          ReportLossCardFragmentVM_HiltModules.BindsModule.class,
          ResultViewModel_HiltModules.BindsModule.class,
          SampleVM_HiltModules.BindsModule.class,
          ServiceBillFragmentVM_HiltModules.BindsModule.class,
          ServiceBillPDPFragmentVM_HiltModules.BindsModule.class,
          ServiceHostViewModel_HiltModules.BindsModule.class,
          SessionFragmentVM_HiltModules.BindsModule.class,
          ShopCategoryVM_HiltModules.BindsModule.class,
          ShopDetailsFragmentViewModel_HiltModules.BindsModule.class,
          ShopFaqVM_HiltModules.BindsModule.class,
          ShopHostViewModel_HiltModules.BindsModule.class,
          ShopListViewModel_HiltModules.BindsModule.class,
          ShopSearchViewModel_HiltModules.BindsModule.class,
          SplashFragmentViewModel_HiltModules.BindsModule.class,
          StoreOrderDetailsVM_HiltModules.BindsModule.class,
          StoreOrderViewModel_HiltModules.BindsModule.class,
          SubmitNationalCodeViewModel_HiltModules.BindsModule.class,
          SuccessOfReportLossCardFragmentVM_HiltModules.BindsModule.class,
          SupportBSHVM_HiltModules.BindsModule.class,
          TopUpCustomPDPAmountFragmentVM_HiltModules.BindsModule.class,
          TopUpFragmentVM_HiltModules.BindsModule.class,
          TransferConfirmationBottomSheetVM_HiltModules.BindsModule.class,
          VehicleInfoViewModel_HiltModules.BindsModule.class,
          VehicleInquiryContainerViewModel_HiltModules.BindsModule.class,
          VehiclePartsStatusViewModel_HiltModules.BindsModule.class,
          VehiclePriceInvoiceViewModel_HiltModules.BindsModule.class,
          VehiclePriceViewModel_HiltModules.BindsModule.class,
          ViolationPhotoVM_HiltModules.BindsModule.class,
          WalletIncreaseFragmentVM_HiltModules.BindsModule.class,
          WalletToWalletVM_HiltModules.BindsModule.class,
          WalletTransactionsFragmentVM_HiltModules.BindsModule.class,
          WebViewFragmentViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder. The factory passes it the SavedStateHandle of the
    // ViewModel being created, plus any other inputs that interface declares, then calls build().
    // As a result, each ViewModel built from this component is injected with its own handle rather
    // than one shared across screens.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for one Android Service instance. It is attached only to SingletonC, so a service
   * sees app-wide bindings and nothing from activities, fragments or ViewModels. Its single
   * injector interface gives MyFirebaseMessagingService an inject method, and any other service
   * using Hilt would need its injector added here as well. It lists no modules, so its bindings
   * are the seed service plus SingletonC's graph.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, whose service(Service) call supplies the running service
     * before build(). ServiceComponentManager builds one ServiceC per service instance and keeps
     * it for that instance, so repeated lookups from the same service reuse one component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component shared by one activity across configuration changes, and parent of both ActivityC
   * and ViewModelC through the two builder modules in this list. The KeyModule entries publish
   * which ViewModel classes Hilt may build. They live here rather than in ViewModelC because the
   * activity and fragment factories read them before any ViewModelC exists, to choose between
   * Hilt's factory and the default one.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule provides the retained lifecycle.
   * HiltWrapper_SavedStateHandleModule sits at this level so both child levels can reach its
   * bindings.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          ActivationResultVM_HiltModules.KeyModule.class,
          ActivePlatesFragmentVM_HiltModules.KeyModule.class,
          ActivePlatesReportFragmentViewModel_HiltModules.KeyModule.class,
          AddPlateVM_HiltModules.KeyModule.class,
          AddressRecordVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthenticationOtpFragmentVM_HiltModules.KeyModule.class,
          AuthorizationVerificationBottomSheetVM_HiltModules.KeyModule.class,
          AuthorizeViewModel_HiltModules.KeyModule.class,
          BalanceBannerViewModel_HiltModules.KeyModule.class,
          BankVM_HiltModules.KeyModule.class,
          BaseFragmentViewModel_HiltModules.KeyModule.class,
          BaseMainActivityViewModel_HiltModules.KeyModule.class,
          BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules.KeyModule.class,
          CampaignBalanceBannerVM_HiltModules.KeyModule.class,
          CarServiceVM_HiltModules.KeyModule.class,
          CarTollPLPVM_HiltModules.KeyModule.class,
          CarViolationAllInquiryVM_HiltModules.KeyModule.class,
          CarViolationLastInquiryVM_HiltModules.KeyModule.class,
          CarViolationPLPVM_HiltModules.KeyModule.class,
          CardAddressVM_HiltModules.KeyModule.class,
          CardBalanceFragmentVM_HiltModules.KeyModule.class,
          CardInfoVM_HiltModules.KeyModule.class,
          CardInfoViewModel_HiltModules.KeyModule.class,
          CardIssuanceDoneVM_HiltModules.KeyModule.class,
          CardIssuanceExpensesVM_HiltModules.KeyModule.class,
          CardIssuanceStyleVM_HiltModules.KeyModule.class,
          CardManagementAddUpdateFragmentVM_HiltModules.KeyModule.class,
          CardManagementDestinationsFragmentVM_HiltModules.KeyModule.class,
          CardManagementHubsFragmentVM_HiltModules.KeyModule.class,
          CardManagementOriginsFragmentVM_HiltModules.KeyModule.class,
          CardRefundConfirmationBSHVM_HiltModules.KeyModule.class,
          CardRefundFragmentVM_HiltModules.KeyModule.class,
          CardRegistrationContainerVM_HiltModules.KeyModule.class,
          CardTransferFragmentVM_HiltModules.KeyModule.class,
          CardTransferHubBSHVm_HiltModules.KeyModule.class,
          CardTransferPDPFragmentVM_HiltModules.KeyModule.class,
          CardTransferTransactionsFragmentVM_HiltModules.KeyModule.class,
          CharityFragmentVM_HiltModules.KeyModule.class,
          CharityPDPFragmentVM_HiltModules.KeyModule.class,
          CloseCreditDetailItemsViewModel_HiltModules.KeyModule.class,
          CloseCreditExitResultViewModel_HiltModules.KeyModule.class,
          CloseCreditFaqFragmentVM_HiltModules.KeyModule.class,
          CloseCreditIntroVM_HiltModules.KeyModule.class,
          CloseCreditInvoiceVM_HiltModules.KeyModule.class,
          CloseCreditManagementViewModel_HiltModules.KeyModule.class,
          CloseCreditRulesAndContractViewModel_HiltModules.KeyModule.class,
          CloseCreditTransactionListViewModel_HiltModules.KeyModule.class,
          CommentFragmentViewModel_HiltModules.KeyModule.class,
          ContractConfigurationViewModel_HiltModules.KeyModule.class,
          ContractDurationViewModel_HiltModules.KeyModule.class,
          CreditActivationViewModel_HiltModules.KeyModule.class,
          CreditAuthorizationViewModel_HiltModules.KeyModule.class,
          CreditBillDetailsViewModel_HiltModules.KeyModule.class,
          CreditBillStatusViewModel_HiltModules.KeyModule.class,
          CreditCardReissueFragmentVM_HiltModules.KeyModule.class,
          CreditDetailFragmentViewModel_HiltModules.KeyModule.class,
          CreditFaqVM_HiltModules.KeyModule.class,
          CreditInstallmentViewModel_HiltModules.KeyModule.class,
          CreditIntroViewModel_HiltModules.KeyModule.class,
          CreditManagementViewModel_HiltModules.KeyModule.class,
          CreditRulesAndContractViewModel_HiltModules.KeyModule.class,
          CreditTransactionsViewModel_HiltModules.KeyModule.class,
          CreditTransferInfoBottomSheetVm_HiltModules.KeyModule.class,
          CreditTransferVM_HiltModules.KeyModule.class,
          CreditWebViewVM_HiltModules.KeyModule.class,
          DebtsStatusVM_HiltModules.KeyModule.class,
          DebtsVM_HiltModules.KeyModule.class,
          DrivingLicenseFragmentVM_HiltModules.KeyModule.class,
          DrivingLicenseReportFragmentVM_HiltModules.KeyModule.class,
          DrivingNegativeScoreFragmentVM_HiltModules.KeyModule.class,
          DrivingNegativeScoreReportFragmentVM_HiltModules.KeyModule.class,
          EditInformationViewModel_HiltModules.KeyModule.class,
          EnterVoucherSerialViewModel_HiltModules.KeyModule.class,
          EwanoCardManagementVM_HiltModules.KeyModule.class,
          FaqFragmentVM_HiltModules.KeyModule.class,
          FilterResultViewModel_HiltModules.KeyModule.class,
          FilterTransactionViewModel_HiltModules.KeyModule.class,
          GeneralBillEditBSHVM_HiltModules.KeyModule.class,
          GeneralCardSelectionBSHVM_HiltModules.KeyModule.class,
          GeneralRequestOtpBSHVM_HiltModules.KeyModule.class,
          GetNationalCodeBottomSheetVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeHostFragmentVM_HiltModules.KeyModule.class,
          IbanReceiptViewModel_HiltModules.KeyModule.class,
          InstallmentDetailViewModel_HiltModules.KeyModule.class,
          InstallmentSummaryVM_HiltModules.KeyModule.class,
          IntroServicesVM_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          LoginEnterMobileNumberFragmentViewModel_HiltModules.KeyModule.class,
          LoginOtpBottomSheetViewModel_HiltModules.KeyModule.class,
          LoginOtpFragmentViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          ManageDDebitViewModel_HiltModules.KeyModule.class,
          MapFragmentViewModel_HiltModules.KeyModule.class,
          MpgViewModel_HiltModules.KeyModule.class,
          NoInternetBottomSheetViewModel_HiltModules.KeyModule.class,
          OnlineShopPLPFragmentVM_HiltModules.KeyModule.class,
          OperatorBillFragmentVM_HiltModules.KeyModule.class,
          OperatorBillPDPFragmentVM_HiltModules.KeyModule.class,
          OtpCreditTransferVM_HiltModules.KeyModule.class,
          PackagesFragmentVM_HiltModules.KeyModule.class,
          PackagesPLPFragmentVM_HiltModules.KeyModule.class,
          PassportFragmentVM_HiltModules.KeyModule.class,
          PassportReportFragmentVM_HiltModules.KeyModule.class,
          PasswordSettingFragmentVM_HiltModules.KeyModule.class,
          PasswordSettingRenewBSHVM_HiltModules.KeyModule.class,
          PayViolationBillVM_HiltModules.KeyModule.class,
          PaymentConfigurationVM_HiltModules.KeyModule.class,
          PaymentConfirmBottomSheetVM_HiltModules.KeyModule.class,
          PaymentFragmentViewModel_HiltModules.KeyModule.class,
          PlateSignBottomSheetVM_HiltModules.KeyModule.class,
          PosQrBSHVm_HiltModules.KeyModule.class,
          ProfileFragmentVM_HiltModules.KeyModule.class,
          QrScannerBSHVm_HiltModules.KeyModule.class,
          QrScannerFragmentVM_HiltModules.KeyModule.class,
          QrShopListViewModel_HiltModules.KeyModule.class,
          QrShopPDPViewModel_HiltModules.KeyModule.class,
          RedeemCardFragmentVM_HiltModules.KeyModule.class,
          RedeemCardPDPFragmentVM_HiltModules.KeyModule.class,
          RedeemCardPDPPrePaymentFragmentVM_HiltModules.KeyModule.class,
          RedeemCardPLPFragmentVM_HiltModules.KeyModule.class,
          ReferralNumberViewModel_HiltModules.KeyModule.class,
          ReportLossCardFragmentVM_HiltModules.KeyModule.class,
          ResultViewModel_HiltModules.KeyModule.class,
          SampleVM_HiltModules.KeyModule.class,
          ServiceBillFragmentVM_HiltModules.KeyModule.class,
          ServiceBillPDPFragmentVM_HiltModules.KeyModule.class,
          ServiceHostViewModel_HiltModules.KeyModule.class,
          SessionFragmentVM_HiltModules.KeyModule.class,
          ShopCategoryVM_HiltModules.KeyModule.class,
          ShopDetailsFragmentViewModel_HiltModules.KeyModule.class,
          ShopFaqVM_HiltModules.KeyModule.class,
          ShopHostViewModel_HiltModules.KeyModule.class,
          ShopListViewModel_HiltModules.KeyModule.class,
          ShopSearchViewModel_HiltModules.KeyModule.class,
          SplashFragmentViewModel_HiltModules.KeyModule.class,
          StoreOrderDetailsVM_HiltModules.KeyModule.class,
          StoreOrderViewModel_HiltModules.KeyModule.class,
          SubmitNationalCodeViewModel_HiltModules.KeyModule.class,
          SuccessOfReportLossCardFragmentVM_HiltModules.KeyModule.class,
          SupportBSHVM_HiltModules.KeyModule.class,
          TopUpCustomPDPAmountFragmentVM_HiltModules.KeyModule.class,
          TopUpFragmentVM_HiltModules.KeyModule.class,
          TransferConfirmationBottomSheetVM_HiltModules.KeyModule.class,
          VehicleInfoViewModel_HiltModules.KeyModule.class,
          VehicleInquiryContainerViewModel_HiltModules.KeyModule.class,
          VehiclePartsStatusViewModel_HiltModules.KeyModule.class,
          VehiclePriceInvoiceViewModel_HiltModules.KeyModule.class,
          VehiclePriceViewModel_HiltModules.KeyModule.class,
          ViolationPhotoVM_HiltModules.KeyModule.class,
          WalletIncreaseFragmentVM_HiltModules.KeyModule.class,
          WalletToWalletVM_HiltModules.KeyModule.class,
          WalletTransactionsFragmentVM_HiltModules.KeyModule.class,
          WebViewFragmentViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder and is republished under that type by
    // ActivityRetainedCBuilderModule. The retained-component manager gets it through SingletonC's
    // entry point and builds one ActivityRetainedC per retained activity scope. Through
    // ActivityComponentBuilderEntryPoint, each new ActivityC is then built from that retained
    // component. The retained-lifecycle entry point lets the manager reach the lifecycle object
    // and signal when the scope ends for good, not just on rotation.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
