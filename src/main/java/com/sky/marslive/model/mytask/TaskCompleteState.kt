/*
 * Immutable data holder wrapping a single UpdateTask result value.
 */
package com.sky.marslive.model.mytask

data class TaskCompleteState(
    val taskResult: UpdateTask
)
