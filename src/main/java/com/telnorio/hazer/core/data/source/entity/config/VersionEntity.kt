/*
 * Wraps one mutable AndroidVersionEntity field, which defaults to a freshly built instance.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class VersionEntity(
    var androidVersion: AndroidVersionEntity = AndroidVersionEntity()
)
