/*
 * Binds to the in-app billing service, queries subscription details, launches subscription
 * purchases and turns each purchase outcome into a ReportTransaction event on the default
 * EventBus. The constructor only starts the bind, and mService stays null until onServiceConnected
 * runs. Calls made before that, or after a disconnect, reach a null service: purchaseItem and
 * requestPurchases catch the failure, while requestProducts lets it propagate. purchaseItem
 * launches the buy flow with request code 32459 and handleActivityResult completes it. Product
 * queries resolve a React Native promise directly instead of posting events.
 */
package com.valberia.app.interactors.payments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.valberia.app.interactors.payments.events.ReportTransaction;
import com.valberia.app.models.iap.PurchaseRequest;
import com.valberia.app.models.iap.gplay.Purchase;
import com.valberia.app.models.iap.gplay.SkuDetails;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class PaymentsInteractor {
    /**
     * Service proxy, non-null only between onServiceConnected and onServiceDisconnected.
     */
    private IInAppBillingService mService;

    /**
     * Set by purchaseItem, cleared when getBuyIntent returns a non-zero code or when
     * handleActivityResult ends.
     */
    private PurchaseRequest purchaseRequest;

    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    /**
     * Binding is asynchronous, so the service is not usable when the constructor returns. Setting
     * the package limits the bind to the billing service of that one app.
     */
    public PaymentsInteractor(Context context) {
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        context.bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds only while a connection is live, which is exactly when mService is non-null.
     */
    public void onDestroy(Context context) {
        if (mService != null) {
            context.unbindService(mServiceConnection);
        }
    }

    /**
     * Posts an already owned subscription, if there is one, as a purchase event. The code 999999
     * is never read, because reportTransaction uses the code only when no purchase is given. Any
     * failure, including an unbound service, is swallowed and nothing is posted.
     */
    public void requestPurchases() {
        try {
            Purchase currentPurchase = getOwnedPurchase();
            if (currentPurchase != null) {
                reportTransaction( "purchase", currentPurchase, 999999 );
            }
        } catch (Throwable t) {
          // Mask silently
        }
    }

    /**
     * Fetches subscription details in batches, gathers every DETAILS_LIST entry and resolves the
     * promise with a map from SKU to its details map; a repeated SKU overwrites the earlier entry.
     * The first batch without DETAILS_LIST rejects the promise with its response code, or with
     * -1002 when that code is 0 or missing, and no partial result is resolved. A RemoteException
     * propagates to the caller and does not reject the promise.
     */
    public void requestProducts(ArrayList<String> skus, Promise promise) throws RemoteException, JSONException {
        ArrayList<String> responseList = new ArrayList<>();
        int skusSize = skus.size();

        // query the SKU details in chunks of SKU_DETAILS_ITEM_LIMIT items
        final int SKU_DETAILS_ITEM_LIMIT = 18;
        int requestCount = (int) Math.ceil(skusSize / SKU_DETAILS_ITEM_LIMIT) + 1;
        for (int i = 0; i < requestCount; i++) {
            int fromIndex = Math.max(0, i * SKU_DETAILS_ITEM_LIMIT - 1);
            int toIndex = Math.min(skusSize, (i + 1) * SKU_DETAILS_ITEM_LIMIT);

            Bundle querySkus = new Bundle();
            // The sublist is copied because putStringArrayList takes an ArrayList and a subList
            // view is not one.
            querySkus.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus.subList(fromIndex, toIndex)));

            Bundle skuDetails = mService.getSkuDetails(3, "com.valberia.app",
                    "subs", querySkus);

            // A missing DETAILS_LIST counts as an error even without RESPONSE_CODE, because
            // getResponseCodeFromBundle reads an absent code as 0.
            if (!skuDetails.containsKey("DETAILS_LIST")) {
                int response = getResponseCodeFromBundle(skuDetails);
                if (response != 0) {
                    promise.reject(Integer.toString(response), getResponseDesc(response));
                    return;
                } else {
                    promise.reject(Integer.toString(-1002), getResponseDesc(-1002));
                    return;
                }
            }

            ArrayList<String> responseDetails =
                    skuDetails.getStringArrayList("DETAILS_LIST");
            responseList.addAll(responseDetails);
        }

        WritableMap result = Arguments.createMap();
        for (String thisResponse : responseList) {
            SkuDetails d = new SkuDetails("subs", thisResponse);
            result.putMap(d.getSku(), d.toWritableMap());
        }
        promise.resolve(result);
    }

    /**
     * A non-zero code from getBuyIntent is reported at once. Otherwise the returned BUY_INTENT is
     * launched, and the outcome arrives later in handleActivityResult. Any throwable raised
     * outside the launch, such as one from an unbound service, is reported as -1001.
     */
    public void purchaseItem(String sku, Activity activity) {
        // Built before the service call, and its payload comes from the stored user id and email.
        purchaseRequest = new PurchaseRequest(sku);

        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, "com.valberia.app",
                    sku,
                    "subs",
                    /* extraData = */ null);
            int response = getResponseCodeFromBundle(buyIntentBundle);
            if (response != 0) {
                reportTransaction("purchase",null, response);
                purchaseRequest = null;
            } else {
                PendingIntent pendingIntent =
                        buyIntentBundle.getParcelable("BUY_INTENT");
                try {
                    // The request code must match the one that handleActivityResult checks. The
                    // empty Intent and the zero flags add no fill-in data or flag changes.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                            32459,
                            new Intent(),
                            Integer.valueOf(0),
                            Integer.valueOf(0),
                            Integer.valueOf(0));
                } catch (Throwable t) {
                    reportTransaction("purchase",null, response);
                }
            }
        } catch (Throwable t) {
            reportTransaction("purchase",null, -1001);
        }
    }

    /**
     * Completes a flow started by purchaseItem. A null data Intent is reported as -1002 before the
     * request code is looked at. Any request code other than 32459 is reported as -1006. For
     * 32459, code 0 builds the Purchase from the signed purchase JSON, code 7 looks up the owned
     * subscription instead, and other codes are reported as errors.
     */
    public void handleActivityResult(Activity parent,
                                     int requestCode,
                                     int resultCode,
                                     Intent data) {
        if (data == null) {
          reportTransaction("purchase",null, -1002);
          purchaseRequest = null;
          return;
        }

        if (requestCode == 32459) {
            int responseCode = getResponseCodeFromIntent(data);
            // Either RESULT_OK or a RESPONSE_CODE extra is enough to pass. So a cancelled result
            // that carries RESPONSE_CODE 1 still reaches the code check and is reported as 1:User
            // Canceled.
            if (!(resultCode == Activity.RESULT_OK || data.hasExtra("RESPONSE_CODE"))) {
                reportTransaction("purchase", null, -1006);
            } else {
                if (responseCode != 0) {
                    // 7: item already owned
                    if (responseCode != 7) {
                        reportTransaction("purchase", null, responseCode);
                    } else {
                        // For code 7 the owned subscription is fetched and posted as a success,
                        // and the 999999 code is ignored because a purchase is attached. If
                        // nothing is found, or the lookup throws, code 7 is reported as an error.
                        try {
                            Purchase currentPurchase = getOwnedPurchase();
                            if (currentPurchase == null) {
                                reportTransaction("purchase", null, responseCode);
                            } else {
                                reportTransaction("purchase", currentPurchase, 999999);
                            }
                        } catch (Throwable t) {
                            reportTransaction("purchase", null, responseCode);
                        }
                    }
                } else {
                    String purchaseData =
                            data.getStringExtra("INAPP_PURCHASE_DATA");
                    String dataSignature =
                            data.getStringExtra("INAPP_DATA_SIGNATURE");

                    // If building the Purchase throws JSONException, the error code 8888888 is
                    // posted, which getResponseDesc renders as 8888888:Unknown.
                    try {
                        Purchase currentPurchase =
                                new Purchase("subs", purchaseData, dataSignature);
                        reportTransaction("purchase", currentPurchase, 0);
                    } catch (JSONException e) {
                        reportTransaction("purchase", null, 8888888);
                    }
                }
            }
        } else {
            reportTransaction("purchase", null, -1006);
        }
        // Reached on every path after the null-data check, which clears the field itself.
        purchaseRequest = null;
    }

    /**
     * Returns the first owned subscription, or null when the response code is non-zero, any of the
     * three lists is missing or the data list is empty. Only index 0 is used, paired with the
     * signature at the same index.
     */
    private Purchase getOwnedPurchase() throws RemoteException, JSONException {
        Purchase currentPurchase = null;

        // A null continuation token asks for the first page of results only.
        Bundle ownedItems = mService.getPurchases(3, "com.valberia.app", "subs", null);
        int response = getResponseCodeFromBundle(ownedItems);
        if (response != 0) {
            return null;
        }

        if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
            return null;
        }

        ArrayList<String> purchaseDataList =
                ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatureList =
                ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

        if (purchaseDataList.size() > 0) {
            String purchaseData = purchaseDataList.get(0);
            String signature = signatureList.get(0);
            currentPurchase =
                    new Purchase("subs", purchaseData, signature);
        }

        return currentPurchase;
    }

    /**
     * Builds a map with the source and either a payload, when a purchase is given, or an error
     * holding domain, code and description. The code is dropped whenever a purchase is present.
     * Subscribers to ReportTransaction on the default EventBus receive the map.
     */
    private void reportTransaction(String source, Purchase purchase, int responseCode) {
        WritableMap transMap = Arguments.createMap();
        transMap.putString("source", source);
        if (purchase != null) {
            transMap.putMap( "payload", purchase.toWritableMap() );
        } else {
            WritableMap errorMap = Arguments.createMap();
            errorMap.putString( "domain", "PaymentsInteractor" );
            errorMap.putInt( "code", responseCode );
            errorMap.putString( "description", getResponseDesc( responseCode ) );
            transMap.putMap( "error", errorMap );
        }

        EventBus.getDefault().post( new ReportTransaction( transMap ) );
    }

    /**
     * A missing RESPONSE_CODE counts as 0, a Long is narrowed to int, and any other type throws
     * RuntimeException.
     */
    private int getResponseCodeFromBundle(Bundle bundle) {
        Object code =
                bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        } else if (code instanceof Integer) {
            return (int) code;
        } else if (code instanceof Long) {
            return (int) (long) code;
        } else {
            throw new RuntimeException("Unexpected type for bundle response code: " + code.getClass().getName());
        }
    }

    /**
     * Applies the same rules as getResponseCodeFromBundle, but needs the Intent to carry extras.
     */
    private int getResponseCodeFromIntent(Intent intent) {
        Object code =
                intent.getExtras().get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        } else if (code instanceof Integer) {
            return (int) code;
        } else if (code instanceof Long) {
            return (int) (long) code;
        } else {
            throw new RuntimeException("Unexpected type for intent response code: " + code.getClass().getName());
        }
    }

    /**
     * Maps a code to "code:text". Codes at or below -1000 index the helper table by -1000 - code,
     * so -1002 gives index 2, "-1002:Bad response received", and -1020 gives "-1020:Unknown IAB
     * Helper Error". Codes 0 to 8 index the service table, so 7 gives "7:Item Already Owned". Any
     * other code, such as -5, gives "-5:Unknown".
     */
    private static String getResponseDesc(int code) {
        String iab_msgs[] = ("0:OK/1:User Canceled/2:Unknown/" +
                "3:Billing Unavailable/4:Item unavailable/" +
                "5:Developer Error/6:Error/7:Item Already Owned/" +
                "8:Item not owned").split("/");
        String iabhelper_msgs[] = ("0:OK/-1001:Remote exception during initialization/" +
                "-1002:Bad response received/" +
                "-1003:Purchase signature verification failed/" +
                "-1004:Send intent failed/" +
                "-1005:User cancelled/" +
                "-1006:Unknown purchase response/" +
                "-1007:Missing token/" +
                "-1008:Unknown error/" +
                "-1009:Subscriptions not available/" +
                "-1010:Invalid consumption attempt").split("/");
        if (code <= -1000) {
            int index = -1000 - code;
            if (index >= 0 && index < iabhelper_msgs.length) {
                return iabhelper_msgs[index];
            } else {
                return String.valueOf(code) + ":Unknown IAB Helper Error";
            }
        } else if (code < 0 || code >= iab_msgs.length) {
            return String.valueOf(code) + ":Unknown";
        } else {
            return iab_msgs[code];
        }
    }

}
