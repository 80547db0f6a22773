/*
 * Sorts requested permissions into normal and special sets for a PermissionX request, made for
 * either an activity or a fragment. A permission goes to the special set if it appears in
 * allSpecialPermissions. Two platform rules then move background location and notifications back
 * to the normal set before both sets go to the builder.
 */
package app.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder as PermissionRequest

class PermissionRequester {

    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun buildRequest(permissions: List<String>): PermissionRequest {
        val manifestNormalPermissions = LinkedHashSet<String>()
        val manifestSpecialPermissions = LinkedHashSet<String>()

        val sdkInt = Build.VERSION.SDK_INT
        // Uses the activity's target SDK when built from an activity, otherwise the fragment's
        // context; requireContext throws if the fragment is not attached.
        val targetSdkVersion = activity?.applicationInfo?.targetSdkVersion
                ?: fragment!!.requireContext().applicationInfo.targetSdkVersion

        permissions.forEach {
            when (it) {
                in allSpecialPermissions -> manifestSpecialPermissions.add(it)
                else -> manifestNormalPermissions.add(it)
            }
        }

        // Android 10，或 Android 11 且 targetSdk < 30 时，ACCESS_BACKGROUND_LOCATION 按“普通危险权限”处理
        if (manifestSpecialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // For example, on API 30 with targetSdk 29 it moves to the normal set, while with
            // targetSdk 30 it stays special.
            if (sdkInt == Build.VERSION_CODES.Q ||
                (sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)
            ) {
                manifestSpecialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                manifestNormalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }

        // Android 13 申请 POST_NOTIFICATIONS 需要降级为“普通危险权限”处理
        if (manifestSpecialPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
            // Both the device and targetSdk must be 33 or higher; otherwise it stays in the
            // special set.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU &&
                targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
            ) {
                manifestSpecialPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
                manifestNormalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        return PermissionRequest(activity, fragment, manifestNormalPermissions, manifestSpecialPermissions)
    }

    fun buildRequest(vararg permissions: String): PermissionRequest {
        return buildRequest(permissions.toList())
    }
}
