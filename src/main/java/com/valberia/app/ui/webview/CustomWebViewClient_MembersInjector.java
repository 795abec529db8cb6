/*
 * Sets the three injected fields of an existing CustomWebViewClient, pulling each value from its
 * provider every time injectMembers is called. Null providers are caught only by the constructor's
 * asserts, while a null client is rejected at injection time with a NullPointerException. Until
 * this runs, the client's callbacks would dereference null fields, since its constructor leaves
 * them unset.
 */
package com.valberia.app.ui.webview;

import com.valberia.app.interactors.frontend.FrontendFileManager;
import com.valberia.app.models.frontend.FrontendLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomWebViewClient_MembersInjector
    implements MembersInjector<CustomWebViewClient> {
  private final Provider<FrontendLoader> frontendLoaderProvider;

  private final Provider<FrontendFileManager> frontendFileManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public CustomWebViewClient_MembersInjector(
      Provider<FrontendLoader> frontendLoaderProvider,
      Provider<FrontendFileManager> frontendFileManagerProvider,
      Provider<EventBus> eventBusProvider) {
    assert frontendLoaderProvider != null;
    this.frontendLoaderProvider = frontendLoaderProvider;
    assert frontendFileManagerProvider != null;
    this.frontendFileManagerProvider = frontendFileManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CustomWebViewClient> create(
      Provider<FrontendLoader> frontendLoaderProvider,
      Provider<FrontendFileManager> frontendFileManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new CustomWebViewClient_MembersInjector(
        frontendLoaderProvider, frontendFileManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CustomWebViewClient instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works because CustomWebViewClient declares them
    // package-private in this same package.
    instance.frontendLoader = frontendLoaderProvider.get();
    instance.frontendFileManager = frontendFileManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
