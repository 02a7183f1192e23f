/*
 * Runs the sign-in calls through Retrofit against a StubServer on loopback and maps each response
 * with ErrorRepositoryImpl. setUp starts a new server for each test and builds the OTP and auth
 * services on its base URL; tearDown stops it. The login helper asks for a code and asserts that
 * this call maps to Success. It then logs in with the given code, or else the one the server
 * recorded, and maps the reply to a token entity. The tests cover a matching code, a wrong code
 * and a call made after the server has stopped.
 */
package com.telnorio.hazer.core.data

import android.app.Application
import com.telnorio.hazer.core.IO_EXCEPTION
import com.telnorio.hazer.core.data.extension.auth.toTokenEntity
import com.telnorio.hazer.core.data.repository.error.ErrorRepositoryImpl
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.data.source.remote.webService.AuthWebService
import com.telnorio.hazer.core.data.source.remote.webService.OtpWebService
import com.telnorio.hazer.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// App comes into the build with the Hilt component; until then the plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var auth: AuthWebService
    private lateinit var otp: OtpWebService
    /**
     * Needs no server, so it is built with the test instance rather than in setUp.
     */
    private val repository = ErrorRepositoryImpl()

    @Before
    fun setUp() {
        server = StubServer.start()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build()
        auth = retrofit.create(AuthWebService::class.java)
        otp = retrofit.create(OtpWebService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    /** Sign-in as the login screens run it: request the code, then log in with the code given. */
    private fun login(mobile: String, code: String? = null): ResponseState<TokenEntity> = runBlocking {
        val sent = otp.getOtp(OtpReq(mobile))
        // The second argument is the payload the mapper wraps on success.
        assertTrue(repository.responseMapper(sent, sent.body()?.result?.data) is ResponseState.Success)
        val response = auth.loginUser(
            mobileNumber = mobile, deviceId = "device-1",
            verifyCode = code ?: server.state["otp:$mobile"].toString()
        )
        repository.responseMapper(response, response.body()?.result?.data?.toTokenEntity())
    }

    @Test
    fun loginWithTheSentCodeGivesTheIssuedTokens() {
        val result = login("09120000001")

        assertTrue(result is ResponseState.Success)
        // The server keeps the mobile under "token:<token>" for the tokens it issues, so this
        // links the returned token to this number.
        assertEquals("09120000001", server.state["token:${result.data!!.token}"])
    }

    @Test
    fun aRejectedCallCarriesTheServersCodeAndMessage() {
        val result = login("09120000002", code = "00000-wrong")

        assertTrue(result is ResponseState.Error)
        // Expects the HTTP status, message and code that the server's error body carries for a
        // wrong code.
        assertEquals(LocalException(400, "wrong verification code", 1002), result.localException)
    }

    @Test
    fun aCallThatNeverReachesTheServerIsAnIoError() {
        // With the server stopped, the connection fails, so Retrofit throws instead of returning a
        // response.
        server.stop()

        val error = try {
            runBlocking { auth.refreshToken("any") }
            // Reached only if the call succeeds; the null then fails at error!! below.
            null
        } catch (e: Exception) {
            repository.errorMapper(e)
        }

        // errorMapper sorts a connection failure under IO_EXCEPTION rather than an HTTP status.
        assertEquals(IO_EXCEPTION, error!!.httpCode)
    }
}
