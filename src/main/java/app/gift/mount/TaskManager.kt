package app.gift.mount

import com.sky.marslive.model.mytask.Task

/**
 * Tasks of the signed-in account: the list last loaded (sign-in tasks, room tasks), kept up to
 * date by the tasks the socket pushes. Cleared when the account changes or logs out.
 */
class TaskManager private constructor() {

    val tasks: MutableList<Task> = ArrayList()

    /**
     * A pushed task replaces the one with its id (Task.equals compares ids), else it is added.
     */
    @Synchronized
    fun addTask(task: Task) {
        val index = tasks.indexOf(task)
        if (index >= 0) tasks[index] = task else tasks.add(task)
    }

    @Synchronized
    fun cacheTasks(list: List<Task>?) {
        tasks.clear()
        list?.let { tasks.addAll(it) }
    }

    @Synchronized
    fun clear() {
        tasks.clear()
    }

    companion object {
        private val lazyInstance by lazy { TaskManager() }

        @JvmStatic
        fun getInstance(): TaskManager = lazyInstance
    }
}
