/*
 * A bottom-anchored dialog where the anchor picks a wish gift from a paged grid, a target count
 * from three preset buttons or a custom input, and a wish text from a locally stored list, then
 * passes the result to ResultListener. Gifts whose ids already appear in the "data" argument list
 * cannot be picked. Picking a gift replaces the preset counts through getNumOptions and clears the
 * chosen count. Wish texts are read from MmkvStore under a key built from the watched anchor id
 * and written back, up to five, each time one is added. Save needs a gift, a wish text and a
 * nonzero count.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.WishAnchorShowAdapter
import com.sky.marslive.component.adapter.WishGiftPanelAdapter
import com.sky.marslive.component.view.gridpagersnaphelper.GridPagerSnapHelper
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogAnchorWishSettingBinding
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.RoomWishGiftResult
import com.sky.marslive.model.RoomWishGiftUpdate
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.WishShow
import app.gift.mount.GiftManager
import app.gift.mount.MusicManager
import app.util2.MmkvStore
import app.util.ToastUtils

class AnchorWishSettingDF : AppBaseDF(), View.OnClickListener {

    companion object {

        /**
         * The list stored under "data" is read back in onViewCreated and used to reject gifts that
         * already have a wish.
         */
        fun newInstance(list: ArrayList<RoomWishGiftUpdate>): AnchorWishSettingDF {
            val args = Bundle()
            args.putParcelableArrayList("data", list)
            val fragment = AnchorWishSettingDF()
            fragment.arguments = args
            return fragment
        }
    }

    private val wishShowList: MutableList<WishShow> = ArrayList()
    private lateinit var mBinding: DialogAnchorWishSettingBinding
    private var resultListener: ResultListener? = null
    private var roomVM: RoomVM? = null
    private var wishShowAdapter: WishAnchorShowAdapter? = null
    private var selectedGift: AppBox? = null
    private var selectedWishShow: WishShow? = null
    /**
     * Zero means no count has been chosen; Save refuses it, and it is reset to 0 whenever a
     * different gift is picked.
     */
    private var wishNum: Int = 0
    /**
     * The first three entries label the preset buttons and index 3 is the upper limit for a custom
     * count; refreshNumLabels replaces the whole array when a gift is picked.
     */
    private var numOptions = arrayOf(50, 100, 1000, 100000)
    private var giftUpdates: ArrayList<RoomWishGiftUpdate>? = null


    /**
     * If no listener is set, Save still validates and dismisses, but the result goes nowhere.
     */
    fun setResultListener(listener: ResultListener) {
        this.resultListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_num1 -> {
                updateNumSelection(1)
            }

            R.id.tv_num2 -> {
                updateNumSelection(2)
            }

            R.id.tv_num3 -> {
                updateNumSelection(3)
            }

            R.id.tv_num_custom -> {
                val dialog = AnchorWishInputDF.newInstance(0)
                dialog.showSafely(childFragmentManager)
                dialog.setListener(object : AnchorWishInputDF.OnWishConfirmListener {
                    override fun onWishConfirmed(type: Int, inputText: String?) {
                        inputText ?: return
                        // A custom count must lie in 1..numOptions[3]. With the default options
                        // 100000 is accepted and 100001 is rejected; after picking a type 2 or 4
                        // gift the limit is 10.
                        if (inputText.toInt() <= 0) {
                            ToastUtils.showTextToast(
                                BaseApp.getInstance()
                                    .getString(R.string.wish_gift_min_num)
                            )
                            return
                        }
                        if (inputText.toInt() > numOptions[3]) {
                            ToastUtils.showTextToast(
                                BaseApp.getInstance()
                                    .getString(R.string.wish_gift_max_num, numOptions[3])
                            )
                            return
                        }
                        wishNum = inputText.toInt()
                        // The entered number is shown on the custom button, which becomes the only
                        // selected count.
                        mBinding.tvNumCustom.text = inputText
                        mBinding.tvNum1.isSelected = false
                        mBinding.tvNum2.isSelected = false
                        mBinding.tvNum3.isSelected = false
                        mBinding.tvNumCustom.isSelected = true
                    }
                })
            }

            R.id.tv_save -> {
                if (selectedGift == null) {
                    ToastUtils.showResToast(R.string.wish_gift_empty)
                    return
                }
                if (selectedWishShow == null) {
                    ToastUtils.showResToast(R.string.wish_show_empty)
                    return
                }
                if (wishNum == 0) {
                    ToastUtils.showResToast(R.string.wish_num_empty)
                    return
                }
                // Passes the chosen gift id, count and wish text; the first two constructor
                // arguments are always 0 and 0L here.
                resultListener?.onResult(
                    RoomWishGiftResult(
                        0,
                        0L,
                        selectedGift!!.giftId,
                        wishNum,
                        selectedWishShow!!.content
                    )
                )
                dismiss()
            }

            R.id.tv_show_add -> {
                val addDialog = AnchorWishInputDF.newInstance(1)
                addDialog.showSafely(childFragmentManager)
                addDialog.setListener(object : AnchorWishInputDF.OnWishConfirmListener {
                    override fun onWishConfirmed(type: Int, inputText: String?) {
                        inputText ?: return
                        // The new text goes to the head of the list so that it is shown first and
                        // is among the five entries persistWishShows keeps.
                        wishShowList.add(0, WishShow(inputText, false))
                        persistWishShows()
                        wishShowAdapter?.notifyDataSetChanged()
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate<DialogAnchorWishSettingBinding>(
            inflater,
            R.layout.dialog_anchor_wish_setting,
            container,
            false
        )
        mBinding.setClick(this)
        return mBinding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(
            Gravity.BOTTOM,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            giftUpdates = it.getParcelableArrayList("data")
        }
        // The activity-scoped RoomVM supplies watchAnchorId, which keys the stored wish texts per
        // anchor.
        roomVM = getActivityVM(RoomVM::class.java)

        mBinding.tvNum1.text = "${numOptions[0]}"
        mBinding.tvNum2.text = "${numOptions[1]}"
        mBinding.tvNum3.text = "${numOptions[2]}"

        mBinding.recycleviewGift.setHasFixedSize(true)
        // Two rows scrolling horizontally; with the snap helper set to 4 columns and 2 rows, each
        // page holds 8 gifts, and the indicator counts pages with the same column value.
        mBinding.recycleviewGift.layoutManager = GridLayoutManager(
            BaseApp.getInstance(),
            2, LinearLayoutManager.HORIZONTAL, false
        )
        val list = GiftManager.obtain(BaseApp.getInstance())?.getWishableBoxes()
        val adapter = WishGiftPanelAdapter(list)
        mBinding.recycleviewGift.adapter = adapter
        val snapHelper = GridPagerSnapHelper().apply {
            setColumn(2 * 2)
            setRow(2)
        }
        snapHelper.attachToRecyclerView(mBinding.recycleviewGift)
        mBinding.pageIndicator.setRecyclerView(mBinding.recycleviewGift)
        mBinding.pageIndicator.setPageColumn(2 * 2)
        // A tap on a gift whose id is already in giftUpdates only shows a toast. A tap on the
        // selected gift deselects it. Any other tap moves the selection flag to the new gift and
        // refreshes the count presets for it.
        adapter.setOnBoxSelectListener { box: AppBox ->
            if (!giftUpdates.isNullOrEmpty()) {
                for (update in giftUpdates!!) {
                    if (update.giftId == box.giftId) {
                        ToastUtils.showTextToast(
                            BaseApp.getInstance()
                                .getString(R.string.wish_gift_setting_gift_double)
                        )
                        return@setOnBoxSelectListener
                    }
                }
            }
            val last = selectedGift
            if (last != null) {
                last.setWishSelect(false)
            }
            // Deselecting leaves numOptions and the count as they were for that gift.
            if (last != null && last == box) {
                selectedGift = null
                adapter.notifyDataSetChanged()
                return@setOnBoxSelectListener
            } else {
                box.setWishSelect(true)
            }
            selectedGift = box
            adapter.notifyDataSetChanged()
            refreshNumLabels(box.giftId)
        }
        val defaultWish = MusicManager.instance
            .getSwitchValue(SwitchId.WISH_SUBJECT)
        val key = "wish_show_" + roomVM?.watchAnchorId
        // defaultWish is passed as the fallback value for the stored string.
        val local = MmkvStore.getString2(key, defaultWish)
        if (local != null) {
            val tmpList = local.split("|")
            for (str in tmpList) {
                // Stored strings end with "|", so splitting "a|b|" yields a trailing empty piece,
                // which is skipped here.
                if (str.isNotEmpty()) {
                    wishShowList.add(WishShow(str, false))
                }
            }
        }
        // 初始化适配器
        wishShowAdapter = WishAnchorShowAdapter(wishShowList)
        mBinding.recyclerViewShow.adapter = wishShowAdapter
        // The same toggle pattern applies to wish texts. tvSave is marked selected only while a
        // text is chosen.
        wishShowAdapter?.setItemClickListener { _, _, wishShow: WishShow, _ ->
            val last = selectedWishShow
            if (last != null) {
                last.isChecked = false
            }
            if (last != null && last == wishShow) {
                selectedWishShow = null
                mBinding.tvSave.isSelected = false
                wishShowAdapter?.notifyDataSetChanged()
                return@setItemClickListener
            } else {
                wishShow.isChecked = true
            }
            selectedWishShow = wishShow
            mBinding.tvSave.isSelected = true
            wishShowAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Clears all four count buttons and then selects one by id. An id of 0, as refreshNumLabels
     * passes, selects nothing and leaves wishNum unchanged. The count is parsed from the button
     * text, so labels must already match numOptions.
     */
    private fun updateNumSelection(selectId: Int) {
        mBinding.tvNum1.isSelected = false
        mBinding.tvNum2.isSelected = false
        mBinding.tvNum3.isSelected = false
        mBinding.tvNumCustom.isSelected = false
        when (selectId) {
            1 -> {
                mBinding.tvNum1.isSelected = true
                wishNum = mBinding.tvNum1.text.toString().toInt()
            }

            2 -> {
                mBinding.tvNum2.isSelected = true
                wishNum = mBinding.tvNum2.text.toString().toInt()
            }

            3 -> {
                mBinding.tvNum3.isSelected = true
                wishNum = mBinding.tvNum3.text.toString().toInt()
            }
        }
    }

    /**
     * Tiers by gift: type 2 or 4 gives 1,3,5,10; price up to 99 gives the defaults; up to 1000
     * gives 10,50,200,5000; anything higher gives 1,5,10,2000. An unknown gift id gives the
     * defaults. For example, a type 1 gift priced 500 shows 10, 50 and 200, with a custom limit of
     * 5000.
     */
    private fun getNumOptions(giftId: Int): Array<Int> {
        val defaultNums = arrayOf(50, 100, 1000, 100000)
        val singleBox = GiftManager.obtain(BaseApp.getInstance())
            ?.findBoxByGiftId(giftId)
        if (singleBox != null) {
            // 类型 2、4 的礼物使用固定选项
            if (singleBox.giftType == 2 || singleBox.giftType == 4) {
                return arrayOf(1,3,5,10)
            }
            if (singleBox.price <= 99) {
                return arrayOf(50,100,1000,100000)
            }
            if (singleBox.price <= 1000) {
                return arrayOf(10,50,200,5000)
            }
            return arrayOf(1,5,10,2000)
        }
        return defaultNums
    }

    /**
     * Joins the first five non-empty texts with a "|" after each one. For example, ["x", "", "y"]
     * is saved as "x|y|", which the loader in onViewCreated splits back into "x" and "y".
     */
    private fun persistWishShows() {
        val key = "wish_show_" + roomVM?.watchAnchorId
        val str = StringBuilder()
        var count = 0
        for (item in wishShowList) {
            if (count == 5) {
                break
            }
            if (item.content.isNullOrEmpty()) {
                continue
            }
            str.append(item.content).append("|")
            count++
        }
        MmkvStore.putString2(key, str.toString())
    }

    /**
     * numOptions is replaced before the buttons are cleared and relabelled, and wishNum is zeroed,
     * so a count from the previous gift can never be saved with the new one.
     */
    private fun refreshNumLabels(giftId: Int) {
        numOptions = getNumOptions(giftId)
        updateNumSelection(0)
        wishNum = 0
        mBinding.tvNum1.text = "${numOptions[0]}"
        mBinding.tvNum2.text = "${numOptions[1]}"
        mBinding.tvNum3.text = "${numOptions[2]}"
    }

    interface ResultListener {
        fun onResult(wishResult: RoomWishGiftResult)
    }
}
