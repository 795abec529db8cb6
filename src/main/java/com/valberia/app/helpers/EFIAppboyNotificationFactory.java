package com.valberia.app.helpers;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import com.appboy.IAppboyNotificationFactory;
import com.appboy.configuration.AppboyConfigurationProvider;

/*
 * Notification factory for the Appboy SDK that builds no notification of its own.
 */

public class EFIAppboyNotificationFactory implements IAppboyNotificationFactory {
    /**
     * All arguments are ignored, and every push yields null.
     */
    @Override
    public Notification createNotification(AppboyConfigurationProvider appConfigurationProvider, Context context, Bundle notificationExtras, Bundle appboyExtras) {
        return null;
    }
}
