/*
 * Holds a keyed, titled home entry; color must be passed but may be null, while color2 may be
 * omitted.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class Home(val key:String , val title:String,val color:String? , val color2:String? = null)
