/*
 * Retrofit interface that posts a raw request body to an image upload endpoint and returns the
 * parsed upload result as a Call for the caller to run.
 */
package com.valberia.app.networking;

import com.valberia.app.models.CloudinaryResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CloudinaryAPI {

    @POST("/v1_1/demo-cloud/image/upload")
    Call<CloudinaryResult> uploadImage(@Body RequestBody content);

}
