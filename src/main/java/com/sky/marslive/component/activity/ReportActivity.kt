/*
 * A report screen where the user picks one of five preset reasons, writes a description,
 * optionally attaches a photo and sends the report. onCreate reads the target user and moment ids
 * from the intent, fills the reason list and wires the listeners. Tapping the image area asks for
 * camera and media permissions, then opens a cropping photo picker. The picked photo is uploaded
 * in the screen's scope, and the returned URL is kept in imageUrl. The report button sends
 * "reason,description" with that URL, then toasts and closes without waiting for the server.
 */
package com.sky.marslive.component.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import app.permission.PermissionRationale
import app.permission.PermissionRequester2
import app.permission.PermissionSettingsRationale
import app.util.ToastUtils
import app.util2.AppUtils
import app.util2.StringUtils2
import com.sky.album.PhotoListActivity
import com.sky.album.entity.Crop
import com.sky.album.entity.PhotoItem
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.ReportReasonAdapter
import com.sky.marslive.databinding.ReportActivityBinding
import com.sky.marslive.framework.network.ReHttpHelper
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flowOn

class ReportActivity : AppRootActivity() {

    private lateinit var binding: ReportActivityBinding
    private var reasons: MutableList<String> = ArrayList()
    private lateinit var reasonAdapter: ReportReasonAdapter
    /**
     * Index into reasons; starts at 0 and is overwritten with the clicked row's id, which
     * onReportClick uses as the list index.
     */
    private var selectedPosition: Long = 0
    /**
     * Stays empty until an upload succeeds and is reset to empty when one fails; it is sent as is
     * with the report.
     */
    private var imageUrl = ""

    private fun initReasons() {
        // The adapter gets this same list instance, so items added afterwards show up once
        // notifyDataSetChanged runs.
        reasonAdapter = ReportReasonAdapter(reasons)
        reasons.add(getString(R.string.reason_sex))
        reasons.add(getString(R.string.reason_politics))
        reasons.add(getString(R.string.reason_copyright))
        reasons.add(getString(R.string.reason_ad))
        reasons.add(getString(R.string.reason_other))
        reasonAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the row id rather than the position, enables the report button and tells the adapter
     * which row to mark.
     */
    private val onReasonItemClick: (parent: AdapterView<*>, view: View, position: Int, id: Long) -> Unit =
        { parent, view, position, id ->
            binding.btReport.isEnabled = true
            selectedPosition = id
            reasonAdapter.setSelectedPosition(id)
            reasonAdapter.notifyDataSetChanged()
        }

    private val onReportClick: (toUser: Long, momentId: Long, view: View) -> Unit =
        { toUser, momentId, view ->
            if (!AppUtils.isCharSequenceNotEmpty(binding.etContent.text)) {
                ToastUtils.showResToast(R.string.input_reason)
            } else {
                val reasonBuilder = StringBuilder()
                // With the reason at index 3 and the text "spam", the body becomes "<reason
                // 3>,spam".
                reasonBuilder.append(reasons[selectedPosition.toInt()] + ",")
                reasonBuilder.append(binding.etContent.text.toString())
                // Sent in a scope of its own: the screen's scope ends with finish() below, which
                // would cancel the request before it went out.
                ViewUtils.launchSafely(MainScope(), {
                    ReHttpHelper.myReport(toUser, reasonBuilder.toString(), imageUrl, momentId)
                        .flowOn(Dispatchers.IO)
                        .collect {
                        }
                }, {
                    ViewUtils.logError(it)
                })
                // This runs right after the launch, so success is shown before the server answers,
                // and the collected response is discarded.
                ToastUtils.showResToast(R.string.report_success)
                finish()
            }
        }

    private fun requestPhotoPermission(view: View) {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.CAMERA)
        // On API 33 (TIRAMISU) and later, the three granular media permissions take the place of
        // WRITE_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // The rationale and settings callbacks show explanation dialogs for the denied
        // permissions, and onResult decides what happens next.
        PermissionRequester2.request(this)
            .permissions(permissions)
            .onRationale { scope, deniedList ->
                showPermissionRationale(scope, deniedList)
            }
            .onSettings { scope, deniedList ->
                showPermissionSettings(scope, deniedList)
            }
            .onResult { isAllGranted, grantedList, deniedList ->
                onPermissionResult(isAllGranted, grantedList, deniedList)
            }
    }

    private fun showPermissionRationale(scope: PermissionRationale, deniedList: List<String>) {
        scope.show(
            deniedList,
            getString(R.string.photo_select_explanation),
            getString(R.string.ok),
            getString(R.string.cancel),
        )
    }

    private fun showPermissionSettings(scope: PermissionSettingsRationale, deniedList: List<String>) {
        scope.show(
            deniedList,
            getString(R.string.photo_select_setting),
            getString(R.string.ok),
            getString(R.string.cancel),
        )
    }

    private fun onPermissionResult(isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // Every requested permission, camera included, must be granted, otherwise the picker is
        // not opened.
        if (isAllGranted) {
            openPhotoPicker()
        } else {
            ToastUtils.showResToast(R.string.no_permission)
        }
    }

    private fun openPhotoPicker() {
        val crop = Crop(720)
        val intent = PhotoListActivity.createCropIntent(this, crop)
        // 274: request code of the photo picker
        startActivityForResult(intent, 274)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
            val photoList: ArrayList<PhotoItem>? =
                data!!.getParcelableArrayListExtra("selectPhotoList")
            if (StringUtils2.isNotEmpty(photoList)) {
                // Only the first photo is used, and its preview appears before the upload
                // finishes.
                binding.image.setImageURI(Uri.parse(photoList!![0].path))
                binding.tvAdd.visibility = View.GONE
                // The upload is tied to lifecycleScope, so it is cancelled if the screen is
                // destroyed. A report sent before it finishes goes out with an empty imageUrl.
                ViewUtils.launchSafely(lifecycleScope, {
                    ReHttpHelper.uploadImageFile(photoList[0].path, 5)
                        .flowOn(Dispatchers.IO)
                        .collect { (url) ->
                            imageUrl = url
                        }
                }, {
                    // On failure the preview and URL are cleared and the add hint returns, so the
                    // report is sent without an image.
                    ViewUtils.logError(it)
                    imageUrl = ""
                    binding.image.setImageDrawable(null)
                    binding.tvAdd.visibility = View.VISIBLE
                })

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflate(R.layout.report_activity)
        setTitle(R.string.report_title)
        // Missing extras default to 0.
        val toUser = intent.getLongExtra("to_user_other", 0);
        val momentId = intent.getLongExtra("moment_id", 0)
        if (momentId > 0) {
            // With a moment id, the image area is hidden but keeps its space, and an invisible
            // view gets no clicks, so no photo can be attached.
            binding.layoutImage.visibility = View.INVISIBLE
        }
        // Must run before the adapter is set below, because reasonAdapter is lateinit.
        initReasons()

        binding.reasonList.adapter = reasonAdapter
        binding.reasonList.setOnItemClickListener(onReasonItemClick)
        binding.btReport.setOnClickListener { onReportClick(toUser, momentId, it) }
        binding.layoutImage.setOnClickListener { requestPhotoPermission(it) }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report_notice, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.menu_id_report_notice) {
            // Opens the notice screen but still returns the superclass result.
            startActivity(Intent(this, ReportNoticeActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

}
