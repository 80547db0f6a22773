/*
 * Lets the user enter a family code, look up the family it belongs to, accept the protocol and
 * join that family, and also lists recommended families loaded over HTTP. A tap on the code button
 * starts a lookup through AppSocketHelper. RoomAnchor events on the default EventBus then fill in
 * the family card and store the anchor whose roomId goes with the join request. JoinFamilyResult
 * events end the flow: success closes the screen and other codes show a toast. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.sky.marslive.component.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.JoinFamilyRecommendAdapter
import com.sky.marslive.databinding.ActiivityMyLiveNewBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.JoinFamilyResult
import com.sky.marslive.model.RoomAnchor
import app.util.ToastUtils
import app.util2.KeyboardUtils
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyLiveNewActivity : AppRootActivity(), View.OnClickListener {

    /**
     * Protocol agreement flag. It starts true, is flipped by iv_agree, and gates the join
     * confirmation.
     */
    private var agreed = true
    private lateinit var binding: ActiivityMyLiveNewBinding

    /**
     * Last anchor received from a lookup. While it is null, the join request sends room id 0L.
     */
    private var roomAnchor: RoomAnchor? = null

    /**
     * Pads the view by the navigation-bar insets only and returns the same insets object it was
     * given.
     */
    private fun applyNavigationPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_join_btn -> {
                val code = binding.etCode.text.toString()
                // An empty field makes no lookup request.
                if (code.isEmpty()) {
                    return
                }
                AppSocketHelper.getInstance().getFamilyByCode(code)
            }

            R.id.tv_join_btn_confirm -> {
                if (agreed) {
                    val code = binding.etCode.text.toString()
                    // The code is read from the field again here, so any edit made after the
                    // lookup is what gets sent.
                    AppSocketHelper.getInstance().joinFamilyWithCode(code, roomAnchor?.roomId ?: 0L)
                } else {
                    ToastUtils.showTextToast(BaseApp.getInstance().getString(R.string.family_protocol_select))
                }

            }

            R.id.iv_agree -> {
                agreed = !agreed
                binding.ivAgree.isSelected = agreed
            }

            R.id.tv_agree_sign -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_anchor_spe")
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before any click can start a request, so RoomAnchor and
        // JoinFamilyResult events can be handled from the first lookup on.
        EventBus.getDefault().register(this@MyLiveNewActivity)

        binding = (bindContentView(R.layout.actiivity_my_live_new) as ActiivityMyLiveNewBinding).apply {
            click = this@MyLiveNewActivity
        }

        setTitle(R.string.join_family)
        binding.etCode.requestFocus()
        KeyboardUtils.showKeyboardDelayed(binding.etCode, 100)
        // Each emission builds a new adapter and hides both empty-state views. The failure handler
        // is empty, so on error the empty-state views stay as laid out.
        ViewUtils.launchSafely(lifecycleScope, {
            ReHttpHelper.getFamilyInfo()
                .flowOn(Dispatchers.IO).collect {
                    val adapter = JoinFamilyRecommendAdapter(it)
                    binding.recyclerView.adapter = adapter
                    // A tap on a recommended family opens a chat using that item's userIdx,
                    // familyName and photo.
                    adapter.setItemClickListener { v, pos, data, type ->
                        ChatDetailActivity.start(
                            this@MyLiveNewActivity,
                            data.userIdx,
                            data.familyName,
                            data.photo
                        )
                    }
                    binding.ivNoData.visibility = View.GONE
                    binding.tvNoData.visibility = View.GONE
                }
        }, {})
        // The insets padding is applied only on Android 15 (API 35) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { v, insets ->
                applyNavigationPadding(v, insets)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(anchor: RoomAnchor) {
        // The anchor is stored before ret is checked, so even an error reply replaces the room id
        // used by a later join.
        roomAnchor = anchor
        // ret 1 swaps the apply form for the family card, and -1 and -2 show error toasts. Any
        // other value changes nothing on screen.
        when (anchor.ret) {
            1 -> {
                binding.ivTopTitle.setText(anchor.familyName)
                binding.layoutApply.setVisibility(View.GONE)
                binding.layoutInfo.setVisibility(View.VISIBLE)
                binding.tvName.setText(anchor.anchorName)
                binding.ivHead.setImage(anchor.bigPic)
            }

            -1 -> {
                ToastUtils.showResToast(R.string.join_family_code_error)
            }

            -2 -> {
                ToastUtils.showResToast(R.string.join_family_info_error)
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: JoinFamilyResult) {
        // ret 1 is success. Codes 2, 3 and 4 each map to their own message string.
        if (result.ret == 1) {
            ToastUtils.showResToast(R.string.join_family_success)
            finish()
        } else {
            var text = ""
            when (result.ret) {
                2 -> {
                    text = BaseApp.getInstance().getString(R.string.family_has_anchor)
                }

                3 -> {
                    text = BaseApp.getInstance().getString(R.string.family_has)
                }

                4 -> {
                    text = BaseApp.getInstance().getString(R.string.family_code_error)
                }
            }
            ToastUtils.showTextToast(text)
        }
    }

}
