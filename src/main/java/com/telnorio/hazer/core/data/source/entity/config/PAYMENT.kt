/*
 * Enum with exactly one constant, IPG, so it has one value.
 */
package com.telnorio.hazer.core.data.source.entity.config

enum class PAYMENT {
    IPG
}
