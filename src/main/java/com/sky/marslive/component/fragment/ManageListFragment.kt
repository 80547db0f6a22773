/*
 * Shows the family manager list from a ManageListVM taken at activity scope. The list is refreshed
 * in onCreate, before any view exists. onViewCreated observes listData: each emission sets the
 * empty-state flag, stops the loading and refresh indicators, and binds or notifies the single
 * adapter. Swipe-to-refresh asks the VM to reload. The four-argument onItemClick opens
 * UserDetailActivity for the clicked manager. The two-argument variant sends a revoke request and
 * removes the row from the VM only when the request emits.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.ManageListAdapter
import com.sky.marslive.component.vm.ManageListVM
import com.sky.marslive.databinding.ManageListFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FamilyManage
import ext.launchSafely as launchCatching
import ext.showErrorToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import listener.DialogListener
import listener.ItemClickListener
import app.util.ToastUtils

/**
 * 管理员
 */
class ManageListFragment : AppBaseFragment(), DialogListener<Any>, ItemClickListener {

    private lateinit var vm: ManageListVM

    private var adapter: ManageListAdapter? = null

    private lateinit var binding: ManageListFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the VM belongs to the activity, it outlives this fragment's view. The observer
        // registered later still receives the result of this refresh.
        vm = getActivityVM(ManageListVM::class.java)
        vm.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.manage_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vm.listData.observe(viewLifecycleOwner) { familyManages ->
            binding.haveData = !familyManages.isNullOrEmpty()
            binding.recyclerView.setLoading(false)
            binding.swipeRefreshLayout.isRefreshing = false
            // The adapter is built only from the first emission. Later emissions attach it to a
            // recreated view if needed and notify it, so it shows new rows only if the VM changes
            // the list it was first given.
            if (null == adapter) {
                adapter = ManageListAdapter(familyManages).apply {
                    setItemClickListener(this@ManageListFragment)
                    setEventListener(this@ManageListFragment)
                }
                binding.recyclerView.adapter = adapter
            } else {
                if (binding.recyclerView.adapter !== adapter) {
                    binding.recyclerView.adapter = adapter
                }
                adapter?.notifyDataSetChanged()
            }
        }
        // The spinner started by the swipe is turned off only in the listData observer, so it
        // stops once the VM emits again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            vm.reload()
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        showUserDetail(parent, view, item as FamilyManage, position)
    }

    override fun onItemClick(view: View, position: Int) {
        // The position indexes the VM's current items.
        val manage = vm.currentItems[position]
        val param = HashMap<String, Any>()
        param["roomid"] = AppUser.get().roomId
        param["useridx"] = manage.useridx                     //被取消权限用户ID
        param["fromidx"] = AppUser.get().idx                    //操作者ID
        param["OperType"] = 0                             //0表示撤销
        // The request runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed. Errors go to the second lambda, which shows the cancel_fail message.
        viewLifecycleOwner.lifecycleScope.launchCatching({
            ReHttpHelper.delFamilyManage(param)
                .flowOn(Dispatchers.IO)
                .collect {
                    // The row is removed only after the delete flow emits a response. A failed
                    // request leaves the list unchanged.
                    vm.removeItem(manage)
                    ToastUtils.showResToast(R.string.cancel_sucess)
                }
        }, {
            showErrorToast(it, R.string.cancel_fail)
        })
    }

    fun showUserDetail(parent: ViewGroup, view: View, manage : FamilyManage, position: Int) {
        // Only the manager's useridx is passed to the detail screen.
        startActivity(UserDetailActivity.buildIntent(activity, manage.useridx))
    }
}
