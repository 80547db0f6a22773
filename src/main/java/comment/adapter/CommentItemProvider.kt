/*
 * Binds a reply row (ItemNode, view type 1) and routes its taps. convert fills in the name,
 * avatar, content, praise count, the love view's selected state and a relative time. When the
 * reply targets someone other than the parent comment, the content is replaced by an HTML line
 * made of a reply tag, a coloured nickname and escaped text. The tools button is shown only to the
 * reply's author or to a user whose level is 130. Row and love taps are posted on EventBus for a
 * subscriber to handle, while the tools and avatar taps open a dialog or a profile screen
 * directly.
 */
package comment.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.friend.comment.CommentToolsMoreDF
import com.sky.marslive.component.view.AppCircleImage
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.comment.ClickNodePosition
import com.sky.marslive.model.comment.ItemNode
import com.sky.marslive.model.comment.LoveNodePosition
import app.util2.TimeFormatUtils
import node.CommentNode
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.provider.BaseNodeProvider

class CommentItemProvider : BaseNodeProvider() {

    init {
        // Registering these ids routes their taps to onChildClick instead of onClick.
        addChildClickViewIds(R.id.iv_head, R.id.iv_tools, R.id.tv_love)
    }

    override val layoutId: Int
        get() = R.layout.item_comment_item

    override val itemViewType: Int
        get() = 1

    /**
     * A tap elsewhere on the row posts the adapter position and node.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: CommentNode, position: Int) {
        val node = data as ItemNode
        EventBus.getDefault().post(ClickNodePosition(position, node))
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: CommentNode, position: Int) {
        val node = data as ItemNode
        when (view.id) {
            R.id.iv_tools -> {
                  // The dialog gets the comment's cid and the adapter position, so whatever it
                  // does can be matched back to this row.
                  val dialogFragment = CommentToolsMoreDF.newInstance(node.commentInfo!!.cid, position)
                  // The provider must be hosted in a FragmentActivity, or this cast throws.
                  dialogFragment.showSafely((context as FragmentActivity).supportFragmentManager)
            }
            R.id.iv_head -> {
             context.startActivity(UserDetailActivity.buildIntent(context,node.commentInfo!!.useridx))
            }
            R.id.tv_love -> {
                // Nothing is toggled here; the count and selected state change only when a
                // subscriber updates the data and the row is bound again.
                EventBus.getDefault().post(LoveNodePosition(position, node))
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: CommentNode) {
        val node = item as ItemNode
        helper.setText(R.id.tv_name, node.commentInfo!!.user?.myName)
        (helper.getView<View>(R.id.iv_head) as AppCircleImage).setImage(node.commentInfo!!.user?.smallPic)
        val content = node.commentInfo!!.content
        // The plain content is set first and is replaced below when the reply prefix applies.
        helper.setText(R.id.tv_content, content)
        helper.setText(R.id.tv_love, node.commentInfo!!.praiseNum.toString())
        helper.getView<TextView>(R.id.tv_love).isSelected = node.commentInfo!!.isPraise == 1
        // Example: with parentId 10 and replyId 42, the reply targets another reply and gets the
        // "reply to nickname:" line. With replyId 10 or 0, the content stays plain.
        if (node.commentInfo!!.replyId != 0L && node.commentInfo!!.parentId != node.commentInfo!!.replyId) {
            val fromHtml = Html.fromHtml(
                buildReplyText(
                    node.commentInfo!!.replyNickName,
                    content
                )
            )
            helper.setText(R.id.tv_content, fromHtml)
        }

        node.commentInfo!!.commentTime?.let {
            helper.setText(R.id.tv_time,
                TimeFormatUtils.formatRelativeTime(it.toLong()))
        }
        // Hidden first because row views are reused; otherwise a recycled view could keep the
        // tools button visible for another user's reply.
        helper.setVisible(R.id.iv_tools, false)
        if (node.commentInfo!!.useridx.toLong() == AppUser.get().idx||AppUser.get().level==130) {
            helper.setVisible(R.id.iv_tools, true)
        }
    }

    // User text is escaped so it cannot inject markup into the highlighted reply line
    private fun buildReplyText(nickName: String?, content: String?): String {
        // Both arguments go through toString, so a null nickname or content becomes the literal
        // text "null" before escaping.
        return BaseApp.getInstance2().getString(R.string.comment_reply_tag) + "<font color =\"#7548F3\">" +
                TextUtils.htmlEncode(nickName.toString()) + "</font>:&nbsp;&nbsp;" + TextUtils.htmlEncode(content.toString())
    }
}
