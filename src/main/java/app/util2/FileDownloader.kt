/*
 * Downloads a URL to a local file with OkHttp and reports progress, success or failure to an
 * OnDownloadListener. download only enqueues the request. DownloadCallback then runs on an OkHttp
 * worker thread, so every listener call arrives off the main thread.
 */
package app.util2

import com.sky.marslive.rehttp.OnDownloadListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object FileDownloader {

    fun download(url: String, fileName: String, listener: OnDownloadListener) {
        val request = Request.Builder()
            .url(url)
            .build()
        OkHttpClient().newCall(request).enqueue(DownloadCallback(listener, fileName))
    }

    private class DownloadCallback(private val listener: OnDownloadListener, private val dstPath: String) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            listener.onFail()
        }

        /**
         * A response without a 2xx status is closed and reported as a failure without touching the
         * destination file.
         */
        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful) {
                response.close()
                listener.onFail()
                return
            }
            val buffer = ByteArray(2048)
            var downloadedBytes = 0
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val body = response.body
                inputStream = body?.byteStream()
                val totalBytes = body?.contentLength() ?: 1L

                val dstFile = File(dstPath)
                // Any existing file at dstPath is removed first, so the download starts from an
                // empty file.
                if (dstFile.exists()) {
                    dstFile.delete()
                }
                if (!dstFile.exists()) {
                    dstFile.createNewFile()
                }

                outputStream = FileOutputStream(dstFile)
                while (true) {
                    val bytesRead = inputStream?.read(buffer) ?: 0
                    if (bytesRead == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, bytesRead)
                    downloadedBytes += bytesRead
                    // contentLength is -1 when the server sends no length, so progress is reported
                    // only for known sizes. For example, 1024 of 4096 bytes gives 1024 / 4096 *
                    // 100 = 25.
                    if (totalBytes > 0) {
                        val progress = (downloadedBytes * 1.0f / totalBytes * 100).toInt()
                        listener.onProgress(progress)
                    }
                }
                outputStream.flush()
                listener.onSuccess(dstFile)
            } catch (e: Exception) {
                e.printStackTrace()
                listener.onFail()
            } finally {
                // Both streams are closed here on success and on failure, each in its own try, so
                // an error closing one does not skip the other.
                inputStream?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                outputStream?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

}
