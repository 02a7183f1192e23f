/*
 * Three enum constants; their declaration order fixes each one's ordinal and compareTo result.
 */
package com.telnorio.hazer.core.data.source.entity.credit

enum class CreditIntroType {
    FIRST,SECOND,THIRD
}
