/*
 * Captures List<HomePageValuePropositionEntity> so Gson keeps the element type when parsing JSON
 * lists.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.config.HomePageValuePropositionEntity
import com.google.gson.reflect.TypeToken

internal class PropositionsTypeToken : TypeToken<List<HomePageValuePropositionEntity>>()
