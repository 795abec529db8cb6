/*
 * Lets the user pick or capture media for a MediaRequest and hands the resulting file to
 * ImageUploadService. requestMedia keeps the request and a timestamped target path in fields, then
 * shows MediaPickerDialogFragment, which starts a camera or gallery activity for a result. The
 * host activity must forward that result to onActivityResult, which reads the same mRequest and
 * mPath, so a second requestMedia before the result arrives replaces both. Outcomes go out as
 * sticky EventBus events: cancelled, continued, selected or failed. A gallery pick is decoded and
 * stored on a background thread before upload, while a camera capture is uploaded from the path
 * the camera wrote to.
 */
package com.valberia.app.interactors;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.valberia.app.R;
import com.valberia.app.events.media.CancelledMediaEvent;
import com.valberia.app.events.media.ContinuedMediaEvent;
import com.valberia.app.events.media.FailedMediaEvent;
import com.valberia.app.events.media.MediaRequestEvent;
import com.valberia.app.events.media.SelectedMediaEvent;
import com.valberia.app.helpers.FileHelper;
import com.valberia.app.helpers.PermissionHelper;
import com.valberia.app.models.media.MediaRequest;
import com.valberia.app.services.ImageUploadService;
import com.valberia.app.ui.activities.MainActivity;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaInteractor {

    /**
     * Request codes for startActivityForResult. onActivityResult handles only these two and
     * returns false for any other, so they must not clash with other request codes used by the
     * activity.
     */
    private static int MEDIA_GALLERY_REQUEST_IDENTIFIER = 69;
    private static int MEDIA_CAMERA_REQUEST_IDENTIFIER = 70;

    @Inject FileHelper fileHelper;
    @Inject MainActivity mActivity;
    /**
     * Target path for the current request, read by the camera intent, onActivityResult and the
     * gallery decoding thread; null when no external cache dir exists.
     */
    private String mPath;
    /**
     * When true, onActivityResult posts a ContinuedMediaEvent before the SelectedMediaEvent.
     */
    private boolean savedState;
    /**
     * Request whose outcome events are posted; every requestMedia call replaces it.
     */
    private MediaRequest mRequest;

    /**
     * Remembers the request, builds a timestamped path in the external cache dir, then shows
     * the source picker. When no cache dir is available, no dialog is shown and no event is sent.
     */
    public void requestMedia(MediaRequest mediaRequest) {
        mRequest = mediaRequest;
        // Cleared first so that a missing cache dir leaves no stale path from an earlier request.
        mPath = null;
        File dir = mActivity.getExternalCacheDir();
        if (dir != null) {

            // Names have second resolution and no extension, so two requests in the same second
            // get the same path. The fixed locale keeps the name independent of the device locale.
            DateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
            String fileName = dateFormatter.format(new Date());
            mPath = dir.getPath() + File.separator + fileName;

            FragmentManager fm = mActivity.getFragmentManager();
            // Type, path and request travel as fragment arguments, so the dialog can build its
            // intents without holding a reference back to this interactor.
            DialogFragment pickerDialogFragment = MediaPickerDialogFragment.newInstance(mRequest.getType(), mPath, mRequest);
            pickerDialogFragment.show(fm, "MediaPickerDialogFragment");
        }
    }

    /**
     * Returns true only when the result carries one of the two media request codes and is not
     * RESULT_CANCELED; any other result code counts as success. A cancel posts the cancelled event
     * and returns false.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        if ((requestCode == MEDIA_GALLERY_REQUEST_IDENTIFIER) || (requestCode == MEDIA_CAMERA_REQUEST_IDENTIFIER)) {

            if (resultCode == Activity.RESULT_CANCELED) {
                sendCancelledEvent(mRequest);
                return false;
            }

            if (savedState) {
                // Dispatch a continue event to the event bus.
                EventBus.getDefault().postSticky(new ContinuedMediaEvent(mRequest));
            }

            // Dispatch a selected event to the event bus.
            EventBus.getDefault().postSticky(new SelectedMediaEvent(mRequest));
            // Points at mPath for both sources; for a gallery pick, the background thread writes
            // the decoded bitmap here before the upload starts.
            File file = new File(mPath);

            // A gallery result carries a content Uri in data, while the camera has already written
            // its output to mPath through EXTRA_OUTPUT.
            if (requestCode == MEDIA_GALLERY_REQUEST_IDENTIFIER) {
                // This is from our file provider or something like drive and so on so we have to get the bitmap before using it.
                new Thread(new BitmapUploadRunnable(file, data.getData())).start();
            } else {
                startUploadService(file);
            }


            return true;
        }

        return false;
    }

    /**
     * Decodes the picked image, stores it at mPath, then starts the upload. An IOException ends
     * the run with a failed event and no upload.
     */
    private class BitmapUploadRunnable implements Runnable {
        final File file;
        final Uri data;

        BitmapUploadRunnable(File file, Uri data) {
            this.file = file;
            this.data = data;
        }

        @Override
        public void run() {

            try {
                // This decode blocks while it reads through the content resolver, which is why it
                // runs off the main thread.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), data);
                fileHelper.storeBitmap(bitmap, mPath);
                startUploadService(file);
            } catch (IOException e) {
                // Only an IOException leads here; any other exception ends the thread without an
                // event.
                EventBus.getDefault().postSticky(new FailedMediaEvent(mRequest));
            }
        }
    }

    /**
     * The path goes as a string extra and the request as a Serializable extra, the same way the
     * dialog arguments carry it.
     */
    private void startUploadService(File file) {
        // Start the image upload service.
        Intent intent = new Intent(mActivity, ImageUploadService.class);
        intent.putExtra("path", file.getPath());
        intent.putExtra("request", mRequest);
        mActivity.startService(intent);
    }

    /**
     * Static so that the dialog fragment can report a cancel with the request from its own
     * arguments. It sets code 0 and message "cancelled" in the event's JSON before a sticky post,
     * so a subscriber that registers later still receives it.
     */
    private static void sendCancelledEvent(MediaRequest mediaRequest) {

        try {

            MediaRequestEvent cancelledMediaEvent = new CancelledMediaEvent(mediaRequest);
            JSONObject json = cancelledMediaEvent.getData();
            json.put("code", 0);
            json.put("message", "cancelled");

            // Dispatch a cancelled event to the event bus.
            EventBus.getDefault().postSticky(cancelledMediaEvent);

        } catch (JSONException ignore) {

            // This (should) never occur.
        }
    }

    /**
     * Starts the intent only if some activity can handle it. Otherwise nothing happens and no
     * event is posted, so the caller sees neither a result nor a cancel.
     */
    private static void startActivityIfResolved(Activity activity, int requestCode, Intent intent) {
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Exposes the path as a FileProvider content Uri so the camera app can write into this app's
     * cache dir. The authority must match a provider the app declares, and getUriForFile throws
     * IllegalArgumentException for a path outside that provider's roots.
     */
    private static Intent getCameraIntent(Activity activity, String path, int type) {

        final Intent intent = new Intent();
        Uri uri = FileProvider.getUriForFile(activity, "com.valberia.app.android.fileprovider", new File(path));
        // A photo request captures a photo, anything else a video.
        String action = type == MediaRequest.REQUEST_TYPE_PHOTO ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE;
        intent.setAction(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        return intent;
    }

    /**
     * Lists media sources from a string-array resource: item 0 starts the camera, and any other
     * item starts the gallery. Its PermissionHelper is injected in onCreate.
     */
    public static class MediaPickerDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

        private int requestType;

        @Inject PermissionHelper permissionHelper;

        static MediaPickerDialogFragment newInstance(int type, String path, MediaRequest mediaRequest) {

            MediaPickerDialogFragment dialogFragment = new MediaPickerDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("type", type);
            arguments.putSerializable("path", path);
            arguments.putSerializable("request", mediaRequest);
            dialogFragment.setArguments(arguments);

            return dialogFragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            ((MainActivity)getActivity()).getComponent().inject(this);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            Activity activity = getActivity();
            AlertDialog.Builder builder =  new AlertDialog.Builder(activity);
            builder.setTitle(R.string.media_picker_source).setItems(R.array.media_picker_sources, this);
            return builder.create();
        }

        @Override
        public void onCancel(DialogInterface dialog) {

            // A back press or a tap outside counts as a cancel. Choosing an item dismisses the
            // dialog without calling onCancel.
            super.onCancel(dialog);

            // sendEvent that we have cancelled.
            sendCancelledMediaEvent();
        }

        void sendCancelledMediaEvent() {
            Bundle arguments = getArguments();
            MediaRequest mediaRequest = (MediaRequest)arguments.getSerializable("request");
            sendCancelledEvent(mediaRequest);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {

            Activity activity = getActivity();
            requestType = getArguments().getInt("type");

            Intent intent;
            int requestCode;
            if (which == 0) {


                // A true return ends the click here, with no camera intent and no event for the
                // request.
                if (permissionHelper.requestPermissionIfNeeded(Manifest.permission.CAMERA, 610)) {
                    return;
                }

                // Take photo.
                intent = getCameraIntent(activity, getArguments().getString("path"), requestType);
                // The camera branch serves both photo and video requests, and getCameraIntent
                // picks the capture action from requestType.
                requestCode = MEDIA_CAMERA_REQUEST_IDENTIFIER;

            } else {

                // Choose from the gallery.
                if (requestType == MediaRequest.REQUEST_TYPE_VIDEO) {

                    // The content action for videos is disabled.
                    return;
                }

                intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The gallery offers only images, which BitmapUploadRunnable later stores as a
                // bitmap at mPath.
                intent.setType("image/*");
                requestCode = MEDIA_GALLERY_REQUEST_IDENTIFIER;
            }

            startActivityIfResolved(activity, requestCode, intent);
        }
    }
}
