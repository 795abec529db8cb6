/*
 * Registers for push through EFGCMController and passes each received token on twice: first to the
 * caller's listener, then as a PushTokenReceivedEvent posted on the injected event bus.
 */
package com.valberia.app.interactors.push;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.events.PushTokenReceivedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PushInteractor {

    @Inject
    ValbeRiaApp app;

    @Inject
    EventBus eventBus;

    @Inject
    PushInteractor(){

    }

    public void registerForPush(final EFPushListener listener) {
        EFGCMController.getInstance().registerGCM(app, new EFGCMListener() {
            @Override
            public void onTokenRegistered(String token) {
                listener.onTokenRegistered(token);
                eventBus.post(new PushTokenReceivedEvent(token));
            }
        });

    }
}
