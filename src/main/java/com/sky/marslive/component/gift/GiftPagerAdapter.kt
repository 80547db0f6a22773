/*
 * Splits the gift list into pages of up to eight and shows each page as a GridView of gift cells.
 * replaceGifts swaps in a new list and rebinds every page. Each page holder builds a fresh grid
 * adapter over a copy of its slice. A tap on a cell goes to the shared listener with the cell's
 * index within its page, and a gift flagged for auto-select is clicked once when it is drawn.
 */
package com.sky.marslive.component.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.view.AppCommonImage
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.PropGift
import listener.ItemClickListener
import kotlin.math.ceil

class GiftPagerAdapter : RecyclerView.Adapter<GiftPagerAdapter.GiftPageViewHolder>() {

    val gifts: MutableList<AppBox> = mutableListOf()
    var listener: ItemClickListener?=null

    private val pageSize = 8

    override fun getItemCount(): Int {
        // Rounds up so a partial last page still counts: 17 gifts give 3 pages, and an empty list
        // gives 0 pages.
        return ceil(gifts.size.toDouble() / pageSize).toInt()
    }

    override fun onBindViewHolder(holder: GiftPageViewHolder, position: Int) {
        val startIndex = position * pageSize
        // Clamps the last page: with 17 gifts, page 2 covers indices 16 to 17, so it holds one
        // gift.
        val endIndex = kotlin.math.min(startIndex + pageSize, gifts.size)
        // subList is only a view of gifts, so it is copied; the view would fail once replaceGifts
        // clears the backing list.
        val pageGifts = gifts.subList(startIndex, endIndex).toList()
        holder.bindPage(pageGifts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftPageViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gift_grid_view, parent, false)
        return GiftPageViewHolder(view)
    }

    fun replaceGifts(newGifts: List<AppBox>) {
        gifts.clear()
        gifts.addAll(newGifts)
        // Refreshes everything because both the page count and every page's slice can change.
        notifyDataSetChanged()
    }

    inner class GiftPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val gridView: GridView = itemView.findViewById(R.id.grid_view)

        fun bindPage(pageGifts: List<AppBox>) {
            // Hands over the outer pager adapter so cell clicks reach its listener.
            val adapter = GiftItemGridAdapter(pageGifts,this@GiftPagerAdapter)
            gridView.adapter = adapter
        }


         inner class GiftItemGridAdapter(val pageGifts: List<AppBox>,val pagerAdapter: GiftPagerAdapter) : BaseAdapter() {
            override fun getCount(): Int {
                return pageGifts.size
            }

            override fun getItem(position: Int): AppBox {
                return pageGifts[position]
            }

            override fun getItemId(position: Int): Long {
                // Uses giftId as the row id, so ids are only distinct if gift ids are.
                return pageGifts[position].giftId.toLong()
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // Reuses a recycled cell when given one; every field below is reset because of
                // that.
                val view: View = convertView ?: LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_gift, parent, false)

                // 实现将PropGift类型的礼物的数量显示在grid_item_num中，而将普通礼物的价格显示在grid_item_price中
                val gift = getItem(position)
                val imgView = view.findViewById<AppCommonImage>(R.id.grid_item_img).apply {
                    setImage(gift.hotIcon)
                }
                val tvName = view.findViewById<TextView>(R.id.tv_gift_name).apply {
                    text = gift.name
                }
                val priceView = view.findViewById<TextView>(R.id.grid_item_price)
                val numView = view.findViewById<TextView>(R.id.grid_item_num)
                if (gift is PropGift) {
                    priceView.visibility = View.GONE
                    numView.visibility = View.VISIBLE
                    numView.text = "${gift.goodsNum}${BaseApp.getInstance2().getString(R.string.unit_ge)}"
                } else {
                    numView.visibility = View.GONE
                    numView.text = "0"
                    // Gifts with id 32 or 33 show neither a count nor a price.
                    if (gift.giftId == 32 || gift.giftId == 33) priceView.visibility = View.GONE
                    else {
                        priceView.visibility = View.VISIBLE
                        priceView.text = "${gift.price}"
                    }

                }

                view.setOnClickListener {
                    // The position is within the page: the second gift on page 2 reports 1, not 9.
                    onGridItemClick(this.pagerAdapter,view, position, it)
                }
                // Fires the click while the cell is drawn, then clears the flag so later redraws
                // do not click again.
                if (gift.isAutoSelect) {
                    view.performClick()
                    gift.isAutoSelect=false
                }
                return view
            }

            private fun onGridItemClick(pagerAdapter: GiftPagerAdapter,view: View, position: Int, view1: View?) {
                // 处理 GridView 内部项点击事件
                pagerAdapter.listener?.onItemClick(view,position)
            }
        }
    }
}
