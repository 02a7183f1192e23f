/*
 * Declares an interface with no members, so implementers gain only its type.
 */
package com.telnorio.hazer.core.domain.credit

interface CloseCreditManagementUseCase
