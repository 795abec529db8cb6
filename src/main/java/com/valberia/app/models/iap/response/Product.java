/*
 * Builds a price entry from store SKU details: a display string serialized as "display", a
 * currency code and a numeric amount, with the SKU kept on the side for lookups.
 */
package com.valberia.app.models.iap.response;

import com.valberia.app.models.iap.gplay.SkuDetails;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Product {

    /**
     * Being transient keeps the SKU out of Gson output, while getSku still exposes it to Java
     * callers.
     */
    private transient String sku;
    @SerializedName("display")
    private String price;
    private String currency;
    private Number amount;

    public Product(SkuDetails skuDetails) {
        this.sku = skuDetails.getSku();
        this.price = skuDetails.getPrice();
        this.currency = skuDetails.getPriceCurrencyCode();
        this.amount = new BigDecimal(skuDetails.getPriceAmountMicros()).divide(new BigDecimal(1000000), 5);
    }

    public String getSku() {
        return sku;
    }

}
