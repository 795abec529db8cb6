/*
 * Exercises PaymentsBridge against a BillingServiceStandIn that launchWith registers with
 * Robolectric as the service behind Play's billing bind intent, so the binding has to be set
 * before Host.launch. The tests cover a product lookup that drops unknown SKUs, lookups split into
 * chunks of at most 20 SKUs, a buy flow that comes back cancelled, billing errors turned into
 * rejections or JavaScript events, and a paid result that reaches JavaScript. Results that reach
 * JavaScript are checked as log lines under ReactNativeJS, with failures given as a code and a
 * number:text description.
 */
package com.valberia.app.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.valberia.app.Host;
import com.valberia.app.ui.activities.MainActivity;
import com.android.vending.billing.BillingServiceStandIn;
import com.android.vending.billing.BuyFlowActivity;
import com.facebook.react.bridge.JavaOnlyArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PaymentsBridgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Host.close();
    }

    private static String sku(String id) {
        // Builds one product's details as Play's JSON. The productId is the key that
        // BillingServiceStandIn files the product under, and every product gets the same price.
        return "{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"€9.99\","
                + "\"price_amount_micros\":9990000,\"price_currency_code\":\"EUR\",\"title\":\"" + id + "\"}";
    }

    /** Binds the billing service where Play's would be, then launches the app. */
    private MainActivity launchWith(BillingServiceStandIn billing) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // The app's bind request must carry this same action and package to be handed this service
        // as its binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "InAppBillingService"), billing);
        return Host.launch();
    }

    private static Host.Result requestProducts(String... skus) {
        JavaOnlyArray array = new JavaOnlyArray();
        // With no SKUs the array stays empty, which the chunking test uses to expect an empty map.
        java.util.Collections.addAll(array, (Object[]) skus);
        return Host.request("PaymentsBridge", "requestProducts", array);
    }

    @Test
    public void anUnpaidUserSeesProductsAndACancelledBuyReachesJavaScript() throws Exception {
        MainActivity activity = launchWith(new BillingServiceStandIn(app, List.of(sku("pro_monthly"), sku("pro_yearly"))));

        Map<?, ?> products = (Map<?, ?>) requestProducts("pro_monthly", "gone").value;
        // Only pro_monthly comes back: gone is not in the catalogue and is dropped rather than
        // failing the whole request.
        assertEquals(List.of("pro_monthly"), new ArrayList<>(products.keySet()));
        assertEquals("€9.99", ((Map<?, ?>) products.get("pro_monthly")).get("price"));

        // With no owned purchases reported, asking for purchases must not emit a completed event.
        Host.callFromJavaScript("PaymentsBridge", "requestPurchases");
        assertFalse(Host.logged("ReactNativeJS", "native:iap:completed"));

        Host.callFromJavaScript("PaymentsBridge", "initiatePurchase", "pro_monthly");
        // Play's part: its purchase screen runs and its result returns to the activity.
        ShadowActivity.IntentSenderRequest buy = shadowOf(activity).getLastIntentSenderRequest();
        // send starts BuyFlowActivity. Building it from the next started intent runs its onCreate,
        // which sets RESULT_CANCELED with RESPONSE_CODE 1 and finishes. That result is then fed
        // back to MainActivity under the request code the app used.
        buy.send();
        Activity buyFlow = Robolectric.buildActivity(BuyFlowActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(activity).callOnActivityResult(buy.requestCode, shadowOf(buyFlow).getResultCode(), shadowOf(buyFlow).getResultIntent());

        assertTrue(Host.logged("ReactNativeJS", "native:iap:completed"));
        // code=1 and the description 1:User Canceled show that a cancel reaches JavaScript as a
        // completed event carrying the error instead of being dropped.
        assertTrue(Host.logged("ReactNativeJS", "code=1"));
        assertTrue(Host.logged("ReactNativeJS", "description=1:User Canceled"));
    }

    @Test
    public void productsAreAskedInChunksThatPlayAccepts() throws Exception {
        List<String> catalogue = new ArrayList<>();
        String[] skus = new String[40];
        for (int i = 0; i < skus.length; i++) {
            skus[i] = "sku_" + i;
            catalogue.add(sku(skus[i]));
        }
        List<Integer> chunkSizes = new ArrayList<>();
        // Overrides only to record each chunk's size, then answers as the catalogue normally
        // would.
        launchWith(new BillingServiceStandIn(app, catalogue) {
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                chunkSizes.add(skusBundle.getStringArrayList("ITEM_ID_LIST").size());
                return super.getSkuDetails(apiVersion, packageName, type, skusBundle);
            }
        });

        assertEquals(40, ((Map<?, ?>) requestProducts(skus).value).size());
        // The 40 SKUs must be split into more than one call with none over 20; the recorded sizes
        // are printed if this fails.
        assertTrue(chunkSizes.toString(), chunkSizes.size() > 1 && chunkSizes.stream().allMatch(size -> size <= 20));
        // An empty SKU list still resolves, to an empty map.
        assertEquals(0, ((Map<?, ?>) requestProducts().value).size());
    }

    @Test
    public void billingErrorsRejectOrReachJavaScriptWithTheirCode() throws Exception {
        MainActivity activity = launchWith(new BillingServiceStandIn(app, List.of(sku("pro_monthly"))) {
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                // Every product lookup answers code 3 and gives no details list.
                Bundle unavailable = new Bundle();
                unavailable.putInt("RESPONSE_CODE", 3);
                return unavailable;
            }
        });

        Host.Result rejected = requestProducts("pro_monthly");
        // The rejection's code is the response code as a string, and its message is code:text.
        assertEquals("3", rejected.code);
        assertEquals("3:Billing Unavailable", rejected.message);

        // not_sold is not in the catalogue, so getBuyIntent answers 4 and the purchase fails
        // before any screen opens.
        Host.callFromJavaScript("PaymentsBridge", "initiatePurchase", "not_sold");
        assertTrue(Host.logged("ReactNativeJS", "description=4:Item unavailable"));

        // Buy results are delivered under request code 32459, which the app must use for its buy
        // flow. RESULT_OK with no data counts as a bad response (-1002).
        shadowOf(activity).callOnActivityResult(32459, Activity.RESULT_OK, null);
        assertTrue(Host.logged("ReactNativeJS", "description=-1002:Bad response received"));
        // A cancelled result whose Intent lacks RESPONSE_CODE is reported as an unknown purchase
        // response (-1006).
        shadowOf(activity).callOnActivityResult(32459, Activity.RESULT_CANCELED, new Intent().putExtra("INAPP_DATA_SIGNATURE", ""));
        assertTrue(Host.logged("ReactNativeJS", "description=-1006:Unknown purchase response"));
    }

    @Test
    public void aPurchasePlayReportsReachesJavaScript() throws Exception {
        MainActivity activity = launchWith(new BillingServiceStandIn(app, List.of(sku("pro_monthly"))));

        // Paid, as Play would report it: the one place a test may do so.
        Intent paid = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"GPA.1\",\"productId\":\"pro_monthly\",\"purchaseToken\":\"tok\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "sig");
        // RESULT_OK with RESPONSE_CODE 0, purchase JSON and a signature is passed on to JavaScript
        // together with the purchase's orderId.
        shadowOf(activity).callOnActivityResult(32459, Activity.RESULT_OK, paid);
        assertTrue(Host.logged("ReactNativeJS", "orderId=GPA.1"));

        // putExtra replaces the purchase data in the same Intent, so only the JSON changes; data
        // that cannot be parsed must reach JavaScript as code 8888888.
        shadowOf(activity).callOnActivityResult(32459, Activity.RESULT_OK, paid.putExtra("INAPP_PURCHASE_DATA", "not json"));
        assertTrue(Host.logged("ReactNativeJS", "code=8888888"));
    }
}
