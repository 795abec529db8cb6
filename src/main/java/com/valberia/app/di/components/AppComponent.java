/*
 * Exposes the app-wide objects that other components, such as DaggerActivityComponent, read
 * through its getters, and declares the three targets it can inject, ValbeRiaApp among them.
 */
package com.valberia.app.di.components;

import com.appboy.Appboy;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.helpers.CrashlyticsHelper;
import com.valberia.app.helpers.FileHelper;
import com.valberia.app.helpers.IDFAHelper;
import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.helpers.LocaleHelper;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.models.iap.PurchaseRequest;
import com.valberia.app.services.ImageUploadService;

import org.greenrobot.eventbus.EventBus;

public interface AppComponent {

    ValbeRiaApp getValbeRiaApp();
    EventBus getEventBus();

    // services
    IDFAHelper getIDFAHelper();
    EventsInteractor getEventsInteractor();
    LocaleHelper getLocaleHelper();
    CrashlyticsHelper getCrashlyticsHelper();
    LocalStorage getLocalStorage();
    FileHelper getFileHelper();

    Appboy getAppboy();

    /**
     * ValbeRiaApp calls this from onCreate right after building the component, which fills its
     * crash and metrics helpers.
     */
    void inject(ValbeRiaApp app);
    void inject(PurchaseRequest purchaseRequest);
    void inject(ImageUploadService imageUploadService);
}
