/*
 * Lists accounts as rows with photo, uid and idx, and marks the checked one. While edit mode is
 * on, the other rows also offer a clear control, and toggling the mode rebinds every row.
 */
package com.sky.marslive.component.adapter

import android.view.View
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemAccountChangeBinding
import com.sky.marslive.model.SimpleUser

class AccountChangeAdapter(data: MutableList<SimpleUser>) : AppBaseAdapter<SimpleUser, ItemAccountChangeBinding>(data, R.layout.item_account_change) {

    private var editMode = false

    fun setEditMode(isEdit: Boolean) {
        editMode = isEdit
        notifyDataSetChanged()
    }

    override fun bindItem(binding: ItemAccountChangeBinding, item: SimpleUser, position: Int) {
        binding.apply {
            this.position = position
            this.click =  eventListener
            ivHead.setImage(item.photo)
            tvNickName.setText(item.uid)
            tvIdx.setText(item.idx.toString())
            tvState.visibility = if (item.isChecked) View.VISIBLE else View.GONE
            // The checked row never shows the clear control, even in edit mode.
            tvClear.visibility = if (editMode && !item.isChecked) View.VISIBLE else View.GONE
        }
    }
}
