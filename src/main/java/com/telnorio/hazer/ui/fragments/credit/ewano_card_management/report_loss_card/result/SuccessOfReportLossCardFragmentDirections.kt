/*
 * Builds the navigation actions that leave the report-loss success screen. One action goes to the
 * card reissue screen and carries an optional address. The other goes to the card management
 * screen with no arguments. Callers get NavDirections from the companion factories, and the
 * reissue action packs its address into a Bundle each time arguments is read.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import java.io.Serializable

class SuccessOfReportLossCardFragmentDirections private constructor() {
  private data class ActionToCreditCardReissueFragment(
    val address: AddressDetailsEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCreditCardReissueFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If AddressDetailsEntity is neither, the
        // returned Bundle is empty. A null address is still put under "address" as a null value by
        // whichever branch runs.
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * With no argument, the address defaults to null, so the destination receives a null "address"
     * entry.
     */
    fun actionToCreditCardReissueFragment(address: AddressDetailsEntity? = null): NavDirections =
        ActionToCreditCardReissueFragment(address)

    fun actionToEwanoCardManagementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEwanoCardManagementFragment)
  }
}
