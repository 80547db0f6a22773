/*
 * Decides whether a VPN tunnel counts as active. It first checks a stored switch, then a per-user
 * flag, and only then scans the device's network interfaces.
 */
package app.room

import com.sky.marslive.model.AppUser
import app.util2.MmkvStore
import java.net.NetworkInterface
import java.util.Collections

abstract class NetworkUtils {

    companion object VpnChecker {

        // Looks for an active tun0/ppp0 interface that has addresses assigned.
        private fun hasTunnelInterface():Boolean{
            try {
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                for (ni in Collections.list(networkInterfaces)) {
                    if (ni.isUp && ni.interfaceAddresses.size != 0) {
                        if ("tun0" == ni.name || "ppp0" == ni.name) return true
                    }
                }
            } catch (throwable: Throwable) {
                // Any failure while listing interfaces is logged and read as no tunnel.
                throwable.printStackTrace()
            }
            return false
        }

        fun isVpnActive(): Boolean {
            // The key defaults to "1", so the check runs unless the stored value is "0".
            if ("0" == MmkvStore.getString2("vpn_switch", "1")) {
                return false
            }
            // When AppUser reports the VPN as available, the interface scan is skipped and false
            // is returned.
            if (AppUser.get().isVpnAvaliable) return false
            return hasTunnelInterface()
        }


    }

}
