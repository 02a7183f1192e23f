package com.telnorio.hazer.ui.fragments.wallet

import kotlinx.coroutines.CoroutineScope

// Empty observer block launched from initObservers
internal suspend fun CoroutineScope.walletIncreaseInitObservers3() {
}
