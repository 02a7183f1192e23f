/*
 * Captures List<String> so Gson returns a typed string list when parsing JSON.
 */
package com.telnorio.hazer.core.data.prefrences

import com.google.gson.reflect.TypeToken

internal class ServiceFiltersTypeToken : TypeToken<List<String>>()
