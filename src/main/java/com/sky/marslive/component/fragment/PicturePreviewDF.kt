/*
 * Shows a full-screen, swipeable preview of a list of pictures, opened at a chosen index.
 * newInstance stores the list and start position in the fragment arguments, and onViewCreated
 * reads them back under the same keys. It then configures the pager with autoplay off, indicator
 * sizes and colours, and a tap handler, and jumps to the start page. If the arguments or the list
 * are missing or empty, the pager is left unbuilt.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.PicturePreviewAdapter
import com.sky.marslive.databinding.DialogPicturePreviewBinding
import app.util2.AppUtils

class PicturePreviewDF : AppBaseDF() {

    companion object {
        /**
         * The list is copied into an ArrayList because the bundle stores parcelable lists only in
         * that form. The "picList" and "position" keys must match the reads in onViewCreated.
         */
        fun newInstance(picList: List<Parcelable>, position: Int): PicturePreviewDF {
            val dialog = PicturePreviewDF()
            val args = Bundle()
            args.putParcelableArrayList("picList", ArrayList(picList))
            args.putInt("position", position)
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var binding: DialogPicturePreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_picture_preview, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Fills the window in both directions.
        setWindowLayout(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            val picList = args.getParcelableArrayList<Parcelable>("picList")
            if(AppUtils.isListNotEmpty(picList)) {
                val adapter = PicturePreviewAdapter()
                // The builder settings are applied before create, which receives the list last.
                // The indicator gap and both slider width values all use the same 4dp dimension.
                binding.recyclerPictures
                    .setAutoPlay(false)
                    .setLifecycleRegistry(lifecycle)
                    .setPageStyle(0)
                    .setIndicatorStyle(0)
                    .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_4))
                    .setIndicatorSliderWidth(
                        resources.getDimensionPixelOffset(R.dimen.dp_4),
                        resources.getDimensionPixelOffset(R.dimen.dp_4)
                    )
                    .setIndicatorSliderColor(
                        ContextCompat.getColor(requireActivity(), R.color.white_50),
                        ContextCompat.getColor(requireActivity(), R.color.grey_66)
                    )
                    .setIndicatorGravity(0)
                    .setAdapter(adapter).setOnPageClickListener { _, _ ->
                        dismiss()
                    }
                    .create(picList)

                // Called after create so the pages exist. A missing position falls back to the
                // first picture.
                binding.recyclerPictures.setCurrentItem(args.getInt("position", 0))
            }
        }

    }
}
