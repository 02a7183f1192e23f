/*
 * Checks that a composite adapter sends rows of one item class to different delegates by a
 * position function. The title delegate is added first and the question delegate second, and the
 * lambda returns 0 for headers and 1 for questions. The test expects each type to create the view
 * holder of the delegate added at that index.
 */
package com.telnorio.hazer.util.recyclerView

import android.app.Application
import android.widget.FrameLayout
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.ui.adapter.other.FaqSubAdapter
import com.telnorio.hazer.ui.adapter.other.FaqTitleAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The FAQ screens list headers and questions of one class: the screen's position function, not
// the item's class, picks the delegate that draws each row.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqCompositeAdapterTest {

    @Test
    fun headersAndQuestionsOfOneClassAreDrawnByTheirOwnDelegates() {
        // Both rows are FaqEntity, and only isHeader, read by the lambda below, tells them apart.
        val list = listOf(FaqEntity(title = "Wallet", isHeader = true), FaqEntity(title = "q", question = "How?", answer = "So."))
        val adapter = MainCompositeAdapter.Builder()
            .add(FaqTitleAdapter())
            .add(FaqSubAdapter { _, _, _ -> })
            .build { position -> if (list[position].isHeader) 0 else 1 }
        adapter.submitList(list)
        val context = RuntimeEnvironment.getApplication()
        // A Material theme is set on the context before the holders inflate their row views from
        // it.
        context.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val parent = FrameLayout(context)

        assertTrue(adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) is FaqTitleAdapter.FaqTitleViewHolder)
        assertTrue(adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) is FaqSubAdapter.FaqSubViewHolder)
    }
}
