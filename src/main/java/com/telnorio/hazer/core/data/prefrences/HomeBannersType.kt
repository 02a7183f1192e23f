package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.google.gson.reflect.TypeToken

/**
 * Subclass keeps the HomeBannerEntity element type for Gson list parsing.
 */
internal class HomeBannersType: TypeToken<List<HomeBannerEntity>>()
