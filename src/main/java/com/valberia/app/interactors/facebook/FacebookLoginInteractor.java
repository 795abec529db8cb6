/*
 * Runs Facebook login with read permissions and reports the result to an EFFacebookLoginListener.
 * login records the listener and registers this object on the shared LoginManager; the activity
 * result must then reach onActivityResult, which feeds the CallbackManager that calls onSuccess,
 * onCancel or onError. On success a Graph "me" request runs asynchronously, and its completion
 * hands the access token string to the listener.
 */
package com.valberia.app.interactors.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class FacebookLoginInteractor implements FacebookCallback<LoginResult> {

    private static String TAG = "FacebookLoginController";

    CallbackManager mCallbackManager;
    /**
     * Set only in login, so login must run before any callback arrives here.
     */
    EFFacebookLoginListener mListener;

    /**
     * Shared by all instances and requested on every login call.
     */
    static List<String> permissions = Arrays.asList("email", "public_profile", "user_friends");

    @Inject
    public FacebookLoginInteractor(){
        mCallbackManager = CallbackManager.Factory.create();
    }

    public void login(Activity activity, final EFFacebookLoginListener listener){

        mListener = listener;
        LoginManager.getInstance().registerCallback(mCallbackManager, this);
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(mCallbackManager != null){
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void callFacebookLogout() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public void onSuccess(LoginResult loginResults) {

        // The token string is captured now so the asynchronous callback can pass it on once the
        // request finishes.
        AccessToken accessToken = loginResults.getAccessToken();

        GraphRequest request = GraphRequest.newMeRequest(accessToken,
                new MeRequestJsonCallback(accessToken.getToken())
        );
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        mListener.loginDidFail();
    }

    @Override
    public void onError(FacebookException exception) {
        mListener.loginDidFail();
    }

    private class MeRequestJsonCallback implements GraphRequest.GraphJSONObjectCallback {

        private String mToken;

        public MeRequestJsonCallback(String token){
            mToken = token;
        }

        /**
         * Neither the JSON object nor the response is read; the listener receives the token
         * captured at construction.
         */
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            mListener.loginDidSuccess(mToken);
        }

    }
}
