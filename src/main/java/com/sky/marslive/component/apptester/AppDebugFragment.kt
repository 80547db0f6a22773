/*
 * Builds a debug settings screen from the main_debug_setting preference XML and fills in read-only
 * summaries: the channel from ChannelUtils, whether the app is in the foreground, a fixed build
 * time string and the current server mode. The companion properties are getters, not stored
 * values. Each read goes back to MmkvStore, with an empty string, port 0 and false as defaults, so
 * the summaries show whatever was stored when onCreatePreferences runs.
 */
package com.sky.marslive.component.apptester

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import app.util2.ChannelUtils
import app.util2.MmkvStore

class AppDebugFragment : PreferenceFragmentCompat() {

    companion object {
        val testIp: String
            get() = MmkvStore.getString2("test_ip", "")!!
        val testPort: Int
            get() = MmkvStore.getInt2("test_port", 0)
        val isOpenTest: Boolean
            get() = MmkvStore.getBoolean2("open_test", false)

        fun createInstance(): AppDebugFragment {
            val args = Bundle()
            val fragment = AppDebugFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returning false tells the preference framework the click was not consumed, so any handling
     * attached to the preference in the XML still runs.
     */
    private fun ignoreClick(it: Preference): Boolean {
        return false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.main_debug_setting)
        findPreference<Preference>("channel")?.apply {
            summary = ChannelUtils.getChannel()
        }
        findPreference<Preference>("app_check")?.apply {
            summary = BaseApp.getInstance2().isForeground.toString()
        }
        findPreference<Preference>("build_time")?.apply {
            summary = "2026-04-09 16:53:44"
        }

        findPreference<Preference>("preference_open_test")?.apply {
            // Shows the test label with the stored host and port, so a stored ip of host1 and port
            // 8080 gives "测试/host1/8080"; with open_test false it shows "正式" instead.
            summary = if (isOpenTest) {
                "测试/$testIp/$testPort"
            } else {
                "正式"
            }
        }?.apply {
            setOnPreferenceClickListener {
                ignoreClick(it)
            }
        }

    }
}
