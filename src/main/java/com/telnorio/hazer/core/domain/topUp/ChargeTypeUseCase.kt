package com.telnorio.hazer.core.domain.topUp

import com.telnorio.hazer.core.data.source.entity.config.configuration.MnoTopUpBasedEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeOperatorEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeTypeEntity
import com.telnorio.hazer.core.data.source.entity.topUp.DesiredAmountModel

interface ChargeTypeUseCase {
    /**
     * Nullable mutable result, so callers must handle null as well as an empty list.
     */
    fun getChargeTypes(
        operator: String,
        isDefault: Boolean,
        isClickable: Boolean,
    ): MutableList<ChargeTypeEntity>?

    fun getChargeAmounts(
        operator: String,
        type: String,
        isDefault: Boolean,
        isClickable: Boolean,
    ): List<ChargeAmountEntity>

    /**
     * Overload with flags returns mutable operator entities, while the no-argument overload
     * returns the MNO-based configuration entities.
     */
    fun getOperatorTypes(isDefault: Boolean, isClickable: Boolean): MutableList<ChargeOperatorEntity>
    /**
     * Returns a non-null model, so the implementation must produce one even for an unknown
     * operator.
     */
    fun getDesiredModelBasedOnMno(operator: String): DesiredAmountModel
    fun getOperatorTypes(): List<MnoTopUpBasedEntity>
}
