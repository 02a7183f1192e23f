package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

@Suppress("NAME_SHADOWING") class HomeHostFragmentDirections private constructor() {
  /**
   * Direction to the web view; url, title and code have no default and must always be passed, the
   * rest fall back to false, 0 or null.
   */
  private data class ToWebView(
    val url: String,
    val title: String,
    val code: String,
    val hasPayment: Boolean = false,
    val ipgPaymentStatus: Boolean = false,
    val paymentModel: IpgCallBackModel? = null,
    val timerValue: Long = 0L,
    val baseCallBackUrl: String? = null,
    val clientId: String? = null
  ) : NavDirections {
    /**
     * The action id has to be declared in the navigation graph reachable from the current
     * destination, or navigating with it fails at run time.
     */
    override val actionId: Int = R.id.toWebView

    /**
     * A fresh Bundle is built on every read, so changing it does not touch this object.
     */
    override val arguments: Bundle
      /**
       * The casts are checked only at run time, and the isAssignableFrom test ahead of each one
       * keeps it from failing.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("hasPayment", this.hasPayment)
        result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
        // The branch is picked from the declared type, not the runtime value, so a null
        // paymentModel still goes under the same key and reads back as null; if IpgCallBackModel
        // is neither Parcelable nor Serializable, the key is never written at all.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putLong("timerValue", this.timerValue)
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        // Keys must match the argument names the destination reads; key order in a Bundle does not
        // matter, so adding "code" last changes nothing.
        result.putString("code", this.code)
        return result
      }
  }

  /**
   * Every field has a default, so this direction can be built with no arguments; url, title and
   * baseCallBackUrl then go out as empty strings, not null.
   */
  private data class ToCreditWebView(
    val creditStatus: String? = null,
    val url: String = "",
    val title: String = "",
    val hasPayment: Boolean = false,
    val ipgPaymentStatus: Boolean = false,
    val paymentModel: IpgCallBackModel? = null,
    val timerValue: Long = 0L,
    val baseCallBackUrl: String = "",
    val clientId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toCreditWebView

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null creditStatus is still written, so the key is present with a null value.
        result.putString("creditStatus", this.creditStatus)
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("hasPayment", this.hasPayment)
        result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
        // Same type-based choice as in ToWebView: with neither interface, "paymentModel" is left
        // out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putLong("timerValue", this.timerValue)
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        return result
      }
  }

  companion object {
    /**
     * The Action* types named in this companion are not declared in this class.
     */
    fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false):
        NavDirections = ActionToPayment(paymentModel = paymentModel, isFromHome = isFromHome)

    fun actionToCharityPDPForPayment(charityModel: AllCharitiesEntity? = null, paymentModel:
        IpgCallBackModel? = null): NavDirections =
        ActionToCharityPDPForPayment(charityModel = charityModel, paymentModel = paymentModel)

    fun actionToSuccessOfCreditCardReissueFragment(isSuccess: Boolean = false, paymentModel:
        IpgCallBackModel? = null): NavDirections =
        ActionToSuccessOfCreditCardReissueFragment(isSuccess = isSuccess, paymentModel = paymentModel)

    fun actionHomeHostFragmentToDrivingLicenseFragment(paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionHomeHostFragmentToDrivingLicenseFragment(paymentModel = paymentModel)

    fun actionToCardInfoFragment(title: String?, paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToCardInfoFragment(title = title, paymentModel = paymentModel)

    fun actionToDebtsFragment(
      isOrganizeUser: Boolean,
      creditAccountId: String,
      balanceId: String,
      paymentModel: IpgCallBackModel? = null,
      count: Int = 0,
    ): NavDirections = ActionToDebtsFragment(isOrganizeUser = isOrganizeUser, creditAccountId =
        creditAccountId, balanceId = balanceId, paymentModel = paymentModel, count = count)

    /**
     * Global actions are handed to HomeNavGraphDirections so that callers from this fragment get
     * the same directions as the rest of the graph.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String?
        = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType = paymentType,
        transactionType = transactionType)

    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId
        = creditAccountId, balanceId = balanceId, org = org, deepLinkDestination =
        deepLinkDestination, count = count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment =
        isFromPayment, isFromDLink = isFromDLink, isDeleted = isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment =
        isFromPayment, isFromActivation = isFromActivation, isFromDLink = isFromDLink,
        ddebitCallbackModel = ddebitCallbackModel, directDebitModel = directDebitModel)

    /**
     * maxExpDuration defaults to -1 and maxAmount to 0 when the caller gives no limit;
     * ddebitCallbackModel has no default and must be passed, even as null.
     */
    fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0L,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel =
        ddebitCallbackModel, isFromActivation = isFromActivation, id = id, isEdit = isEdit,
        isRenew = isRenew, bankCode = bankCode, maxExpDuration = maxExpDuration, maxAmount =
        maxAmount)
  }
}
