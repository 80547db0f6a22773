/*
 * Static typed get and put helpers over the default MMKV instance. The instance is built on first
 * use through Kotlin's lazy, which is synchronized by default, so it is created only once.
 * Building it also imports the app's default SharedPreferences into MMKV. MMKV itself must already
 * be initialized before the first call.
 */
package app.util2

import androidx.preference.PreferenceManager
import com.sky.marslive.base.app.BaseApp
import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    companion object {
        private val lazyMmkv = lazy { MmkvStore().mmkv }

        private fun getStore(): MMKV = lazyMmkv.value

        @JvmStatic
        fun putLong2(key: String, value: Long) {
            getStore().putLong(key, value)
        }

        @JvmStatic
        fun getLong2(key: String, default: Long): Long {
            return getStore().getLong(key, default)
        }

        @JvmStatic
        fun putInt2(key: String, value: Int) {
            getStore().putInt(key, value)
        }

        @JvmStatic
        fun getInt2(key: String, default: Int): Int {
            return getStore().getInt(key, default)
        }

        @JvmStatic
        fun putBoolean2(key: String, value: Boolean) {
            getStore().putBoolean(key, value)
        }

        @JvmStatic
        fun getBoolean2(key: String, default: Boolean): Boolean {
            return getStore().getBoolean(key, default)
        }

        @JvmStatic
        fun putString2(key: String, value: String?) {
            getStore().putString(key, value)
        }

        @JvmStatic
        fun getString2(key: String, default: String?): String? {
            return getStore().getString(key, default)
        }

    }

    /**
     * This is declared above the init block, so it is already assigned when the import runs.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()!!

    init {
        mmkv.importFromSharedPreferences(PreferenceManager.getDefaultSharedPreferences(BaseApp.getInstance2()))
    }

}
