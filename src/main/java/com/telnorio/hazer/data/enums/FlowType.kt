/*
 * Flow kinds, with NONE at ordinal 0 followed by four named flows.
 */
package com.telnorio.hazer.data.enums

enum class FlowType {
    NONE, SECURITY, EWANO_CARD_MANAGEMENT, CREDIT_TRANSFER, PLATE
}
