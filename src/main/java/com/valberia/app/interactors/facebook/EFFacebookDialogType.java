/*
 * Chooses which Facebook dialog shares a link: timeline post or message.
 */
package com.valberia.app.interactors.facebook;

public enum EFFacebookDialogType{
    EFFacebookDialogTypeTimeline,
    EFFacebookDialogTypeMessage
}
