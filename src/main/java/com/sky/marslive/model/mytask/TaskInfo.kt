/*
 * Groups a task list with a countdown and default task type.
 */
package com.sky.marslive.model.mytask

data class TaskInfo(
    var tasks: List<Task>,
    var countdown: Double,
    var defaultTaskType: Int
)
