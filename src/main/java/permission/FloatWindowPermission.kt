package permission

import android.Manifest
import android.content.Context
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * The overlay (float window) permission: whether it is granted, and asking for it through
 * PermissionX, which opens the system's overlay settings.
 */
class FloatWindowPermission {

    fun request(activity: FragmentActivity) {
        PermissionX.init(activity).permissions(Manifest.permission.SYSTEM_ALERT_WINDOW).request { _, _, _ -> }
    }

    companion object {
        @JvmStatic
        fun isGranted(context: Context): Boolean = Settings.canDrawOverlays(context)
    }
}
