/*
 * Callback for a Facebook login outcome, carrying the access token on success.
 */
package com.valberia.app.interactors.facebook;

public interface EFFacebookLoginListener {
    void loginDidFail();
    void loginDidSuccess(String accessToken);
}
