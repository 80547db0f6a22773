/*
 * Holds a progress value plus current and total sizes.
 */
package com.sky.marslive.model

data class Progress(var progress: Int, var currentSize: Long, var totalSize: Long )
