/*
 * A beauty settings panel with three sub-views (skin effects, styles and filters); the radio group
 * makes one of them visible at a time, and each forwards its changes to BeautyManager and
 * BeautyConfig. Nothing is wired at construction. show() makes the panel visible, attaches the
 * listeners and then calls refreshAll to restore the stored strengths, style and filter from
 * BeautyRepository. Styles and filters exclude each other: choosing a style disables the filter
 * and clears the filter view's selection. Tapping the background hides the panel and notifies the
 * CloseListener given to setListener.
 */
package com.sky.marslive.component.video

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import beauty.BeautyManager
import beautydata.BeautyConfig
import beautydata.BeautyRepository
import beautydata.PathConfig
import app.beauty.BeautyItem
import app.beauty.BeautyWidgetRef
import app.beauty.FilterPackage
import com.sky.fmstar.R
import com.sky.lib_stmobile.view.widget.BasicEffectView
import com.sky.lib_stmobile.view.widget.BeautyType
import com.sky.lib_stmobile.view.widget.EffectStyleView
import com.sky.lib_stmobile.view.widget.FilterView
import com.sky.marslive.databinding.DialogStmobileBeautyBinding
import app.content.ContentEntity
import java.util.EnumMap

class SenseTimeBeautyView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding: DialogStmobileBeautyBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_stmobile_beauty,
            this,
            true,
        )

    private var listener: CloseListener? = null
    private fun bindRadioGroup() {
        // Each known id shows exactly one of the three sub-views; any other id leaves visibility
        // unchanged.
        binding.beautyRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.beauty_radio_skin_beauty -> {
                    binding.baseStyleView.visibility = View.GONE
                    binding.baseEffectView.visibility = View.VISIBLE
                    binding.filterView.visibility = View.GONE
                }
                R.id.beauty_radio_style -> {
                    binding.baseStyleView.visibility = View.VISIBLE
                    binding.baseEffectView.visibility = View.GONE
                    binding.filterView.visibility = View.GONE
                }
                R.id.beauty_radio_filter -> {
                    binding.baseStyleView.visibility = View.GONE
                    binding.baseEffectView.visibility = View.GONE
                    binding.filterView.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    private fun bindEffectListener() {
        binding.baseEffectView.setListener(
            object : BasicEffectView.OnEffectChangeListener {
                // The strength sliders are refilled with the selected title's group map, then
                // every type in that group is reset to its default strength.
                override fun onTitleSelected(currentTitleData: BeautyWidgetRef) {
                    binding.baseEffectView.setStrengthData(
                        null,
                        null,
                        BeautyType.getGroupMap(currentTitleData.widget),
                    )
                    applyEffects(currentTitleData)
                }

                override fun onStrengthChanged(
                    contentEntity: BeautyItem,
                    strength: Float,
                    fromUser: Boolean,
                ) {
                    // fromUser is not checked, so any strength change, including one set from
                    // code, reaches BeautyManager.
                    BeautyManager.setStrength(contentEntity.widget, strength)
                }
            },
        )
    }

    private fun bindFilterView() {
        binding.filterView.initFilters(
            BeautyRepository.getInstance().getFilterOptionsList(),
            BeautyRepository.getInstance().getSelectedFilterIndex(),
        )
        binding.filterView.setListener(FilterListener())
    }

    /**
     * A nested, not inner, class: it holds no reference to this view and only passes each filter
     * event on to BeautyManager.
     */
    private class FilterListener : FilterView.OnFilterChangeListener {
        override fun onStrengthChanged(
            titleEntity: BeautyWidgetRef,
            bar: SeekBar?,
            strength: Float,
            fromUser: Boolean,
        ) {
            BeautyManager.setFilterPortraitStrength(strength)
        }

        override fun onFilterSelected(
            position: Int,
            ref: BeautyWidgetRef?,
            contentEntity: ContentEntity,
            selected: Boolean,
            strength: Float,
            adapter: RecyclerView.Adapter<*>,
        ) {
            BeautyManager.applyFilterContent(contentEntity, strength)
        }

        override fun onFilterCleared() {
            // Clearing the filter calls BeautyManager.clearBeauty rather than a filter-only reset.
            BeautyManager.clearBeauty()
        }
    }

    private fun bindStyleView() {
        binding.baseStyleView.initStyles(
            BeautyRepository.getInstance().getStyleOptionsList(),
            BeautyManager.buildStyleFilterMap(),
        )
        binding.baseStyleView.setListener(
            object : EffectStyleView.OnStyleChangeListener {
                override fun onStrengthChanged(
                    type: EffectStyleView.StrengthType,
                    bar: SeekBar?,
                    strength: Float,
                    fromUser: Boolean,
                ) {
                    // 5 = makeup group, 6 = filter group
                    var group = 0
                    if (type == EffectStyleView.StrengthType.MAKE_UP) {
                        group = 5
                    }
                    if (type == EffectStyleView.StrengthType.FILTER) {
                        group = 6
                    }
                    BeautyManager.setGroupStrength(
                        BeautyManager.getActiveIndex(),
                        group,
                        strength,
                        true,
                    )
                }

                override fun onStyleSelected(
                    position: Int,
                    titleData: BeautyWidgetRef?,
                    data: FilterPackage?,
                ) {
                    // These three steps run even when data is null, so selecting any style turns
                    // filters off and clears the filter view.
                    BeautyConfig.getInstance().setStyleEnabled(true)
                    BeautyConfig.getInstance().setFilterEnabled(false)
                    binding.filterView.clearSelection()
                    if (data != null) {
                        BeautyManager.resetSelection(false)
                        BeautyManager.setBeautyFile(
                            BeautyManager.getActiveIndex(),
                            data.path,
                        )
                        PathConfig.getMode()
                        // Both groups start at the same strength: 0.3 when mode is 1, otherwise
                        // 0.5. For example, mode 0 sets groups 5 and 6 to 0.5 on the active index.
                        val groupStrength =
                            if (PathConfig.getMode() == 1) 0.3f else 0.5f
                        BeautyManager.setGroupStrength(
                            BeautyManager.getActiveIndex(),
                            5,
                            groupStrength,
                            true,
                        )
                        BeautyManager.setGroupStrength(
                            BeautyManager.getActiveIndex(),
                            6,
                            groupStrength,
                            true,
                        )
                    }
                }

                override fun onStyleCleared(pack: FilterPackage?) {
                    // Clearing passes true to resetSelection, while selecting a style passes
                    // false.
                    BeautyManager.resetSelection(true)
                }
            },
        )
    }

    private fun bindBasicStrengths() {
        binding.baseEffectView.setStrengthData(
            null,
            null,
            BeautyRepository
                .getInstance()
                .getBasicStrengthMap(),
        )
    }

    private fun bindFilterStrength() {
        binding.filterView.restoreFilter(
            null,
            BeautyRepository
                .getInstance()
                .getFilterSelection(),
            BeautyRepository
                .getInstance()
                .getFilterStrength(),
        )
    }

    /**
     * Restores the style sub-view. If any stored entry is -2, the whole stored map is replaced by
     * a map with one entry: TYPE_ZIRAN at the style named "美颜1", or TYPE_QINGZHUANG at "气色" when
     * mode is 1. That choice is also written to BeautyConfig. The selected position is then found
     * from the map, and the map is restored together with the configured makeup and filter
     * strengths.
     */
    private fun loadStyleMap() {
        var styleMap: EnumMap<BeautyType, Int> =
            BeautyRepository
                .getInstance()
                .getStyleStrengthMap()
        // No style chosen yet: fall back to the default style of the current mode
        if (hasDefaultStrength(styleMap)) {
            styleMap = EnumMap<BeautyType, Int>(BeautyType::class.java)
            var styleType = BeautyType.TYPE_ZIRAN
            var styleIndex =
                binding.baseStyleView.findStyleIndex(styleType, "美颜1")
            if (PathConfig.getMode() == 0) {
                styleIndex = binding.baseStyleView.findStyleIndex(styleType, "美颜1")
            }
            if (PathConfig.getMode() == 1) {
                styleType = BeautyType.TYPE_QINGZHUANG
                styleIndex = binding.baseStyleView.findStyleIndex(styleType, "气色")
            }
            BeautyConfig.getInstance().setStyleIndex(styleType, styleIndex)
            styleMap[styleType] = styleIndex
        }

        val makeupStrength =
            BeautyConfig.getInstance().getMakeupStrength()
        val filterStrength =
            BeautyConfig.getInstance().getFilterStrength()

        binding.baseStyleView.restoreStyle(
            binding.baseStyleView.findSelectedPosition(styleMap),
            styleMap,
            makeupStrength,
            filterStrength,
        )
        // Ends by clearing the filter selection, which is why refreshAll restores the filter after
        // this call.
        binding.filterView.clearSelection()
    }

    // -2 marks a style without a stored value
    private fun hasDefaultStrength(map: EnumMap<BeautyType, Int>?): Boolean {
        // Returns true if at least one value is -2. An empty map returns false, so the stored map
        // is kept.
        var hasDefaultStyle = false
        for (type in map!!.keys) {
            if (map[type] != null && map[type] == -2) {
                hasDefaultStyle = true
            }
        }
        return hasDefaultStyle
    }

    private fun refreshAll() {
        // Basic strengths come first, then styles, then the filter. Because loadStyleMap clears
        // the filter selection, bindFilterStrength runs last so that the stored filter survives.
        bindBasicStrengths()
        loadStyleMap()
        bindFilterStrength()
    }

    private fun applyEffects(currentTitleData: BeautyWidgetRef) {
        // Every type in the group gets its default written to BeautyConfig. For group 103 types,
        // BeautyManager only receives values up to and including the first positive default, in
        // the map's iteration order. Example: 103 defaults of 0, 0.4 and 0.6 send 0 and 0.4, skip
        // 0.6, and BeautyConfig still stores all three.
        var isValueGreatThanZero = false
        for (type in BeautyType
            .getGroupMap(currentTitleData.widget)
            .keys) {
            BeautyConfig.getInstance().setStrength(type, type.defaultStrength())
            // In group 103 nothing after the first positive value is applied
            if (type.groupCode() == 103) {
                if (isValueGreatThanZero) {
                    continue
                }
                if (type.defaultStrength() > 0.0f) {
                    isValueGreatThanZero = true
                }
            }
            BeautyManager.setStrength(type, type.defaultStrength())
        }
    }

    /**
     * Listeners are bound on every call, before refreshAll pushes the stored values into the
     * sub-views.
     */
    fun show() {
        visibility = View.VISIBLE
        bindEffectListener()
        bindStyleView()
        bindFilterView()
        bindRadioGroup()
        refreshAll()

        binding.viewBg.setOnClickListener {

            // With no listener set, tapping the background only hides the panel.
            visibility = View.GONE
            listener?.onClose()

        }

        // The bottom navigator view is shown only on SDK levels at or above VANILLA_ICE_CREAM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            binding.viewLayoutBottomNavigator.visibility = View.VISIBLE

        } else {

            binding.viewLayoutBottomNavigator.visibility = View.GONE

        }

    }

    fun setListener(listener: CloseListener) {
        this.listener = listener
    }

    interface CloseListener {

        fun onClose()

    }

}
