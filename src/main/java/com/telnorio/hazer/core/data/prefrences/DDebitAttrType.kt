/*
 * Holds the generic list type of DirectDebitAttrEntity for Gson to parse with.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.google.gson.reflect.TypeToken

internal class DDebitAttrType: TypeToken<List<DirectDebitAttrEntity>>()
