/*
 * Orders guards by glevel descending, so level 30 sorts before 5.
 */
package app.gift.mount

import com.sky.marslive.model.GuardBean

class GlevelComparator : Comparator<GuardBean> {
    override fun compare(o1: GuardBean, o2: GuardBean): Int {
        return compareValues(o2.glevel, o1.glevel)
    }
}
