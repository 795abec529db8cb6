/*
 * Subscribes to app events on an EventBus and turns each one into JavaScript for the web layer,
 * handing it to JavascriptDispatcher through evaluateJavascript. Payloads are serialized with the
 * injected Gson, either into Ef.vent.trigger calls built here or through JsUtils helpers. Handlers
 * marked sticky also remove their event from the default EventBus sticky store once handled, so a
 * later registration does not receive the same event again.
 */
package com.valberia.app.javascript;

import com.valberia.app.events.AuthorisationFinished;
import com.valberia.app.events.ConnectionChangedEvent;
import com.valberia.app.events.NavigatePageEvent;
import com.valberia.app.events.OnIDFAReadyEvent;
import com.valberia.app.events.ReactNativeMessageEvent;
import com.valberia.app.events.ResourceDownloadedEvent;
import com.valberia.app.events.ResourceFailedEvent;
import com.valberia.app.events.ResourceProgressEvent;
import com.valberia.app.events.StepsReceived;
import com.valberia.app.events.iap.IAPProductsUpdateFinishedEvent;
import com.valberia.app.events.iap.IAPPurchaseFinishedEvent;
import com.valberia.app.events.media.MediaRequestEvent;
import com.valberia.app.models.Data;
import com.valberia.app.models.iap.IAPResponse;
import com.valberia.app.models.iap.gplay.Purchase;
import com.valberia.app.models.iap.response.Payment;
import com.valberia.app.models.iap.response.Product;
import com.valberia.app.models.response.AuthorisationResponse;
import com.valberia.app.models.response.StepsResponse;
import com.valberia.app.utils.JsUtils;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class JavascriptEventTrigger {

    @Inject Gson gson;
    @Inject JavascriptDispatcher javascriptDispatcher;

    @Inject
    public JavascriptEventTrigger() {

    }

    /**
     * JsUtils.getStatus builds the callback code from status, error and data.
     */
    @Subscribe(sticky = true)
    public void onMediaRequestEvent(MediaRequestEvent event) {
        final String status = event.getStatus();
        final JSONObject error = event.getError();
        final JSONObject data = event.getData();
        String statusCallback = JsUtils.getStatus(status, error, data);
        evaluateJavascript(statusCallback);
        removeStickyEvent(event);
    }

    /**
     * Builds a Data(o, error) payload. An exception gives its stack trace as o and its message as
     * error. A nonzero response code gives an IAPResponse. Code 0 gives the products keyed by SKU,
     * or null when the list is null.
     */
    @Subscribe(sticky = true)
    public void onIAPProductsUpdatedEvent(IAPProductsUpdateFinishedEvent event) {
        String error = null;
        Throwable exception = event.getThrowable();
        Object o = null;
        if (exception != null) {
            o = Arrays.toString(exception.getStackTrace());
            error = exception.getMessage();
        } else {
            int responseCode = event.getResponseCode();
            if (responseCode != 0) {
                o = new IAPResponse(responseCode, null);
            } else {
                List<Product> products = event.getProducts();
                if (products != null) {
                    // A duplicate SKU keeps the last product: SKUs a, b, a give two entries, with
                    // a mapped to the third product.
                    Map<String, Product> skuToProduct = new HashMap<String, Product>();
                    for (Product product : products) {
                        skuToProduct.put(product.getSku(), product);
                    }
                    o = skuToProduct;
                }
            }
        }
        Data dataResponse = new Data(o, error);
        String dataJson = gson.toJson(dataResponse);
        String js = String.format("Ef.vent.trigger('native:iap:products', %s);", dataJson);
        evaluateJavascript(js);
        removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void onIAPPurchaseCompleted(IAPPurchaseFinishedEvent event) {
        Throwable exception = event.getThrowable();
        Object o = null;
        // An exception folds the event message and stack trace into one string; the error field
        // always comes from getLocalizedMessage, whichever branch runs.
        if (exception != null) {
            o = String.format("message: %s, stacktrace: %s", event.getMessage(), Arrays.toString(exception.getStackTrace()));
        } else {
            int responseCode = event.getResponseCode();
            // 7 (item already owned) is reported like a successful purchase
            if (responseCode != 0 && responseCode != 7) {
                o = new IAPResponse(responseCode, event.getMessage());
            } else {
                Purchase purchase = event.getPurchase();
                String signature = event.getSignature();
                // With code 0 or 7 but no purchase, o stays null and only the error is sent.
                if (purchase != null) {
                    o = new Payment(event.getProductType(), purchase, signature);
                }
            }
        }
        String error = event.getLocalizedMessage();
        Data paymentResponse = new Data(o, error);
        String paymentJson = gson.toJson(paymentResponse);
        String js = String.format("Ef.vent.trigger('native:iap:completed', %s);", paymentJson);
        evaluateJavascript(js);
        removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void onConnectivityChangedEvent(ConnectionChangedEvent event) {
        // The connection type goes through toJsString, so it arrives as a quoted string.
        evaluateEfVent(String.format("'native:connection:status', %s", toJsString(event.getConnectionType())));
        removeStickyEvent(event);
    }

    /**
     * Not sticky, so a result posted while no subscriber is registered is not replayed later.
     */
    @Subscribe
    public void onAuthorisationFinished(AuthorisationFinished event) {
        String tag = event.getIntegration();
        AuthorisationResponse response = new AuthorisationResponse(tag, event.isAuthorised());
        String json = gson.toJson(response);
        String js = String.format("'native:integration:authorized', %s", json);
        evaluateEfVent(js);
    }

    @Subscribe(sticky = true)
    public void onStepsReceived(StepsReceived event) {
        // The error part of the response is always null here.
        StepsResponse response = new StepsResponse(event.getStepsList(), null);
        String json = gson.toJson(response);
        String js = String.format("'native:steps:data', %s", json);
        evaluateEfVent(js);
        removeStickyEvent(event);
    }

    @Subscribe
    public void onResourceDownloaded(ResourceDownloadedEvent event) {
        String fileType = event.getFileType();
        String filePath = event.getIdentifier();
        String js = "Ef.vent.trigger('native:resources:downloaded', { type: " + toJsString(fileType) + ", identifier: " +  toJsString(filePath) + "});";
        evaluateJavascript(js);
    }

    @Subscribe
    public void onResourceFailed(ResourceFailedEvent event) {
        String fileType = event.getFileType();
        String filePath = event.getIdentifier();
        String js = "Ef.vent.trigger('native:resources:error', {type: " + toJsString(fileType) + ", identifier: " +  toJsString(filePath) + "});";
        evaluateJavascript(js);
    }

    @Subscribe
    public void onResourceProgress(ResourceProgressEvent event) {
        String fileType = event.getFileType();
        String filePath = event.getIdentifier();
        long downloadedBytes = event.getDownloadedBytes();
        long totalBytes = event.getTotalBytes();
        // Type and identifier are quoted by toJsString, while byte counts are appended as plain
        // numbers; 512 of 2048 gives downloaded_bytes: 512, total_bytes:2048.
        String js = "Ef.vent.trigger('native:resources:progress', { type: " + toJsString(fileType) + ", identifier: " +  toJsString(filePath) + ", downloaded_bytes: " + downloadedBytes + ", total_bytes:" + totalBytes + "});";
        evaluateJavascript(js);
    }

    @Subscribe
    public void onIDFAReady(OnIDFAReadyEvent event) {
        String response = toJsString(event.getIdfa());
        String js = "Ef.vent.trigger('native:idfa:report', " + response + ");";
        evaluateJavascript(js);
    }

    @Subscribe(sticky = true)
    public void onNavigatePage(NavigatePageEvent event) {
        String route = event.getPage();
        // The page becomes a hash route: page settings gives
        // Backbone.history.navigate("#/settings").
        String js = String.format("Backbone.history.navigate(%s)", toJsString("#/" + route));
        evaluateJavascript(js);
        removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void onReactNativeMessage(ReactNativeMessageEvent event) {
        String js = JsUtils.getEfVentTrigger(event.getName(), event.getData());
        evaluateJavascript(js);
        removeStickyEvent(event);
    }


    /**
     * The argument is the event name and payload already written as JavaScript arguments, such as
     * 'native:steps:data', {...}, and JsUtils.getEfVentTrigger turns it into the code that is run.
     */
    private void evaluateEfVent(String s) {
        String js = JsUtils.getEfVentTrigger(s);
        evaluateJavascript(js);
    }

    /**
     * Serializes String.valueOf(value) as a JSON string, so quotes and backslashes are escaped;
     * abc becomes "abc" with quotes, and null becomes the quoted text "null".
     */
    private String toJsString(Object value) {
        return gson.toJson(String.valueOf(value));
    }

    /**
     * Acts on EventBus.getDefault(), removing the sticky event of this class only if it equals the
     * given object.
     */
    private void removeStickyEvent(Object o) {
        EventBus.getDefault().removeStickyEvent(o);
    }

    /**
     * Every handler sends its code through here, so a subclass can override this to redirect or
     * capture the output.
     */
    protected void evaluateJavascript(String jsCode) {
        javascriptDispatcher.evaluateJavascript(jsCode);
    }
}
