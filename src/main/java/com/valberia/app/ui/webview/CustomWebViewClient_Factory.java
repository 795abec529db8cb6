/*
 * Produces CustomWebViewClient objects for the dependency graph. get() builds one with the
 * no-argument constructor and passes it to the stored members injector, which sets its
 * FrontendLoader, FrontendFileManager and EventBus fields. Each get() here returns a new client,
 * so each one starts with its loading flag false.
 */
package com.valberia.app.ui.webview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomWebViewClient_Factory implements Factory<CustomWebViewClient> {
  private final MembersInjector<CustomWebViewClient> customWebViewClientMembersInjector;

  public CustomWebViewClient_Factory(
      MembersInjector<CustomWebViewClient> customWebViewClientMembersInjector) {
    assert customWebViewClientMembersInjector != null;
    this.customWebViewClientMembersInjector = customWebViewClientMembersInjector;
  }

  @Override
  public CustomWebViewClient get() {
    return MembersInjectors.injectMembers(
        customWebViewClientMembersInjector, new CustomWebViewClient());
  }

  public static Factory<CustomWebViewClient> create(
      MembersInjector<CustomWebViewClient> customWebViewClientMembersInjector) {
    return new CustomWebViewClient_Factory(customWebViewClientMembersInjector);
  }
}
