/*
 * Creates WebViewVersionInfo through its constructor, passing the PackageManager taken from the
 * stored provider. Each get() call builds a new instance and asks the provider again.
 */
package com.valberia.app.ui.webview;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewVersionInfo_Factory implements Factory<WebViewVersionInfo> {
  private final Provider<PackageManager> pmProvider;

  public WebViewVersionInfo_Factory(Provider<PackageManager> pmProvider) {
    assert pmProvider != null;
    this.pmProvider = pmProvider;
  }

  @Override
  public WebViewVersionInfo get() {
    return new WebViewVersionInfo(pmProvider.get());
  }

  public static Factory<WebViewVersionInfo> create(Provider<PackageManager> pmProvider) {
    return new WebViewVersionInfo_Factory(pmProvider);
  }
}
