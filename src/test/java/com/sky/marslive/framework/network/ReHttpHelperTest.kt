/*
 * Starts ApiStandIn and asks ReHttpHelper.getOnline about a user who is not live, then about the
 * same user after setLive. The first call must end the flow with ApiException code 101 and message
 * "not live". The second must return data whose userIdx is that user. The API is stopped in
 * finally.
 */
package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.standin.api.ApiStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReHttpHelperTest {

    /** An envelope code other than 100 ends the flow with ApiException carrying the server's code and msg. */
    @Test
    fun aCodeOtherThan100IsAnApiExceptionWithTheServersMessage() {
        val api = ApiStandIn.start(0)
        try {
            val idx = api.addUser("886", "944444444", "pw", "Eve", 2)
            // first() collects just the first value, and runBlocking makes the test wait on the
            // flow, so the exception thrown inside reaches assertThrows.
            val e = assertThrows(ApiException::class.java) { runBlocking { ReHttpHelper.getOnline(idx).first() } }
            assertEquals(101, e.code)
            assertEquals("not live", e.message)

            api.setLive(idx, true)
            // userIdx is widened with toLong to compare it with the id addUser returned.
            assertEquals(idx, runBlocking { ReHttpHelper.getOnline(idx).first() }.userIdx.toLong())
        } finally {
            api.stop()
        }
    }
}
