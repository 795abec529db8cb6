/*
 * Lets JavaScript fetch the Firebase push token and check whether the system allows notifications,
 * answering both through promises. The token fetch also broadcasts the token on the default
 * EventBus so that native listeners receive it.
 */
package com.valberia.app.rn;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.valberia.app.R;
import com.valberia.app.events.PushTokenReceivedEvent;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.firebase.iid.FirebaseInstanceId;

import org.greenrobot.eventbus.EventBus;

final class NotificationsBridgeModule extends ReactContextBaseJavaModule {

    private final String senderId;

    NotificationsBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // The sender id comes from a string resource, is read once when the module is built, and
        // scopes every token request.
        senderId = getReactApplicationContext().getString(R.string.com_appboy_firebase_cloud_messaging_sender_id);
    }

    @ReactMethod
    public void requestPushToken(Promise promise) {
        // getToken blocks until the token arrives; any throwable, including a network failure,
        // rejects the promise instead of escaping the bridge call.
        try {
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
            String token = instance.getToken(senderId, "FCM");
            // Registers the token with the messaging services (MainPresenter hands it to Appboy).
            EventBus.getDefault().post(new PushTokenReceivedEvent(token));
            promise.resolve(token);
        } catch (Throwable error) {
            promise.reject(error);
        }
    }

    @ReactMethod
    public void requestPushStatus(Promise promise) {
        boolean notificationsAreEnabled = NotificationManagerCompat
                .from(getReactApplicationContext())
                .areNotificationsEnabled();

        // Resolves with a string, not a boolean: true gives "authorized" and false gives
        // "unauthorized".
        promise.resolve(notificationsAreEnabled ? "authorized" : "unauthorized");
    }

    @NonNull
    @Override
    public String getName() {
        return "NotificationsBridge";
    }
}
