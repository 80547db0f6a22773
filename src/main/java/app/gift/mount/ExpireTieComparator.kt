/*
 * Sorts by the delegate first; on a tie, the later expire comes first, e.g. expire 200 before 100.
 */
package app.gift.mount

import com.sky.marslive.model.GuardBean

class ExpireTieComparator(private val delegate: Comparator<GuardBean>) : Comparator<GuardBean> {

    override fun compare(o1: GuardBean, o2: GuardBean): Int {
        val value = delegate.compare(o1, o2)
        if (value == 0) {
            return o2.expire.compareTo(o1.expire)
        }
        return value
    }
}
