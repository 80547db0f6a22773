/*
 * Shows the accounts stored in ChatDatabase and lets the user switch to one or delete one. The
 * first stored account is marked as checked when the screen opens. A confirmed switch moves the
 * check to the tapped row and logs in with that row's saved credentials. If the login succeeds,
 * per-account singletons are reset and EventUserLoginChangeInfo is posted. The menu button turns a
 * manage mode on and off and passes it to the adapter; while that mode is on, row taps do not
 * switch accounts.
 */
package com.sky.marslive.component.activity

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import app.gift.mount.BlackUserList
import app.gift.mount.LoginManager
import app.gift.mount.TaskManager
import app.gift.mount.MusicManager
import app.gift.mount.PrivateMessageManager
import app.util2.ClickThrottle
import app.util2.WindowUtils
import chat.store.ChatDatabase
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.adapter.AccountChangeAdapter
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.databinding.ActivityAccountChangeBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.SimpleUser
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import com.sky.marslive.rehttp.security.Encrypt
import login.LoginCallback
import org.greenrobot.eventbus.EventBus

class AccountChangeActivity : BaseTopActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAccountChangeBinding
    private var managing = false
    private var adapter: AccountChangeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdkInt = Build.VERSION.SDK_INT
        WindowUtils.setLightStatusBar(window)
        // Below API 35 the status bar is made transparent here; at API 35 and above, the list pads
        // itself by the navigation bar insets instead, as set up at the end of onCreate.
        if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            makeStatusBarTransparent(window)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_change)
        binding.click = this

        val list = ChatDatabase.getInstance(this).getAllLogins()
        var selectedUser: SimpleUser? = null
        // The row at index 0 is treated as the active account, so selectedUser starts there; an
        // empty list leaves it null.
        if (list.isNotEmpty()) {
            list[0].isChecked = true
            selectedUser = list[0]
        }
        adapter = AccountChangeAdapter(list)
        binding.recyclerView.adapter = adapter
        adapter?.setEventListener { view, position ->
            // Handle deletion
            val deleteDialog = AppCommonDF.newInstanceWithButtons(getString(R.string.account_change_delete_confirm))
            deleteDialog.setOnClickCallback { which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The account is removed from the database first and then, matched by idx,
                    // from the in-memory list that backs the adapter, so the screen and the stored
                    // logins match.
                    ChatDatabase.getInstance(this).deleteLogin(list[position].idx)
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val user = iterator.next()
                        if (user.idx == list[position].idx) {
                            iterator.remove()
                            break
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            deleteDialog.showSafely(supportFragmentManager)
        }
        adapter?.setItemClickListener { parent, view, item, position ->
            if (ClickThrottle.isRapidCall(1000)) return@setItemClickListener
            // Handle item click
            if (!managing) {
                // Tapping the row that is already checked does nothing, because it is the current
                // account.
                if (item.isChecked) {
                    return@setItemClickListener
                }
                // Handle login change
                val switchDialog = AppCommonDF.newInstanceWithButtons(getString(R.string.account_change_confirm))
                switchDialog.setOnClickCallback { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The check mark and selectedUser move to the tapped row as soon as the
                        // dialog is confirmed, without waiting for onLoginResult.
                        selectedUser?.isChecked = false
                        item.isChecked = true
                        adapter?.notifyDataSetChanged()
                        selectedUser = item
                        val storedPassword = item.password
                        val encrypt = Encrypt.getInstance()
                        // The stored password is Base64 text, so it is decoded and then decrypted
                        // with the sign secret as key; if decrypt gives null, the stored string
                        // itself is sent as the password.
                        val password = encrypt.decrypt(
                            MusicManager.instance.getSignSecret().toByteArray(Charsets.UTF_8),
                            android.util.Base64.decode(storedPassword, android.util.Base64.NO_WRAP)
                        )
                        val loginType = item.loginType
                        val pwd = password ?: storedPassword

                        // attachTo may return null, and then neither the login nor the callback is
                        // set up.
                        val loginManager = LoginManager.attachTo(this)
                        loginManager?.login(item.idx.toString(), pwd, loginType, false, false)
                        loginManager?.setCallback(object : LoginCallback {
                            override fun onAccountFreeze(userIdx: Long) {
                            }

                            override fun onLoginResult(userIdx: Long) {
                                // Only a positive userIdx counts as success; then the current user
                                // is changed, private messages, tasks and the block list are
                                // cleared, and other screens are told through EventBus.
                                if (userIdx > 0) {
                                    AppUser.get().accountChange()
                                    PrivateMessageManager.getInstance().clear()
                                    TaskManager.getInstance().clear()
                                    BlackUserList.instance.clearUsers()
                                    EventBus.getDefault().post(EventUserLoginChangeInfo())
                                }
                            }
                        })
                    }
                }
                switchDialog.showSafely(supportFragmentManager)
            }
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On API 35 and above the list is padded by the navigation bar insets, so its last
            // rows are not drawn under the bar.
            ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                binding.recyclerView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            // Switches manage mode on or off, swaps the label between the cancel and manage
            // strings, and passes the mode to the adapter.
            R.id.tv_menu -> {
                managing = !managing
                if (managing) {
                    binding.tvMenu.text = getString(R.string.cancel)
                } else {
                    binding.tvMenu.text = getString(R.string.manage)
                }
                adapter?.setEditMode(managing)
            }
        }
    }
}
