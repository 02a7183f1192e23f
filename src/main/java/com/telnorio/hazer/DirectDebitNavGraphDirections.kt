/*
 * Builds the navigation actions for the direct debit graph. Callers can only get instances through
 * the companion functions, because the constructor and both action classes are private. Each
 * returned NavDirections pairs a global action id with a Bundle whose keys match the parameter
 * names, so a receiving screen must read those exact keys. Default values, such as an empty id, a
 * maxExpDuration of -1 and a maxAmount of 0, go into the bundle like any other value.
 */
package com.telnorio.hazer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; its companion object is its only
 * entry point.
 */
class DirectDebitNavGraphDirections private constructor() {
    private data class ActionGlobalToTransactionsFragment(
        val paymentType: String? = null,
        val transactionType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_transactionsFragment

        /**
         * The getter runs on every access, so each read builds a new Bundle; null strings are
         * stored as null under their keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("paymentType", this.paymentType)
                result.putString("transactionType", this.transactionType)
                return result
            }
    }
    private data class ActionGlobalToContractConfigurationFragment(
        val ddebitCallbackModel: DDebitCallbackModel?,
        val isFromActivation: Boolean = false,
        val id: String = "",
        val isEdit: Boolean = false,
        val isRenew: Boolean = false,
        val bankCode: String? = null,
        val maxExpDuration: Int = -1,
        val maxAmount: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_contractConfigurationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the storage form by checking at runtime which interface the model class
                // implements. Parcelable is tried first, so a class implementing both is stored as
                // Parcelable, and a null model is stored as null.
                if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    result.putSerializable("ddebitCallbackModel",
                            this.ddebitCallbackModel as Serializable?)
                } else {
                    // Reached only when the model class implements neither interface, in which
                    // case every read of arguments throws.
                    throw UnsupportedOperationException(DDebitCallbackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isFromActivation", this.isFromActivation)
                result.putString("id", this.id)
                result.putBoolean("isEdit", this.isEdit)
                result.putBoolean("isRenew", this.isRenew)
                result.putString("bankCode", this.bankCode)
                result.putInt("maxExpDuration", this.maxExpDuration)
                result.putLong("maxAmount", this.maxAmount)
                return result
            }
    }
    companion object {
        fun actionGlobalToTransactionsFragment(paymentType: String? = null,
            transactionType: String? = null): NavDirections = ActionGlobalToTransactionsFragment(
                paymentType, transactionType)
        /**
         * This action takes no arguments, so the direction carries only the action id.
         */
        fun actionGlobalToMore(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_more)
        /**
         * Only the model is required; for example, passing just a model gives a bundle with isEdit
         * false, id empty, maxExpDuration -1 and maxAmount 0.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false,
            isRenew: Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1,
            maxAmount: Long = 0L): NavDirections = ActionGlobalToContractConfigurationFragment(
                ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode,
                maxExpDuration, maxAmount)
    }
}
