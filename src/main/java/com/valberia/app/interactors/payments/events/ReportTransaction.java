/*
 * Wraps a transaction map so it can be posted on an EventBus and read back through getPayload.
 */
package com.valberia.app.interactors.payments.events;

import com.facebook.react.bridge.WritableMap;

public class ReportTransaction {
    private WritableMap payload;

    public ReportTransaction(WritableMap payload) {
        this.payload = payload;
    }

    public WritableMap getPayload() {
        return payload;
    }
}
