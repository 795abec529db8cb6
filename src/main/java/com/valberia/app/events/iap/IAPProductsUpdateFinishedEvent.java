/*
 * Reports the end of a product update in one of three forms, each constructor filling exactly one
 * field: a product list, a Throwable, or an int response code. Fields that are not set keep Java
 * defaults. Products and throwable are null and responseCode is 0 unless their own constructor was
 * used, so consumers tell the cases apart by checking which value is set.
 */
package com.valberia.app.events.iap;

import com.valberia.app.models.iap.response.Product;

import java.util.List;

public class IAPProductsUpdateFinishedEvent {
    private List<Product> products;
    private Throwable throwable;
    private int responseCode;

    public IAPProductsUpdateFinishedEvent (List<Product> products) {
        this.products = products;
    }
    public IAPProductsUpdateFinishedEvent (Throwable throwable) {
        this.throwable = throwable;
    }
    public IAPProductsUpdateFinishedEvent (int responseCode) {
        this.responseCode = responseCode;
    }

    public List<Product> getProducts() {
        return products;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
