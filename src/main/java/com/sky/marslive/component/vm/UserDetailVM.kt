/*
 * Loads a user's medal data and profile for a detail screen. Medals are published through
 * LiveData, while the profile is kept in userInfo and passed to an optional callback.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseViewModel
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.MedalData
import com.sky.marslive.model.UserInfo
import ext.launchSafely as launchSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class UserDetailVM(
    application: Application
) : BaseViewModel(application) {

    val medalLiveData = MutableLiveData<MedalData>()

    fun loadMedal(userId: Long) {
        // Errors are ignored, so a failed load leaves medalLiveData at its previous value.
        viewModelScope.launchSafe({
            ReHttpHelper.getMyMedal(userId).flowOn(Dispatchers.IO).collect {
                medalLiveData.postValue(it)
            }
        }, {
        })
    }

    /**
     * Stays null until loadUserInfo delivers a result, and a failed load keeps the earlier value.
     */
    var userInfo: UserInfo? = null

    fun loadUserInfo(userId: Long, function: ((UserInfo) -> Unit)?) {
        viewModelScope.launchSafe({
            ReHttpHelper.getUserInfo(userId).flowOn(Dispatchers.IO).collect {
                userInfo = it
                // The callback runs after userInfo is assigned, once for each emitted item, so it
                // can read the field.
                function?.invoke(it)
            }
        }, {
        })
    }
}
