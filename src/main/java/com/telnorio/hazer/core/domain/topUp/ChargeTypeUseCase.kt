package com.telnorio.hazer.core.domain.topUp

import com.telnorio.hazer.core.data.source.entity.config.configuration.MnoTopUpBasedEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeOperatorEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeTypeEntity
import com.telnorio.hazer.core.data.source.entity.topUp.DesiredAmountModel

interface ChargeTypeUseCase {
    /**
     * Nullable result, so callers must handle null as well as an empty list.
     */
    fun getChargeTypes(
        operator: String,
        isDefault: Boolean,
        isClickable: Boolean,
    ): List<ChargeTypeEntity>?

    fun getChargeAmounts(
        operator: String,
        type: String,
        isDefault: Boolean,
        isClickable: Boolean,
    ): List<ChargeAmountEntity>

    /**
     * Overload with flags returns the operator entities, while the no-argument overload
     * returns the MNO-based configuration entities.
     */
    fun getOperatorTypes(isDefault: Boolean, isClickable: Boolean): List<ChargeOperatorEntity>
    /**
     * Null for an unknown operator or one with no desired-amount range.
     */
    fun getDesiredModelBasedOnMno(operator: String): DesiredAmountModel?
    fun getOperatorTypes(): List<MnoTopUpBasedEntity>
}
