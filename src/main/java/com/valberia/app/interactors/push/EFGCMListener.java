/*
 * Callback through which EFGCMController hands over the registration token.
 */
package com.valberia.app.interactors.push;

public interface EFGCMListener {
    void onTokenRegistered(String token);
}
