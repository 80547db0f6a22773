/*
 * A TabLayout whose tabs use an inflated custom view that is restyled as the selection changes.
 * The constructor reads selected and unselected text colors and text appearances from XML
 * attributes. A selection listener then applies one set or the other, plus a background drawable,
 * to each tab's custom view. Callers must add the tabs first and then call setupTabs, which
 * inflates the views, registers the listener and styles the default tab.
 */
package com.sky.appbase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sky.fmstar.R
import com.google.android.material.tabs.TabLayout

class StyleTabLayout constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : TabLayout(context, attrs, defStyleAttr) {


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var selectedTextColor: Int
    private var unselectedTextColor: Int
    private var selectedTextAppearance: Int
    private var unselectedTextAppearance: Int

    init {
        // The two-argument form does not consult defStyleAttr; values come from the XML attributes
        // and theme, with the resource defaults below for any attribute left out.
        val a = context.obtainStyledAttributes(attrs, R.styleable.styleTabLayout)

        selectedTextColor =
            a.getColor(R.styleable.styleTabLayout_selectedTextColor, ContextCompat.getColor(context, R.color.first))
        unselectedTextColor =
            a.getColor(R.styleable.styleTabLayout_unselectedTextColor, ContextCompat.getColor(context, R.color.second))
        selectedTextAppearance =
            a.getResourceId(R.styleable.styleTabLayout_selectedTextAppearance, R.style.first)
        unselectedTextAppearance =
            a.getResourceId(R.styleable.styleTabLayout_unselectedTextAppearance, R.style.second)

        // Releases the TypedArray; every value has already been copied into a field.
        a.recycle()
    }


    // add listeners for tab selection
    private fun addTabListeners() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                tab.customView?.apply {
                    val textView = this.findViewById<TextView>(android.R.id.text1)

                    // The appearance is applied before the color so that any color it carries is
                    // overridden by selectedTextColor.
                    textView.setTextAppearance(this@StyleTabLayout.context, selectedTextAppearance)
                    textView.setTextColor(selectedTextColor)

                    // get the background layout and change the drawable
                    val layoutTab = this.findViewById<LinearLayout>(R.id.layoutTab)
                    // The safe call lets a custom view without layoutTab still get its text
                    // restyled.
                    layoutTab?.setBackgroundResource(R.drawable.tab_selector)
                }
            }

            override fun onTabUnselected(tab: Tab) {
                tab.customView?.apply {
                    val textView = this.findViewById<TextView>(android.R.id.text1)

                    textView.setTextAppearance(this@StyleTabLayout.context, unselectedTextAppearance)
                    textView.setTextColor(unselectedTextColor)

                    // get the background layout and change the drawable
                    val layoutTab = this.findViewById<LinearLayout>(R.id.layoutTab)
                    layoutTab?.setBackgroundResource(R.drawable.tab_unselected_background)
                }
            }

            // Reselection reapplies the selected style, so a tab tapped again keeps the selected
            // look.
            override fun onTabReselected(tab: Tab) {
                tab.customView?.apply {
                    val textView = this.findViewById<TextView>(android.R.id.text1)

                    textView.setTextAppearance(this@StyleTabLayout.context, selectedTextAppearance)
                    textView.setTextColor(selectedTextColor)

                    // get the background layout and change the drawable
                    val layoutTab = this.findViewById<LinearLayout>(R.id.layoutTab)
                    layoutTab?.setBackgroundResource(R.drawable.tab_selector)
                }
            }
        })
    }


    // set initial style for selected tab
    private fun applyTabStyle(selectedIndex: Int) {
        // If the index has no tab, or the tab has no custom view, nothing is selected or styled.
        getTabAt(selectedIndex)?.customView?.apply {
            val textView: TextView = this.findViewById<TextView>(android.R.id.text1)

            // also select the tab
            getTabAt(selectedIndex)?.select()

            // select() above already reaches the listener, so these lines style the tab a second
            // time. Tabs other than this one keep the inflated layout's look until they are
            // unselected.
            textView.setTextAppearance(this@StyleTabLayout.context, selectedTextAppearance)
            textView.setTextColor(selectedTextColor)

            // get the background layout and change the drawable
            val layoutTab = this.findViewById<LinearLayout>(R.id.layoutTab)
            layoutTab?.setBackgroundResource(R.drawable.tab_selector)
        }
    }


    fun setupTabs(numberOfTabs: Int, defaultSelectedTab: Int) {
        // getTabAt returns null past the last tab, so a count above the tab total is skipped.
        for (i in 0 until numberOfTabs) {
            getTabAt(i)?.customView =
                LayoutInflater.from(context).inflate(R.layout.tab_selector_view, null)
        }
        // The listener is registered before the default tab is styled so that its select() call
        // reaches it. Each call to setupTabs adds another listener.
        addTabListeners()
        applyTabStyle(defaultSelectedTab)
    }

}
