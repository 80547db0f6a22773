/*
 * Five mutable fields; equality compares all five, so copies match by value.
 */
package com.sky.marslive.model

data class LabaleConfig(var labelType: String, var id: Int, var name: String, var name_en: String, var bgColor: String)
