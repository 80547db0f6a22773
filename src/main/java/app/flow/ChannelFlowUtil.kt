/*
 * Wraps coroutine producer building and close waiting, so callers get a channel-backed producer
 * with an optional completion hook and can run cleanup after its channel closes. The suppression
 * gives this file access to the library's internal ProducerCoroutine and newCoroutineContext.
 * produce starts a coroutine that is itself the returned ReceiveChannel. awaitClose2 is meant to
 * be called at the end of that coroutine's block, where it keeps the coroutine alive until the
 * channel closes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

object ChannelFlowUtil {
    suspend fun awaitClose2(producer: ProducerScope<*>, block: () -> Unit) {
        // The current Job must be the producer itself. That holds only when this is called
        // directly in the produce block, not from a child coroutine.
        if (coroutineContext[Job] !== producer) {
            throw IllegalStateException("awaitClose() can only be invoked from the producer context")
        }
        try {
            return suspendCancellableCoroutine<Unit> {
                // Resume once the producer's channel is closed
                producer.invokeOnClose { _ ->
                    it.resume(Unit)
                }
            }
        } finally {
            // Runs whether the wait ends because the channel closed or because the producer was
            // cancelled, so cleanup still happens when the scope is cancelled.
            block.invoke()
        }
    }

    fun <E> produce(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onCompletion: ((Throwable?) -> Unit)? = null,
        block: suspend ProducerScope<E>.() -> Unit
    ): ReceiveChannel<E> {
        // With the default capacity of 0 and SUSPEND, this is a rendezvous channel: each send
        // waits until a receiver takes the element.
        val channel = Channel<E>(capacity, onBufferOverflow)
        val newContext = scope.newCoroutineContext(context)
        // The coroutine owns the channel and serves both as the ProducerScope for block and as the
        // ReceiveChannel returned to the caller.
        val coroutine = ProducerCoroutine(newContext, channel)
        // The handler is registered before start, so it cannot miss a coroutine that finishes at
        // once.
        if (onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
        coroutine.start(start, coroutine, block)
        return coroutine
    }
}
