/*
 * Checks launchSafely from the outside. A thrown failure, even an Error such as
 * UnsatisfiedLinkError, reaches the error handler before the completion handler, and the scope's
 * Job stays active afterwards. A withTimeout expiry arrives at the error handler as
 * TimeoutCancellationException, but cancelling the scope itself calls neither handler. Both forms
 * are used: the scope extension and the function that takes the scope first.
 */
package ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchSafelyTest {

    @Test
    fun failureGoesToTheHandlerThenCompletionAndTheScopeLivesOn() = runBlocking {
        val scope = CoroutineScope(Job() + Dispatchers.Default)
        val failure = UnsatisfiedLinkError("no native library")
        val seen = mutableListOf<Any>()
        scope.launchSafely({ throw failure }, { seen += it }, { seen += "complete" }).join()
        assertEquals(listOf<Any>(failure, "complete"), seen)
        assertTrue(scope.coroutineContext[Job]!!.isActive)
    }

    @Test
    fun timeoutIsAFailureButCancellingTheScopeIsNot() = runBlocking {
        val scope = CoroutineScope(Job() + Dispatchers.Default)
        val errors = mutableListOf<Throwable>()
        launchSafely(scope, { withTimeout(10) { awaitCancellation() } }, { errors += it }).join()
        assertSame(TimeoutCancellationException::class.java, errors.single().javaClass)

        val job = scope.launchSafely({ awaitCancellation() }, { errors += it }, { errors += IllegalStateException() })
        scope.coroutineContext[Job]!!.cancel()
        job.join()
        // A single entry means that neither the error handler nor the completion lambda, which
        // would add an IllegalStateException, ran for the cancelled job.
        assertEquals(1, errors.size)
    }
}
