/*
 * Represents one selectable charity amount in a delegate adapter list, keyed by its amount string.
 * content() wraps only the selection flag, so toggling isSelected changes content while id stays
 * the same.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CharityAmountModel(
    var amount: String,
    var isSelected: Boolean = false
): DelegateAdapterItem{
    override fun id(): String = amount

    override fun content(): CharityAmountContent = CharityAmountContent(isSelected)

    inner class CharityAmountContent(val isSelected: Boolean){
        override fun equals(other: Any?): Boolean {
            return other is CharityAmountModel && isSelected == other.isSelected
        }

        override fun hashCode(): Int {
            var result = isSelected.hashCode()
            return result
        }

    }

    /**
     * Equality compares amount and isSelected, the same fields that hashCode mixes in.
     */
    override fun equals(other: Any?): Boolean {
        return other is CharityAmountModel && amount == other.amount && isSelected == other.isSelected
    }

    /**
     * Mixes amount and isSelected with the usual 31 multiplier, so two models that are equal by
     * equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

}
