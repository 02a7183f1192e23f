/*
 * Two-value choice between an activation path and a management path.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

enum class CloseCreditFlow {
    Activation,
    Management
}
