/*
 * Binds a top-level comment row (RootNode, view type 0) and routes its taps. It works the same way
 * as the reply row but shows no reply prefix. convert fills in the name, avatar, content, praise
 * count, selected love state and relative time, and shows the tools button only to the comment's
 * author or to a user whose level is 130. Row and love taps go out on EventBus as
 * ClickNodePosition and LoveNodePosition. The tools tap opens CommentToolsMoreDF, and the avatar
 * tap opens UserDetailActivity.
 */
package comment.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.fmstar.R
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.friend.comment.CommentToolsMoreDF
import com.sky.marslive.component.view.AppCircleImage
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.comment.ClickNodePosition
import com.sky.marslive.model.comment.LoveNodePosition
import com.sky.marslive.model.comment.RootNode
import app.util2.TimeFormatUtils
import node.CommentNode
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.provider.BaseNodeProvider

class CommentRootProvider : BaseNodeProvider() {

    init {
        // Taps on these views go to onChildClick; taps anywhere else on the row go to onClick.
        addChildClickViewIds(R.id.iv_head, R.id.iv_tools, R.id.tv_love)
    }

    override val layoutId: Int
        get() = R.layout.item_comment_root

    /**
     * Must stay distinct from the reply (1) and footer (2) types so the adapter can pick the right
     * provider.
     */
    override val itemViewType: Int
        get() = 0

    override fun onClick(helper: BaseViewHolder, view: View, data: CommentNode, position: Int) {
        val node = data as RootNode

          // The posted position lets a subscriber locate this root node in the adapter's flat
          // list.
          EventBus.getDefault().post(ClickNodePosition(position, node))

    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: CommentNode, position: Int) {
        val node = data as RootNode
        when (view.id) {
            R.id.iv_tools -> {
                  val dialogFragment = CommentToolsMoreDF.newInstance(node.commentInfo!!.cid, position)
                  // Assumes the hosting context is a FragmentActivity; any other context makes
                  // this cast throw.
                  dialogFragment.showSafely((context as FragmentActivity).supportFragmentManager)
            }
            R.id.iv_head -> {
                 context.startActivity(UserDetailActivity.buildIntent(context,node.commentInfo!!.useridx))
            }
            R.id.tv_love -> {
                // Only posts the event; the praise count and selected state update when a
                // subscriber changes the data and the row is bound again.
                EventBus.getDefault().post(LoveNodePosition(position, node))
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: CommentNode) {
        val node = item as RootNode
        helper.setText(R.id.tv_name, node.commentInfo!!.user?.myName)
        (helper.getView<View>(R.id.iv_head) as AppCircleImage).setImage(node.commentInfo!!.user?.smallPic)
        helper.setText(R.id.tv_content, node.commentInfo!!.content)
        helper.setText(R.id.tv_love, node.commentInfo!!.praiseNum.toString())
        helper.getView<TextView>(R.id.tv_love).isSelected = node.commentInfo!!.isPraise == 1

        node.commentInfo!!.commentTime?.let {
            helper.setText(R.id.tv_time,
                TimeFormatUtils.formatRelativeTime(it.toLong()))
        }
        // Reset to hidden on every bind, because a reused row view may still show the button from
        // a previous comment.
        helper.setVisible(R.id.iv_tools, false)
        // Shown when the signed-in user's idx equals the comment's useridx, or when that user's
        // level equals 130.
        if (node.commentInfo!!.useridx.toLong() == AppUser.get().idx||AppUser.get().level==130) {
            helper.setVisible(R.id.iv_tools, true)
        }
    }
}
