/*
 * Binds each recommended FamilyInfo into an item_family_user row showing only its photo and family
 * name; no click handling is wired here.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemFamilyUserBinding
import com.sky.marslive.model.FamilyInfo

class JoinFamilyRecommendAdapter(data: MutableList<FamilyInfo>) : AppBaseAdapter<FamilyInfo, ItemFamilyUserBinding>(data, R.layout.item_family_user){

    override fun bindItem(
        binding: ItemFamilyUserBinding,
        family: FamilyInfo,
        position: Int
    ) {
        binding.ivHead.setImage(family.photo)
        binding.tvName.text = family.familyName
    }
}
