/*
 * Holds a mutable anchorIdx, default 0, and a nullable ActiveGuardInfo list, default null.
 */
package com.sky.marslive.model.busevent

import com.sky.marslive.model.ActiveGuardInfo
import java.util.ArrayList

class EventActiveGuard (
    var anchorIdx: Long=0,
    var list: ArrayList<ActiveGuardInfo>?=null
){

}
