/*
 * Shows one user's friend posts in a staggered list fed by FriendVM. onViewCreated registers with
 * EventBus, observes listData, reads the user from the arguments and asks for the first page. Each
 * EventScollViewChange event then asks for the next page. Each emission either replaces the list
 * (page 1) or appends to it. Tapping a row opens CommentActivity after copying this profile's
 * name, photo and gender onto the post. Tapping praise calls praiseFriend and updates the tapped
 * view in place. The register in onViewCreated is paired with the unregister in onDestroyView.
 */
package com.sky.marslive.component.friend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.AppBaseFragment
import com.sky.marslive.component.friend.adapter.FriendStaggeredtemAdapter
import com.sky.marslive.component.friend.comment.CommentActivity
import com.sky.marslive.component.friend.vm.FriendVM
import com.sky.marslive.databinding.FragmentFriendMyBinding
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.busevent.EventScollViewChange
import listener.ItemClickListener
import app.util2.ClickThrottle
import app.util2.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class MyFriendFragment : AppBaseFragment(), ItemClickListener {
    private lateinit var binding: FragmentFriendMyBinding
    private lateinit var friendVM: FriendVM
    private var adapter: FriendStaggeredtemAdapter? = null
    /**
     * The adapter holds this same list, so it is changed in place to keep the adapter
     * notifications correct.
     */
    private val friendList = ArrayList<FriendInfo>()
    /**
     * These profile values come from the arguments and are copied onto every post that is opened.
     */
    private var nickName = ""
    private var photo = ""
    private var gender = 0

    companion object {
        fun newInstance(idx: Long, head: String, name: String, gender: Int): MyFriendFragment {
            val fragment = MyFriendFragment()
            val bundle = Bundle()
            bundle.putLong("userIdx", idx)
            bundle.putString("head", head)
            bundle.putString("name", name)
            bundle.putInt("gender", gender)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_friend_my,
                container,
                false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so events stop once the view and binding are
        // gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventScollViewChange) {
        // Every scroll change event asks the view model for another page.
        friendVM.loadMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        friendVM = getActivityVM(FriendVM::class.java)
        EventBus.getDefault().register(this)
        friendVM.listData.observe(viewLifecycleOwner, Observer {
            // The first emission builds the adapter over friendList; later emissions only change
            // the list.
            if (adapter == null) {
                friendList.clear()
                friendList.addAll(it)
                adapter = FriendStaggeredtemAdapter(activity, friendList)
                adapter?.setEventListener(this)
                adapter?.setItemClickListener { _, _, data, _ ->
                    openComment(data)
                }
                binding.recyclerView.adapter = adapter
            } else {
                // Page 1 means a refresh, so the list is replaced rather than extended.
                if (friendVM.page == 1) {
                    friendList.clear()
                    friendList.addAll(it)
                    adapter?.notifyDataSetChanged()
                } else {
                    friendList.addAll(it)
                    // Inserts at the old end. With 20 items and 10 new ones, the size becomes 30
                    // and the insert covers positions 20 to 29.
                    adapter?.notifyItemRangeInserted(friendList.size - it.size, it.size)
                }
            }
            // Switches between the list and the empty state.
            binding.setHaveData(friendList.size > 0)
        })
        arguments?.let {
            val uid = it.getLong("userIdx")
            nickName = it.getString("name", "")
            photo = it.getString("head", "")
            gender = it.getInt("gender", 0)
            // getLong gives 0 when the key is absent, so no user means no load. The profile fields
            // are still kept.
            if (uid == 0L) {
                return
            }
            friendVM.uid = uid
            friendVM.refresh()
        }
    }

    override fun onItemClick(v: View, position: Int) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        adapter?.items?.get(position)?.let {
            if (v.id == R.id.tv_praise) {
                // The result is written onto the item and the tapped view directly, without
                // rebinding the row.
                friendVM.praiseFriend(it) { result ->
                    it.isPraise = result.isPraise
                    it.praiseNum = result.praiseNum
                    val isPraise = it.isPraise == 1
                    if (v is TextView) {
                        v.isSelected = isPraise
                        // A count of zero shows the praise label instead of a number.
                        v.text = if (it.praiseNum == 0)
                            BaseApp.getInstance2().getString(R.string.praise)
                        else
                            StringUtils.formatCountOneDecimal(it.praiseNum.toLong())
                    }
                }
            }
        }
    }

    private fun openComment(friendInfo: FriendInfo) {
        startCommentActivity(friendInfo)
    }

    private fun startCommentActivity(friendInfo: FriendInfo) {
        val intent = Intent(activity, CommentActivity::class.java)
        // Changes the FriendInfo object the list holds, so the list item keeps these values
        // afterwards.
        friendInfo.gender = gender
        friendInfo.nickName = nickName
        friendInfo.photo = photo
        intent.putExtra("friendInfo", friendInfo)
        startActivity(intent)
    }
}
