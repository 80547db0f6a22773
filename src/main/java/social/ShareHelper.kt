package social

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.content.FileProvider
import com.sky.fmstar.R
import app.util2.BitmapUtils
import java.io.File

/**
 * Shares a downloaded room picture with Instagram: saveImage stamps the app's name and the picture's
 * id on it, shareImage hands the stamped file to Instagram (or any image app when it is missing).
 */
object ShareHelper {

    @JvmStatic
    fun saveImage(activity: Activity, imageId: Long, path: String, sharePath: String): Boolean {
        val image = BitmapFactory.decodeFile(path) ?: return false
        val text = activity.getString(R.string.app_name) + " ID:" + imageId
        BitmapUtils.saveJpeg(BitmapUtils.addText(activity, image, text, 14, Color.WHITE, 10, 10), sharePath)
        return File(sharePath).exists()
    }

    @JvmStatic
    fun shareImage(activity: Activity, sharePath: String) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(sharePath))
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setPackage("com.instagram.android")
        if (intent.resolveActivity(activity.packageManager) == null) intent.setPackage(null)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
