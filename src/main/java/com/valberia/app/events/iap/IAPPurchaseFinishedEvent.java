/*
 * Reports how a purchase ended, either as a detailed result or as a failure with a Throwable. The
 * first constructor fills the response code, Purchase, signature, product type and both messages,
 * and leaves throwable null. The second fills only message and throwable and sets the other
 * references to null.
 */
package com.valberia.app.events.iap;

import com.valberia.app.models.iap.gplay.Purchase;

public class IAPPurchaseFinishedEvent {
    private final Purchase purchase;
    private final Throwable throwable;
    /**
     * Non-final with a -1 default because the failure constructor never assigns it, so an event
     * built from a message and Throwable always reports -1.
     */
    private int responseCode = -1;
    private final String signature;
    private final String productType;
    private final String message;
    private final String localizedMessage;

    /**
     * Parameter order is message, then productType, then localizedMessage. Callers must match it,
     * since all three are Strings and a swapped call would still compile.
     */
    public IAPPurchaseFinishedEvent(int responseCode, Purchase purchase,
                                    String signature, String message,
                                    String productType, String localizedMessage) {
        this.responseCode = responseCode;
        this.purchase = purchase;
        this.signature = signature;
        this.productType = productType;
        this.localizedMessage = localizedMessage;
        this.message = message;
        this.throwable = null;
    }

    public IAPPurchaseFinishedEvent(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
        this.purchase = null;
        this.signature = null;
        this.productType = null;
        this.localizedMessage = null;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getSignature() {
        return signature;
    }

    public String getMessage() {
        return message;
    }

    public String getProductType() {
        return productType;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }
}
