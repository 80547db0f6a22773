/*
 * Bottom dialog that lists CDN lines parsed from a JSON switch value and marks the entry whose id
 * equals the current rtmpId. Tapping an entry sends a socket command to switch the watched anchor
 * to that CDN, and the dialog then dismisses. The activity-scoped RoomVM, obtained in
 * onViewCreated before the adapter exists, supplies the anchor id.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.CdnInfoAdapter
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogCdnChangeSelectorBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.CdnInfo
import com.sky.marslive.model.SwitchId
import com.sky.marslive.rehttp.security.MD5
import app.gift.mount.MusicManager
import socket.CmdTurnMessage
import app.util2.GsonUtils

class CdnChangeDF : AppBaseDF(), View.OnClickListener {
	private lateinit var mBinding: DialogCdnChangeSelectorBinding
	private lateinit var mRoomVM: RoomVM

	override fun onClick(v: View) {
		if (v.id == R.id.iv_cancel) this.dismiss()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_cdn_change_selector, container, false)
		mBinding.setClick(this)
		return mBinding.getRoot()
	}

	override fun onStart() {
		super.onStart()
		this.setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Scoped to the activity, so it shares the room's watchAnchorId. It is assigned before any
		// item click can reach sendCdnChange.
		mRoomVM = getActivityVM(RoomVM::class.java)
		arguments?.let {
			val rtmpId = it.getInt("rtmpId")
			val switchValue = MusicManager.instance.getSwitchValue(SwitchId.CDN_URL)
			val list = GsonUtils.fromJsonToList(switchValue, Array<CdnInfo>::class.java)
			for (info in list) {
				// Every entry with a matching id is flagged. If none matches, nothing is shown as
				// selected.
				if (info.id == rtmpId) info.isSelect = true
			}
			val adapter = CdnInfoAdapter(list)
			mBinding.recyclerView.adapter = adapter
			// The lambda passes this dialog explicitly so sendCdnChange can reach its RoomVM and
			// dismiss it.
			adapter.setItemClickListener { parent, view1, item, position -> sendCdnChange(this, parent, view1, item as CdnInfo, position) }
		}
	}

	private fun sendCdnChange(df: CdnChangeDF, parent: ViewGroup?, view: View, cdnInfo: CdnInfo, position: Int) {
		// The token is the MD5 of the user idx followed by the current milliseconds, so it changes
		// with each send.
		val token = MD5.encrypt(AppUser.get().idx.toString() + System.currentTimeMillis())
		val message = CmdTurnMessage(token, 0x20)
		// Carries the watched anchor id and the chosen CDN id. The dialog closes right after,
		// without waiting for any reply.
		AppSocketHelper.getInstance().sendMsg(2166, 1, df.mRoomVM.watchAnchorId, cdnInfo.id, message)
		df.dismiss()
	}

	companion object Factory {
		fun newInstance(rtmpId: Int?): CdnChangeDF {
			val df = CdnChangeDF()
			val bundle = Bundle()
			// A null id is stored as 0, which marks an entry only if some CDN has id 0.
			bundle.putInt("rtmpId", rtmpId ?: 0)
			df.setArguments(bundle)
			return df
		}
	}
}
