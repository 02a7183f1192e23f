/*
 * Gson type token for a List of HomePageValuePropositionEntity that keeps the element type for
 * parsing.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.config.HomePageValuePropositionEntity
import com.google.gson.reflect.TypeToken

class PropositionsType : TypeToken<List<HomePageValuePropositionEntity>>() {}
