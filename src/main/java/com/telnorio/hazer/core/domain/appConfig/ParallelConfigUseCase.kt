/*
 * Declares an empty interface with no members.
 */
package com.telnorio.hazer.core.domain.appConfig

interface ParallelConfigUseCase
