/*
 * Pairs a DramaInfo with an Int index; data-class equality compares both fields.
 */
package com.sky.marslive.model.busevent

import com.sky.marslive.model.DramaInfo

data class EventChangeDramaPlay(var dramaInfo: DramaInfo, var index: Int)
