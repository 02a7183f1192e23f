/*
 * Declares how direct debit attribute entities are read for the profile and how a list of them is
 * saved.
 */
package com.telnorio.hazer.core.data.repository.direct_debit

import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

interface DDebitAttrRepository {

    fun getDDebitAttr(): List<DirectDebitAttrEntity>

    fun saveDDebitAtt(list: List<DirectDebitAttrEntity>)
}
