/*
 * Binds each RoomAnchor's large picture and name into one row of the PK invite list.
 */
package com.sky.marslive.component.pk

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemPkInviteAnchorBinding
import com.sky.marslive.model.RoomAnchor

class PkInviteAnchorAdapter(data: MutableList<RoomAnchor>) :
    AppBaseAdapter<RoomAnchor, ItemPkInviteAnchorBinding>(data, R.layout.item_pk_invite_anchor) {
    override fun bindItem(mBinding: ItemPkInviteAnchorBinding, info: RoomAnchor, position: Int) {
        mBinding.ivHead.setImage(info.bigPic)
        mBinding.tvName.text = info.anchorName
    }
}
