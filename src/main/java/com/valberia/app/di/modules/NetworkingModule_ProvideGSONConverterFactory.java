/*
 * Wraps NetworkingModule.provideGSONConverter as a Provider: each get takes a Gson from its
 * provider and wraps it in a GsonConverterFactory.
 */
package com.valberia.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkingModule_ProvideGSONConverterFactory implements Factory<GsonConverterFactory> {
  private final NetworkingModule module;

  /**
   * The Gson from this provider decides how a Retrofit service using the converter reads and
   * writes JSON.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkingModule_ProvideGSONConverterFactory(NetworkingModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Each call creates a new converter factory. Only the module's result is checked for null.
    return Preconditions.checkNotNull(module.provideGSONConverter(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_ProvideGSONConverterFactory create(NetworkingModule module, Provider<Gson> gsonProvider) {
    return new NetworkingModule_ProvideGSONConverterFactory(module, gsonProvider);
  }
}
