/*
 * Immutable key and title pair; data-class equality and hashing compare both fields.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class Payment(val key: String, val title: String)
