package gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * "More rooms wanted" while sliding through rooms: the room activity sets it when the user nears
 * the end of its anchor list and clears it when the next page (Hot) arrives; the hot list observes
 * it and loads its next page. Null after reset, when the room activity closes.
 */
object GiftMountLoader {

    private val loading = MutableLiveData<Boolean?>()
    private var observer: Observer<Boolean?>? = null

    @JvmStatic
    fun setLoading(value: Boolean) {
        loading.value = value
    }

    @JvmStatic
    fun isLoading(): Boolean = loading.value == true

    @JvmStatic
    fun reset() {
        loading.value = null
        observer?.let { loading.removeObserver(it) }
        observer = null
    }

    /**
     * One observer at a time: a new one replaces the one before.
     */
    @JvmStatic
    fun observeMountState(newObserver: Observer<Boolean?>) {
        observer?.let { loading.removeObserver(it) }
        observer = newObserver
        loading.observeForever(newObserver)
    }
}
