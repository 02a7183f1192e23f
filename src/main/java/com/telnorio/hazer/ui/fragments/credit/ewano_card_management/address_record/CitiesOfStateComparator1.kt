/*
 * Orders StateAndCitiesEntity items by title using compareValues; any element that is not a
 * StateAndCitiesEntity fails the cast with ClassCastException.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity

import java.util.Comparator

class CitiesOfStateComparator1<T> : Comparator<T> {
    override fun compare(a : T, b : T) = compareValues((a as StateAndCitiesEntity).title, (b as StateAndCitiesEntity).title)
}
