/*
 * Contract invoked as a function to return the shop's list of SectionEntity items.
 */
package com.telnorio.hazer.core.domain.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.SectionEntity

interface GetSectionUseCase {
    operator fun invoke(): List<SectionEntity>

}
