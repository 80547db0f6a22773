package app.gift.mount

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Download of a file the user agreed to fetch (WebViewActivity's download prompt): the system
 * download manager fetches url into the app's download folder as fileName, with title in its
 * notification.
 */
class UpdateDialog {

    fun show(activity: Activity, url: String, title: String, fileName: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return manager.enqueue(request)
    }
}
