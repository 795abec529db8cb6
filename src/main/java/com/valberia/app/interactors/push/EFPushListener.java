/*
 * Callback that receives a push registration token as a string.
 */
package com.valberia.app.interactors.push;

public interface EFPushListener {
    void onTokenRegistered(String token);
}
