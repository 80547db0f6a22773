/*
 * Lists search results and routes taps either to a user profile or to that user's live room.
 * bindItem fills the avatar, nickname, gender icon, grade, a trimmed signature with a default, and
 * a live indicator. Tapping the row opens UserDetailActivity, unless ClickThrottle reports a rapid
 * click. Tapping the live indicator fetches the user's online info on the IO dispatcher inside the
 * activity's lifecycleScope. Each emitted Online value is turned by OnlineCollector into a
 * RoomAnchor that starts the room screen; on error, the profile opens instead. The activity from
 * the constructor is the one context shared by all these paths.
 */
package com.sky.marslive.component.adapter

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.util2.ClickThrottle
import app.util2.StringUtils2
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.databinding.SearchAdapterBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.Online
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.Search
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class SearchAdapter(context: FragmentActivity, list: List<Search>?) : AppBaseAdapter<Search, SearchAdapterBinding>(list, R.layout.search_adapter) {

    /**
     * Kept so the companion handlers and OnlineCollector can start activities and read strings.
     */
    private val activity: FragmentActivity = context

    override fun bindItem(binding: SearchAdapterBinding, item: Search, position: Int) {
        val url = item.smallPic
        // The avatar is set only when smallPic is non-empty.
        if (StringUtils2.isNotEmpty(url)) {
            binding.userHead.setImageURI(Uri.parse(url))
        }

        binding.userNick.setText(item.nickname)
        binding.userNick.isSelected = true
        // Any gender value other than 1, such as 0 or 2, gets the girl icon.
        if (item.gender == 1)             //男性
            binding.userSex.setImageResource(R.drawable.boy)
        else                              //女性
            binding.userSex.setImageResource(R.drawable.girl)

        binding.userGradeLevel.setGrade(item.level, item.gradeLevel)
        // The short badge shows only for a positive shortidx; 0 or a negative value hides it.
        binding.userGradeLevel.setShort(item.shortidx > 0)

        var sign = ""
        if (StringUtils2.isNotEmpty(item.sign)) {
            // The trim predicate strips leading and trailing spaces and control characters, so "
            // hi\n" becomes "hi".
            sign = item.sign.trim { it <= ' ' }
        }
        // A signature made only of whitespace trims to "" and also gets the default text.
        if ("" == sign) {//用户没有设置过个签
            sign = activity.getString(R.string.default_sign)
        }
        binding.userSign.setText(sign)
        binding.userSign.isSelected = true

        // Only liveType 1 shows the live indicator; every other value hides it.
        if (item.liveType == 1) {
            binding.ivLiveStatus.visibility = View.VISIBLE
        } else {
            binding.ivLiveStatus.visibility = View.GONE
        }
        // Both listeners are reassigned on each bind, so a recycled row always acts on its current
        // item.
        binding.root.setOnClickListener { onItemClick(this, item, it) }
        binding.ivLiveStatus.setOnClickListener { onLiveStatusClick(this, item, it) }
    }

    /**
     * Mixes the two sources: the family fields come from the search item, while the stream, room,
     * user and server come from the network result, with the ids widened to Long.
     */
    private class OnlineCollector(private val search: Search, private val adapter: SearchAdapter) : FlowCollector<Online> {
        override suspend fun emit(value: Online) {
            val roomAnchor = RoomAnchor()
            roomAnchor.familyLevel = search.familyLevel
            roomAnchor.familyName = search.familyName
            roomAnchor.flv = value.flv
            roomAnchor.roomId = value.roomId.toLong()
            roomAnchor.userIdx = value.userIdx.toLong()
            roomAnchor.serverId = value.serverId

            // One room screen is started for each value the flow emits.
            adapter.activity.startActivity(AppRoomLiveActivity.createRoomIntent(adapter.activity, roomAnchor))
        }
    }

    private fun openLiveRoom(search: Search) {
        // The collection is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed. The onError lambda falls back to this user's profile screen.
        launch(activity.lifecycleScope, {
            // flowOn moves only the upstream network work to IO. The collector runs on
            // lifecycleScope's main dispatcher, where startActivity is called.
            ReHttpHelper.getOnline(search.userIdx)
                .flowOn(Dispatchers.IO)
                .collect(OnlineCollector(search, this@SearchAdapter))
        }, onError = {
            activity.startActivity(UserDetailActivity.buildIntent(activity, search.userIdx.toInt()))
        })
    }

    companion object {

        /**
         * Lives in the companion, so it takes the adapter explicitly to reach its activity.
         */
        private fun onItemClick(adapter: SearchAdapter, item: Search, v: View) {
            if (ClickThrottle.isRapidClick()) {
                return
            }

            val activity = adapter.activity
            activity.startActivity(UserDetailActivity.buildIntent(activity, item.userIdx.toInt()))
        }

        /**
         * 观看正在直播的主播
         */
        private fun onLiveStatusClick(adapter: SearchAdapter, item: Search, v: View) {
            // Delegates to openLiveRoom, so a failed online lookup still ends on the profile
            // screen.
            adapter.openLiveRoom(item)

        }
    }
}
