package com.sky.marslive.model.pk

/**
 * PK标题信息类
 */
data class PkTitleInfo(var id: Int, var pkContent: String, var pkType: Int, var isSelected: Boolean)
