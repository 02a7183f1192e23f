/*
 * Checks that TimeRepositoryImpl does not take a stored server time made of empty strings as
 * usable: it calls the time service again. The flow still ends in Success, although that call
 * answers 503. The DataStore lives in a TemporaryFolder file. The web service is an object that
 * records the call and always returns an error response.
 */
package com.telnorio.hazer.core.data.repository.time

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.device.TimeResp
import com.telnorio.hazer.core.data.source.remote.webService.TimeWebService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.io.File

// The screens that need the server time (charity, credit) ask TimeRepositoryImpl for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun anEmptySavedServerTimeIsAskedOfTheServerAgain() = runBlocking {
        // One IO scope runs both the DataStore and the helper.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val helper = DataStoreHelper(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "hazer.preferences_pb") }, scope)
        // What the splash keeps when its time call found no time.
        helper.saveLastAllTime(AllTimeEntity(serverTime = "", localTime = "", diffTime = "0"))
        // Set only from inside getServerTime, so it proves the repository reached the service.
        var asked = false
        val server = object : TimeWebService {
            override suspend fun getServerTime(): Response<BaseResponse<TimeResp>> {
                asked = true
                // A 503 with an empty body, so no time comes back from this call either.
                return Response.error(503, "".toResponseBody())
            }
        }

        // toList collects every state until the flow completes, so the test also needs getTime to
        // finish.
        val states = TimeRepositoryImpl(helper, server).getTime(false).toList()

        assertTrue(asked)
        // The flow ends in Success even after the failed call, rather than in an error.
        assertTrue(states.last() is ResponseState.Success)
    }
}
