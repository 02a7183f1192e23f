/*
 * Checks that a profile parsed from server JSON survives two round trips. It is saved to and read
 * back from a preferences DataStore through DataStoreHelper, and it is written to and read from a
 * Parcel. serverProfile is built for each test instance from a sample with one entry in each
 * history and one address, so the assertions use single(), which fails on an empty list or on more
 * than one entry.
 */
package com.telnorio.hazer.core.data.prefrences

import android.app.Application
import android.os.Parcel
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.gson.Gson
import com.telnorio.hazer.core.data.extension.profile.toProfileEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileAttributeEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ProfileRemoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

// App comes into the build with the Hilt component; until then the plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileStoreTest {
    /**
     * A new folder is created before each test and deleted after it, so each DataStore starts
     * empty.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** The profile as the server sends it, with the histories the top-up, wallet-transfer and shop-search screens offer. */
    private val serverProfile = Gson().fromJson(
        """{"firstname":"Sara","attributes":{"msisdn":"9120000001",
            "topupHistory":[{"mno":"MCI","amount":20000,"rechargeType":"NORMAL","msisdn":"9120000002","ts":"2024-01-01"}],
            "walletTransferHistory":[{"msisdn":"9120000003","ts":"2024-01-02","value":50000,"nationalCode":"0012345678"}],
            "shopsHistory":[{"keyword":"book","createdts":"2024-01-03"}],
            "addresses":[{"address":"Street 1","postalCode":"1234567890","location":{"lat":35.7,"long":51.4}}]}}""",
        ProfileRemoteResponse::class.java
    ).toProfileEntity()

    @Test
    fun savedProfileIsReadBackWithItsHistories() {
        // One IO scope runs both the DataStore and the helper.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // PreferenceDataStoreFactory requires the .preferences_pb extension.
        val file = File(folder.root, "hazer.preferences_pb")
        val helper = DataStoreHelper(PreferenceDataStoreFactory.create(scope = scope) { file }, scope)
        // getProfile is called right after, so the test relies on this save being finished when it
        // returns.
        helper.saveProfileSync(serverProfile)

        val attributes = helper.getProfile().attributes

        // topupHistory from the JSON comes back under history, with the recipient's msisdn.
        assertEquals("9120000002", attributes.history?.single()?.msisdn)
        // walletTransferHistory's value of 50000 is read back as a Long.
        assertEquals(50000L, attributes.walletTransferEntity.single().value)
        assertEquals("book", attributes.shopHistoryEntity.single().keyword)
        // The address's nested location survives, down to its long field.
        assertEquals(51.4, attributes.addresses.single().location?.long)
    }

    @Test
    fun profileAttributesSurviveAParcel() {
        val parcel = Parcel.obtain()
        serverProfile.attributes.writeToParcel(parcel, 0)
        // Reading must start from the beginning of what was written.
        parcel.setDataPosition(0)

        // The whole attribute set read back is compared with the original.
        assertEquals(serverProfile.attributes, ProfileAttributeEntity.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
