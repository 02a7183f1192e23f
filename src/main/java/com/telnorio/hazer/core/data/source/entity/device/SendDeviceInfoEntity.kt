/*
 * Holds one device identifier string, which defaults to empty when none is passed.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class SendDeviceInfoEntity(
    var deviceId: String = "",
)
