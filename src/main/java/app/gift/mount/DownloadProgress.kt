/*
 * Keeps one shared byte counter for downloads. addProgress adds to an atomic total and posts the
 * new sum to a LiveData that observers get through getProgress. reset sets both back to zero.
 */
package app.gift.mount

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicLong

class DownloadProgress {

    private val progress = MutableLiveData<Long>()

    private val total = AtomicLong(0)

    companion object {

        @JvmStatic
        val  instance: DownloadProgress by lazy { DownloadProgress() }

    }

    fun addProgress(size : Int) {
        // Adds to the running total, starting from 0.
        progress.postValue(total.addAndGet(size.toLong()))
    }

    fun reset() {
        total.set(0)
        progress.postValue(0)
    }

    fun getProgress() : MutableLiveData<Long> {
        return progress
    }


}
