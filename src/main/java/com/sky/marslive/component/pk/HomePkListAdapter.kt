/*
 * Binds one row per online PK pair: text fields for both sides are filled directly, and both
 * avatars are loaded as Glide bitmap futures on the io scheduler. The two futures are zipped into
 * a two-item list, which is drawn into one combined bitmap shown in ivTwoPkAnchor on the main
 * thread. The subscription is kept in that image view's tag, so rebinding a recycled row first
 * disposes the previous load.
 */
package com.sky.marslive.component.pk

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.app.frame.adapter.AppBaseAdapter
import com.bumptech.glide.Glide
import com.rxjava.rxlife.lifeOnMain
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemHomePkListBinding
import com.sky.marslive.model.pk.HomePkOnline
import ext.dp2px
import ext.setVisible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import app.util2.BitmapUtils
import app.util2.DensityUtil
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class HomePkListAdapter(
    private val activity: FragmentActivity?,
    data: MutableList<HomePkOnline>?
) :
    AppBaseAdapter<HomePkOnline, ItemHomePkListBinding>(data, R.layout.item_home_pk_list) {
    /**
     * Family labels are hidden when the name is null or empty. Nickname views are always shown,
     * and may show empty text.
     */
    override fun bindItem(mBinding: ItemHomePkListBinding, item: HomePkOnline, position: Int) {
        mBinding.position = position
        mBinding.click = eventListener
        mBinding.tvFamilyLeft.text = item.fromFamilyName
        mBinding.tvNicknameLeft.text = item.fromNickName
        mBinding.tvFamilyRight.text = item.toFamilyName
        mBinding.tvNicknameRight.text = item.toNickName
        mBinding.tvFamilyLeft.setVisible(!item.fromFamilyName.isNullOrEmpty())
        mBinding.tvFamilyRight.setVisible(!item.toFamilyName.isNullOrEmpty())

        // With a null activity only the text is rebound, and ivTwoPkAnchor keeps whatever image it
        // showed before.
        activity?.let {
            val fromFuture = Glide.with(it)
                .asBitmap().placeholder(R.drawable.default_holder_logo)
                .error(R.drawable.default_holder_logo)
                .load(item.fromPic).submit()
            val toFuture = Glide.with(it)
                .asBitmap().load(item.toPic).placeholder(R.drawable.default_holder_logo)
                .error(R.drawable.default_holder_logo).submit()
            // Each avatar load gives up after 3 seconds
            val futureFrom = Single.fromFuture(fromFuture, 3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            val futureTo = Single.fromFuture(toFuture, 3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            // On any failure an empty list is delivered instead of an error
            val pairSingle = Single.zip(futureFrom, futureTo) { fBitmap: Bitmap, tBitmap: Bitmap ->
                pairBitmaps(fBitmap, tBitmap)
            }
                .onErrorReturnItem(ArrayList<Bitmap>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // These clears run after success, error or dispose, so the Glide requests
                    // behind both futures are released in every case.
                    Glide.with(it.applicationContext).clear(fromFuture)
                    Glide.with(it.applicationContext).clear(toFuture)
                }
            (mBinding.ivTwoPkAnchor.tag as? Disposable)?.dispose()
            // Disposing the old tag value first stops an earlier, slower load from painting
            // another pair's avatars into this reused row.
            mBinding.ivTwoPkAnchor.tag = pairSingle.lifeOnMain(it)
                .subscribe(BitmapListConsumer(mBinding))
        }
    }

    /**
     * The order is from-side first, to-side second, and that is the order BitmapUtils receives.
     */
    private fun pairBitmaps(fBitmap: Bitmap, tBitmap: Bitmap): List<Bitmap> {
        val list: MutableList<Bitmap> = ArrayList()
        list.add(fBitmap)
        list.add(tBitmap)
        return list
    }

    /**
     * Receives the zipped list on the main thread and renders it into the row's binding.
     */
    private class BitmapListConsumer (private val binding: ItemHomePkListBinding) :
        Consumer<Any> {
        private fun showAnchorImage(listBitmap: List<Bitmap>) {
            // The target is the screen width minus 20dp by 174dp. For example, a 1080px-wide
            // screen at density 3 gives 1080 - 60 = 1020px by 522px.
            val bitmap = BitmapUtils.createDoubleTabBitmap(
                BaseApp.getInstance2(), DensityUtil.getScreenWidth(
                    BaseApp.getInstance2()
                ) - dp2px(20f), dp2px(174f), listBitmap
            )
            // A null result leaves the current image in place.
            if (null != bitmap) {
                binding.ivTwoPkAnchor.setImageBitmap(bitmap)
            }
        }

        /**
         * The cast is unchecked. The only values emitted upstream are the list from pairBitmaps or
         * the empty ArrayList from onErrorReturnItem.
         */
        override fun accept(t: Any) {
            val data = t as List<Bitmap>
            showAnchorImage(data)
        }
    }
}
