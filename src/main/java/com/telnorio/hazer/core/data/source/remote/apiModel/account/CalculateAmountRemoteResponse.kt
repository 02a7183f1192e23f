/*
 * Carries a remote amount calculation: the balances used, as a list, and the remaining amount as a
 * Long.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CalculateAmountRemoteResponse(
  @field:SerializedName("balances")
  val balances: ArrayList<UsedBalancesRemoteResponse>,
  @field:SerializedName("remain")
  val remain: Long
)
