/*
 * Gson type token for a List of HomePageShortcutEntity that keeps its element type at runtime.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.config.HomePageShortcutEntity
import com.google.gson.reflect.TypeToken

class ShortcutsType : TypeToken<List<HomePageShortcutEntity>>() {}
