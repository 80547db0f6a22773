/*
 * Shows a 266 dp bottom dialog where the user enters a whole number, which is checked against
 * bounds and sent over the app socket. onViewCreated parses the switch value for
 * SwitchId.WISH_RANK_LIMIT into a WishRankLimit and writes its bounds into the hint. onClick
 * checks the input against those bounds and falls back to 200 and 9999 when no limit was parsed. A
 * second button opens a rules page in a WebViewBottomDF, with the user's id and token appended as
 * query parameters.
 */
package com.sky.marslive.component.fragment

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogAnchorWishRankBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.WishRankLimit
import app.util.ToastUtils
import app.util2.GsonUtils
import app.gift.mount.MusicManager
import ext.ViewUtils

class AnchorWishRankDF : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: DialogAnchorWishRankBinding
    /**
     * Null until onViewCreated parses the switch value, and still null if parsing yields nothing.
     */
    private var limit: WishRankLimit? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_wish_rank_btn -> {
                val input = mBinding.etWishNum.text.toString()
                if (input.isEmpty()) {
                    return
                }
                val num = input.toInt()
                // Both ends are inclusive: with no limit, 200 and 9999 pass, while 199 and 10000
                // show the hint toast.
                if (num < (limit?.min ?: 200) || num > (limit?.max ?: 9999)) {
                    // The format arguments are the maximum first and then the minimum, the same
                    // order used for the hint in onViewCreated.
                    ToastUtils.showTextToast(getString(R.string.wish_gift_rank_set_hint, limit?.max ?: 9999, limit?.min ?: 200))
                    return
                }
                // The value sent is the input times 10000, so 500 becomes 5000000.
                AppSocketHelper.getInstance().sendMsg(2212, 1, AppUser.get().idx, input.toInt() * 10000, 0, 0)
                dismiss()
            }

            R.id.tv_wish_rank_rule -> {
                val ruleUri = Uri.parse(Url.getLives("/firestar/luckyWishRule"))
                // appendQueryParameter encodes the id and token, so special characters stay inside
                // their query values.
                val uri = ruleUri.buildUpon().appendQueryParameter("useridx", AppUser.get().idx.toString())
                    .appendQueryParameter("token", AppUser.get().webToken).build()
                val df = WebViewBottomDF.newInstance(uri.toString(), height = 550)
                df.showSafely(childFragmentManager)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_anchor_wish_rank, container, false
        )
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(266f))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val switchValue =
            MusicManager.instance.getSwitchValue(SwitchId.WISH_RANK_LIMIT)

        limit = GsonUtils.fromJson2(switchValue, WishRankLimit::class.java)
        if (limit != null) {
            // Without a parsed limit, the layout's own hint stays in place.
            mBinding.etWishNum.hint = getString(R.string.wish_gift_rank_set_hint, limit?.max, limit?.min)
        }

    }
}
