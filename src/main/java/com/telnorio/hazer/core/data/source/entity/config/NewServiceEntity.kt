/*
 * Pairs a service's code, title and status with its nullable badge and services-config entities.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class NewServiceEntity(
    val badgeEntity: BadgeEntity?,
    val code: String?,
    val servicesConfigEntity: ServicesConfigEntity?,
    val status: String?,
    val title: String?,
)
