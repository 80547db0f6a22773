/*
 * Shows and edits the gift settings of one anchor's room. On create it fills the duration spinner,
 * then loads the room check for the anchor id taken from the intent and shows the gift name, count
 * and expiry with the spinner locked. The edit menu item switches between unlocking the count
 * field and spinner, and validating and then saving. Saving posts a new RoomGiftConfig built from
 * the loaded config's gift id and the entered values, and shows a toast for success or failure.
 */
package com.sky.marslive.component.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.gift.mount.GiftManager
import app.util.ToastUtils
import com.sky.fmstar.R
import com.sky.marslive.databinding.ActivityAnchorGifSettingBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.CheckRoom
import com.sky.marslive.model.RoomGiftConfig
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class AnchoGiftSettingActivity : AppRootActivity() {
    private lateinit var binding: ActivityAnchorGifSettingBinding

    /**
     * Set only by RoomCheckCollector. It stays null until the load emits or when the response
     * carries none, and then a save sends nothing.
     */
    private var giftConfig: RoomGiftConfig? = null

    /**
     * Defaults to 0 when the "anchorIdx" extra is absent, and is sent as staridx when saving.
     */
    private var anchorId: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bindingInflate(R.layout.activity_anchor_gif_setting)!!
        setTitle(R.string.anchor_gif_setting)

        val liveTimeAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.live_time)
        )
        liveTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = liveTimeAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The chosen position indexes live_time_value, so that array must line up with
                // live_time, and etTime is the field a save reads.
                binding.etTime.setText(resources.getStringArray(R.array.live_time_value)[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Runs after the spinner is set up, so the loaded expiry can select its matching item.
        loadAnchorRoom()
    }

    /**
     * flowOn(Dispatchers.IO) moves only the upstream request, so emit runs in lifecycleScope's
     * main-thread context, where these view updates belong.
     */
    private class RoomCheckCollector(val activity: AnchoGiftSettingActivity) :
        FlowCollector<CheckRoom> {
        override suspend fun emit(value: CheckRoom) {
            bindRoom(value)
        }

        private suspend fun bindRoom(value: CheckRoom) {
            activity.giftConfig = value.giftRoomConfig
            activity.giftConfig?.let {
                activity.binding.etName.setText(
                    GiftManager.obtain(activity)?.findBoxByGiftId(it.giftId)?.name
                )
                activity.binding.etNum.setText("" + it.giftNum)
                activity.binding.etTime.setText("" + it.expire)
                activity.binding.spinner.setSelection(activity.findTimeIndex(it.expire))
                // The spinner stays locked until the edit item is tapped.
                activity.binding.spinner.isEnabled = false
            }
        }
    }

    // Position of the live time value equal to expire, or 0 if none matches.
    private fun findTimeIndex(expire: Int): Int {
        resources.getStringArray(R.array.live_time_value).forEachIndexed { index, value ->
            if (value.toInt() == expire) {
                return index
            }
        }
        return 0
    }

    private fun loadAnchorRoom() {
        // A missing extra yields 0, which is still sent to checkRoom.
        anchorId = intent?.getLongExtra("anchorIdx", 0)!!

        // Errors go to IgnoreErrorHandler, so a failed load leaves the fields empty and giftConfig
        // null.
        ViewUtils.launchSafely(lifecycleScope, {
            ReHttpHelper.checkRoom(anchorId)
                .flowOn(Dispatchers.IO)
                .collect(RoomCheckCollector(this@AnchoGiftSettingActivity))
        }, IgnoreErrorHandler)
    }

    /**
     * Its invoke discards the throwable.
     */
    private object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.room_box_profile, menu)
        // Returns whatever the base class decides after the menu is added.
        return super.onCreateOptionsMenu(menu)
    }

    private var editing = false
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit) {
            // Both fields are disabled only after validation passes. If a check fails, editing is
            // set back to true while the title stays "save", so the next tap saves again.
            editing = !editing
            if (editing) {
                binding.etNum.isEnabled = true
                binding.spinner.isEnabled = true
                item.setTitle(R.string.save)
            } else {
                val numValue = if (binding.etNum.text.length == 0) "0" else binding.etNum.text.toString()
                // An empty field counts as 0 and is rejected below. Text that is not an int, or
                // overflows one, also counts as 0.
                val num = numValue.toIntOrNull() ?: 0
                if (num <= 0) {
                    ToastUtils.showTextToast(getString(R.string.input_gift_num))
                    editing = true
                    // Returning false here skips the super call.
                    return false
                }

                val liveTimeValue = if (binding.etTime.text.length == 0) "0" else binding.etTime.text.toString()
                val liveTime = liveTimeValue.toIntOrNull() ?: 0
                // The bounds are inclusive: 10 and 180 pass, while 9 or 181 show the toast.
                if (liveTime < 10 || liveTime > 180) {
                    ToastUtils.showTextToast(getString(R.string.gift_live_time))
                    editing = true
                    return false
                }

                // The fields are locked and the title reset before the request runs, so a failed
                // save still shows the edited values even though they were not stored.
                binding.etNum.isEnabled = false
                binding.spinner.isEnabled = false
                item.setTitle(R.string.edit)
                // When no config has loaded, the UI switches back to edit mode but no request is
                // made.
                giftConfig?.let {
                    val config = RoomGiftConfig(
                        staridx = anchorId,
                        giftId = it.giftId,
                        giftNum = num,
                        expire = liveTime
                    )

                    ViewUtils.launchSafely(lifecycleScope, {
                        ReHttpHelper.setGiftRoomConfig(config)
                            .flowOn(Dispatchers.IO)
                            .collect(SaveSuccessCollector)
                    }, SaveErrorHandler)

                }

            }
        }
        // Reached by every item other than edit and by each toggle that passes validation.
        return super.onOptionsItemSelected(item)
    }

    private object SaveSuccessCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            onSaveSuccess(value)
        }

        private fun onSaveSuccess(s: String) {
            ToastUtils.showResToast(R.string.save_suucess)
        }
    }

    private object SaveErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            // Shown for any throwable from the save flow.
            ToastUtils.showResToast(R.string.save_failed)
        }
    }
}
