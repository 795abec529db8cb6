/*
 * Exposes NetworkingModule.provideCloudinaryAPI as a Provider, resolving the converter and client
 * providers on each get and passing both to the module.
 */
package com.valberia.app.di.modules;

import com.valberia.app.networking.CloudinaryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkingModule_ProvideCloudinaryAPIFactory implements Factory<CloudinaryAPI> {
  private final NetworkingModule module;

  /**
   * Both providers are read on every get. Because provideCloudinaryAPI builds a new Retrofit each
   * time, repeated gets return separate API objects unless something above this factory caches
   * them.
   */
  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkingModule_ProvideCloudinaryAPIFactory(NetworkingModule module,
      Provider<GsonConverterFactory> converterFactoryProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CloudinaryAPI get() {
    // The converter provider runs before the client provider, since Java evaluates arguments left
    // to right. Only the returned API is null-checked.
    return Preconditions.checkNotNull(module.provideCloudinaryAPI(converterFactoryProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_ProvideCloudinaryAPIFactory create(NetworkingModule module,
      Provider<GsonConverterFactory> converterFactoryProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkingModule_ProvideCloudinaryAPIFactory(module, converterFactoryProvider, clientProvider);
  }
}
