/*
 * Caches two label lists fetched by type, and fetches again only while firstList is still empty.
 * Loading needs a FragmentActivity whose lifecycleScope runs the requests.
 */
package app.gift.mount

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import ext.ViewUtils
import app.util2.AppUtils
import com.sky.marslive.model.LabaleConfig
import com.sky.marslive.framework.network.ReHttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SeatListCache private constructor() {
    var firstList: List<LabaleConfig>? = null
    var secondList: List<LabaleConfig>? = null

    // Loads evaluate labels of type 1 and then type 2, unless already cached
    fun loadLists(activity: FragmentActivity?) {
        if (AppUtils.isListNotEmpty(firstList)) {
            return
        }
        val scope = activity?.lifecycleScope ?: return
        ViewUtils.launchCatching(scope, {
            ReHttpHelper.getEvaluateLabel(1)
                .flowOn(Dispatchers.IO)
                .collect { s -> firstList = s }
            // Runs only after the first flow finishes collecting. An error in either request goes
            // to the empty handler, and any list not yet filled stays as it was.
            ReHttpHelper.getEvaluateLabel(2)
                .flowOn(Dispatchers.IO)
                .collect { s -> secondList = s }
        }, { })
    }

    companion object {
        val instance: SeatListCache by lazy {
            SeatListCache()
        }
    }
}
