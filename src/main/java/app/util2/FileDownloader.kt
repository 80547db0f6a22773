package app.util2

import com.sky.marslive.rehttp.OnDownloadListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import yf.b0_2
import yf.d0_2
import yf.f_2
import yf.z_2

object FileDownloader {

    fun download(url: String, fileName: String, listener: OnDownloadListener) {
        val request = b0_2.a_2()
            .h(url)
            .b()
        z_2().b(request).v(DownloadCallback(listener, fileName))
    }

    private class DownloadCallback(private val listener: OnDownloadListener, private val dstPath: String) : f_2 {
        override fun c(call: yf.e, p: IOException) {
            listener.onFail()
        }

        override fun f(call: yf.e, response: d0_2) {
            val buffer = ByteArray(2048)
            var downloadedBytes = 0
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val body = response.a()
                inputStream = body?.a()
                val totalBytes = body?.d() ?: 1L

                val dstFile = File(dstPath)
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
                    val progress = (downloadedBytes * 1.0f / totalBytes * 100).toInt()
                    listener.onProgress(progress)
                }
                outputStream.flush()
                listener.onSuccess(dstFile)
            } catch (e: Exception) {
                e.printStackTrace()
                listener.onFail()
            } finally {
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
