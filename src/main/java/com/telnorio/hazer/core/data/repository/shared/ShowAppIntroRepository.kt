/*
 * Exposes one read-write flag recording whether the app intro has been shown.
 */
package com.telnorio.hazer.core.data.repository.shared

interface ShowAppIntroRepository {

    var hasShowAppIntro: Boolean
}
