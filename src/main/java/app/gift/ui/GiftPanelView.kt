/*
 * Shows a pager of gift items and keeps it in step with bag updates. The secondary constructor
 * inflates the pager layout, attaches a GiftPagerAdapter with the click listener and loads the
 * initial items. updateProp then finds the item with the update's bagId and either changes its
 * count or removes it. It refreshes the adapter and passes the result to GiftManager.
 */
package app.gift.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.gift.mount.GiftManager
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.gift.GiftPagerAdapter
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.HomeTab
import com.sky.marslive.model.PropGift
import com.sky.marslive.model.PropUpdate
import listener.ItemClickListener

class GiftPanelView : FrameLayout {
    var mTab: HomeTab? = null
    lateinit var viewPager2: ViewPager2
    lateinit var adapter: GiftPagerAdapter

    /**
     * Used alone, this leaves viewPager2 and adapter unset, so updateProp needs the four-argument
     * constructor.
     */
    constructor(context: Context) : super(context, null)
    constructor(
        context: Context, appboxs: List<AppBox>,
        itemListener: ItemClickListener,
        tab: HomeTab?
    ) : this(context) {
        this.mTab = tab
        val view  = LayoutInflater.from(context).inflate(R.layout.item_viewpager2, this, true)
        viewPager2 = view.findViewById(R.id.view_pager2)
        adapter = GiftPagerAdapter().apply {
            listener = itemListener
        }
        viewPager2.adapter = adapter
        adapter.replaceGifts(appboxs)
    }

    private var selectedGift: PropGift? = null

    fun updateProp(propUpdate: PropUpdate) {
        selectedGift = null
        val gifts = adapter.gifts
        if (!gifts.isNullOrEmpty()) {
            // Every entry is cast to PropGift, so the list must hold only that type. If several
            // entries share the bagId, the last one wins.
            gifts.forEachIndexed { index, appBox ->
                (appBox as PropGift) .apply {
                    if (this.bagId == propUpdate.bagId) {
                        selectedGift = this
                    }
                }
            }
        }
        // A positive count updates the matched item in place and marks it auto-selected. Otherwise
        // every item with that bagId is removed.
        if (propUpdate.goodsNum > 0) {
            selectedGift?.apply {
                goodsNum = propUpdate.goodsNum
                selectedGift?.apply {
                    isAutoSelect = true
                }
                adapter.notifyDataSetChanged()
                GiftManager.obtain(BaseApp.getInstance())
                    ?.updateBagCount(this)
            } ?: run {
                // No matching gift in the panel: reload the bag
                GiftManager.obtain(BaseApp.getInstance())
                    ?.loadBag()
            }
        } else {
            // Nothing left of this item: drop it from the list
            gifts.iterator().let {
                // Removing through the iterator avoids a concurrent modification error, but the
                // adapter's list must be mutable.
                while (it.hasNext()) {
                    if ((it.next() as PropGift).bagId == propUpdate.bagId) {
                        it.remove()
                    }
                }
            }
            adapter.notifyDataSetChanged()
            GiftManager.obtain(BaseApp.getInstance())
                ?.replaceBagList(gifts)
        }
    }
}
