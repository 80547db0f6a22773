/*
 * Copies an InputStream into a file or another stream in 8 KB chunks and can report the running
 * byte count. copyToPath and copyToFile prepare the destination, then hand off to copyStream,
 * which closes both streams however the copy ends.
 */
package app.util2

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {

    @JvmStatic
    fun copyToPath(
        inStream: InputStream,
        path: String, append: Boolean = false, receiver: ((Long) -> Unit)? = null
    ): Boolean {
        return copyToFile(inStream, File(path), append, receiver)
    }

    @JvmStatic
    fun copyToFile(
        inStream: InputStream,
        dstFile: File, append: Boolean, receiver: ((Long) -> Unit)?
    ): Boolean {
        val dstParent = dstFile.parentFile
        // Missing parent directories are created; if that fails, an IOException is thrown before
        // the file is opened.
        if (!dstParent.exists() && !dstParent.mkdirs()) {
            throw IOException("Directory $dstParent create fail")
        }
        return copyStream(inStream, FileOutputStream(dstFile, append), receiver)
    }

    @JvmStatic
    fun closeQuietly(vararg closeables: Closeable?) {
        // Null entries are skipped, and each close error is swallowed so the later closeables
        // still get closed.
        for (io in closeables) {
            if (io == null) continue
            try {
                io.close()
            } catch (ignored: IOException) {
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(
        inStream: InputStream?, outStream: OutputStream?,
        receiver: ((Long) -> Unit)?
    ): Boolean {
        require(!(inStream == null || outStream == null)) { "inStream or outStream can not be null" }
        try {
            val bufferSize = 8192
            val buffer = ByteArray(bufferSize)
            var bytesRead: Int
            var totalRead: Long = 0
            while (inStream.read(buffer, 0, bufferSize).also { bytesRead = it } != -1) {
                outStream.write(buffer, 0, bytesRead)
                // receiver gets the running total, not the chunk size. For example, reads of 8192
                // and then 1808 bytes report 8192 and then 10000.
                receiver?.invoke(((totalRead + bytesRead)).also { totalRead = it })
            }
        } finally {
            closeQuietly(inStream, outStream)
        }
        // Failures surface as exceptions, so a completed call always returns true.
        return true
    }

}
