/*
 * Shows prop stickers in circular cells that are selectable and show lock, download and progress
 * states. One selectedPosition field marks the selected cell, and both setSelectedPosition and
 * replaceItems change it and then redraw every row. replaceItems also swaps the whole list in
 * place, so callers update selection and data in one pass.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ListItemControlImageCircleBinding
import com.sky.marslive.model.PropBean
import ext.setVisible

class PropStickerAdapter(data: MutableList<PropBean>) :
    AppBaseAdapter<PropBean, ListItemControlImageCircleBinding>(
        data, R.layout.list_item_control_image_circle
    ) {
    /**
     * Starts at 0, so the first cell is selected until the caller changes it.
     */
    private var selectedPosition = 0

    override fun bindItem(binding: ListItemControlImageCircleBinding, item: PropBean, position: Int) {
        // Set on every bind so a recycled cell loses its selection when it is no longer selected.
        binding.getRoot().isSelected = position == selectedPosition
        // The first cell takes its icon from a local resource id, and all others load
        // item.picture.
        if (position == 0) {
            binding.ivControl.setImageResource(item.iconId)
        } else {
            binding.ivControl.setImage(item.picture)
        }
        // limit true means no lock. A cell that is not yet downloaded shows the download overlay,
        // while a downloaded cell hides the whole status layout.
        if (item.limit) {
            binding.ivLock.setVisible(false)
            if (!item.downloaded) {
                binding.layoutStatus.setVisible(true)
                binding.ivDownload.setVisible(true)
                // A positive downloading value replaces the download icon with a percentage. For
                // example, 35 shows "35%", and 0 shows the icon again.
                if (item.downloading > 0) {
                    binding.ivDownload.setVisible(false)
                    binding.tvProgress.setVisible(true)
                    binding.tvProgress.setText("" + item.downloading + "%")
                } else {
                    binding.tvProgress.setVisible(false)
                    binding.ivDownload.setVisible(true)
                }
            } else {
                binding.layoutStatus.setVisible(false)
            }
        } else {
            // limit false shows only the lock inside the status layout and hides both download
            // indicators.
            binding.layoutStatus.setVisible(true)
            binding.ivDownload.setVisible(false)
            binding.tvProgress.setVisible(false)
            binding.ivLock.setVisible(true)
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * The new selection is stored before the items change, so the single redraw shows the new list
     * with the right cell selected.
     */
    fun replaceItems(list: MutableList<PropBean>, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
