/*
 * Binds lucky wheel records into rows showing the user, the remark and the open time, with a
 * fallback text when the record has no user name.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemLuckyWheelRecordBinding
import com.sky.marslive.model.LuckyWheelRecord
import ext.ViewUtils
import app.util2.DateFormatUtils

class LuckyWheelRecordAdapter (data: List<LuckyWheelRecord>) : AppBaseAdapter<LuckyWheelRecord, ItemLuckyWheelRecordBinding>(data, R.layout.item_lucky_wheel_record){
    override fun bindItem(
        binding: ItemLuckyWheelRecordBinding,
        info: LuckyWheelRecord,
        position: Int
    ) {
        // With a null or empty myName the user label is hidden and an app string replaces the
        // name; a non-empty name shows the label again, which matters for reused rows.
        if(info.myName.isNullOrEmpty()){
            ViewUtils.setVisible(binding.tvUserLabel,false)
            binding.tvUser.text = BaseApp.getInstance2().getString(R.string.lucky_wheel_open_error)
        }else{
            ViewUtils.setVisible(binding.tvUserLabel,true)
            binding.tvUser.text = info.myName
        }
        binding.tvContent.text = info.remark
        // openTick is multiplied by 1000 and passed as text to formatMillis with a minute-level
        // pattern; for example, an openTick of 1700 is passed as "1700000".
        binding.tvTime.text = DateFormatUtils.formatMillis((info.openTick * 1000).toString(), "yyyy-MM-dd HH:mm")
    }
}
