package app.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * Asks for runtime permissions through PermissionX (built by PermissionRequester): the rationale
 * callbacks get a dialog to show for the denied permissions, and onResult starts the request.
 */
class PermissionRequester2 private constructor(private val requester: PermissionRequester) {

    private val permissions = ArrayList<String>()
    private var rationale: RationaleCallback? = null
    private var settingsRationale: SettingsRationaleCallback? = null

    fun permissions(permissions: List<String>): PermissionRequester2 {
        this.permissions.addAll(permissions)
        return this
    }

    fun permission(vararg permissions: String): PermissionRequester2 = permissions(permissions.toList())

    fun onRationale(callback: RationaleCallback): PermissionRequester2 {
        rationale = callback
        return this
    }

    fun onSettingsRationale(callback: SettingsRationaleCallback): PermissionRequester2 {
        settingsRationale = callback
        return this
    }

    fun onSettings(callback: SettingsRationaleCallback): PermissionRequester2 = onSettingsRationale(callback)

    fun onResult(callback: ResultCallback) {
        val request = requester.buildRequest(permissions)
        rationale?.let { cb ->
            request.onExplainRequestReason { scope, deniedList -> cb.onRationale(PermissionRationale(scope), deniedList) }
        }
        settingsRationale?.let { cb ->
            request.onForwardToSettings { scope, deniedList -> cb.onRationale(PermissionSettingsRationale(scope), deniedList) }
        }
        request.request { allGranted, grantedList, deniedList -> callback.onResult(allGranted, grantedList, deniedList) }
    }

    fun interface RationaleCallback {
        fun onRationale(rationale: PermissionRationale, deniedList: List<String>)
    }

    fun interface SettingsRationaleCallback {
        fun onRationale(rationale: PermissionSettingsRationale, deniedList: List<String>)
    }

    fun interface ResultCallback {
        fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity) = PermissionRequester2(PermissionRequester(activity))

        @JvmStatic
        fun with(fragment: Fragment) = PermissionRequester2(PermissionRequester(fragment))

        @JvmStatic
        fun request(activity: FragmentActivity) = with(activity)
    }
}

/**
 * Explains why the denied permissions are needed; positive asks again.
 */
class PermissionRationale(private val scope: ExplainScope) {

    fun show(deniedList: List<String>, message: String, positiveText: String, negativeText: String?) {
        scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
    }
}

/**
 * Tells that the denied permissions can only be granted in the app's settings; positive opens them.
 */
class PermissionSettingsRationale(private val scope: ForwardScope) {

    fun show(deniedList: List<String>, message: String, positiveText: String, negativeText: String?) {
        scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
    }
}
