// Stand-in for Play's billing service (a billing service that cannot be had here). It answers
// unpaid: product details for the SKUs of the catalogue it is given, no owned purchases, and a
// buy flow that ends cancelled by the user.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingServiceStandIn extends IInAppBillingService.Stub {
    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;

    private final Context context;
    private final Map<String, String> catalogue = new LinkedHashMap<>();

    /**
     * @param skuDetails each product's details as Play's JSON, with its productId
     */
    public BillingServiceStandIn(Context context, List<String> skuDetails) throws JSONException {
        this.context = context;
        for (String details : skuDetails) {
            catalogue.put(new JSONObject(details).getString("productId"), details);
        }
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle response = new Bundle();
        List<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (skus == null) {
            response.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_DEVELOPER_ERROR);
            return response;
        }
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus) {
            if (catalogue.containsKey(sku)) {
                details.add(catalogue.get(sku));
            }
        }
        response.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    /**
     * apiVersion, type and developerPayload go unchecked here, while Play's service rejects an API
     * version it does not support.
     */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle response = new Bundle();
        if (!catalogue.containsKey(sku)) {
            response.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE);
            return response;
        }
        Intent buyFlow = new Intent(context, BuyFlowActivity.class).putExtra("sku", sku);
        response.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        response.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, buyFlow, PendingIntent.FLAG_IMMUTABLE));
        return response;
    }

    /**
     * Answers with empty lists and no continuation token whatever type or token is passed, whereas
     * Play's service lists the items the account owns.
     */
    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        response.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
        response.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        response.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return response;
    }
}
