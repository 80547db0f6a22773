/*
 * Shows a bottom dialog with three pages of room users: today's top contributors, the room
 * audience and VIP users. create stores the "from" flag in the arguments, onCreate reads it back,
 * and setupViewPager passes it only to the audience page. setupViewPager builds the pages and
 * their tab titles from RoomVM data, wires every page's dismiss callback to close this dialog, and
 * restyles the tabs when the VIP page is selected. After that, onViewCreated keeps the first tab's
 * title in step with liveTopDayTotal, which the top-day page fills once its rank list loads.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogRoomUserRankBinding
import listener.DismissListener
import listener.RoomUserListListener
import ext.ViewUtils
import app.util2.StringUtils
import app.util2.VipLevelResources

class RoomUserTableDF : AppBaseDF() {
    /**
     * Stays false when the fragment has no arguments; it is only forwarded to
     * RoomUserAudienceFragment.newInstance.
     */
    private var fromSource = false
    companion object {
        @JvmStatic
        fun create(from: Boolean): RoomUserTableDF {
            val userTableDF = RoomUserTableDF()
            val bundle = Bundle()
            bundle.putBoolean("from", from)

            userTableDF.arguments = bundle

            return userTableDF
        }
    }

    /**
     * Holds the three tab titles in page order: top day, audience, VIP. The adapter and
     * setupWithViewPager take the labels from this list.
     */
    private val titles = ArrayList<String>()

    private lateinit var binding: DialogRoomUserRankBinding

    private lateinit var roomVM: RoomVM

    private var pagerAdapter: HomePageAdapter? = null

    /**
     * setupViewPager copies this into each page when it builds them, so setListener has to be
     * called before the view is created. A later call does not reach pages that already exist.
     */
    private var listener: RoomUserListListener? = null
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomVM = getActivityVM(RoomVM::class.java)

         val arguments = arguments
         if (arguments != null) {
             fromSource = arguments.getBoolean("from")
         }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_user_rank, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window sits at the bottom, spans the full width and is 450dp tall. This is applied
        // on every start because the window layout is set here, not in the layout file.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(450f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setupViewPager()

        // RoomUserTopDayFragment writes its rank total into liveTopDayTotal. This observer then
        // rewrites tab 0 from its initial count of 0 to that total, for example room_user_top_day
        // formatted with 37.
        roomVM.liveTopDayTotal.observe(this, Observer {
            val tabAt = binding.tablayoutRoomUser.getTabAt(0)
            tabAt?.setText(BaseApp.getInstance().getString(R.string.room_user_top_day, it))
        })

    }

    private fun setupViewPager() {
        val viewPagerFragmentList = ArrayList<BaseRoomUserFragment>()

        //本日贡献榜
        val topDayFragment = RoomUserTopDayFragment()
        topDayFragment.setOnUserActionListener(listener)
        topDayFragment.setOnDismissListener(object : DismissListener{
            override fun onDismiss() {
                // dismissAllowingStateLoss still closes the dialog if the page asks after the
                // activity has saved its state.
                dismissAllowingStateLoss()
            }
        })
        viewPagerFragmentList.add(topDayFragment)

        //直播间观众
        val audienceFragment = RoomUserAudienceFragment.newInstance(fromSource)
        audienceFragment.setOnUserActionListener(listener)
        audienceFragment.setOnDismissListener(object : DismissListener{
            override fun onDismiss() {
                dismissAllowingStateLoss()
            }
        })
        viewPagerFragmentList.add(audienceFragment)

        //VIP用户
        val vipFragment = RoomUserVipFragment()
        vipFragment.setOnUserActionListener(listener)
        vipFragment.setOnDismissListener(object : DismissListener{
            override fun onDismiss() {
                dismissAllowingStateLoss()
            }
        })
        viewPagerFragmentList.add(vipFragment)

        //tab title
        titles.add(BaseApp.getInstance().getString(R.string.room_user_top_day,0))
        // The follow count is read through its string form and then turned into a Long, so that
        // formatCountOneDecimal gets a number to format for the audience title.
        val number = java.lang.Long.valueOf(roomVM.roomFollowCount.toString())
        titles.add(BaseApp.getInstance().getString(R.string.room_user_audience,StringUtils.formatCountOneDecimal(number)))
        // A user counts as VIP when their level maps to a positive image resource. For example,
        // levels that map to 0, a resource and a resource give vipCount 2.
        var vipCount = 0
        for (roomUserBean in roomVM.getRoomUserList()){
            if (VipLevelResources.getVipMeLevelImage(roomUserBean.level) > 0){
                vipCount++
            }
        }
        titles.add(BaseApp.getInstance().getString(R.string.room_user_vip,vipCount))

        pagerAdapter = HomePageAdapter(childFragmentManager, viewPagerFragmentList, titles)
        binding.viewPagerRoomUser.adapter = pagerAdapter

        // The tab labels come from the adapter's titles, so the titles list must be filled before
        // this call.
        binding.tablayoutRoomUser.setupWithViewPager(binding.viewPagerRoomUser)
        //默认选中观众页
        binding.viewPagerRoomUser.currentItem = 1
        // With three pages this is 2, so no page is ever destroyed while swiping.
        binding.viewPagerRoomUser.offscreenPageLimit = titles.size -1

        binding.tablayoutRoomUser.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the VIP page, index 2, shows selected text in white, on the VIP background
                // set below. Every other page uses black text on the white background.
                if (tab.position == 2){
                    binding.tablayoutRoomUser.setTabTextColors(
                        ContextCompat.getColor(BaseApp.getInstance(),R.color.grey_99),
                        ContextCompat.getColor(BaseApp.getInstance(),R.color.white)
                    )
                }else{
                    binding.tablayoutRoomUser.setTabTextColors(
                        ContextCompat.getColor(BaseApp.getInstance(),R.color.grey_99),
                        ContextCompat.getColor(BaseApp.getInstance(),R.color.black)
                    )
                }

                if (tab.position == 2){
                    binding.layoutRoot.setBackgroundResource(R.drawable.shape_user_vip_bg)
                }else{
                    binding.layoutRoot.setBackgroundResource(R.drawable.shape_white_16)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    fun setListener(listener: RoomUserListListener?) {
        this.listener = listener
    }

}
