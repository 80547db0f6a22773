package app.gift.mount

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Whether the app is on screen: true once one of its activities is started, false when the last
 * one stops (the process lifecycle). The call's floating window follows it.
 */
class ForegroundMonitor private constructor() : DefaultLifecycleObserver {

    val visibilityLiveData = MutableLiveData<Boolean>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        visibilityLiveData.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        visibilityLiveData.value = false
    }

    companion object {
        private val lazyInstance by lazy { ForegroundMonitor() }

        @JvmStatic
        fun getInstance(): ForegroundMonitor = lazyInstance
    }
}
