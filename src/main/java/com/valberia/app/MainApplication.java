/*
 * Boots the Android process for a React Native app. The application owns one ReactNativeHost,
 * which lists the native packages and the JS entry module. onCreate records a startup timestamp,
 * loads the native libraries and hooks Appboy into activity lifecycles.
 */
package com.valberia.app;

import android.app.Application;
import android.content.Context;

import com.appboy.AppboyLifecycleCallbackListener;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.rn.ValberiaReactPackage;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  EventsInteractor eventsInteractor;

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      // Developer support follows IS_HOST_BUILD, which is false, so developer tooling stays off.
      return Properties.IS_HOST_BUILD;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      @SuppressWarnings("UnnecessaryLocalVariable")
      List<ReactPackage> packages = new PackageList(this).getPackages();
      // The app's own package is appended after the autolinked ones, and it receives the
      // Application rather than a React context.
      packages.add(new ValberiaReactPackage(getApplication()));
      return packages;
    }

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }
  };

  @Override
  public void onCreate() {
    super.onCreate();
    // This runs first so the "Native-init" time comes before native library loading;
    // StartupMetricsBridge later reports it to JavaScript.
    RecordTimestamp.record("Native-init");
    SoLoader.init(this, /* native exopackage */ false);
    setupAppboy();
    initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
  }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

  private static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
  }

  private void setupAppboy() {
    registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener());
  }
}
