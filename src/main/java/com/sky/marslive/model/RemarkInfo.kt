/*
 * Pairs a remark name with its remark text as plain data.
 */
package com.sky.marslive.model

data class RemarkInfo(var remarkName: String, var remark: String)
