/*
 * Parses one product's details JSON into read-only fields and converts them into a bridge map for
 * JavaScript. productId is required: getString throws JSONException when it is missing, while the
 * other keys fall back to an empty string or zero.
 */
package com.valberia.app.models.iap.gplay;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One product's details as Play's billing service reports them in JSON.
 */
public class SkuDetails {
    /**
     * Given by the caller and only emitted through toWritableMap; it is separate from type, which
     * comes from the JSON.
     */
    private final String itemType;
    private final String sku;
    private final String type;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String title;
    private final String description;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        JSONObject o = new JSONObject(jsonSkuDetails);
        this.itemType = itemType;
        this.sku = o.getString("productId");
        this.type = o.optString("type");
        this.price = o.optString("price");
        // Price in millionths of the currency unit: a price of 1.99 is stored as 1990000, and 0 if
        // the key is absent.
        this.priceAmountMicros = o.optLong("price_amount_micros");
        this.priceCurrencyCode = o.optString("price_currency_code");
        this.title = o.optString("title");
        this.description = o.optString("description");
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /**
     * Renames sku back to productId so the map mirrors the JSON keys. itemType is not included in
     * the map.
     */
    public WritableMap toWritableMap() {
        WritableMap map = Arguments.createMap();
        map.putString("productId", sku);
        map.putString("type", type);
        map.putString("price", price);
        // Bridge maps have no long type; micros of a price stay exact as doubles.
        map.putDouble("price_amount_micros", priceAmountMicros);
        map.putString("price_currency_code", priceCurrencyCode);
        map.putString("title", title);
        map.putString("description", description);
        return map;
    }
}
