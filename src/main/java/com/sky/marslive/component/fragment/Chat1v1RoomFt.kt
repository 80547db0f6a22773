/*
 * Shows a looping banner of 1v1 anchors that loads page by page, and switches to a recommended
 * list with follow toggles when a page comes back empty or the request fails. loadPage fills the
 * shared anchors list and refreshes the banner. The page-change callback asks for the next page
 * once the last loaded anchor is selected. Tapping a banner anchor asks for camera and microphone
 * permissions and starts a video call only if both are granted. The EventBus subscription lasts
 * from onViewCreated to onDestroyView: a call-off event opens an evaluation dialog, and a login
 * change reloads from page one.
 */
package com.sky.marslive.component.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import app.util2.AppUtils
import app.util.ToastUtils
import ext.ViewUtils
import com.sky.fmstar.R
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.Chat1v1BannerAdapter
import com.sky.marslive.component.adapter.ChatRoomFollowAdapter
import com.sky.marslive.component.video.VideoCallActivity
import com.sky.marslive.component.vm.RecommendVM
import com.sky.marslive.databinding.Chat1v1RoomFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.TalkShow1v1Info
import com.sky.marslive.model.busevent.EventCallOff
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import com.sky.marslive.model.call.CallRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Chat1v1RoomFt : AppBaseFragment() {

    private lateinit var binding : Chat1v1RoomFragmentBinding

    private var bannerAdapter : Chat1v1BannerAdapter? = null
    private var recommendVM : RecommendVM? = null
    /**
     * page is the 1-based index of the most recently requested page. totalPage comes from the last
     * non-empty response, and onPageSelected compares the two to decide whether to load more.
     */
    private var page = 1
    private var totalPage = 1
    /**
     * This same list instance is passed to create() and refreshData(), so it is the banner's data.
     * Its contents are replaced only when page 1 loads.
     */
    private var anchors = ArrayList<TalkShow1v1Info>()

    /**
     * Page 1 replaces the list and any later page appends to it. For example, with totalPage 3,
     * loading page 2 with 10 items after the 10 items of page 1 leaves 20 anchors in the banner.
     */
    private fun loadPage(pageIdx : Int){
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.getTalkShow1v1Anchors(pageIdx)
                .flowOn(Dispatchers.IO).collect {

                    if(it.list.isNullOrEmpty()){
                        // A null or empty list does not change totalPage or anchors, and shows the
                        // recommended list instead.
                        observeRecommend()
                    } else {
                        totalPage = it.totalPage
                        if(pageIdx == 1){
                            anchors.clear()
                            anchors.addAll(it.list)
                        }else{
                            anchors.addAll(it.list)
                        }

                        binding.banner.refreshData(anchors)

                        // cardview is hidden only after a non-empty page has been shown.
                        ViewUtils.setVisible(binding.cardview,false)
                    }
                }
        }, {
            // A failed request falls back to the recommended list, just as an empty one does.
            observeRecommend()
        })

    }

    /**
     * Each time the recommended list arrives, every item's selection is reset and a new adapter is
     * built. Follow toggles are applied first and then sent to the server, and undone if the
     * request fails.
     */
    private fun observeRecommend(){
        recommendVM = getViewModel(RecommendVM::class.java)
        recommendVM?.refresh()
        recommendVM?.listData?.observe(viewLifecycleOwner){ list ->
            if(AppUtils.isListNotEmpty(list)){

                for(anchor in list){
                    anchor.isSelected = false
                }

                val adapter = ChatRoomFollowAdapter(list);
                binding.recyclerView.adapter = adapter
                adapter.setItemClickListener { group, view, anchor, position ->
                    val intent: Intent = UserDetailActivity.buildIntent(activity, anchor.userIdx.toInt())

                    startActivity(intent)
                }

                adapter.setEventListener { view, i ->
                    val anchor = list[i]
                    // The flag is flipped before the request, so the request carries the new
                    // state: false becomes true and sends 1 (follow), true becomes false and sends
                    // 2.
                    anchor.isSelected = !list[i].isSelected

                    ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
                        ReHttpHelper.updateFollow(list[i].userIdx,if(anchor.isSelected)
                            1 else 2)
                            .flowOn(Dispatchers.IO).collect {
                                adapter.notifyItemChanged(i)
                            }
                    }, {
                        // On error, flipping back restores the state shown before the tap.
                        anchor.isSelected = !anchor.isSelected
                        adapter.notifyItemChanged(i)
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.chat_1v1_room_fragment,container,false);
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventCallOff) {
        // If the event has no data, 0L is passed as the user index.
        val df = Chat1v1EvaluateDF.newInstance(event.data?.toUserIdx ?: 0L)

        df.showSafely(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime, so the handlers never touch an absent binding.
        EventBus.getDefault().register(this)

        bannerAdapter = Chat1v1BannerAdapter()
        // The banner gets the activity's lifecycle for its auto-play, and pages through the
        // anchors list given to create().
        binding.banner
            .setAutoPlay(true)
            .setCanLoop(true)
            .setLifecycleRegistry(activity?.lifecycle)
            .setPageStyle(8)
            .setRevealWidth(ViewUtils.dp2px(30f))
            .setIndicatorGravity(0)
            .setIndicatorVisibility(View.GONE)
            .setAdapter(bannerAdapter)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                //page索引，从0开始
                override fun onPageSelected(position: Int) {

                    // load the next page once the last loaded anchor is shown
                    if (totalPage > 1 && page < totalPage &&
                        position == anchors.size - 1) {
                        // page is increased before the request. For example, with totalPage 3,
                        // page 1 and 10 anchors, selecting position 9 requests page 2.
                        page++

                        loadPage(page)
                    }
                }

            }).create(anchors)

        bannerAdapter?.setListener(object : Chat1v1BannerAdapter.ChatListener{
            override fun onAnchorSelected(roomAnchor: RoomAnchor) {
                // Selecting a banner anchor always goes through the permission request before any
                // call starts.
                requestCallPermission(roomAnchor)
            }

            override fun onUserSelected(userIdx: Long) {
                // The Long user index is narrowed to Int to match buildIntent.
                val intent: Intent = UserDetailActivity.buildIntent(requireActivity(), userIdx.toInt())

                startActivity(intent)
            }

        })

        loadPage(page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUserLoginChangeInfo) {

        // page is reset together with the reload, so later paging counts again from page 1, and
        // loadPage(1) replaces the old anchors.
        page = 1
        loadPage(1)

    }

    private fun requestCallPermission(anchor : RoomAnchor) {
        // The explain callback shows a rationale dialog. The forward callback offers the settings
        // screen for permissions that can no longer be requested. The final callback uses only
        // allGranted.
        PermissionX
            .init(this)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList ->
                showPermissionRationale(scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showPermissionRationaleRetry(scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                onPermissionResult(anchor, allGranted)
            }
    }

    private fun showPermissionRationale(scope: ExplainScope,
                                        deniedList: List<String>) {
        val message: String = getString(R.string.video_explanation)
        val positiveText: String = getString(R.string.ok)
        val negativeText: String = getString(R.string.cancel)
        scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText
        )
    }

    private fun showPermissionRationaleRetry(scope: ForwardScope,
                                             deniedList: List<String>) {
        val message: String = getString(R.string.video_explanation)
        val positiveText: String = getString(R.string.ok)
        val negativeText: String = getString(R.string.cancel)
        scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText
        )
    }

    private fun onPermissionResult(anchor : RoomAnchor, allGranted: Boolean) {
        if (allGranted) {
            startVideoCall(anchor)
        } else {
            // A partial grant counts as a refusal, so no call starts.
            ToastUtils.showResToast(R.string.no_permission)
        }
    }

    private fun startVideoCall(anchor : RoomAnchor){
        val intent: Intent = Intent(activity, VideoCallActivity::class.java)

        // The caller fields come from the logged-in AppUser and the callee fields from the
        // selected anchor.
        val request = CallRequest(AppUser.get().idx,AppUser.get().nickname,
            AppUser.get().photo,anchor.userIdx,
            anchor.anchorName,anchor.bigPic)

        request.nStarType = 1

        val bundle = Bundle()
        // The request is nested in a bundle, so the receiver must read "bundle_call_request" first
        // and then "call_request".
        bundle.putParcelable("call_request", request)
        intent.putExtra("bundle_call_request", bundle)

        startActivity(intent)
    }
}
