package app.gift.mount

import androidx.lifecycle.MutableLiveData

class DownloadProgress {

    private val progress = MutableLiveData<Long>()

    companion object {

        @JvmStatic
        val  instance: DownloadProgress by lazy { DownloadProgress() }

    }

    fun addProgress(size : Int) {
        // Adds to the value last set on the main thread, starting from 0.
        progress.postValue((progress.value ?: 0) + size)
    }

    fun reset() {
        // Posted, so it applies asynchronously.
        progress.postValue(0)
    }

    fun getProgress() : MutableLiveData<Long> {
        return progress
    }


}
