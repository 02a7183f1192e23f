/*
 * Home button data in which only badge may be omitted, defaulting to null.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class HomeButtonEntity(
    val badge:String? = null,
    val badgeCode:String,
    val code: String,
    val description:String,
    val enabled:Boolean,
    val title: String)
