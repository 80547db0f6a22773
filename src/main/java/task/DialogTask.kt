package task

/**
 * A popup queued at start-up by DialogTaskManager, which runs one task at a time: the task shows its
 * dialog when it applies and hands on to the next one with dispatchNext().
 */
interface DialogTask : Runnable {
    fun execute() {}

    fun showIfNeeded() = execute()

    fun completeTask() {}

    override fun run() = showIfNeeded()
}
