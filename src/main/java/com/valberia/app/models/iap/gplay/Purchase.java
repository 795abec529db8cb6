/*
 * Parses one purchase record from its JSON into read-only fields and hands them to JavaScript as a
 * bridge map. The constructor reads each field with opt methods, so a missing key becomes an empty
 * string or zero rather than an error; only text that is not a JSON object throws JSONException.
 * The raw JSON and signature are kept unchanged, so the pair still matches the exact text that was
 * signed.
 */
package com.valberia.app.models.iap.gplay;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as Play's billing service reports it: its JSON and the signature of that JSON.
 */
public class Purchase {
    /**
     * Supplied by the caller, not read from the JSON, and returned only through toWritableMap.
     */
    private final String itemType;
    private final String orderId;
    private final String packageName;
    private final String productId;
    private final long purchaseTime;
    private final int purchaseState;
    private final String developerPayload;
    private final String purchaseToken;
    private final String originalJson;
    private final String signature;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        this.itemType = itemType;
        this.orderId = o.optString("orderId");
        this.packageName = o.optString("packageName");
        this.productId = o.optString("productId");
        // optLong gives 0 when purchaseTime is absent or not numeric, so 0 here means unknown.
        this.purchaseTime = o.optLong("purchaseTime");
        // optInt also yields 0 for a missing purchaseState, which cannot be told apart from a
        // stored 0.
        this.purchaseState = o.optInt("purchaseState");
        this.developerPayload = o.optString("developerPayload");
        this.purchaseToken = o.optString("purchaseToken");
        // Kept as received rather than rebuilt from o, since re-serializing can reorder keys or
        // change spacing, and the signature covers this exact text.
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Builds a fresh map on each call with every field, including itemType, originalJson and
     * signature, which have no getters. Keys reuse the JSON names where one exists.
     */
    public WritableMap toWritableMap() {
        WritableMap map = Arguments.createMap();
        map.putString("itemType", itemType);
        map.putString("orderId", orderId);
        map.putString("packageName", packageName);
        map.putString("productId", productId);
        // Bridge maps have no long type; epoch millis stay exact as doubles.
        map.putDouble("purchaseTime", purchaseTime);
        map.putInt("purchaseState", purchaseState);
        map.putString("developerPayload", developerPayload);
        map.putString("purchaseToken", purchaseToken);
        map.putString("originalJson", originalJson);
        map.putString("signature", signature);
        return map;
    }
}
