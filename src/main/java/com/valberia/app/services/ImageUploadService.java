/*
 * Handles each upload intent on IntentService's worker thread, one at a time. It reads the
 * MediaRequest and the file path from the intent, posts an uploading event, and sends a multipart
 * form with the file, key, timestamp and signature through CloudinaryAPI. It then posts either a
 * completed or a failed event. Its dependencies arrive in onCreate from the application component,
 * before any intent is handled.
 */
package com.valberia.app.services;

import android.app.IntentService;
import android.content.Intent;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.events.media.CompletedMediaEvent;
import com.valberia.app.events.media.FailedMediaEvent;
import com.valberia.app.events.media.MediaRequestEvent;
import com.valberia.app.events.media.UploadingMediaEvent;
import com.valberia.app.helpers.FileHelper;
import com.valberia.app.models.CloudinaryResult;
import com.valberia.app.models.media.MediaRequest;
import com.valberia.app.networking.CloudinaryAPI;
import com.valberia.app.networking.SimpleSHA1;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.Response;

/**
 * Uploads a picked image to Cloudinary as a signed upload. Its progress is posted on the bus as
 * media request events, sticky, like the picker's own.
 */
public class ImageUploadService extends IntentService {

    private static final String CLOUDINARY_API_KEY = "YOUR_CLOUDINARY_API_KEY";
    private static final String CLOUDINARY_API_SECRET = "YOUR_CLOUDINARY_API_SECRET";

    /**
     * Filled by ImageUploadService_MembersInjector, which writes these fields directly.
     */
    FileHelper fileHelper;
    CloudinaryAPI cloudinaryAPI;
    SimpleSHA1 simpleSHA1;

    public ImageUploadService() {
        super("ImageUploadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before onHandleIntent, which uses cloudinaryAPI and simpleSHA1; the
        // service's onCreate runs before any intent is delivered.
        ValbeRiaApp.getInstance().component().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The path extra is required: if it is missing, new File throws NullPointerException
        // before any event is posted.
        MediaRequest request = (MediaRequest) intent.getSerializableExtra("request");
        File file = new File(intent.getStringExtra("path"));
        // Posted before the request goes out, so subscribers see the uploading state before the
        // outcome.
        EventBus.getDefault().postSticky(new UploadingMediaEvent(request));

        // Cloudinary signs the parameters sorted by name, then the secret appended.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Only the timestamp is signed: at 1700000000123 ms the signed text is
        // timestamp=1700000000 followed by the secret. The file part is labelled image/jpeg.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .addFormDataPart("api_key", CLOUDINARY_API_KEY)
                .addFormDataPart("timestamp", timestamp)
                .addFormDataPart("signature", simpleSHA1.sha1("timestamp=" + timestamp + CLOUDINARY_API_SECRET))
                .build();

        // Assigned on every path below, so exactly one outcome event is posted per intent.
        MediaRequestEvent event;
        try {
            // execute blocks until the response arrives, which the worker thread allows.
            Response<CloudinaryResult> response = cloudinaryAPI.uploadImage(body).execute();
            if (response.isSuccessful()) {
                event = new CompletedMediaEvent(request);
                // A successful status with a null body throws here, and the catch below turns that
                // into a failed event.
                event.getData().put("public_id", response.body().getPublicId());
            } else {
                event = new FailedMediaEvent(request);
                // HTTP errors record the status code and reason phrase, for example 401 and
                // Unauthorized.
                event.getError().put("code", response.code());
                event.getError().put("message", response.message());
            }
        } catch (Exception e) {
            // Network, parsing and any other exceptions end here. String.valueOf turns a null
            // message into the text "null".
            event = new FailedMediaEvent(request);
            try {
                event.getError().put("message", String.valueOf(e.getMessage()));
            } catch (JSONException ignore) {
                // A string value cannot fail to be put.
            }
        }
        // Sticky, so a subscriber that registers after the upload ends still receives the latest
        // outcome.
        EventBus.getDefault().postSticky(event);
    }
}
