/*
 * Flattens a store purchase and its signature into one object. The fields copy the purchase's
 * order id, package, product id, time, state, token and developer payload, giving a single
 * response shape for a completed payment.
 */
package com.valberia.app.models.iap.response;

import com.valberia.app.models.iap.gplay.Purchase;

public class Payment {

    private String itemType;
    private String orderId;
    private String packageName;
    private String sku;
    private long purchaseTime;
    private int purchaseState;
    private String token;
    private String payload;
    private String signature;

    /**
     * The purchase is read field by field right away, so a null purchase throws here.
     */
    public Payment(String itemType, Purchase purchase, String signature) {
        this.itemType = itemType;
        this.orderId = purchase.getOrderId();
        this.packageName = purchase.getPackageName();
        this.sku = purchase.getProductId();
        this.purchaseTime = purchase.getPurchaseTime();
        this.purchaseState = purchase.getPurchaseState();
        this.token = purchase.getPurchaseToken();
        this.payload = purchase.getDeveloperPayload();
        this.signature = signature;
    }

}
