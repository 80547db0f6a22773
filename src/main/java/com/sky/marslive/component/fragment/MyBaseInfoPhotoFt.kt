/*
 * Shows a three-column grid of a user's uploaded photos, fetched for the idx passed in the
 * fragment arguments. onViewCreated connects MyPhotoAdapter to the photos list and starts the
 * first load. PhotoListCollector then refills that same list in place and notifies the adapter, so
 * the adapter and the preview dialog read the current page. When the shown user is the signed-in
 * user, the list is also reloaded on every resume, so photos added in MyPhotoActivity appear on
 * return.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.http.network.PageList
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.decoration.GridSpacingItemDecoration
import com.sky.marslive.component.activity.MyPhotoActivity
import com.sky.marslive.component.adapter.MyPhotoAdapter
import com.sky.marslive.databinding.FragmentUserInfoPhotoBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.UploadPhoto
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import listener.ItemClickListener

class MyBaseInfoPhotoFt : AppBaseFragment(), ItemClickListener {
    private lateinit var binding: FragmentUserInfoPhotoBinding
    private var photoAdapter: MyPhotoAdapter? = null

    /**
     * Stays 0 when no arguments are set, and in that case onViewCreated starts no load.
     */
    private var userIdx = 0L
    /**
     * The adapter and the preview dialog share this list. It is changed in place and never
     * reassigned, so the adapter's reference stays valid.
     */
    private val photos = ArrayList<UploadPhoto>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_info_photo,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only the signed-in user's own photo list is refreshed here, for example after coming
        // back from the upload screen.
        if (AppUser.get().idx == userIdx) {
            loadPhotos()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        photoAdapter = MyPhotoAdapter(photos)
        // Lays the grid out as three columns with 4dp spacing between cells.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ViewUtils.dpToPx(4.0f)
            )
        )
        binding.recyclerView.adapter = photoAdapter
        photoAdapter?.setEventListener(this@MyBaseInfoPhotoFt)
        // The key must match the one written by newInstance.
        arguments?.let {
            userIdx = it.getLong("idx")
            photoAdapter?.setUserId(userIdx)
            loadPhotos()
        }

        binding.layoutUploadBtn.setOnClickListener {
            startActivity(Intent(activity, MyPhotoActivity::class.java))
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.iv_photo -> {
                //展示预览
                PicturePreviewDF.newInstance(photos, position).showSafely(childFragmentManager)
            }
        }
    }

    private inner class PhotoListCollector : FlowCollector<PageList<UploadPhoto>?> {
        override suspend fun emit(value: PageList<UploadPhoto>?) {
            // Each emitted page replaces the previous contents entirely rather than appending to
            // them.
            photos.clear()
            photos.addAll(value!!.list)
            // 展示空白引导文字
            if (AppUser.get().idx == userIdx
                && AppUser.get().startLevel > 0
                && photos.size == 0
            ) {
                ViewUtils.visible(binding.layoutUploadBtn, true)
                binding.tvHint.text = BaseApp.getInstance2().getString(R.string.anchor_photo_empty_info)
            }
            //如果没有图片，显示空白页
            ViewUtils.visible(binding.emptyLayout, photos.size == 0)
        // A full refresh is used because the whole list was replaced.
        photoAdapter?.notifyDataSetChanged()
    }
    }

    private fun loadPhotos()
    {
        // The view lifecycle scope cancels the request when the view is destroyed. flowOn runs the
        // request on IO while emit runs on the launching dispatcher, which is why the collector
        // can touch views.
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.myPhotoList(userIdx)
                .flowOn(Dispatchers.IO)
                .collect(PhotoListCollector())
        })
    }

    companion object {

        /**
         * Stores idx under the "idx" key, which onViewCreated reads back.
         */
        fun newInstance(idx: Long): MyBaseInfoPhotoFt {
            val ft = MyBaseInfoPhotoFt()
            val bundle = Bundle()
            bundle.putLong("idx", idx)
            ft.arguments = bundle
            return ft
        }

    }

}
