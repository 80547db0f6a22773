package com.sky.marslive.rehttp

import java.io.File

/**
 * Progress and end of one file download.
 */
interface OnDownloadListener {
    fun onSuccess(file: File)

    fun onProgress(progress: Int)

    fun onFail()
}
