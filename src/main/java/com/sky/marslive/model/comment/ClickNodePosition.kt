package com.sky.marslive.model.comment

import c1.b_2

/**
 * A value of -1 marks an unset position or resource id.
 */
data class ClickNodePosition(
    var position: Int=-1,
    var node: b_2? =null,
    var resId: Int=-1) {


}
