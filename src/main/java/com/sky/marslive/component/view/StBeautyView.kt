/*
 * Hosts the beauty settings layout, inflated through data binding and attached to this view. It
 * can build a map from beauty type to filter packages using the current user's style info.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import beautydata.StyleMapper
import app.beauty.FilterPackage
import com.sky.fmstar.R
import com.sky.lib_stmobile.view.widget.BeautyType
import com.sky.marslive.databinding.DialogStmobileBeautyBinding
import com.sky.marslive.model.AppUser
import java.util.EnumMap

class StBeautyView(context: Context, attrs: AttributeSet?)
  : ConstraintLayout(context, attrs) {

  private val binding: DialogStmobileBeautyBinding =
    DataBindingUtil.inflate<DialogStmobileBeautyBinding>(LayoutInflater.from(context), R.layout.dialog_stmobile_beauty, this, true)

  /**
   * Returns an empty map when AppUser has no style info; otherwise only TYPE_ZIRAN is filled, from
   * that info's effects.
   */
  private fun getDefaultMap(): EnumMap<BeautyType, List<FilterPackage>> {
    val map: EnumMap<BeautyType, List<FilterPackage>> = EnumMap<BeautyType, List<FilterPackage>>(BeautyType::class.java)
    val infoResp = AppUser.get().styleInfo
    if (infoResp != null) {
      map[BeautyType.TYPE_ZIRAN] = StyleMapper.toFilterPackages(infoResp.effects.toMutableList())
    }
    return map
  }

  fun setListener(listener: Listener) {

  }

  interface Listener {

  }

}
