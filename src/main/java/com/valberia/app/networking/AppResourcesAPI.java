/*
 * Retrofit interface for fetching the app.json manifest, files under the a/ path, and resources at
 * absolute URLs.
 */
package com.valberia.app.networking;

import com.valberia.app.models.Manifest;

import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@Singleton
public interface AppResourcesAPI {

    @GET("a/app.json")
    Call<Manifest> getApp();

    @Streaming
    @GET("a/{filePath}")
    Call<ResponseBody> getFile(@Path("filePath") String filePath);

    @Streaming
    @GET
    Call<ResponseBody> getResource(@Url String fileUrl);
}
