package app.eva.util

import android.content.Context
import android.content.SharedPreferences
import com.yy.yyeva.logger.EvaLogger

object EvaPrefs {

    private val TAG = ""
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        }
    }

    fun getString(str: String?): String? {
        return if (prefs == null) {
            EvaLogger.error(TAG, "EvaPref not init")
            null
        } else if (str == null) {
            EvaLogger.error(TAG, "$str is null")
            null
        } else {
            prefs?.getString("$str", "")
        }
    }

    fun getInt(str: String?): Int {
        return if (prefs == null) {
            EvaLogger.error(TAG, "EvaPref not init")
            -2
        } else if (str == null) {
            EvaLogger.error(TAG, "$str is null")
            -2
        } else {
            prefs!!.getInt("$str", -2)
        }
    }

    fun setJson(fileName: String, md5: String, json: String) {
        EvaLogger.debug(TAG, "setEvaJson fileName: $fileName$md5")
        val fromSharedPref = prefs?.edit()
        fromSharedPref?.putString("$md5", json)?.apply()
    }

    fun setMp4Type(fileName: String, md5: String, i: Int) {
        EvaLogger.debug(TAG, "setEvaMp4Type fileName: $fileName$md5, type: $i")
        val fromSharedPref = prefs?.edit()
        fromSharedPref?.putInt("$md5", i)?.apply()
    }
}
