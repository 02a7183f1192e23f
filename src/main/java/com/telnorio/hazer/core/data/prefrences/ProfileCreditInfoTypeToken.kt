/*
 * Gives Gson the ProfileCreditInfoEntity type through a TypeToken for JSON parsing.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.google.gson.reflect.TypeToken

internal class ProfileCreditInfoTypeToken : TypeToken<ProfileCreditInfoEntity>()
