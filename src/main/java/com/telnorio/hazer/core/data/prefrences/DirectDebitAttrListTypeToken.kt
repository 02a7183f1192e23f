/*
 * Captures List<DirectDebitAttrEntity> as a runtime type so Gson can parse JSON lists of it.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.google.gson.reflect.TypeToken

internal class DirectDebitAttrListTypeToken : TypeToken<List<DirectDebitAttrEntity>>()
