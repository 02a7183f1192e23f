/*
 * Four filter criteria: type, status, start date and end date.
 */
package com.telnorio.hazer.core.data.source.entity.config

enum class FilterCategory {
    TYPE,
    STATUS,
    START_DATE,
    END_DATE
}
