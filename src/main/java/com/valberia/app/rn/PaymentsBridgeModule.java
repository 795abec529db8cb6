/*
 * Exposes in-app purchasing to JavaScript as PaymentsBridge. Product lookups, purchase listing and
 * starting a purchase are all delegated to a PaymentsInteractor created with the React context.
 * The module registers for activity results so the purchase flow's result reaches the interactor,
 * and it notifies the interactor when the React instance is destroyed.
 */
package com.valberia.app.rn;

import android.app.Activity;
import android.content.Intent;

import com.valberia.app.interactors.payments.PaymentsInteractor;
import com.valberia.app.utils.ReactStructures;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class PaymentsBridgeModule extends ReactContextBaseJavaModule implements ActivityEventListener  {

    private PaymentsInteractor paymentsInteractor;

    PaymentsBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addActivityEventListener(this);
        this.paymentsInteractor = new PaymentsInteractor(reactContext);
    }

    @Override
    public String getName() {
        return "PaymentsBridge";
    }

    @ReactMethod
    public void requestProducts(ReadableArray skus, Promise promise) {
        // The SKUs are flattened to Java objects and turned into strings. A null entry stays null
        // rather than becoming the text "null".
        ArrayList<String> stringSkus = new ArrayList<>(skus.size());
        List<Object> skusList = ReactStructures.recursivelyDeconstructReadableArray(skus);
        for (Object o : skusList) {
            stringSkus.add(Objects.toString(o, null));
        }
        // Errors thrown while starting the request reject the promise instead of escaping to the
        // bridge.
        try {
            paymentsInteractor.requestProducts(stringSkus, promise);
        } catch (Throwable throwable) {
            promise.reject(throwable);
        }
    }

    @ReactMethod
    public void requestPurchases() {
        paymentsInteractor.requestPurchases();
    }

    @ReactMethod
    public void requestReceipt() {}

    @ReactMethod
    public void refreshPurchases() {}

    @ReactMethod
    public void initiatePurchase(String sku) {
        // getCurrentActivity can return null when no activity is in front, and the interactor
        // receives whatever it returns.
        paymentsInteractor.purchaseItem(sku, getCurrentActivity());
    }

    @Override
    public void onCatalystInstanceDestroy() {
        // The superclass teardown runs first, and then the interactor is told the context is going
        // away.
        super.onCatalystInstanceDestroy();
        paymentsInteractor.onDestroy(getReactApplicationContext());
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Every activity result is handed over; filtering by request code is up to the interactor.
        paymentsInteractor.handleActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }
}
