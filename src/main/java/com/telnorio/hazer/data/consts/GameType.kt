/*
 * Two game kinds; valueOf accepts only the exact names JUGGLE and WEB_GAME.
 */
package com.telnorio.hazer.data.consts

enum class GameType {
    JUGGLE, WEB_GAME
}
