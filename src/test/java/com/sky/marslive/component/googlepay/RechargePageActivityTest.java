/*
 * Recharges coins through Google Play billing. The first test reaches RechargePageActivity from
 * the Me tab, picks a package, and shows that only a purchase delivered through
 * BillingClient.reportPurchaseForTest adds coins. The second test calls JsInjection.quickToP
 * directly and changes AppUser's idx to get the server's order refusals, which show as toasts with
 * their codes. Balances are read from RoomServerStandIn.
 */
package com.sky.marslive.component.googlepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.js.JsInjection;
import com.sky.marslive.model.AppUser;
import com.sky.standin.room.RoomServerStandIn;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recharge coins through Google Play (billing stand-in answers unpaid); the order error codes. */
@RunWith(RobolectricTestRunner.class)
public class RechargePageActivityTest {

    @Test
    public void packagesAreListedAPickEndsUnpaidAndOnlyAReportedPurchaseAddsThePackagesCoins() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            long idx = Login.asNewUser(host, "912345676", "abc123", "Ann");
            host.steps("tap:cl_bottom_me;tap:Recharge;wait:1");
            assertTrue(host.front() instanceof RechargePageActivity);
            // Packages are listed by their product ids.
            assertTrue(host.texts().containsAll(List.of("coins_60", "coins_300", "coins_1500")));
            // the server offers other ways to pay (GooglePayInfo): the entry to the web pay page shows
            assertEquals(android.view.View.VISIBLE, host.find("layout_other_charge").getVisibility());

            host.steps("tap:coins_300");
            // The pick starts a purchase, but the balance stays 0 until one is reported.
            assertEquals(0, RoomServerStandIn.cashOf(idx));

            // A purchase for coins_300 with its order id, token and a signature string.
            BillingClient.reportPurchaseForTest(new Purchase(
                    "{\"orderId\":\"GPA.9\",\"productId\":\"coins_300\",\"purchaseToken\":\"t9\"}", "sig"));
            host.settle(3);
            // The balance and the page's coin_num both show the package's 300 coins.
            assertEquals(300, RoomServerStandIn.cashOf(idx));
            assertEquals("300", ((TextView) host.find("coin_num")).getText().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    public void anOrderTheServerRefusesShowsItsCodesText() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long idx = host.api.addUser("886", "912345679", "abc123", "Bo", 1);
            // The bridge is built on the front activity without a UI login.
            JsInjection js = new JsInjection((FragmentActivity) host.front());
            // An idx 100 above Bo's gets the order refused with code 110.
            AppUser.get().setIdx(idx + 100);
            js.quickToP("{\"type\":\"inapp\",\"goodsId\":\"coins_60\"}");
            host.settle(2);
            assertEquals("errorCode:110PP Msg Of Payment110", ShadowToast.getTextOfLatestToast());

            // Back to Bo's own idx, the product coins_7 is refused with code 111.
            AppUser.get().setIdx(idx);
            js.quickToP("{\"type\":\"inapp\",\"goodsId\":\"coins_7\"}");
            host.settle(2);
            assertEquals("errorCode:111PP Msg Of Payment111", ShadowToast.getTextOfLatestToast());

            // verification: a purchase that doesn't match the order is refused (112) and adds nothing; a second
            // verification of a paid order is refused (130) and doesn't add the coins again
            js.quickToP("{\"type\":\"inapp\",\"goodsId\":\"coins_60\"}");
            host.settle(2);
            BillingClient.reportPurchaseForTest(new Purchase(
                    "{\"orderId\":\"GPA.7\",\"productId\":\"coins_300\",\"purchaseToken\":\"t7\"}", "sig"));
            host.settle(2);
            assertEquals("purchase does not match the order", ShadowToast.getTextOfLatestToast());
            assertEquals(0, RoomServerStandIn.cashOf(idx));
            // The same purchase is reported twice: the first adds 60 coins, the second is refused.
            Purchase paid = new Purchase("{\"orderId\":\"GPA.8\",\"productId\":\"coins_60\",\"purchaseToken\":\"t8\"}", "sig");
            BillingClient.reportPurchaseForTest(paid);
            host.settle(2);
            BillingClient.reportPurchaseForTest(paid);
            host.settle(2);
            assertEquals("order already paid", ShadowToast.getTextOfLatestToast());
            // 60, not 120, so the second report added nothing.
            assertEquals(60, RoomServerStandIn.cashOf(idx));
        } finally {
            host.stop();
        }
    }
}
