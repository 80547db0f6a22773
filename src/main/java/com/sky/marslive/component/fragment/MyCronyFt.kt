/*
 * Shows the current user's crony list, loads it page by page over HTTP, filters it locally from a
 * search box, and deletes entries through a socket request. loadPage fills both allCronies, the
 * master copy, and cronies, the list the adapter displays. filterCronies rebuilds cronies from
 * allCronies. A delete first records deletePosition and sends the socket message, and the later
 * EventCronyDelete removes that row from both lists. EventBus registration runs from onCreateView
 * to onDestroyView, so events reach the fragment only while its view exists.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.MeCronyAdapter
import com.sky.marslive.databinding.MeFollowFragmentBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.Fans
import com.sky.marslive.model.busevent.EventCronyDelete
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import listener.DialogListener
import listener.ItemClickListener
import socket.CmdTurnMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.util2.StringUtils
import listener.SimpleTextWatcher
import app.util.ToastUtils

class MyCronyFt : AppBaseFragment(),
    DialogListener<Fans>,
    ItemClickListener {
    private lateinit var binding: MeFollowFragmentBinding
    /**
     * The adapter holds this exact list, so it is always changed in place and then notified, never
     * replaced.
     */
    private val cronies: MutableList<Fans> = ArrayList()

    // Unfiltered list that the search filters from
    private val allCronies: MutableList<Fans> = ArrayList()
    private var adapter: MeCronyAdapter? = null
    /**
     * -1 means no delete has been chosen yet; the dialog callback sets it and onEvent reads it
     * once the server's delete event arrives.
     */
    private var deletePosition = -1
    private var filterDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.me_follow_fragment,
            container, false
        )
        EventBus.getDefault().register(this)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventCronyDelete) {
        if (deletePosition >= 0) {
            ToastUtils.showResToast(R.string.delete_sucess)
            // removeAt returns the removed Fans, which is then removed from allCronies by
            // equality, so later searches do not bring the deleted crony back.
            allCronies.remove(cronies.removeAt(deletePosition))
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.username.setHint(R.string.search_crony)
        binding.tvEmptyTip.setText(R.string.crony_list_empty)
        binding.haveData = false
        // The spinner starts on before the first load and is turned off in loadPage's
        // onCompletion.
        binding.swipeLayout.setRefreshing(true)
        adapter = MeCronyAdapter(cronies)
        adapter?.setItemClickListener(this)
        adapter?.setEventListener(this)
        binding.recyclerView.setAdapter(adapter)
        binding.swipeLayout.setColorSchemeResources(R.color.color_accent)
        binding.swipeLayout.setRecycleView(binding.recyclerView)
        // The swipe layout passes the page it wants, which setPage in loadPage keeps one ahead of
        // the last page loaded.
        binding.swipeLayout.setOnFetchData { page: Int -> this.loadPage(page) }
        loadPage(1)
        binding.username.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // The clear button shows only while there is text; pressing it empties the field,
                // which runs this watcher again and refilters.
                binding.tvDelete.setVisibility(if (editable.length > 0) View.VISIBLE else View.GONE)
                filterCronies(editable.toString())
            }
        })
        binding.tvDelete.setOnClickListener {
            binding.username.setText(null)
        }
    }

    private fun filterCronies(keyword: String) {
        val filterList: MutableList<Fans> = ArrayList()
        // Matches are gathered into filterList off the main thread. The visible list is swapped
        // only when the search ends, on the main thread, so the adapter never sees a half-built
        // list; a newer search disposes this one, which then shows nothing.
        filterDisposable?.dispose()
        // The search iterates over a copy, so the IO thread never reads the list that loadPage and
        // onEvent change on the main thread.
        val disposable: Disposable = Observable.fromIterable(ArrayList(allCronies))
            .filter { fans: Fans ->
                // A numeric keyword searches by user id, anything else by name
                val value: String =
                    if (StringUtils.isAllDigits(keyword)) fans.userIdx.toString() else fans.anchorName
                value.contains(keyword)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                cronies.clear()
                cronies.addAll(filterList)
                adapter?.notifyDataSetChanged()
            }
            .subscribe(
                { fans: Fans -> filterList.add(fans) }
            ) { _: Throwable -> }
        // The reference is kept so that the next keystroke can dispose this search, and the base
        // fragment also tracks it through addDisposables.
        filterDisposable = disposable
        addDisposables(disposable)
    }

    /**
     * position indexes cronies, the filtered list on screen, not allCronies.
     */
    override fun onItemClick(view: View, position: Int) {
        val df: AppCommonDF = AppCommonDF.newInstanceWithButtons(
            BaseApp.getInstance2().getString(
                R.string.delete_info,
                cronies.get(position).anchorName
            )
        )
        df.setOnClickCallback { which: Int ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The position is stored before the request goes out, because the delete event
                // that follows carries no row of its own.
                deletePosition = position
                // Ask the server over the socket to delete the selected crony
                AppSocketHelper.getInstance().sendMsg(
                    311007,
                    6,
                    AppUser.get().getIdx(),
                    cronies.get(position).userIdx,
                    CmdTurnMessage(AppUser.get().getNickname(), 64),
                    CmdTurnMessage(AppUser.get().getPhoto(), 128),
                    0,
                    0
                )
            }
        }
        df.showSafely(childFragmentManager)
    }

    private fun loadPage(page: Int): Boolean {
        // The coroutine runs in the view's lifecycle scope, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchSafely({
            ReHttpHelper.getCronyList(page)
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    // onCompletion runs whether the flow succeeds or fails, so the empty-state
                    // flag and both loading indicators are reset either way.
                    binding.haveData = cronies.size > 0
                    binding.recyclerView.setLoading(false)
                    binding.swipeLayout.setRefreshing(false)
                }.collect {
                    binding.swipeLayout.setTotal(it.totalNum)
                    // Page 1 acts as a refresh: both lists are cleared so that the new rows
                    // replace the old ones rather than being added after them.
                    if (page == 1) {
                        cronies.clear()
                        allCronies.clear()
                    }
                    cronies.addAll(it.list)
                    allCronies.addAll(it.list)
                    adapter?.notifyDataSetChanged()
                    // After page 2 loads, the next fetch asks for page 3.
                    binding.swipeLayout.setPage(page + 1)
                }
        }, { })

        return true
    }

    /**
     * This overload receives the Fans item itself and opens that user's detail page by userIdx,
     * while the two-argument overload opens the delete dialog.
     */
    override fun onItemClick(target: ViewGroup?, view: View, fans: Fans, position: Int) {
        startActivity(UserDetailActivity.buildIntent(activity, fans.userIdx))
    }
}
