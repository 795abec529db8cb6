/*
 * Binds to the Google Play in-app billing service, queries subscription SKU details and runs
 * subscription purchases, reporting each outcome as a sticky EventBus event. onCreate starts the
 * bind, onServiceConnected stores the service and announces readiness, and onDestroy unbinds. The
 * SKU query (this class's own run()) and buy-intent requests (PurchaseRunnable) run on one
 * background thread. The pending purchaseRequest is the shared state: purchaseItem sets it,
 * onSavedInstanceState and onCreate carry it across activity recreation, and onActivityResult uses
 * it to check payloads and find owned items before clearing it.
 */
package com.valberia.app.interactors;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.Properties;
import com.valberia.app.R;
import com.valberia.app.events.iap.IAPProductsUpdateFinishedEvent;
import com.valberia.app.events.iap.IAPPurchaseFinishedEvent;
import com.valberia.app.events.iap.IAPSetupSuccessEvent;
import com.valberia.app.helpers.IntentProvider;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.models.iap.PurchaseRequest;
import com.valberia.app.models.iap.gplay.Purchase;
import com.valberia.app.models.iap.gplay.SkuDetails;
import com.valberia.app.models.iap.response.Product;
import com.valberia.app.ui.activities.MainActivity;
import com.valberia.app.utils.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InAppPurchaseInteractor implements ServiceConnection, Runnable {
    @Inject ValbeRiaApp app;
    @Inject Gson gson;
    @Inject MainActivity activity;
    @Inject EventBus eventBus;
    @Inject IntentProvider intentProvider;
    @Inject EventsInteractor eventsInteractor;
    @Inject Answers answers;

    /**
     * Passed to startIntentSenderForResult; onActivityResult ignores any result that does not
     * carry this code.
     */
    private static final int PURCHASE_REQUEST_CODE = 420;
    /**
     * Bundle key under which the pending purchaseRequest survives activity recreation.
     */
    private static final String PURCHASE_REQUEST_BUNDLE_KEY = "purchase_request";

    /**
     * One worker thread, so queued queries and purchase starts run one at a time, in submission
     * order, off the caller's thread.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every billing call goes
     * through it.
     */
    private IInAppBillingService iapService;
    /**
     * SKU and payload of the purchase in progress; null when none is pending.
     */
    private PurchaseRequest purchaseRequest;
    /**
     * SKUs for the next run(); set by asyncQueryAvailableItems and cleared when each query ends.
     */
    private String[] skuArray;

    @Inject
    public InAppPurchaseInteractor() {
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder is wrapped in the AIDL billing interface before readiness is announced, so
        // listeners reacting to IAPSetupSuccessEvent can already issue billing calls.
        iapService = IInAppBillingService.Stub.asInterface(iBinder);
        EventBus.getDefault().post(new IAPSetupSuccessEvent());
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        iapService = null;
    }

    /**
     * Binding completes asynchronously, so queries and purchases are usable only after
     * onServiceConnected. A request found in saved state means the activity was recreated
     * mid-purchase; it is restored so onActivityResult can still match the result.
     */
    public void onCreate(Bundle savedInstanceState) {
        Intent serviceIntent = intentProvider.getIapServiceIntent();
        app.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
        if (savedInstanceState != null) {
            purchaseRequest = savedInstanceState.getParcelable(PURCHASE_REQUEST_BUNDLE_KEY);
            if (purchaseRequest != null) {
                Event event = new Event(Event.Type.ACTION, "IAP restarted", Event.Target.AMPLITUDE, null);
                // Analytics failures are swallowed so they cannot break setup.
                try {
                    eventsInteractor.push(event);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public void onDestroy() {
        // Unbinds only while the service connection is live.
        if(iapService != null){
            app.unbindService(this);
        }
    }

    /**
     * Saves the pending request, which may be null, so onCreate can restore it.
     */
    public void onSavedInstanceState(Bundle outState) {
        outState.putParcelable(PURCHASE_REQUEST_BUNDLE_KEY, purchaseRequest);
    }

    /**
     * The result arrives later as a sticky IAPProductsUpdateFinishedEvent, not as a return value.
     */
    public void asyncQueryAvailableItems(String[] skuArray) {
        this.skuArray = skuArray;
        executorService.submit(this);
    }

    @Override
    public void run() {
        Bundle querySKUs = new Bundle();
        // Copied into an ArrayList because putStringArrayList takes only ArrayList.
        ArrayList<String> skuList = new ArrayList<>(Arrays.asList(skuArray));
        querySKUs.putStringArrayList("ITEM_ID_LIST", skuList);
        IAPProductsUpdateFinishedEvent event = null;
        try {
            Logger.logDebug("querying SKU details: %s", Arrays.toString(skuArray));
            Bundle skuDetails = iapService.getSkuDetails(3, Properties.GOOGLE_PLAY_PACKAGE_NAME, "subs", querySKUs);
            int response = skuDetails.getInt("RESPONSE_CODE");

            // A code of 0 is the only one this code treats as success; any other code is passed on
            // in the event.
            if (response == 0) {
                ArrayList<String> skuDetailsList = skuDetails.getStringArrayList("DETAILS_LIST");
                List<Product> products = new ArrayList<>();
                // Each entry is a JSON string parsed into SkuDetails and wrapped in a Product, so
                // two entries give two Products in list order; a null or empty list still yields
                // an event, with no products.
                if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    for (String details : skuDetailsList) {
                        SkuDetails parsedDetails = gson.fromJson(details, SkuDetails.class);
                        Logger.logDebug("InAppPurchaseInteractor", "received sku: %s", parsedDetails);
                        products.add(new Product(parsedDetails));
                    }
                } else {
                    Logger.logDebug("InAppPurchaseInteractor", "sku details empty");
                }
                event = new IAPProductsUpdateFinishedEvent(products);
            } else {
                event = new IAPProductsUpdateFinishedEvent(response);
            }
        } catch (RemoteException e) {
            Logger.reportException(e);
            event = new IAPProductsUpdateFinishedEvent(e);
        } finally {
            skuArray = null;
            eventBus.postSticky(event);
        }
    }

    public void purchaseItem(String sku) {
        // Stored before the task is queued because PurchaseRunnable reads its payload and
        // onActivityResult needs it when the result returns.
        purchaseRequest = new PurchaseRequest(sku);
        executorService.submit(new PurchaseRunnable(sku));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PURCHASE_REQUEST_CODE) {
            String resultMessage;
            int responseCode = -1;
            Purchase purchase = null;
            String signature = null;

            String purchaseErrorMessage = null;
            boolean isPaid = false;
            // && binds tighter than ||, so this reads RESULT_OK or (data present with
            // RESPONSE_CODE); e.g. RESULT_CANCELED carrying RESPONSE_CODE 1 still enters this
            // branch and gets the canceled message in default.
            if (resultCode == Activity.RESULT_OK || data != null && data.hasExtra("RESPONSE_CODE")) {
                responseCode = data.getIntExtra("RESPONSE_CODE", -1);
                switch (responseCode) {
                    case 0: {
                        // Purchase JSON and signature come straight from the result intent; a null
                        // parse leaves isPaid false.
                        String purchaseDataJson = data.getStringExtra("INAPP_PURCHASE_DATA");
                        purchase = gson.fromJson(purchaseDataJson, Purchase.class);
                        if (purchase != null) {
                            tryTrackNonMatchingPayloads(purchase);
                            signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                            resultMessage = String.format("purchase retrieval success %s", purchase);
                            isPaid = true;
                        } else {
                            resultMessage = "purchase retrieval failed";
                        }
                        break;
                    }

                    // item already owned
                    case 7:
                        // For an already-owned item the purchase is looked up among the service's
                        // owned subscriptions instead of the intent.
                        OwnedPurchase ownedPurchase = getOwnedPurchase();
                        if (ownedPurchase != null) {
                            purchase = ownedPurchase.purchase;
                            tryTrackNonMatchingPayloads(purchase);
                            signature = ownedPurchase.signature;
                            resultMessage = String.format("received owned purchase %s", purchase);
                            isPaid = true;
                        } else {
                            resultMessage = "failed to receive owned purchase";
                        }

                        break;

                    default:
                        resultMessage = String.format("error billing response response code %s", responseCode);
                        // user canceled
                        if (responseCode == 1) {
                            purchaseErrorMessage = app.getString(R.string.purchase_canceled);
                        } else {
                            purchaseErrorMessage = app.getString(R.string.iap_error);
                        }
                        break;
                }

                // Every outcome of the billing branch is pushed to analytics with its code and
                // message.
                HashMap<String, Object> paymentData = new HashMap<>();
                paymentData.put("iap_purchase_response_code", responseCode);
                paymentData.put("iap_purchase_result_message", resultMessage);
                Event event = new Event(Event.Type.ACTION, "Purchase finished", Event.Target.AMPLITUDE, paymentData);
                try {
                    eventsInteractor.push(event);
                } catch (Throwable ignored) {
                }
            } else {    // no billing response: treat as canceled or failed
                if (resultCode == Activity.RESULT_CANCELED) {
                    purchaseErrorMessage = app.getString(R.string.purchase_canceled);
                } else {
                    purchaseErrorMessage = app.getString(R.string.iap_error);
                }
                resultMessage = String.format("purchase result code %s", resultCode);
            }

            Logger.logDebug("InAppPurchaseInteractor", "purchase response code: %s, resultMessage: %s", responseCode, resultMessage);
            // On failure paths purchase and signature stay null and purchaseErrorMessage is set;
            // subscribers read the whole result from this event.
            IAPPurchaseFinishedEvent event = new IAPPurchaseFinishedEvent(responseCode, purchase, signature, resultMessage, "subs", purchaseErrorMessage);

            postPurchaseEvent(event);
            // Cancellations are kept out of Answers: response 7 with an owned purchase logs a
            // success, while response 1 or RESULT_CANCELED logs nothing.
            if (responseCode != 1 && resultCode != Activity.RESULT_CANCELED) {
                logAnswersEvent(purchase, isPaid);
            }

            // Ends the pending purchase, so a later onSavedInstanceState stores null.
            purchaseRequest = null;
        }
    }

    /**
     * Only a payload mismatch is reported; this needs purchaseRequest still set from purchaseItem
     * or restored in onCreate.
     */
    private void tryTrackNonMatchingPayloads(Purchase purchase) {
        if (!purchaseRequest.getPayload().equals(purchase.getDeveloperPayload())) {
            Event event = new Event(Event.Type.ACTION, "IAP payloads do not match", Event.Target.AMPLITUDE, null);
            try {
                eventsInteractor.push(event);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Returns the owned subscription whose SKU equals the pending request's, or null when none
     * matches, the list is empty or the call throws RemoteException.
     */
    private OwnedPurchase getOwnedPurchase() {
        try {
            Bundle purchases = iapService.getPurchases(3, Properties.GOOGLE_PLAY_PACKAGE_NAME, "subs", null);
            final String INAPP_PURCHASE_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
            List<String> items = purchases.getStringArrayList(INAPP_PURCHASE_ITEM_LIST);
            if (items != null && !items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    String item = items.get(i);
                    if (item.equals(purchaseRequest.getSku())) {
                        // The item, data and signature lists are read as parallel, so index i
                        // picks the same purchase in all three.
                        String purchaseDataJson = purchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(i);
                        Purchase purchase = gson.fromJson(purchaseDataJson, Purchase.class);
                        String signature = purchases.getStringArrayList("INAPP_DATA_SIGNATURE_LIST").get(i);
                        return new OwnedPurchase(signature, purchase);
                    }
                }
            }
        } catch (RemoteException e) {
            Logger.reportException(e);
        }

        return null;
    }

    private void logAnswersEvent(Purchase purchase, boolean isPaid) {
        PurchaseEvent purchaseEvent = new PurchaseEvent();
        // Without a purchase no item id is sent, so failures are recorded as unsuccessful with
        // only the type.
        if (purchase != null) {
            purchaseEvent.putItemId(purchase.getProductId());
        }
        purchaseEvent.putItemType("subs");
        purchaseEvent.putSuccess(isPaid);
        answers.logPurchase(purchaseEvent);
    }

    private void postPurchaseEvent(IAPPurchaseFinishedEvent event) {
        // Sticky so a screen that subscribes after the flow returns still sees the result.
        eventBus.postSticky(event);
    }

    /**
     * Pairs a purchase with its signature, as found by getOwnedPurchase.
     */
    private class OwnedPurchase {
        private final String signature;
        private final Purchase purchase;

        public OwnedPurchase(String signature, Purchase purchase) {
            this.signature = signature;
            this.purchase = purchase;
        }
    }

    /**
     * Requests a buy intent for one subscription SKU and launches it on the activity; the outcome
     * comes back through onActivityResult with PURCHASE_REQUEST_CODE.
     */
    private class PurchaseRunnable implements Runnable {
        private final String sku;

        public PurchaseRunnable(String sku) {
            this.sku = sku;
        }

        @Override
        public void run() {
            try {
                Logger.logDebug("InAppPurchaseInteractor", "purchasing %s with payload %s", sku, purchaseRequest.getPayload());
                // The request's payload is sent along so tryTrackNonMatchingPayloads can compare
                // it when the purchase returns.
                Bundle buyBundle = iapService.getBuyIntent(3, Properties.GOOGLE_PLAY_PACKAGE_NAME, sku, "subs", purchaseRequest.getPayload());
                PendingIntent pendingIntent = buyBundle.getParcelable("BUY_INTENT");
                IntentSender intentSender = pendingIntent.getIntentSender();
                activity.startIntentSenderForResult(intentSender, PURCHASE_REQUEST_CODE, new Intent(), 0, 0, 0);
            } catch (RemoteException | IntentSender.SendIntentException | NullPointerException e) {
                // A missing service, bundle or PendingIntent surfaces as NullPointerException and
                // is handled like the checked failures: the pending request is dropped and a
                // failure event replaces the result.
                Logger.reportException(e);
                purchaseRequest = null;
                // any of these exceptions means the purchase intent could not be started
                String errorMessage = "purchase request initialization failed";
                IAPPurchaseFinishedEvent event = new IAPPurchaseFinishedEvent(errorMessage, e);
                postPurchaseEvent(event);
            }
        }
    }
}
