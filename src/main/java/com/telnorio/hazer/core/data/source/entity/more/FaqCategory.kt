/*
 * Enumerates three fixed FAQ category constants as a plain Kotlin enum.
 */
package com.telnorio.hazer.core.data.source.entity.more

enum class FaqCategory{
    GENERAL,
    EWANO,
    FINANCE
}
