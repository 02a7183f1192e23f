package com.telnorio.hazer.journey.bills

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The data package list's filter chips narrow the list, and a package picked from it is paid. */
class PackageFilterJourneyTest : JourneyTest() {
    @Test
    fun aFilterChipNarrowsThePackagesAndAPickedPackageIsPaid() {
        app.signIn(mobile = "09123200001")
        app.openPackages("09123200001")
        // Each row keeps its package's own title (its duration's title is the category shown beside it).
        app.waitFor("the packages of every duration") { app.packageTitles().any { "30-day" in it } }
        app.screenshot("bills-plp")
        // The sort icon starts mirrored (rotationY 180): a finger on it re-sorts the list.
        val unsorted = app.packageTitles()
        app.tap(R.id.sortIcon)
        app.waitFor("the list re-sorted") { app.packageTitles().let { it != unsorted && it.sorted() == unsorted.sorted() } }
        // One chip a category of the operator's packages (the stand-in files them by duration).
        assertEquals(listOf("Daily", "Weekly", "Monthly", "Three months"), app.chipTitles())
        app.tapChip("Weekly")
        app.waitFor("only weekly packages") { app.packageTitles().let { it.isNotEmpty() && it.all { t -> " 7-day " in t } } }
        app.screenshot("bills-plp-weekly")
        // Sorting keeps the chip's filter.
        app.tap(R.id.sortIcon)
        app.idle(600)
        assertTrue(app.packageTitles().all { " 7-day " in it })
        assertEquals(2, app.packageTitles().size)
        app.pause()
        app.tap(R.id.buyBtn)
        app.tap(R.id.confirm)
        app.payFromWallet()
        val bought = server.topUpOf("9123200001")
        assertEquals("COMPLETED", bought.get("status").asString)
        assertTrue(bought.get("packageId").asString, bought.get("packageId").asString.startsWith("MCI-PREPAID-DATA-7-"))
        assertTrue(app.texts().contains(bought.get("title").asString))
    }

    @Test
    fun theSimTypesShowTheirWholeWords() {
        app.signIn(mobile = "09123200002")
        app.openService("Data packages", "packagesFragment")
        app.waitFor("the SIM types") { (app.find<RecyclerView>(R.id.simRv)?.childCount ?: 0) == 2 }
        val rv = app.view<RecyclerView>(R.id.simRv)
        // Each item is as wide as its word (they were 20 px wide, reading "Po" and "P").
        val titles = (0 until rv.childCount).map { app.allViews(rv.getChildAt(it)).single { v -> v.id == R.id.titleTv } as TextView }
        assertEquals(listOf("Postpaid", "Prepaid"), titles.map { it.text.toString() }.sorted())
        titles.forEach { assertTrue(it.text.toString(), it.paint.measureText(it.text.toString()) <= it.width - it.totalPaddingLeft - it.totalPaddingRight) }
    }
}

private fun AppDriver.chips(): List<Chip> = view<ChipGroup>(R.id.filterChipGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) as Chip } }

private fun AppDriver.chipTitles() = chips().map { it.text.toString() }

/** Taps a filter chip, as a user does (the chip checks itself; its group hands the checked titles on). */
private fun AppDriver.tapChip(title: String) {
    touch(chips().single { it.text.toString() == title })
    idle(300)
}

/** The titles of the packages the list holds (the rows below the fold are not laid out). */
private fun AppDriver.packageTitles() =
    (view<RecyclerView>(R.id.packagesItemListRv).adapter as? MainCompositeAdapter)?.currentList.orEmpty()
        .map { (it as PackagesListItemEntity).titleName }
