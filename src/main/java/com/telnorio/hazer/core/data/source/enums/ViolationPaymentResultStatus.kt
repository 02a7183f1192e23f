/*
 * Four violation payment result states: successful, failure, loading and idle.
 */
package com.telnorio.hazer.core.data.source.enums

enum class ViolationPaymentResultStatus { SUCCESSFUL, FAILURE, LOADING, IDLE }
