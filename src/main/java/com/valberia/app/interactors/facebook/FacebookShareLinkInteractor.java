/*
 * Shares a link through a Facebook ShareDialog or MessageDialog and reports the outcome to an
 * EFFacebookDialogListener. postURL records the listener, picks the dialog, registers this object
 * for its result and shows link content built from the URL. The activity result has to come
 * through onActivityResult so the CallbackManager can call onSuccess, onCancel or onError.
 */
package com.valberia.app.interactors.facebook;

import android.content.Intent;
import android.net.Uri;

import com.valberia.app.ui.activities.MainActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;

import javax.inject.Inject;

public class FacebookShareLinkInteractor implements FacebookCallback<Sharer.Result> {

    private static String TAG = "FacebookShareLinkInteractor";

    @Inject
    MainActivity activity;

    CallbackManager callbackManager;
    EFFacebookDialogListener mListener;

    @Inject
    public FacebookShareLinkInteractor(){
        callbackManager = CallbackManager.Factory.create();
    }

    public void postURL(EFFacebookDialogType type, String urlString, EFFacebookDialogListener listener){
        mListener = listener;
        FacebookDialogBase<ShareContent, Sharer.Result> dialog;

        // Any type other than timeline, null included, opens a MessageDialog.
        if(type ==  EFFacebookDialogType.EFFacebookDialogTypeTimeline){
            dialog = new ShareDialog(activity);
        }else{
            dialog = new MessageDialog(activity);
        }
        dialog.registerCallback(callbackManager, this);

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(urlString))
                .build();

        // When the dialog cannot show this content, nothing is displayed and this method never
        // calls the listener.
        if(dialog.canShow(content)){
            dialog.show(content);
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        mListener.shareDidSuccess();
    }

    @Override
    public void onCancel() {
        onFail();
    }

    @Override
    public void onError(FacebookException error) {
        onFail();
    }

    private void onFail() {
        mListener.shareDidFail();
    }

}
