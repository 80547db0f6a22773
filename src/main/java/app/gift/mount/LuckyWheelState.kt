/*
 * Holds the state of a lucky-wheel round in one lazily created shared instance: the current wheel
 * info, the participant list, and two LiveData streams for the result and for participant-list
 * changes. setLuckyWheelInfo starts a round by dropping earlier participants and the result, while
 * updateUser and setUsers fill the list. Values are sent with postValue, so these methods can be
 * called from any thread.
 */
package app.gift.mount

import androidx.lifecycle.MutableLiveData
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.LuckyResult
import com.sky.marslive.model.LuckyUser
import com.sky.marslive.model.LuckyWheelInfo

class LuckyWheelState {
    private var luckyWheelInfo: LuckyWheelInfo? = null
    val users = mutableListOf<LuckyUser>()
    val resultLiveData = MutableLiveData<LuckyResult?>()
    val userLiveData = MutableLiveData<Boolean>()


    companion object {
        @JvmStatic
        val instance: LuckyWheelState by lazy { LuckyWheelState() }
    }

    /**
     * Every entry with a matching userIdx gets the new ticket count without a notification; only
     * an unknown user is appended and signalled through userLiveData.
     */
    fun updateUser(user: LuckyUser) {
        var exists = false
        users.forEach {
            if (it.userIdx == user.userIdx) {
                it.ticketNum = user.ticketNum
                exists = true
            }
        }
        if (!exists) {
            users.add(user)
            userLiveData.postValue(true)
        }
    }

    fun setUsers(users: List<LuckyUser>) {
        this.users.clear()
        this.users.addAll(users)
        userLiveData.postValue(true)
    }

    fun clear() {
        resultLiveData.postValue(null)
        luckyWheelInfo = null
        users.clear()
    }

    fun getLuckyWheelInfo(): LuckyWheelInfo? {
        return luckyWheelInfo
    }

    /**
     * Linear scan for the entry whose userIdx equals the logged-in user's idx; returns null when
     * that user has not joined.
     */
    fun getCurrentUser(): LuckyUser? {
        users.forEach {
            if (it.userIdx == AppUser.get().idx) {
                return it
            }
        }
        return null
    }

    fun postResult(luckyResult: LuckyResult) {
        resultLiveData.postValue(luckyResult)
    }


    /**
     * Unlike clear, this keeps the new info, and it posts no userLiveData change although the list
     * is emptied.
     */
    fun setLuckyWheelInfo(info: LuckyWheelInfo) {
        this.luckyWheelInfo = info
        this.users.clear()
        this.resultLiveData.postValue(null)
    }
}
