/*
 * Shows a customer-service contact list: on create it collects the customer list from
 * ReHttpHelper.getCustomer on the IO dispatcher, replaces the shared customers list and installs a
 * fresh adapter, then merges chat state from the local ChatDatabase into it. loadCustomers runs on
 * every resume and after each network emission, copying unread count, last content and time from
 * each chat onto the customer whose useridx matches the chat's otherIdx. One database subscription
 * is kept at a time, disposed before a new one starts and on destroy. Errors from both sources are
 * swallowed.
 */
package com.sky.marslive.component.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.disposables.Disposable
import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.MessageCustomerListAdapter
import com.sky.marslive.databinding.ActivityCustomerBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.Customer
import ext.ViewUtils
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import chat.store.ChatDatabase

/**
 * 客服界面
 */
class CustomerActivity : AppRootActivity() {

    private lateinit var mBinding: ActivityCustomerBinding
    /**
     * Holds the current chat-list subscription so loadCustomers and onDestroy can dispose it.
     */
    private var disposable: Disposable? = null
    private var adapter: MessageCustomerListAdapter? = null
    /**
     * Filled by the collector, handed to the adapter and edited in place by loadCustomers.
     */
    private val customers: MutableList<Customer> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = bindingInflate(R.layout.activity_customer)
        setTitle(R.string.customer_message)

        ViewUtils.launch(lifecycleScope, {
            ReHttpHelper.getCustomer()
                .flowOn(Dispatchers.IO)
                .collect(CustomerListCollector(this@CustomerActivity))
        }, ThrowableIgnorer)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        loadCustomers()
    }

    private fun loadCustomers() {
        // Disposing first keeps repeated onResume calls from stacking subscriptions.
        disposable?.dispose()
        disposable = ChatDatabase.getInstance(BaseApp.getInstance2())
            .loadChatList()
            .to(RxLife.asOnMain(this))
            .subscribe(Consumer { chatList ->
                for (chat in chatList) {
                    // Matches by converting useridx to Long; chats with no matching customer are
                    // skipped and customers with no chat keep their fields.
                    val customer = customers.find { it.useridx.toLong() == chat.otherIdx }
                    customer?.let {
                        it.unread = chat.unread
                        it.content = chat.content
                        it.time = chat.time
                    }
                }
                // adapter stays null until the first network emission, so merges before then only
                // change the list data.
                adapter?.notifyDataSetChanged()
            }, ErrorIgnorer)
    }

    private class CustomerListCollector(private val activity: CustomerActivity) : FlowCollector<List<Customer>> {
        override suspend fun emit(value: List<Customer>) {
            updateList(value)
        }

        private fun updateList(customerList: List<Customer>) {
            activity.customers.clear()
            activity.customers.addAll(customerList)

            // A new adapter is built on every emission rather than reusing the old one.
            activity.adapter = MessageCustomerListAdapter(activity.customers, R.layout.message_customer_list_adapter)
            activity.mBinding.recyclerView.adapter = activity.adapter

            activity.adapter?.setItemClickListener { _, _, item, _ ->
                ChatDetailActivity.launcher.startWithOptions(activity, item.useridx, item.nickName, item.imgUrl)
            }

            // Re-runs the database merge so freshly loaded customers get their unread counts and
            // last messages.
            activity.loadCustomers()
        }
    }

    /**
     * Network failures are dropped, leaving the list empty or as last loaded.
     */
    private object ThrowableIgnorer : (Throwable) -> Unit {
        override fun invoke(t: Throwable) {
        }
    }

    /**
     * Database failures are dropped, leaving the previously merged values in place.
     */
    private object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
