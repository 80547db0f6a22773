/*
 * Bottom dialog where the user picks the kind of post to publish; a click opens
 * FriendPublishActivity with an isVideo flag and then closes the dialog.
 */
package com.sky.marslive.component.friend

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sky.fmstar.R
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.databinding.DialogPublishSelectBinding

import ext.ViewUtils

class FriendPublishSelectDF: AppBaseDF(), View.OnClickListener {
    private var isVideo: Boolean = false
    private lateinit var binding: DialogPublishSelectBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_publish_select, container, false)
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Anchors the dialog window to the bottom, full width and 140 dp tall.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(140))
    }

    override fun onClick(v: View) {
        // Only a click on tv_video sets the flag; any other click sends the field's current value.
        if (v.id == R.id.tv_video)
            isVideo = true
        val intent = Intent(activity, FriendPublishActivity::class.java)
        intent.putExtra("isVideo", isVideo)
        startActivity(intent)
        dismiss()
    }
}
