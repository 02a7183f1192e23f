/*
 * Holds a car toll config decoded by Gson: a Long wage and commission text.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CarTollConfigRemoteResponse(
    @SerializedName("wage")
    val wage: Long,
    @SerializedName("commission")
    val commission: String,
)
