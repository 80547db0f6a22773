/*
 * Keeps one shared catalogue of effect props and fetches their packages. loadHomeResource loads
 * the home resource and rebuilds props with a delete-all entry first, then one entry per effect.
 * getSortedProps orders that same list, and downloadProp saves one prop's package to its local
 * path while sending progress events on EventBus. Errors from both network paths are dropped by
 * no-op handlers.
 */
package app.gift.mount

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import ext.ViewUtils
import app.util.FileUtils
import app.util2.StreamUtils
import com.sky.fmstar.R
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.HomeResource
import com.sky.marslive.model.Progress
import com.sky.marslive.model.PropBean
import com.sky.marslive.model.busevent.EventDownloadProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import org.greenrobot.eventbus.EventBus
import java.io.File

class PropManager {
    companion object {
        private val lazyInstance by lazy { PropManager() }
        fun getInstance(): PropManager {
            return lazyInstance
        }
    }

    val props = mutableListOf<PropBean>()
    /**
     * Set only when loadHomeResource receives a value, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeResource: HomeResource

    /**
     * Sorts the shared list in place and returns it, so callers see and can change the manager's
     * own list; sortBy is stable, so equal weights keep their load order.
     */
    fun getSortedProps(): MutableList<PropBean> {
        props.sortBy { it.weight }
        return props
    }

    /**
     * A file already at localUrl counts as downloaded, so no request is made.
     */
    fun downloadProp(propBean: PropBean) {
        val file = File(propBean.localUrl)
        if (file.exists()) {
            return
        }
        ViewUtils.launchCatching(MainScope(), {
            if (!propBean.resourceUrl.isNullOrEmpty()) {
                // The copy runs inside map on Dispatchers.IO because of flowOn; the empty collect
                // only exists to start the flow.
                ReHttpHelper.download(propBean.resourceUrl)
                    .map { response ->
                        StreamUtils.copyToPath(
                            response.byteStream(),
                            propBean.localUrl ?: "",
                            false
                        ) { current ->
                            if (response.contentLength() > 0) {
                                // Percentage of total, e.g. 512 of 2048 gives 25. The contentLength() > 0
                                // check avoids dividing by zero when no total is reported.
                                val percent = 100 * current / response.contentLength()
                                // Only report progress while the download scope is still running
                                if (isActive) {
                                    // Each event carries the whole percent, the bytes copied so
                                    // far and the total length.
                                    EventBus.getDefault().post(
                                        EventDownloadProgress(
                                            Progress(
                                                percent.toInt(),
                                                current,
                                                response.contentLength()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .collect { }
            }
        }, IgnoreError)
    }

    /**
     * Used as the error handler, so a failed download ends without a report.
     */
    private object IgnoreError : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {}
    }

    /**
     * Does nothing when activity is null; the work runs in the activity's lifecycleScope, so it
     * stops when that lifecycle is destroyed.
     */
    fun loadHomeResource(activity: FragmentActivity?) {
        activity?.lifecycleScope?.let {
            ViewUtils.launchCatching(it, {
                ReHttpHelper.getHomeResource()
                    .flowOn(Dispatchers.IO)
                    .collect { value ->
                        homeResource = value
                        // Every emitted value rebuilds the list from scratch, so a repeated
                        // emission does not duplicate entries.
                        props.clear()
                        // Delete-all entry with a drawable icon and no URLs, always placed first
                        // before sorting.
                        val deletePropBean = PropBean(
                            R.drawable.icon_control_delete_all,
                            null,
                            null,
                            null,
                            true,
                            true,
                            0,
                            "",
                            0
                        )
                        props.add(deletePropBean)
                        for (e in homeResource.effects) {
                            // An effect counts as free when its id appears in the current user's
                            // room faceIdList.
                            val isFree = isFaceIdInList(e.id)
                            // Whether this path already exists is read once here, so a download
                            // done later does not update this bean.
                            val localUrl = FileUtils.getLocalPath(e.pkgUrl)
                            val bean = PropBean(
                                0,
                                e.thumbnail,
                                e.pkgUrl,
                                localUrl,
                                isFree,
                                File(localUrl).exists(),
                                0,
                                e.extraInfo,
                                if (isFree) 1 else 2
                            )
                            props.add(bean)
                        }
                    }
            }, IgnoreHomeError)
        }
    }

    private object IgnoreHomeError : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {}
    }

    /**
     * Returns false when checkRoom or its faceIdList is null.
     */
    private fun isFaceIdInList(faceId: Int): Boolean {
        val freeList = AppUser.get().checkRoom?.faceIdList
        if (freeList != null) {
            if (freeList.contains(faceId)) {
                return true
            }
        }
        return false
    }

}
