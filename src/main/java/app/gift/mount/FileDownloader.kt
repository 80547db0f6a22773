/*
 * Returns a local file path for a URL, starting a download through the helper only when no
 * non-empty cached file exists yet. The private listener deletes the file on failure.
 */
package app.gift.mount

import app.util.FileUtils
import app.util2.FileDownloader as DownloadHelper
import com.sky.lib_stmobile.entity.DownLoadResult
import com.sky.marslive.rehttp.OnDownloadListener
import java.io.File

object FileDownloader {

    fun downloadFile(urlString: String): DownLoadResult {
        val fileName = FileUtils.getLocalPath(urlString)
        val file = File(fileName)
        // A non-empty file counts as already downloaded, so an empty or partial file triggers a
        // fresh download.
        if (file.exists() && file.length() != 0L) {
            return DownLoadResult(sdPath = fileName!!)
        }

        // The result holds the path as soon as the download starts, without waiting for any
        // listener callback.
        DownloadHelper.download(urlString, fileName!!, FileDownloadListener(file))
        return DownLoadResult(sdPath = fileName)
    }

    private class FileDownloadListener : OnDownloadListener {

        private var file: File? = null

        constructor(file: File) {
            this.file = file
        }

        override fun onSuccess(file: File) {

        }

        override fun onProgress(progress: Int) {

        }

        /**
         * Removing the file here keeps a failed download from passing the non-empty check above on
         * the next call.
         */
        override fun onFail() {
            if (file!!.exists()) {
                file!!.delete()
            }
        }
    }
}
