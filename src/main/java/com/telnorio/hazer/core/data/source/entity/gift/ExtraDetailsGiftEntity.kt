/*
 * Holds one optional club value, which is null unless set.
 */
package com.telnorio.hazer.core.data.source.entity.gift

data class ExtraDetailsGiftEntity(var club: String? = null)
