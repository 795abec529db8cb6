/*
 * Robolectric tests of the image upload path. JavaScript calls ReactViewManager.selectImageMedia,
 * and a picker dialog offers camera or gallery. The chosen app returns a JPEG, and the interactor
 * starts ImageUploadService, which the test runs by hand against a MockWebServer that dispatches
 * to a CloudinaryServer. Progress reaches JavaScript as native:media:status lines in the
 * ReactNativeJS log. Each test calls launchWithCloudinary first, so the server and activity exist
 * before any picker call, and tearDown closes the activity and shuts the server down.
 */
package com.valberia.app.interactors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.valberia.app.Host;
import com.valberia.app.services.ImageUploadService;
import com.valberia.app.ui.activities.MainActivity;
import com.cloudinary.standin.CloudinaryServer;
import com.facebook.react.bridge.JavaOnlyMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediaUploadTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    private CloudinaryServer cloudinary;
    private MainActivity activity;

    @After
    public void tearDown() throws Exception {
        Host.close();
        server.shutdown();
    }

    /** Starts Cloudinary's stand-in on this machine, points the app at it and launches the app. */
    private void launchWithCloudinary(String accountSecret) throws Exception {
        // The secret decides whether the server accepts the app's uploads.
        // aRefusedUploadEndsWithTheFailure passes a different one and expects 401.
        cloudinary = new CloudinaryServer(accountSecret);
        server.setDispatcher(cloudinary);
        server.start();
        // Set before Host.launch, so the app can read this server's address when it starts.
        System.setProperty("cloudinary.url", server.url("/").toString());
        activity = Host.launch();
        // The device's gallery and camera apps.
        for (String action : new String[]{Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE}) {
            ResolveInfo handler = new ResolveInfo();
            handler.activityInfo = new ActivityInfo();
            handler.activityInfo.packageName = "com.android.media";
            handler.activityInfo.name = action;
            // Registers a handler activity for each action, so the gallery and camera intents
            // resolve on the shadow package manager.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(action), handler);
        }
    }

    /** JavaScript asks for a photo; the person picks a source in the picker. */
    private AlertDialog selectImageMedia() {
        Host.callFromJavaScript("ReactViewManager", "selectImageMedia", "avatar", new JavaOnlyMap());
        // Idling the main looper runs the posted work that shows the dialog, so
        // getLatestAlertDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void writeJpeg(OutputStream out) throws Exception {
        // An 8 by 8 bitmap at quality 90 makes a small, valid JPEG. The stream is closed here, so
        // each caller passes a fresh one.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** The person chooses the gallery in the picker; the gallery app returns an image. */
    private void pickFromGallery(AlertDialog picker) throws Exception {
        // Item 1 is the gallery and item 0 the camera, as the tests assert.
        shadowOf(picker).clickOnItem(1);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picked = new File(app.getCacheDir(), "picked.jpg");
        writeJpeg(new FileOutputStream(picked));
        // The result data is a file Uri pointing at the JPEG just written to the cache dir.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /** The upload service's host part: it runs the service the interactor started, to its last status. */
    private String upload() throws Exception {
        // Started services also list the billing service that the payments module binds.
        Intent started = null;
        // Polls up to 100 times at 50 ms, about 5 s, and passes over started services that have no
        // component. If the upload service never appears, the next line throws.
        for (int i = 0; i < 100 && (started == null || started.getComponent() == null); i++) {
            Thread.sleep(50);
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(ImageUploadService.class.getName(), started.getComponent().getClassName());
        // The image to upload must sit directly in the external cache dir.
        assertEquals(app.getExternalCacheDir(), new File(started.getStringExtra("path")).getParentFile());
        // The service is run by hand with start id 1. The loop then idles the main looper so
        // status posts reach the log, and returns at the first status=completed or after about 5
        // s.
        Robolectric.buildService(ImageUploadService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String last = lastMediaStatus();
            if (last.contains("status=completed")) {
                return last;
            }
            Thread.sleep(50);
        }
        return lastMediaStatus();
    }

    private static String lastMediaStatus() {
        // Stays an empty string if no status was logged, so the callers' contains checks then
        // fail.
        String last = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReactNativeJS")) {
            if (item.msg.contains("native:media:status")) {
                last = item.msg;
            }
        }
        return last;
    }

    @Test
    public void aGalleryPickIsUploadedAndItsPublicIdReachesJavaScript() throws Exception {
        launchWithCloudinary("YOUR_CLOUDINARY_API_SECRET");
        AlertDialog picker = selectImageMedia();
        assertEquals("Gallery", shadowOf(picker).getItems()[1]);
        pickFromGallery(picker);

        String completed = upload();
        assertTrue(Host.logged("ReactNativeJS", "status=uploading"));
        // The public id is taken from the JSON in the completed line: public_id":"abc123 gives
        // abc123. The server must hold an image under that id.
        Matcher publicId = Pattern.compile("public_id\":\"(\\w+)").matcher(completed);
        assertTrue(completed, publicId.find());
        assertNotNull(cloudinary.getImage(publicId.group(1)));
        assertTrue(completed.contains("identifier=avatar"));
    }

    @Test
    public void aCameraShotIsUploadedOnceTheCameraIsAllowed() throws Exception {
        launchWithCloudinary("YOUR_CLOUDINARY_API_SECRET");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(selectImageMedia()).clickOnItem(0);

        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera must write through the app's FileProvider authority, and the test opens that
        // Uri with the content resolver to play the camera.
        assertEquals("com.valberia.app.android.fileprovider", output.getAuthority());
        writeJpeg(app.getContentResolver().openOutputStream(output));
        // The camera returns no data intent, so the upload has to come from the EXTRA_OUTPUT
        // location.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        String completed = upload();
        Matcher publicId = Pattern.compile("public_id\":\"(\\w+)").matcher(completed);
        assertTrue(completed, publicId.find());
        byte[] shot = cloudinary.getImage(publicId.group(1));
        // 0xFF 0xD8 is the JPEG start-of-image marker, which shows the server received the bytes
        // written to the camera Uri.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{shot[0], shot[1]});
    }

    @Test
    public void theCameraIsAskedForBeforeItOpens() throws Exception {
        launchWithCloudinary("YOUR_CLOUDINARY_API_SECRET");
        shadowOf(selectImageMedia()).clickOnItem(0);

        // Without a CAMERA grant, choosing the camera requests the permission first. The only
        // started activity has request code 610, and no camera intent follows.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(610, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aCancelledPickCompletesWithAnEmptyError() throws Exception {
        launchWithCloudinary("YOUR_CLOUDINARY_API_SECRET");
        selectImageMedia().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        String cancelled = lastMediaStatus();
        // No upload runs, so the status is read straight after idling instead of through upload().
        assertTrue(cancelled, cancelled.contains("status=completed") && cancelled.contains("error={}"));
        assertTrue(cancelled.contains("\"message\":\"cancelled\""));
    }

    @Test
    public void aRefusedUploadEndsWithTheFailure() throws Exception {
        launchWithCloudinary("another account's secret");
        pickFromGallery(selectImageMedia());

        String failed = upload();
        // The server's 401 refusal must reach JavaScript in the last status line.
        assertTrue(failed, failed.contains("\"code\":401"));
    }
}
