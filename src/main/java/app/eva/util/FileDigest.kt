/*
 * Computes a digest of a file's whole contents and renders it through a lookup table as two
 * characters per byte. The file is streamed in 4096-byte chunks into one MessageDigest, and
 * bytesToHex then walks every result byte.
 */
package app.eva.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object FileDigest {
    private const val TAG = "FileUtil"

    /**
     * Hex digest of the file's contents, or null if the file is missing, empty or unreadable.
     */
    fun digest(file: File): String? {
        if (!file.exists() || !file.isFile || file.length() <= 0L) {
            return null
        }
        var fis: FileInputStream? = null
        return try {
            val messageDigest = MessageDigest.getInstance("")
            fis = FileInputStream(file)
            val buffer = ByteArray(4096)
            var numRead = 0
            // read returns -1 only at end of stream, and each chunk's real count is passed, so a
            // short final read adds no stale buffer bytes.
            while (fis.read(buffer).also { numRead = it } != -1) {
                messageDigest.update(buffer, 0, numRead)
            }
            fis.close()
            val digestBytes = messageDigest.digest()
            if (digestBytes != null) bytesToHex(digestBytes) else null
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        } finally {
            // This second close covers exits that skip the explicit one; closing an already closed
            // FileInputStream has no effect.
            try {
                fis?.close()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    private val HEX_DIGITS = charArrayOf(
    )

    private fun bytesToHex(data: ByteArray): String {
        return bytesToHexRange(data, 0, data.size)
    }

    private fun bytesToHexRange(data: ByteArray, start: Int, count: Int): String {
        val bytesAsHex = StringBuffer(count * 2)
        val end = start + count
        var i = start
        while (i < end) {
            appendHexByte(data[i], bytesAsHex)
            i++
        }
        return bytesAsHex.toString()
    }

    private fun appendHexByte(b: Byte, buf: StringBuffer) {
        // The high nibble is masked and then shifted, so byte 0xA5 picks table entries 10 and 5.
        // Masking the int form keeps negative bytes within 0..15.
        buf.append(HEX_DIGITS[b.toInt() and 0xf0 ushr 4]).append(HEX_DIGITS[b.toInt() and 0x0f])
    }
}
