/*
 * Gson type token for a List of String, so parsed elements stay strings.
 */
package com.telnorio.hazer.core.data.prefrences

import com.google.gson.reflect.TypeToken

class ServiceFiltersType : TypeToken<List<String>>() {}
