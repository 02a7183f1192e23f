/*
 * Three outcome constants for an invoice, declared without fields or methods.
 */
package com.telnorio.hazer.core.data.source.entity.account

enum class InvoiceStatus{
    SUCCESSFUL,
    FAILURE,
    UNKNOWN
}
