/*
 * Caches a list of ShortIdxInfo from the network and maps a shortidx value to its typeId.
 * loadShortIdxs collects the request in the activity's lifecycle scope, with the request running
 * on the IO dispatcher. Each list that ShortIdxCollector receives replaces the cached one. Until a
 * list arrives, lookups return 0.
 */
package app.gift.mount

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import ext.launchSafely
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.ShortIdxInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class ShortIdxStore {

    private var shortidxList: List<ShortIdxInfo>? = null

    fun loadShortIdxs(activity: FragmentActivity) {
        activity.lifecycleScope.launchSafely({
            ReHttpHelper.getShortIdxList().flowOn(Dispatchers.IO).collect(ShortIdxCollector(this@ShortIdxStore))
        }, {
            // Load errors are ignored
        })
    }

    /**
     * Returns the typeId of the first matching entry: with entries (5, type 2) and (7, type 3), 7
     * gives 3, while 9, null or an empty cache give 0.
     */
    fun getTypeId(shortidx: Long?): Int {
        var typeId = 0

        if(shortidxList != null && shortidxList!!.isNotEmpty()) {
            shortidxList?.forEach {
                if(shortidx != null && it.shortidx == shortidx) {
                    return it.typeId
                }
            }
        }

        return typeId
    }

    fun setShortIdxList(shortidxList: List<ShortIdxInfo>?) {
        this.shortidxList = shortidxList
    }

    private class ShortIdxCollector(private val store: ShortIdxStore) : FlowCollector<List<ShortIdxInfo>?> {
        override suspend fun emit(value: List<ShortIdxInfo>?) {
            store.setShortIdxList(value)
        }
    }

    companion object {
        @JvmStatic
        val instance: ShortIdxStore by lazy { ShortIdxStore() }
    }

}
