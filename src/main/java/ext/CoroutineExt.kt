package ext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

/*
 * Launch with an error handler: the block runs in the scope (on its dispatcher); any failure it
 * throws (a timeout included, but not the cancellation of the scope) goes to onError instead of
 * the scope's exception handler; onComplete runs after the block finished or onError ran.
 * The other names the code imports (launch, launchCatching, launchSafe, ...) are this function.
 */

fun CoroutineScope.launchSafely(block: suspend CoroutineScope.() -> Unit): Job =
    launchSafely(block, {}, {})

fun CoroutineScope.launchSafely(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit
): Job = launchSafely(block, onError, {})

fun CoroutineScope.launchSafely(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
): Job = launch {
    try {
        block()
    } catch (e: Throwable) {
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        onError(e)
    }
    onComplete()
}

@JvmName("launchSafelyIn")
fun launchSafely(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launchSafely(block, {}, {})

@JvmName("launchSafelyIn")
fun launchSafely(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit
): Job = scope.launchSafely(block, onError, {})

@JvmName("launchSafelyIn")
fun launchSafely(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
): Job = scope.launchSafely(block, onError, onComplete)

/**
 * Counts down from [totalSeconds] to 0 in [scope]: onTick gets the seconds left at the start and
 * after each tick (0 last), then onFinish runs. A tick lasts [tickInterval] ms, one second when
 * it is 0 or less. Cancelling the returned job stops the count without onFinish.
 */
fun Any.startCountdown(
    totalSeconds: Int,
    tickInterval: Long,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit = {}
): Job = scope.launch {
    val tick = if (tickInterval > 0) tickInterval else 1000L
    for (left in totalSeconds downTo 0) {
        onTick(left)
        if (left > 0) kotlinx.coroutines.delay(tick)
    }
    onFinish()
}
