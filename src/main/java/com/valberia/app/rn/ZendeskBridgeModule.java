/*
 * Bridges JavaScript to the Zendesk Support SDK. initialize sets up the shared Zendesk and Support
 * singletons, identifyJWT sets the user's identity, and the show and create methods open Zendesk
 * screens or file a request. initialize must run before the others because they use those
 * singletons. Every request path adds a plan tag, "pro_user" or "free_user", chosen from the
 * isProUser flag.
 */
package com.valberia.app.rn;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.valberia.app.utils.ReactStructures;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import zendesk.configurations.Configuration;
import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;
import zendesk.support.CreateRequest;
import zendesk.support.Request;
import zendesk.support.RequestProvider;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

public class ZendeskBridgeModule extends ReactContextBaseJavaModule {

    /**
     * These tag strings are appended to requests to mark the user's plan.
     */
    private static String FREE_USER = "free_user";
    private static String PRO_USER = "pro_user";

    public ZendeskBridgeModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void initialize(ReadableMap config) {
        // The config map must carry appId, zendeskUrl and clientId; Support is initialized from
        // Zendesk, so this order is required.
        String appId = config.getString("appId");
        String zendeskUrl = config.getString("zendeskUrl");
        String clientId = config.getString("clientId");
        Zendesk.INSTANCE.init(getReactApplicationContext(), zendeskUrl, appId, clientId);
        Support.INSTANCE.init(Zendesk.INSTANCE);
    }

    @ReactMethod
    public void identifyJWT(String token) {
        // The JWT string is wrapped as is, and Zendesk uses it to identify the user on later
        // calls.
        JwtIdentity identity = new JwtIdentity(token);
        Zendesk.INSTANCE.setIdentity(identity);
    }

    @ReactMethod
    public void showHelpCenter(Boolean isProUser) {
        Activity currentActivity = getCurrentActivity();
        // Both show methods need a foreground activity and throw when the bridge has none.
        if (currentActivity == null) {
            throw new IllegalStateException("No activity available in order to show the HelpCenterActivity");
        }
        Configuration helpCenterConfig = HelpCenterActivity.builder()
                .config();

        String type = isProUser ? PRO_USER : FREE_USER;

        // Tag requests with the user's plan
        Configuration requestTags = RequestActivity.builder()
                .withTags(type)
                .config();

        // Passing the tagged request config alongside the help center config makes tickets opened
        // from the help center carry the plan tag.
        HelpCenterActivity.builder()
                .show(currentActivity, helpCenterConfig, requestTags);
    }

    @ReactMethod
    public void showNewTicket(ReadableArray tags, Boolean isProUser) {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            throw new IllegalStateException("No activity available in order to show the RequestActivity");
        }

        List<String> tagsList = new ArrayList<>();
        for(int i = 0; i < tags.size(); i++) {
            tagsList.add(tags.getString(i));
        }

        String type = isProUser ? PRO_USER : FREE_USER;
        // The plan tag goes last: ["billing"] with isProUser true yields ["billing", "pro_user"].
        tagsList.add(type);

        // Tag the request with the user's plan
        RequestActivity.builder()
                .withTags(tagsList)
                .show(currentActivity);
    }

    @ReactMethod
    public void createTicket(String subject, String message, ReadableArray tags, Boolean isProUser, Promise promise) {
        RequestProvider provider = Support.INSTANCE.provider().requestProvider();

        final CreateRequest request = new CreateRequest();
        request.setSubject(subject);
        request.setDescription(message);
        // The capacity is only a hint; adding the plan tag grows the list past tags.size().
        final List<String> tagStrings = new ArrayList<String>(tags.size());

        for (Object item : ReactStructures.recursivelyDeconstructReadableArray(tags)) {
            // Each flattened element becomes its string form, and a null element stays null rather
            // than becoming the text "null".
            String tagString = Objects.toString(item, null);
            tagStrings.add(tagString);
        }

        String type = isProUser ? PRO_USER : FREE_USER;
        tagStrings.add(type);

        request.setTags(tagStrings);

        provider.createRequest(request, new ZendeskCallback<Request>() {
            @Override
            public void onSuccess(Request result) {
                // Success resolves with null, so the created request is not returned to
                // JavaScript.
                promise.resolve(null);
            }

            @Override
            public void onError(ErrorResponse error) {
                // Failure rejects with an empty code and a fixed message; the ErrorResponse
                // details are not passed to JavaScript.
                promise.reject("","Failed to create ticket");
            }
        });
    }

    @Override
    public String getName() {
        return "ZendeskBridge";
    }
}
