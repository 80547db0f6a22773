/*
 * Puts the ext package's visibility, dp, coroutine-launch, countdown and error helpers on one
 * object whose members all carry @JvmStatic, so Java calls them as static methods. Apart from
 * setSelected, each member only forwards to a top-level function or extension. The behaviour
 * therefore lives in those functions, and members with different names but the same parameters do
 * the same thing.
 */
package ext

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * View and coroutine helpers called as ViewUtils.x from Kotlin and Java: visibility, dp
 * conversion, launches with an error handler (see launchSafely), a countdown, error logging.
 */
object ViewUtils {

    /**
     * The ext. prefix matters: inside this object an unqualified setVisible(view, visible)
     * resolves to this member and would call itself. A null view is skipped, and false hides the
     * view with GONE, not INVISIBLE.
     */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = ext.setVisible(view, visible)

    @JvmStatic
    fun visible(view: View?, visible: Boolean) = ext.setVisible(view, visible)

    @JvmStatic
    fun setSelected(view: View?, selected: Boolean) {
        view?.isSelected = selected
    }

    @JvmStatic
    fun increaseHeightByStatusBar(view: View) = app.util2.ViewUtils.increaseHeightByStatusBar(view)

    /**
     * Each dp member below calls the ext.dp2px overload for its argument type, which goes to
     * DensityUtil.dp2px. The prefix again keeps the call off this object's own dp2px.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = ext.dp2px(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = ext.dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = ext.dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = ext.dp2px(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = ext.dp2px(dp)

    @JvmStatic
    fun intDpToPx(dp: Int): Int = ext.dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = ext.dp2px(dp)

    @JvmStatic
    fun dp(dp: Int): Int = ext.dp2px(dp)

    /**
     * Every launch-style member below hands block, plus onError or onComplete when given, to the
     * CoroutineScope.launchSafely extension and returns its Job unchanged.
     */
    @JvmStatic
    fun launchSafely(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchSafely(block)

    @JvmStatic
    fun launchSafely(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit
    ): Job = scope.launchSafely(block, onError)

    @JvmStatic
    fun launchSafely(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit
    ): Job = scope.launchSafely(block, onError, onComplete)

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchSafely(block)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit
    ): Job = scope.launchSafely(block, onError)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit
    ): Job = scope.launchSafely(block, onError, onComplete)

    @JvmStatic
    fun launchCatching(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchSafely(block)

    @JvmStatic
    fun launchCatching(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit
    ): Job = scope.launchSafely(block, onError)

    @JvmStatic
    fun launchSafe(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit
    ): Job = scope.launchSafely(block, onError)

    @JvmStatic
    fun launchCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchSafely(block)

    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit
    ): Job = scope.launchSafely(block, onError)

    /** See startCountdown: counts [totalSeconds] down to 0 in [scope]. */
    @JvmStatic
    fun startCountDown(
        owner: Any,
        totalSeconds: Int,
        tickInterval: Long,
        scope: CoroutineScope,
        onFinish: () -> Unit = {},
        onTick: (Int) -> Unit
    ): Job = owner.startCountdown(totalSeconds, tickInterval, scope, onTick, onFinish)

    /**
     * Same call as reportError: Log.e under the tag AppError, with the message (or the class name
     * when it is null) and the stack trace.
     */
    @JvmStatic
    fun logError(t: Throwable) = t.logError()

    @JvmStatic
    fun reportError(t: Throwable) = t.logError()

    /**
     * Logs as above, then toasts errorMessage(t) through ToastUtils.showTextToast.
     */
    @JvmStatic
    fun handleError(t: Throwable) = t.handleError()
}
