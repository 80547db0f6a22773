package app.room

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.sky.marslive.component.googlepay.adapter.RechargeAdapter
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.Recharge
import com.sky.standin.api.ApiStandIn
import com.sky.standin.room.RoomServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Parked until GooglePayRechargePresenter builds (it waits for BaseApp, AppUser, ReHttpHelper, MusicManager and
 * AppSocketHelper of other parts); move it to src/test/java/app/room then.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayRechargePresenterTest {
    private lateinit var api: ApiStandIn

    @Before
    fun setUp() {
        api = ApiStandIn.start(0)
    }

    @After
    fun tearDown() {
        api.stop()
    }

    private fun idleFor(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun packagesAreListedAPickEndsUnpaidAndOnlyAReportedPurchaseAddsItsCoins() {
        val idx = api.addUser("886", "912345678", "pw", "payer", 1)
        AppUser.get().idx = idx
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val presenter = GooglePayRechargePresenter(activity)
        presenter.initBilling()
        val list = RecyclerView(activity)
        presenter.setupRecyclerView(list, false)
        idleFor(10000) { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val picked = (list.adapter as RechargeAdapter).items[0] as Recharge
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleFor(3000)
        assertEquals(0L, RoomServerStandIn.cashOf(idx))

        val purchase = Purchase("{\"orderId\":\"GPA.7\",\"productId\":\"${picked.channelStr}\",\"purchaseToken\":\"t7\"}", "sig")
        presenter.onPurchaseUpdated(purchase, true)
        idleFor(10000) { RoomServerStandIn.cashOf(idx) > 0 }
        assertEquals(picked.virtualCash.toLong(), RoomServerStandIn.cashOf(idx))
    }
}
