/*
 * Holds a CDN entry's id, name and whether it is selected.
 */
package com.sky.marslive.model

data class CdnInfo(
    var id: Int,
    var name: String,
    var isSelect: Boolean)
