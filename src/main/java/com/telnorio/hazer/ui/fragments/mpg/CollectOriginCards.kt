/*
 * Suspends, forwarding each originCards emission to an OriginCardsCollector bound to this
 * fragment.
 */
package com.telnorio.hazer.ui.fragments.mpg

internal suspend fun MpgFragment.collectOriginCards() {
    viewModel.originCards.collect(OriginCardsCollector(this))
}
