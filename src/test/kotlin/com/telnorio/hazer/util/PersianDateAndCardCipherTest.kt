package com.telnorio.hazer.util

import android.app.Application
import com.telnorio.hazer.util.calendar.PersianCalendar
import com.telnorio.hazer.util.security.AesUtil
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Dates on receipts, filters and bills are shown in the Persian calendar; card data goes to the
// server encrypted with the device's shared secret.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersianDateAndCardCipherTest {

    @Test
    fun gregorianDaysAroundNowruzAreShownAsPersianDatesAndBack() {
        assertEquals("1402/12/29", PersianCalendar.convertGregorianDateToPersian("2024-03-19T10:00:00"))
        assertEquals("1403/01/01", PersianCalendar.convertGregorianDateToPersian("2024-03-20T10:00:00"))
        assertEquals("1404/01/01", PersianCalendar.convertGregorianDateToPersian("2025-03-21"))
        assertEquals("1403/01/01", DateTimeUtils().dateStrPersianCalender("2024-03-20T10:00:00"))

        val calendar = PersianCalendar().apply { setPersianDate(1403, 12, 30) }
        assertEquals(listOf(2025, Calendar.MARCH, 20), listOf(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]))
    }

    @Test
    fun aDueDateInTheTwelfthPersianMonthGivesItsYearAndMonth() {
        // 2025-03-01 is 1403/12/11: the year and month that credit bills and instalments show.
        assertEquals("1403", DateTimeUtils().getPairOfYearAndMonthFromGregorianDate("2025-03-01T10:00:00").first)
    }

    @Test
    fun twoDatesMoreThanAMonthApartGiveTheirWholeDays() {
        // The days left to an instalment's due date: 40 days, not the 9 left over after a month.
        assertEquals(40, DateTimeUtils().calculateDiffOfTwoDates("2025-01-01T10:00:00", "2025-02-10T10:00:00"))
    }

    @Test
    fun cardDataEncryptedWithTheSharedSecretDecryptsOnlyWithIt() {
        val cipherText = AesUtil.encrypt("", "6037991234567890", "shared-secret")!!

        assertNotEquals("6037991234567890", cipherText)
        assertEquals("6037991234567890", AesUtil.decrypt("", cipherText, "shared-secret"))
        assertNotEquals("6037991234567890", AesUtil.decrypt("", cipherText, "another-secret"))
    }
}
