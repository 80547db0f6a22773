/*
 * Shows a gift picker made of one GiftPanelView per tab inside an outer ViewPager, with a
 * TabLayout bound to that pager and a shared row of radio-button dots for the pages inside the
 * current panel. setGiftData must be called first: it stores the map and tabs, builds the first
 * tab's dots, builds the panels in tab order, then calls setupTabs to attach the adapter and
 * listeners. Outer and inner page listeners keep currentTabIndex and currentPage up to date.
 * selectGift uses both values to turn a tapped position into a list index, highlights that item
 * and cycles its send count. updateProp and refreshAdapters push bag changes into the panel whose
 * tab id matches the bag tab id.
 */
package com.sky.marslive.component.gift

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.GiftViewPagerAdapter
import com.sky.marslive.component.view.AppCommonImage
import com.sky.marslive.databinding.GiftTabViewpagerBinding
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.HomeTab
import com.sky.marslive.model.PropGift
import com.sky.marslive.model.PropUpdate
import com.sky.marslive.model.SwitchId
import app.gift.mount.GiftManager
import app.gift.mount.MusicManager
import app.gift.ui.GiftPanelView
import app.gift.ui.GiftTipListener
import app.util2.DensityUtil
import app.util2.StringUtils2
import ext.ViewUtils
import listener.ItemClickListener

class GiftTabViewPager : RelativeLayout, ItemClickListener {
    /**
     * Gifts on one inner page; used both to count the dots and to turn a position within a page
     * into an index in the tab's list.
     */
    private val giftsPerPage: Int = 8

    private var giftTipListener: GiftTipListener? = null

    /**
     * A tab may map to null or be missing; addTabPage still gives it an empty page, so pages stay
     * in step with tabList.
     */
    private var giftMap: Map<HomeTab, List<AppBox>?>? = null
    private var tabList: List<HomeTab>? = null

    /**
     * Outer pages in tab order; entry i belongs to tabList[i], which the outer page listener and
     * the adapter rely on.
     */
    private var pageList: ArrayList<ViewGroup> = arrayListOf()

    /**
     * Page inside the current tab's ViewPager2; written by updateIndicator and by outer page
     * selection, and read by selectGift.
     */
    private var currentPage = 0
    private var currentTabIndex = 0

    /**
     * 当前选中的礼物 item view
     */
    private var selectedItemView: View? = null
    private var countView: TextView? = null
    /**
     * Counts repeated clicks on the same item and serves as a 1-based index into the count list;
     * set to 0 when a different item view is chosen.
     */
    private var selectionCount = 0
    private var selectedGift: AppBox? = null

    private var reselectPending = false

    private val binding: GiftTabViewpagerBinding
    private val appContext: Context

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate<GiftTabViewpagerBinding>(
            LayoutInflater.from(context),
            R.layout.gift_tab_viewpager,
            this,
            true
        )
        appContext = context
    }

    /**
     * Null until a gift is selected; any updateProp call with goodsNum of zero or less sets it
     * back to null.
     */
    fun getCurrentGift(): AppBox? {
        return selectedGift
    }

    /**
     * 获取礼物信息
     */
    fun getGift(): AppBox? {
        return selectedGift
    }

    fun setOnGiftTipListener(listener: GiftTipListener?) {
        this.giftTipListener = listener
    }

    /**
     * Called from each panel's inner page callback: the dot at index becomes 10dp wide and the
     * others 5dp. If index has no dot, nothing is checked, but currentPage is still set.
     */
    private fun updateIndicator(index: Int) {
        val childCount = binding.radioGroupMain.childCount
        var checkedView: AppCompatRadioButton? = null
        for (i in 0 until childCount) {
            val radioBtn = binding.radioGroupMain.getChildAt(i) as AppCompatRadioButton
            val params = radioBtn.layoutParams as LinearLayout.LayoutParams
            if (index == i) {
                params.width = DensityUtil.dpToPx(10f)
                checkedView = radioBtn
            } else {
                params.width = DensityUtil.dpToPx(5f)
            }
            params.leftMargin = 10
            radioBtn.layoutParams = params
        }

        if (checkedView != null) {
            checkedView.isChecked = true
        }

        currentPage = index
    }

    /**
     * A null list adds an empty page for that tab, so pages keep the positions of their tabs.
     */
    private fun addTabPage(list: List<AppBox>?, addToFront: Boolean, tab: HomeTab?) {
        // Passing this as the click listener routes taps in the panel to onItemClick.
        val giftView: GiftPanelView = GiftPanelView(context, list ?: emptyList(), this, tab)
        giftView.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })

        if (addToFront) {
            pageList.add(0, giftView)
        } else {
            pageList.add(giftView)
        }
    }

    /**
     * Makes the group hold one dot per page of dataList, sizes them and checks selectPosition. For
     * example, 17 gifts give 17/8 = 2 pages plus 1 for the remainder, so 3 dots. A null or empty
     * list leaves the dots as they are.
     */
    private fun updateRadioButtons(
        radioGroup: RadioGroup,
        dataList: List<*>?,
        selectPosition: Int
    ) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        var pageCount: Int = dataList.size / giftsPerPage
        if (dataList.size % giftsPerPage != 0) {
            pageCount++
        }
        val childCount = radioGroup.childCount
        if (childCount > pageCount) {
            for (i in pageCount until childCount) {
                // Removes at pageCount each time because later children shift down: 5 dots with
                // pageCount 3 removes index 3 twice.
                radioGroup.removeViewAt(pageCount)
            }
        } else if (childCount < pageCount) {
            for (i in childCount until pageCount) {
                val radioButton = AppCompatRadioButton(context)
                val layoutParams =
                    LinearLayout.LayoutParams(DensityUtil.dpToPx(10f), ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.leftMargin = 10
                radioButton.layoutParams = layoutParams
                radioButton.setButtonDrawable(R.drawable.selector_gift_radiobutton)
                radioGroup.addView(radioButton, i)
            }
        }
        val count = radioGroup.childCount
        for (i in 0 until count) {
            val checkedView = radioGroup.getChildAt(i) as AppCompatRadioButton
            val layoutParams = checkedView.layoutParams as LinearLayout.LayoutParams
            if (selectPosition == i) {
                layoutParams.width = DensityUtil.dpToPx(10f)
            } else {
                layoutParams.width = DensityUtil.dpToPx(5f)
            }
            layoutParams.leftMargin = 10
            checkedView.layoutParams = layoutParams
        }
        // selectPosition must be a valid dot index; otherwise getChildAt returns null and the cast
        // throws.
        val checkedView = radioGroup.getChildAt(selectPosition) as AppCompatRadioButton
        checkedView.isChecked = true
    }

    /**
     * Tabs only exist after the adapter is set, so custom tab views are attached after the
     * adapter. After that, the tab at index 1 is selected and the pager is moved to page 0.
     */
    private fun setupTabs() {
        binding.tabLayout.setupWithViewPager(binding.rootViewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (reselectPending) {
                    reselectPending = false
                    tab?.select()
                    binding.tabLayout.setSelectedTabIndicator(R.drawable.shape_indicator)
                    binding.rootViewPager.visibility = View.VISIBLE
                    binding.radioGroupMain.visibility = View.VISIBLE
                    binding.tvText.visibility = View.GONE
                    giftTipListener?.onGiftTipChanged(null, false)
                }

                tab?.customView?.let {
                    val viewGroup = it as ViewGroup
                    // The title is taken to be child 1 of view_tab2; the layout must keep that
                    // order.
                    val textView = viewGroup.getChildAt(1) as TextView

                    textView.setTextColor(
                        ContextCompat.getColor(
                            BaseApp.getInstance(),
                            R.color.theme_main_new
                        )
                    )
                }
            }

            // Any tab selection shows the pager and dots, hides tvText and clears the gift tip.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setSelectedTabIndicator(R.drawable.shape_indicator)
                binding.rootViewPager.visibility = View.VISIBLE
                binding.radioGroupMain.visibility = View.VISIBLE
                binding.tvText.visibility = View.GONE
                giftTipListener?.onGiftTipChanged(null, false)

                tab?.customView?.let {
                    val viewGroup = it as ViewGroup
                    val textView = viewGroup.getChildAt(1) as TextView

                    textView.setTextColor(
                        ContextCompat.getColor(
                            BaseApp.getInstance(),
                            R.color.theme_main_new
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    val viewGroup = it as ViewGroup
                    val textView = viewGroup.getChildAt(1) as TextView

                    textView.setTextColor(
                        ContextCompat.getColor(
                            BaseApp.getInstance(),
                            R.color.white_60
                        )
                    )
                }
            }
        })
        val adapter = GiftViewPagerAdapter(pageList, tabList)
        // Keeps up to five pages alive on each side, so panels and their inner positions survive
        // tab switches.
        binding.rootViewPager.offscreenPageLimit = 5
        binding.rootViewPager.adapter = adapter
        binding.rootViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (pageList.isNotEmpty() && position < pageList.size) {
                    val giftPanelView = pageList.get(position) as GiftPanelView
                    // updateIndicator only runs on inner page changes, so currentPage is read
                    // again from the new tab's panel here.
                    currentPage = giftPanelView.viewPager2.currentItem

                    if (giftMap != null && giftMap!!.isNotEmpty()) {
                        if (tabList != null && tabList!!.isNotEmpty()) {
                            val radioGroup = binding.radioGroupMain
                            // Uses the same position for tabList as for pageList, so the dots are
                            // rebuilt from the tab whose panel is shown.
                            val list = giftMap!!.get(tabList!!.get(position))
                            updateRadioButtons(radioGroup, list, currentPage)
                        }
                    }
                    // Chooses which tab's list selectGift indexes into.
                    currentTabIndex = position
                }
            }
        })

        if (tabList != null) {
            for (i in tabList!!.indices) {
                val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
                tab?.let {
                    val tabView = LayoutInflater.from(context).inflate(R.layout.view_tab2, null)
                    val iv_gift_icon = tabView.findViewById<AppCommonImage>(R.id.iv_gift_icon)
                    val view = tabView.findViewById<View>(R.id.view)
                    val icon = tabList?.get(i)?.tabIcon

                    if (TextUtils.isEmpty(icon)) {
                        iv_gift_icon.visibility = View.GONE

                    } else {
                        iv_gift_icon.visibility = View.VISIBLE
                        iv_gift_icon.setImage(icon)
                    }

                    // Sets the width of the child with id view to 50dp.
                    view.layoutParams.width = DensityUtil.dpToPx(50f)

                    tab.customView = tabView
                }
            }
        }

        // With fewer than two tabs, getTabAt returns null and this block is skipped.
        binding.tabLayout.getTabAt(1)?.let {
            val viewGroup = it.customView as ViewGroup
            val textView = viewGroup.getChildAt(1) as TextView

            textView.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getInstance(),
                    R.color.theme_main_new
                )
            )
            it.select()
        }

        binding.rootViewPager.currentItem = 0
    }

    /**
     * homeTabs must not be empty, because tabList!![0] is read before any check. If the map is
     * null or empty, no panels are built, but setupTabs still runs.
     */
    fun setGiftData(map: Map<HomeTab, List<AppBox>?>?, homeTabs: List<HomeTab>) {
        giftMap = map
        tabList = homeTabs
        val radioGroup = binding.radioGroupMain
        val appBoxList = giftMap?.get(tabList!![0])
        updateRadioButtons(radioGroup, appBoxList, 0)

        if (giftMap != null && !giftMap?.isEmpty()!!) {
            // One page per tab, so pages keep tabList's positions even when a tab has no list in
            // the map.
            for (i in tabList!!.indices) {
                val list: List<AppBox>? = map?.get(tabList!![i])
                if (i == 0) {
                    if (list != null && !list.isEmpty()) {
                        // Only the first gift of the first tab is flagged for automatic selection.
                        list[0].isAutoSelect = true
                    }
                }
                addTabPage(list, false, tabList!!.get(i))
            }
        }

        setupTabs()
    }

    /**
     * 点击礼物的方法（子view的点击事件走这个方法）
     */
    override fun onItemClick(newItemView: View, position: Int) {
        // Manual taps pass false, so repeated taps keep cycling the count.
        selectGift(newItemView, position, false)
    }

    /**
     * 选择礼物
     * @param newItemView 礼物子view
     * @param position 礼物在当前页中的位置
     * @param isAutoSelect 是否自动选择
     */
    fun selectGift(newItemView: View, position: Int, isAutoSelect: Boolean) {
        // Returns without a change if there are no gifts, no tabs, no list for the current tab, or
        // the index is past the end of the list.
        if (giftMap.isNullOrEmpty()) {
            return
        }

        if (tabList.isNullOrEmpty()) {
            return
        }

        val dataList = giftMap!!.get(tabList!!.get(currentTabIndex))
        if (dataList.isNullOrEmpty()) {
            return
        }

        // Turns a position within the page into a list index: page 1, position 3 gives 1 * 8 + 3 =
        // 11.
        val index = currentPage * giftsPerPage + position

        if (index >= dataList.size) {
            return
        }

        val newSelectedGift = dataList.get(index)

        // Compares views by identity. The old item's count and mark are hidden, its image shrinks
        // back to 55dp and the click count restarts.
        if (selectedItemView != null && selectedItemView !== newItemView) {
            // 礼物数量
            selectedItemView!!.findViewById<View>(R.id.tv_giftNum).visibility = View.INVISIBLE
            selectedItemView!!.findViewById<View>(R.id.iv_select).visibility = View.INVISIBLE
            selectionCount = 0

            val imgView = selectedItemView!!.findViewById<AppCommonImage>(R.id.grid_item_img)
            val lp = imgView?.layoutParams

            lp?.width = DensityUtil.dpToPx(55f)
            lp?.height = DensityUtil.dpToPx(55f)
            imgView?.layoutParams = lp
            // selectedGift still holds the previous gift here, so the old item gets back its own
            // hotIcon.
            imgView?.setImage(selectedGift?.hotIcon)

            // 礼物名称
            selectedItemView!!.findViewById<View>(R.id.tv_gift_name).visibility = View.VISIBLE
        }

        var num: Int

        val giftNumView = newItemView.findViewById<TextView>(R.id.tv_giftNum)
        newItemView.findViewById<ImageView>(R.id.iv_select).visibility = View.VISIBLE

        // Only a change of gift swaps in the webp icon and enlarges the image to 70dp; tapping the
        // same gift again only moves the count.
        if (selectedGift !== newSelectedGift) {
            selectedGift = newSelectedGift
            val tvGiftName = newItemView.findViewById<TextView>(R.id.tv_gift_name)
            ViewUtils.setSelected(tvGiftName, false)

            val imgView = newItemView.findViewById<AppCommonImage>(R.id.grid_item_img)
            if (StringUtils2.isNotEmpty(selectedGift?.webpIcon)) {
                imgView.setImage(selectedGift?.webpIcon)
            }
            val lp = imgView.layoutParams

            lp.width = DensityUtil.dpToPx(70f)
            lp.height = DensityUtil.dpToPx(70f)
            imgView.layoutParams = lp
        }
        // Comma-separated send counts; each entry must parse as an Int when it is used below.
        var giftCountsArray = MusicManager.instance.getSwitchValue(SwitchId.GIFT_NUM).split(",").toTypedArray()

        // 221是超级火箭礼物id
        if (newSelectedGift.giftId == 221) {
            giftCountsArray = MusicManager.instance.defaultGiftNums().split(",").toTypedArray()
        }

        // Cycles through the entries: with three entries, repeated taps give indexes 1, 2, 3, 1.
        // Auto-selection always uses the first entry.
        selectionCount++
        if (selectionCount > giftCountsArray.size) {
            selectionCount = 1
        }
        if (isAutoSelect) {
            selectionCount = 1
        }

        // Gifts with giftType of 2 or more always send one, except gift 221.
        num = if (newSelectedGift.giftType >= 2  // 非menuGift
            && newSelectedGift.giftId != 221  // 不是超级火箭
        ) {
            1
        } else {
            giftCountsArray[selectionCount - 1].toInt()
        }

        // A PropGift is capped at the number owned: num 10 with goodsNum 3 gives 3.
        if (newSelectedGift is PropGift) {
            if (num > newSelectedGift.goodsNum) {
                num = newSelectedGift.goodsNum
            }
        }

        giftNumView.visibility = View.VISIBLE
        giftNumView.text = num.toString()
        // Writes the count onto the gift object, so callers of getGift read the chosen amount.
        selectedGift!!.count = num
        countView?.text = num.toString()
        giftTipListener?.onGiftTipChanged(selectedGift, true)

        // The text is updated but stays hidden until something else shows tvText.
        binding.tvText.visibility = View.GONE
        binding.tvText.text = selectedGift!!.content
        selectedItemView = newItemView
    }

    /**
     * Only panels whose tab id equals the bag tab id receive the update. The goodsNum check runs
     * once per page and gives the same result on each pass.
     */
    fun updateProp(goods: PropUpdate) {
        pageList.forEach {
            if (it is GiftPanelView) {
                if (it.mTab?.tabid == GiftManager.obtain(BaseApp.getInstance())?.getBagTabId()) {
                    it.updateProp(goods)
                }
            }

            if (goods.goodsNum <= 0) {
                selectedGift = null
            }
        }
    }

    /**
     * Replaces the gifts of the bag-tab panels with the manager's bag list; a page is skipped when
     * no manager is returned.
     */
    fun refreshAdapters() {
        pageList.forEach {
            if (it is GiftPanelView) {
                val manager = GiftManager.obtain(BaseApp.getInstance()) ?: return@forEach
                if (it.mTab?.tabid == manager.getBagTabId()) {
                    it.adapter.replaceGifts(manager.getBagList())
                }
            }
        }
    }
}
