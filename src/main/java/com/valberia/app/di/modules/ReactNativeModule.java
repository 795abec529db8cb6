/*
 * Dagger module that supplies the React Native runtime as singletons: a CodePush instance, the
 * app's own React package and a ReactInstanceManager built from both. Because
 * provideReactInstanceManager takes the other two as parameters, Dagger has to create them first.
 * Properties.IS_HOST_BUILD decides where JavaScript comes from: CodePush's bundle file on normal
 * builds, or developer support on host builds.
 */
package com.valberia.app.di.modules;

import cl.json.RNSharePackage;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.adjust.nativemodule.AdjustPackage;
import com.appboy.reactbridge.AppboyReactPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.corbt.keepawake.KCKeepAwakePackage;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.Properties;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.rn.ValberiaReactPackage;
import com.valberia.app.rn.frontendview.FrontendViewPackage;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;
import com.github.yamill.orientation.OrientationPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.microsoft.codepush.react.CodePush;
import com.rnfs.RNFSPackage;
import com.zmxv.RNSound.RNSoundPackage;

import dagger.Provides;

import io.sentry.RNSentryPackage;

import javax.inject.Singleton;

@dagger.Module
public class ReactNativeModule {

    /**
     * Singleton scope lets the same CodePush object supply the bundle path and also be registered
     * as a package in the instance manager.
     */
    @Provides
    @Singleton
    public CodePush provideCodePush(ValbeRiaApp app) {
        return new CodePush("YOUR_CODEPUSH_DEPLOYMENT_KEY", app, false);
    }

    @Provides
    @Singleton
    public ValberiaReactPackage provideValberiaReactPackage(ValbeRiaApp app, EventsInteractor eventsInteractor) {
        return new ValberiaReactPackage(app, eventsInteractor);
    }

    @Provides
    @Singleton
    public ReactInstanceManager provideReactInstanceManager(ValbeRiaApp app, CodePush codePush, ValberiaReactPackage reactPackage) {

        // Building starts from the application so the manager is tied to the app-wide context
        // rather than an activity.
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder().setApplication(app);

        // On non-host builds the JS bundle path comes from CodePush, looked up by the same asset
        // name passed to setBundleAssetName below; host builds skip this and rely on developer
        // support instead.
        if(!Properties.IS_HOST_BUILD) {
            String codePushBundle = codePush.getJSBundleFileInternal("index.android.bundle");
            builder = builder.setJSBundleFile(codePushBundle);
        }
        // Each addPackage call registers one native module package with the bridge, and the
        // CodePush and app packages are the injected singletons rather than new objects.
        builder = builder
                .setJSMainModuleName("index.android")
                .setBundleAssetName("index.android.bundle")
                .addPackage(codePush)
                .addPackage(new MainReactPackage())
                .addPackage(reactPackage)
                .addPackage(new OrientationPackage())
                .addPackage(new ReactVideoPackage())
                .addPackage(new LinearGradientPackage())
                .addPackage(new KCKeepAwakePackage())
                .addPackage(new RNSharePackage())
                .addPackage(new RNFetchBlobPackage())
                .addPackage(new AppboyReactPackage())
                .addPackage(new AdjustPackage())
                .addPackage(new RNSentryPackage(app))
                .addPackage(new RNSoundPackage())
                .addPackage(new FrontendViewPackage(app))
                .addPackage(new RNFSPackage())
                .addPackage(new RNDeviceInfo())
                .setUseDeveloperSupport(Properties.IS_HOST_BUILD)
                .setInitialLifecycleState(LifecycleState.BEFORE_RESUME);
        // Returns the configured manager with an initial lifecycle state of BEFORE_RESUME.
        return builder.build();
    }


}
