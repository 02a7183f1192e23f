/*
 * Lists the two states a recharge type can be in.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

//charge types/status
enum class RechargeTypeStatus {
    ACTIVE,
    INACTIVE,
}
