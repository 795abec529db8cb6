/*
 * Exposes NetworkingModule.provideOkHttpClient as a Provider with no dependencies of its own.
 */
package com.valberia.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideOkHttpClientFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Every get builds a new client with its own interceptor, connection pool and dispatcher,
    // unless a caller caches the result.
    return Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideOkHttpClientFactory(module);
  }
}
