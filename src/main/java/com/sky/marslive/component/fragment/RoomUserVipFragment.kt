/*
 * Shows the signed-in user's VIP status above a list of the room's VIP users, and opens a web page
 * to get or renew VIP. onViewCreated binds the header to AppUser's VIP LiveData and builds the
 * list once from the room view model's users. The adapter is built over vipUsers, which a KickOut
 * event, handled on the main thread, edits in place before notifying the adapter.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.util2.VipLevelResources
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.RoomUserVipAdapter
import com.sky.marslive.databinding.FragmentRoomUserVipBinding
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.busevent.KickOut
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomUserVipFragment : BaseRoomUserFragment(), View.OnClickListener {
	private lateinit var binding: FragmentRoomUserVipBinding
	private var adapter: RoomUserVipAdapter? = null
	private var vipUsers: MutableList<AppLiveUser> = mutableListOf()

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.tv_vip_open ->{
				// The level extra is added only when VIP info is present; web_type is always set.
				val intent = Intent(activity, WebViewActivity::class.java).apply {
					val vip = AppUser.get().vipInfLiveData.value
					vip?.let {
						putExtra("web_level", it.level)
					}
					putExtra("web_type", "web_user_vip_open")
				}
				startActivity(intent)
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_user_vip, container, false)
		binding.click = this
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		AppUser.get().vipInfLiveData.observe(viewLifecycleOwner, Observer {
			// Each emission first resets the header to the non-VIP state, so a level that drops to
			// 0 clears icons from an earlier value.
			binding.ivVipLevel.setImageResource(0)
			binding.ivVipName.setImageResource(0)
			binding.tvVipContent.setText(R.string.me_vip_open_tip)
			binding.tvVipOpen.setText(R.string.vip_open)
			if (it.level > 0) {
				// VIP
				binding.ivVipLevel.setImageResource(VipLevelResources.getLevelIcon(it.level))
				binding.ivVipName.setImageResource(VipLevelResources.getVipMeLevelImage(it.level))
				binding.tvVipContent.text = ""
				binding.tvVipOpen.text = BaseApp.getInstance2().getString(R.string.vip_rebug)
			}
		})

		// Clearing first stops users from doubling if the view is created again for the same
		// fragment instance.
		vipUsers.clear()
		for (item in mRoomVM.roomUserList) {
			// A user is kept only when their level maps to a nonzero drawable resource id.
			if (VipLevelResources.getVipMeLevelImage(item.level)>0){
				vipUsers.add(item)
			}

		}
		binding.haveData = vipUsers.isNotEmpty()
		adapter = RoomUserVipAdapter(vipUsers)
		binding.recyclerView.adapter = adapter
		// Item clicks reach onClick, which acts only on the tv_vip_open id.
		adapter?.setItemClickListener(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(kickOut: KickOut) {
		val idx: Long = kickOut.kickOutIdx
		// Removing through the iterator avoids ConcurrentModificationException, and break stops at
		// the first user with that idx.
		val iterator = vipUsers.iterator()
		while (iterator.hasNext()) {
			val u = iterator.next()
			if (u.idx == idx) {
				iterator.remove()
				adapter?.notifyDataSetChanged()
				break
			}
		}
	}
}
