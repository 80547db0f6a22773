/*
 * Shows a family, along with its anchor's picture and name taken from a RoomAnchor extra, and lets
 * the user ask to join it with a code. The join button sends joinFamilyWithCode only after the
 * protocol box has been ticked. The answer arrives later as a JoinFamilyResult on EventBus, which
 * closes the screen on success or shows a message otherwise. The subscription lives from onCreate
 * to onDestroy.
 */
package com.sky.marslive.component.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.FamilyDetailActivityBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.JoinFamilyResult
import com.sky.marslive.model.RoomAnchor
import app.util.ToastUtils
import app.util2.WindowUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyDetailActivity:AppRootActivity(), View.OnClickListener {

    /**
     * Starts unticked on every launch; iv_check toggles it and tv_join requires it.
     */
    private var protocolChecked:Boolean = false

    override fun onClick(v: View) {
        when(v.id)
        {
            R.id.tv_join->{
                if (protocolChecked)
                    // Uses the code and the anchor's roomId that onCreate read from the intent.
                    AppSocketHelper.getInstance().joinFamilyWithCode(code, anchor!!.roomId)
                else ToastUtils.showTextToast(BaseApp.getInstance().getString(R.string.family_protocol_select))
            }
            R.id.iv_check->{
                protocolChecked = !protocolChecked
                // Swaps the box image so it always matches the new state.
                binding.ivCheck.setImageDrawable(BaseApp.getInstance().resources.getDrawable(if (protocolChecked) R.drawable.protocol_checked else R.drawable.protocol_unchecked))
            }
            R.id.tv_portocol->{
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_anchor_spe")
                startActivity(intent)
            }
        }
    }

    companion object{
        @JvmStatic
        fun newIntent(context: Context, anchor:RoomAnchor?, code:String?):Intent{
            return Intent(context,FamilyDetailActivity::class.java).apply {
                putExtra("anchor", anchor)
                putExtra("code", code)
            }
        }
    }

    private var anchor:RoomAnchor?=null
    private var code:String?=null
    private lateinit var binding:FamilyDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setLightStatusBar(window)
        binding = bindingInflate(R.layout.family_detail_activity)
        binding.click = this
        title = BaseApp.getInstance().getString(R.string.join_family)
        anchor = intent.getParcelableExtra("anchor")
        code = intent.getStringExtra("code")
        binding.tvFamilyName.text = anchor?.familyName
        binding.sdUserHead.setImage(anchor?.bigPic)
        binding.tvUserName.text = anchor?.anchorName
        binding.tvPortocol.text = Html.fromHtml(BaseApp.getInstance().getString(R.string.join_family_protocol))
        // Registered here and unregistered in onDestroy, so results are delivered only while this
        // activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: JoinFamilyResult) {
        // A ret of 1 is treated as success.
        if (result.ret == 1){
            finish()
        }else{
            // A ret of 4, 3 or 2 picks family_code_error, family_has or family_has_anchor; any
            // other code except 1 gives an empty message.
            val message= when(result.ret){
                4->BaseApp.getInstance().getString(R.string.family_code_error)
                3->BaseApp.getInstance().getString(R.string.family_has)
                2->BaseApp.getInstance().getString(R.string.family_has_anchor)
                else->""
            }
            ToastUtils.showTextToast(message)
        }
    }
}
