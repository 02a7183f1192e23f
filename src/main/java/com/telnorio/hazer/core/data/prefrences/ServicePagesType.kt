/*
 * Gson type token for a List of ServicesPageEntity that keeps its element type at runtime.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.config.ServicesPageEntity
import com.google.gson.reflect.TypeToken

class ServicePagesType : TypeToken<List<ServicesPageEntity>>() {}
