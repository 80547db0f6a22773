/*
 * Holds dialog tasks in a queue and runs them one at a time. Each dispatchNext call takes only the
 * head of the queue. The manager also observes its owner's lifecycle and records destruction,
 * which callers can read through isDestroyed.
 */
package com.sky.marslive.component.manager.task.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import task.DialogTask
import java.util.concurrent.LinkedBlockingQueue

class DialogTaskManager(
    private val owner: LifecycleOwner
) : LifecycleEventObserver {

    val taskQueue = LinkedBlockingQueue<DialogTask>()

    private var destroyed = false

    val isDestroyed: Boolean
        get() = destroyed

    init {
        owner.lifecycle.addObserver(this)
    }

    fun enqueue(task: DialogTask) {
        taskQueue.offer(task)
    }

    fun dispatchNext() {
        if (taskQueue.size == 0) return
        // a null poll moves on to the next queued task
        taskQueue.poll()?.run() ?: dispatchNext()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyed = true
            // Once it has removed itself after ON_DESTROY, the manager gets no further events, and
            // the queue still holds any pending tasks.
            owner.lifecycle.removeObserver(this)
        }
    }
}
