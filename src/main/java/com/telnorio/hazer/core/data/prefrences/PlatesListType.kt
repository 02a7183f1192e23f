/*
 * Gson type token for a nullable list of nullable PlateBodyForAttr, used by PlatesCollector.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.car.PlateBodyForAttr
import com.google.gson.reflect.TypeToken

class PlatesListType : TypeToken<List<PlateBodyForAttr?>?>() {}
