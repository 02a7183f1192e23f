/*
 * Wraps a list of PaymentTerminalsEntity amount-limit entries.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class QrScannerCoreConfigEntity(
    val paymentTerminals: List<PaymentTerminalsEntity>
)
