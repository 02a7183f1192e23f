/*
 * Runs TokenUseCaseImpl over TokenRepositoryImpl and a Retrofit TokenWebService pointed at a new
 * StubServer for each test. The server's state map decides which refresh tokens it accepts: a
 * "refresh:<token>" entry names the mobile the token belongs to. A known token should give a flow
 * that starts with Loading and ends in Success, with new tokens registered to the same mobile. An
 * unknown token should end in Error with status 401.
 */
package com.telnorio.hazer.data.usecase.token

import android.app.Application
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.token.TokenRepositoryImpl
import com.telnorio.hazer.core.data.source.remote.webService.TokenWebService
import com.telnorio.hazer.stub.StubServer
import kotlinx.coroutines.flow.toList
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

// The refresh that start runs with the stored refresh token, through the use case and repository.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshTest {
    private lateinit var server: StubServer
    private lateinit var useCase: TokenUseCaseImpl

    @Before
    fun setUp() {
        server = StubServer.start()
        val service = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build().create(TokenWebService::class.java)
        useCase = TokenUseCaseImpl(TokenRepositoryImpl(service))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun refreshGivesTheNewTokensAfterLoading() {
        // Registers r-1 as a refresh token for this mobile before the call.
        server.state["refresh:r-1"] = "09120000003"

        // toList waits for the flow to complete and keeps every state in order.
        val states = runBlocking { useCase.refreshToken("r-1").toList() }

        assertTrue(states.first() is ResponseState.Loading)
        val tokens = (states.last() as ResponseState.Success).data!!
        // The new access token is recorded for the same mobile as the refresh token used.
        assertEquals("09120000003", server.state["token:${tokens.token}"])
        // The refresh token is replaced too, and the new one belongs to the same mobile.
        assertEquals("09120000003", server.state["refresh:${tokens.refreshToken}"])
    }

    @Test
    fun aRefusedRefreshEndsInAnErrorWithTheServersCode() {
        // No "refresh:never-issued" entry exists, so the server refuses it.
        val states = runBlocking { useCase.refreshToken("never-issued").toList() }

        val error = states.last() as ResponseState.Error
        assertEquals(401, error.localException!!.httpCode)
        // Only two states: the first one and the Error, with nothing in between.
        assertEquals(2, states.size)
    }
}
