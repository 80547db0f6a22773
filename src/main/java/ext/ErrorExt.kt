package ext

import android.util.Log
import androidx.annotation.StringRes
import app.util.ToastUtils
import com.sky.http.network.ApiException

/* What the code does with a failure: log it, or tell the user. */

private const val TAG = "AppError"

fun Throwable.logError() {
    Log.e(TAG, message ?: javaClass.name, this)
}

@JvmName("logErrorOf")
fun logError(t: Throwable) = t.logError()

/** The server's code of a failed call (ApiException), -1 for any other failure. */
fun errorCode(t: Throwable): Int = (t as? ApiException)?.code ?: -1

/** The failure's message for the user ("" when it has none). */
fun errorMessage(t: Throwable): String = t.message ?: ""

/** Logs the failure and toasts its message (nothing is toasted when it has none). */
fun Throwable.handleError() {
    logError()
    ToastUtils.showTextToast(errorMessage(this))
}

@JvmName("handleErrorOf")
fun handleError(t: Throwable) = t.handleError()

/** Logs the failure and toasts the given text. */
fun Throwable.showErrorToast(@StringRes resId: Int) {
    logError()
    ToastUtils.showResToast(resId)
}

@JvmName("showErrorToastOf")
fun showErrorToast(t: Throwable, @StringRes resId: Int) = t.showErrorToast(resId)
