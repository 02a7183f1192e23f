/*
 * Marker interface with no members, so implementing it adds no obligations.
 */
package com.telnorio.hazer.core.domain.payments

interface DirectDebitUseCase
