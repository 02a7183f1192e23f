package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.entity.home.BalanceBannerNavigateObject
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType

// Builds the navigation directions for the home host screens, each one wrapping its
// arguments in a NavDirections action.
class HomeHostFragmentDirections private constructor() {
    companion object {
        /**
         * title has no default, so callers must always pass it, even when it is null. The payment
         * model and the address step are optional.
         */
        fun actionToRegistrationContainer(
            title: String?,
            paymentModel: IpgCallBackModel? = null,
            showAddressesStep: Boolean = false
        ): NavDirections = ActionToRegistrationContainer(title, paymentModel, showAddressesStep)

        /**
         * This destination takes no arguments, so the bare action id is enough and no argument
         * bundle is built.
         */
        fun actionToCreditDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCreditDetailFragment)

        fun actionToCreditIntroHostFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCreditIntroHostFragment)

        /**
         * All three arguments have defaults, so the map screen can be opened with no arguments at
         * all. In that case the rules count as unread and the address is null.
         */
        fun actionToMapFragment(
            allRulesHasBeenRead: Boolean = false,
            isFromCreditActivation: Boolean = false,
            address: AddressDetailsEntity? = null
        ): NavDirections = ActionToMapFragment(allRulesHasBeenRead, isFromCreditActivation, address)

        /**
         * An empty string is the default for url, title and baseCallBackUrl, never null. A
         * receiver that needs to know whether a value was given must test for an empty string.
         */
        fun actionToCreditWebViewFragment(
            creditStatus: String? = null,
            url: String = "",
            title: String = "",
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0L,
            baseCallBackUrl: String = "",
            clientId: String? = null
        ): NavDirections = ActionToCreditWebViewFragment(
            creditStatus,
            url,
            title,
            hasPayment,
            ipgPaymentStatus,
            paymentModel,
            timerValue,
            baseCallBackUrl,
            clientId
        )

        fun actionToQrShopList(
            title: String?,
            isFromDeepLink: Boolean = false
        ): NavDirections = ActionToQrShopList(title, isFromDeepLink)

       /**
        * All three arguments are nullable and default to null. The receiving screen has to handle
        * an inquiry that has no plate, no payment result and no violations.
        */
       fun actionToAllInquiryFragment(
            plateItem: PlateItem? = null,
            paymentModel: IpgCallBackModel? = null,
            violationsList: Array<ViolationAllDetailsEntity>? = null,
        ): NavDirections = ActionToAllInquiryFragment(plateItem, paymentModel, violationsList)

        /**
         * usedBalances and violationsList are passed as arrays. Navigation arguments carry typed
         * arrays, while a List has no direct argument type.
         */
        fun actionToViolationDetailsFragment(
            isFromLatest: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            plateItem: PlateItem? = null,
            usedBalances: Array<String>? = null,
            violationsList: Array<ViolationAllDetailsEntity>? = null,
        ): NavDirections = ActionToViolationDetailsFragment(isFromLatest, paymentModel, plateItem, usedBalances, violationsList)

        fun actionToPayViolationBIllFragment(
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToPayViolationBIllFragment(paymentModel)

        fun actionToCarServiceFragment(
            title: String?,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToCarServiceFragment(title, paymentModel)

        fun actionToFreeTollsFragment(
            title: String?,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToFreeTollsFragment(title, paymentModel)

        fun actionToFreeTollsDetailsFragment(
            paymentModel: IpgCallBackModel? = null,
            freewayEntity: FreewayInquiryEntity? = null,
            plateItem: PlateItem? = null,
            usedBalances: Array<String>? = null
        ): NavDirections = ActionToFreeTollsDetailsFragment(paymentModel, freewayEntity, plateItem, usedBalances)


        fun actionToLatestViolationInquiry(
            plateItem: PlateItem? = null,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToLatestViolationInquiry(plateItem, paymentModel)

        fun actionToActivePlatesFragment(
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToActivePlatesFragment(paymentModel)

        fun actionToOnlineShopList(
            title: String?,
            onlineShopModel: OnlineShopEntity? = null
        ): NavDirections = ActionToOnlineShopList(title,onlineShopModel)

        /**
         * Every bill field except dueDate and message is a required non-null string, so callers
         * must pass an empty string when a value is unknown. paymentModel is the only argument
         * with a default.
         */
        fun actionToServiceBillPDPFragment(
            isFromHistory: Boolean,
            alias: String,
            billType: String,
            billNumber: String,
            billPayId: String,
            billAmount: String,
            billId: String,
            dueDate: String?,
            message: String?,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToServiceBillPDPFragment(
            isFromHistory,
            alias,
            billType,
            billNumber,
            billPayId,
            billAmount,
            billId,
            dueDate,
            message,
            paymentModel
        )

         /**
          * phoneBillType has no default, so the caller always has to choose the bill type before
          * navigating.
          */
         fun actionToOperatorBillPrePayment(
            isFromHistory: Boolean,
            alias: String,
            phoneBillType: PhoneBillType,
            phoneNumber: String,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToOperatorBillPrePayment(
            isFromHistory, alias, phoneBillType, phoneNumber,paymentModel
        )

         fun actionToOperatorBill(
            title: String?
        ): NavDirections = ActionToOperatorBill(title)


        /**
         * billId defaults to an empty string, not null, when the utility bill screen is opened
         * without a preset bill.
         */
        fun actionToUtilityBill(title: String?, billId :String = ""): NavDirections =
            ActionToUtilityBill(title, billId)

        fun actionToStatusBillDetailFragment(
            creditBillEntity: CreditBillEntity? = null,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToStatusBillDetailFragment(creditBillEntity, paymentModel)

        fun actionToRedeemCard(title: String?): NavDirections = ActionToRedeemCard(title)

        /**
         * giftCardItem is required and non-null. This screen cannot be opened without a selected
         * gift product.
         */
        fun actionToRedeemCardPrePayment(
            giftCardItem: GiftProductItemsEntity,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToRedeemCardPrePayment(giftCardItem, paymentModel)

        /**
         * Each argument is forwarded in declaration order. The ones after hasPayment are named
         * only for readability, and baseCallBackUrl and clientId go last by position. If the
         * parameter order of ToWebView changes, update this call.
         */
        fun toWebView(
            url: String,
            title: String,
            code: String,
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0L,
            baseCallBackUrl: String? = null ,
            clientId: String? = null
        ): NavDirections = ToWebView(
            url,
            title,
            code,
            hasPayment,
            ipgPaymentStatus = ipgPaymentStatus,
            paymentModel = paymentModel,
            timerValue = timerValue,
            baseCallBackUrl,
            clientId
        )

        /**
         * This has the same defaults as actionToCreditWebViewFragment, so calling either with no
         * arguments gives an empty url and title, a zero timer and an empty callback base. In
         * toWebView the callback base is nullable instead.
         */
        fun toCreditWebView(
            creditStatus: String? = null,
            url: String = "",
            title: String = "",
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0L,
            baseCallBackUrl: String = "",
            clientId: String? = null

        ): NavDirections = ToCreditWebView(
            creditStatus,
            url,
            title,
            hasPayment,
            ipgPaymentStatus = ipgPaymentStatus,
            paymentModel = paymentModel,
            timerValue = timerValue,
            baseCallBackUrl,
            clientId
        )

        fun actionToCardBalance(title: String?): NavDirections = ActionToCardBalance(title)

        /**
         * desiredPaymentResult defaults to null, as does paymentModel. isFromPayment defaults to
         * false, which is how a plain top-up is opened.
         */
        fun actionToTopUpFragment(
            title: String?,
            paymentModel: IpgCallBackModel? = null,
            isFromPayment: Boolean = false,
            desiredPaymentResult: PaymentNavigationResul? = null,
        ): NavDirections = ActionToTopUpFragment(title, paymentModel, isFromPayment, desiredPaymentResult)

        fun actionToWalletIncrease(title: String?, paymentModel: IpgCallBackModel? = null): NavDirections =
            ActionToWalletIncrease(title, paymentModel)

        fun actionToCardRefund(title: String?): NavDirections = ActionToCardRefund(title)

        fun actionToCharity(title: String?): NavDirections = ActionToCharity(title)

        /**
         * transActionId is nullable but has no default, so callers must always pass it explicitly,
         * even when it is null.
         */
        fun actionHomeHostFragmentToInvoiceFragment(
            invoiceType: String,
            transActionId: kotlin.Array<String>?,
            invoiceTypeName: String,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList: Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null
        ): NavDirections = ActionHomeHostFragmentToInvoiceFragment(
            invoiceType,
            transActionId,
            invoiceTypeName,
            isNeedUpdateProfile,
            isFromTransactionList,
            transactionEntity
        )

        fun actionToPackage(title: String?, paymentModel: IpgCallBackModel? = null): NavDirections =
            ActionToPackage(title, paymentModel)

        /**
         * This takes the same parameters as toWebView but passes every argument by position. Keep
         * the order the same as the constructor of ActionHomeHostFragmentToWebViewFragment.
         */
        fun actionHomeHostFragmentToWebViewFragment(
            url: String,
            title: String,
            code: String,
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0L,
            baseCallBackUrl: String? = null,
            clientId: String? = null

        ): NavDirections = ActionHomeHostFragmentToWebViewFragment(
            url, title, code, hasPayment, ipgPaymentStatus, paymentModel, timerValue, baseCallBackUrl, clientId
        )

        /**
         * paymentModel is required here and uses PaymentModelEntity, not the IpgCallBackModel that
         * the other actions take.
         */
        fun actionToPaymentFragment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false): NavDirections = ActionToPaymentFragment(paymentModel, isFromHome)

        fun actionHomeHostFragmentToCommentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionHomeHostFragmentToCommentFragment)

        fun actionToScannerFragment(title: String?, isFromUtilityBill: Boolean = false, paymentModel: IpgCallBackModel? = null): NavDirections = ActionToScannerFragment(title, isFromUtilityBill, paymentModel)

        fun actionToCardTransferFragment(
            title: String?
        ): NavDirections =
            ActionToCardTransferFragment(title)

        /**
         * This action id uses the snake_case form from the navigation graph, unlike the camelCase
         * ids used elsewhere.
         */
        fun actionHomeHostFragmentToLandingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeHostFragment_to_landingFragment)

       /**
        * The balance banner screen and the campaign banner screen both take the same
        * BalanceBannerNavigateObject. Only the destination action differs.
        */
       fun actionHomeHostFragmentToBalanceBannerFragment(
            model: BalanceBannerNavigateObject
        ): NavDirections = ActionHomeHostFragmentToBalanceBannerFragment(model)

       fun actionHomeHostFragmentToCampaignBalanceBannerFragment(
            model: BalanceBannerNavigateObject
        ): NavDirections = ActionHomeHostFragmentToCampaignBalanceBannerFragment(model)

        /**
         * creditEntity defaults to null, so credit management can open before any credit data has
         * loaded.
         */
        fun actionHomeToCreditManagement(creditEntity: CreditEntity? = null): NavDirections =
            ActionHomeToCreditManagement(creditEntity)
    }
}
