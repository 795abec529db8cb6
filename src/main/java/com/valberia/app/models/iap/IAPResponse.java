/*
 * Pairs a numeric code with a message, both set only by the constructor.
 */
package com.valberia.app.models.iap;

public class IAPResponse {
    private int code;
    private String message;

    public IAPResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
