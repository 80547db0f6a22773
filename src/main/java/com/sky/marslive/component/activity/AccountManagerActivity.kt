/*
 * Shows the account-security screen: whether a phone number is bound, whether a password exists,
 * and the coin rewards for doing either. It reads all of this from the AppUser singleton and a
 * price list held in a remote switch value. refreshState rebuilds the views on create, on every
 * resume, and after a PhoneBindInfo event on the main thread, so changes made on the screens
 * opened from here show when the user returns.
 */
package com.sky.marslive.component.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.sky.fmstar.R
import com.sky.marslive.databinding.ActivityAccountMgBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.ConfigAccountPrice
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.busevent.PhoneBindInfo
import app.gift.mount.MusicManager
import app.util2.GsonUtils
import app.util2.StringUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountManagerActivity : AppRootActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityAccountMgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; without it onEvent never fires, and without the
        // unregister the bus keeps holding the destroyed activity.
        EventBus.getDefault().register(this)
        mBinding = bindingInflate(R.layout.activity_account_mg)
        mBinding.click = this
        setTitle(R.string.me_account_safe)
        refreshState()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_phone -> {
                // A bound phone makes this row do nothing; login_type 4 is passed unchanged to
                // MobileLoginActivity.
                if (!AppUser.get().isBindPhone) {
                    val intent = Intent(this, MobileLoginActivity::class.java)
                    intent.putExtra("login_type", 4)
                    startActivity(intent)
                }
            }
            R.id.layout_pwd -> {
                val intent = Intent(this, AccountPwdActivity::class.java)
                var type = 0
                // type 1 opens AccountPwdActivity in modify mode. This is the same isSetPwd and
                // loginType 0 or 4 test that refreshState uses for the modify label, so the label
                // and the opened mode agree.
                if (AppUser.get().isSetPwd == 1
                    || AppUser.get().loginType == 0
                    || AppUser.get().loginType == 4
                ) {
                    type = 1
                }
                intent.putExtra("type", type)
                startActivity(intent)
            }
        }
    }

    private fun refreshState() {
        // Entry 0 supplies the phone reward and entry 1 the password reward; when the list is null
        // or empty, no reward text is shown.
        val price =
            GsonUtils.fromJsonToList(
                MusicManager.instance.getSwitchValue(SwitchId.ACCOUNT_PRICE),
                Array<ConfigAccountPrice>::class.java
            )

        // 手机号
        if (AppUser.get().isBindPhone) {
            mBinding.tvPhoneNum.text = StringUtils2.maskPhone(AppUser.get().phoneNum)
            mBinding.tvPhoneState.setText(R.string.account_state)
            mBinding.tvPhoneState.setTextColor(Color.parseColor("#3CCFDF"))
            mBinding.tvRewardPhone.visibility = View.GONE
        } else {
            mBinding.tvPhoneState.setText(R.string.account_state_empty)

            // The unbound branch never writes tvPhoneNum, so it keeps the layout's text.
            if (!price.isNullOrEmpty()) {
                mBinding.tvRewardPhone.visibility = View.VISIBLE
                mBinding.tvRewardPhone.text = getString(R.string.account_reward_num, price[0].coin)
            }
        }

        // 密码
        if (AppUser.get().isSetPwd == 1) {
            mBinding.tvRewardPwd.visibility = View.GONE
            mBinding.tvPwd.setText(R.string.modify_pwd)
            mBinding.tvPwdState.text = "******"
            mBinding.tvPwdState.setTextColor(Color.parseColor("#4d4d4d"))
        } else {
            if (!price.isNullOrEmpty() && AppUser.get().loginType != 0
                && AppUser.get().loginType != 4
            ) {
                mBinding.tvRewardPwd.visibility = View.VISIBLE
                mBinding.tvRewardPwd.text = getString(R.string.account_reward_num, price[1].coin)
            }
        }

        // Runs after the isSetPwd block and overrides it: for these login types the row reads as
        // an existing password even when isSetPwd is not 1.
        if (AppUser.get().loginType == 0
            || AppUser.get().loginType == 4
        ) {
            mBinding.tvPwdState.text = "******"
            mBinding.tvPwdState.setTextColor(Color.parseColor("#4d4d4d"))
            mBinding.tvPwd.setText(R.string.modify_pwd)
        }

        // account state
        if (AppUser.get().isBindPhone) {
            mBinding.tvState.setText(R.string.account_state)
            mBinding.tvState.setTextColor(Color.parseColor("#63CD51"))
            mBinding.ivState.setImageResource(R.drawable.img_account_safe)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bindPhone: PhoneBindInfo) {
        // Unbind events are ignored; the cached AppUser fields are updated first because
        // refreshState reads only from AppUser.
        if (bindPhone.isBind) {
            AppUser.get().phoneNum = bindPhone.phoneNum
            AppUser.get().isBindPhone = true
            refreshState()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }
}
