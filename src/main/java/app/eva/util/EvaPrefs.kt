/*
 * Stores values in one private SharedPreferences file opened by init, keyed only by the md5
 * argument, and reads them back. fileName goes only into the log line. Every getter checks that
 * init ran and that the key is non-null, and returns a fallback instead of failing.
 */
package app.eva.util

import android.content.Context
import android.content.SharedPreferences
import com.yy.yyeva.logger.EvaLogger

object EvaPrefs {

    private val TAG = ""
    private var prefs: SharedPreferences? = null

    /**
     * Only the first call opens the file; later calls, even with another context, keep it.
     */
    fun init(context: Context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        }
    }

    fun getString(key: String?): String? {
        return if (prefs == null) {
            EvaLogger.error(TAG, "EvaPref not init")
            null
        } else if (key == null) {
            EvaLogger.error(TAG, "$key is null")
            null
        } else {
            prefs?.getString("$key", "")
        }
    }

    /**
     * -2 comes back for three cases: not initialised, a null key, or no stored int.
     */
    fun getInt(key: String?): Int {
        return if (prefs == null) {
            EvaLogger.error(TAG, "EvaPref not init")
            -2
        } else if (key == null) {
            EvaLogger.error(TAG, "$key is null")
            -2
        } else {
            prefs!!.getInt("$key", -2)
        }
    }

    fun setJson(fileName: String, md5: String, json: String) {
        EvaLogger.debug(TAG, "setEvaJson fileName: $fileName$md5")
        val editor = prefs?.edit()
        editor?.putString("$md5", json)?.apply()
    }

    fun setMp4Type(fileName: String, md5: String, type: Int) {
        EvaLogger.debug(TAG, "setEvaMp4Type fileName: $fileName$md5, type: $type")
        val editor = prefs?.edit()
        editor?.putInt("$md5", type)?.apply()
    }
}
