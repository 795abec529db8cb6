/*
 * Builds the networking stack for the Cloudinary API: a Gson converter, an OkHttp client that logs
 * requests, and a Retrofit implementation of CloudinaryAPI that joins them. Each method takes its
 * inputs as parameters, so the caller must build the converter and the client before the API.
 */
package com.valberia.app.di.modules;

import com.valberia.app.networking.CloudinaryAPI;
import com.valberia.app.networking.HttpLogger;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkingModule {

    GsonConverterFactory provideGSONConverter(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BASIC logs the request line and the response status, time and size, without headers or
        // bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
    }

    /**
     * The base URL is a setting (system property cloudinary.url), so that a run can point the app
     * at a server on this machine.
     */
    CloudinaryAPI provideCloudinaryAPI(GsonConverterFactory converterFactory, OkHttpClient client) {
        // Each call builds a new Retrofit and API object. baseUrl rejects a property value that is
        // not a valid HTTP URL, or that has a path not ending in "/", with
        // IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cloudinary.url", "https://api.cloudinary.com"))
                .addConverterFactory(converterFactory)
                .client(client)
                .build()
                .create(CloudinaryAPI.class);
    }
}
