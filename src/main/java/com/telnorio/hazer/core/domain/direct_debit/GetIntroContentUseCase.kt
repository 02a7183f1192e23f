/*
 * Supplies intro content as a list of untyped items, so callers must check each element's type.
 */
package com.telnorio.hazer.core.domain.direct_debit

interface GetIntroContentUseCase {
    fun getContent(): List<Any>
}
